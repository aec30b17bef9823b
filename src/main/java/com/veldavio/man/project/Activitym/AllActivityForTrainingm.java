/*
 * Shows every exercise from the database and returns the one the user picks, with its chosen set
 * count, to the activity that started it. A tap opens Activity_totalSetm for that exercise. When
 * that screen comes back with data, the edited exercise is forwarded unchanged under
 * PICK_EXERCISE_CODE and this screen finishes, so a pick spans two screens but yields one result.
 */
package com.veldavio.man.project.Activitym;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.healthandfitness.loseweightformen.loseweight.fitness.workout.weightloss.R;
import com.veldavio.man.project.Utilsm.OnItemClickListener;
import com.veldavio.man.project.Utilsm.WorkoutUtils;
import com.veldavio.man.project.adapter.TrainingAdapter;
import com.veldavio.man.project.database.ExerciseDatabase;
import com.veldavio.man.project.model.Exercise2;

import java.util.ArrayList;

public class AllActivityForTrainingm extends AppCompatActivity implements OnItemClickListener {
    RecyclerView exerciseList;
    TrainingAdapter adapter;
    ExerciseDatabase database;
    /**
     * onItemClick indexes this list by adapter position, so it must stay the same list that
     * loadExercises hands to the adapter.
     */
    ArrayList<Exercise2> exercises;
    Toolbar toolbar;

    private void setupAds() {
        AdView mAdView = findViewById(R.id.adview);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
    }

    /**
     * Refresh exercises
     */
    private void refreshExercises() {
        loadExercises();
    }

    /**
     * Initialize all views and variables
     */
    private void initViews() {
        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        exerciseList = findViewById(R.id.allActivity);

        exercises = new ArrayList<>();

        database = new ExerciseDatabase(this);
    }

    @Override
    public void onItemClick(int position) {
        Exercise2 exercise = exercises.get(position);
        Intent intent = new Intent(this, Activity_totalSetm.class);
        intent.putExtra(getString(R.string.UserExercises), exercise);
        // No position extra is sent, so Activity_totalSetm returns -1 for it; only the exercise is
        // read back here.
        startActivityForResult(intent, WorkoutUtils.SET_COUNT_CODE);
    }

    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return super.onSupportNavigateUp();
    }

    /**
     * load all exercises from Database
     */
    public void loadExercises() {
        // Each call replaces the list and builds a new adapter and layout manager, so the previous
        // adapter is discarded.
        exercises = database.getAllExercises();
        adapter = new TrainingAdapter(this, exercises, this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getApplicationContext());
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        exerciseList.setLayoutManager(layoutManager);
        exerciseList.setAdapter(adapter);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Back or up from Activity_totalSetm leaves data null, so the user stays here and can pick
        // again.
        if (requestCode == WorkoutUtils.SET_COUNT_CODE) {
            if (data != null) {
                Exercise2 exercise = data.getParcelableExtra(getString(R.string.UserExercises));
                Intent intent = new Intent();
                intent.putExtra(getString(R.string.UserExercises), exercise);
                // The result code is PICK_EXERCISE_CODE, the same value AddTrainingm uses as its
                // request code when it opens this screen.
                setResult(WorkoutUtils.PICK_EXERCISE_CODE, intent);
                finish();
            }
        }

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_all_for_trainingm);
        // initViews must come first because loadExercises needs database and exerciseList to be
        // set.
        initViews();
        setupAds();
        //refresh exercises
        refreshExercises();
    }
}
