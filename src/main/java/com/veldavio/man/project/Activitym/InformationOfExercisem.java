/*
 * Lists the exercise descriptions returned by ExerciseDatabase.getExerciseInfos and opens a detail
 * screen for the one tapped. The activity owns the list and also acts as the adapter's click
 * listener: the same list handed to ActivityAdapter is indexed in onItemClick, so adapter
 * positions line up with list entries. onCreate sets the layout, then builds the list, then loads
 * the banner.
 */
package com.veldavio.man.project.Activitym;

import android.annotation.SuppressLint;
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
import com.veldavio.man.project.database.ExerciseDatabase;
import com.veldavio.man.project.adapter.ActivityAdapter;
import com.veldavio.man.project.model.ExerciseInfo;

import java.util.ArrayList;

public class InformationOfExercisem extends AppCompatActivity implements OnItemClickListener {

    ActivityAdapter adapter;
    RecyclerView recyclerView;
    ExerciseDatabase database;
    ArrayList<ExerciseInfo> exercises;
    Toolbar toolbar;

    private void initAds() { ((AdView) findViewById(R.id.adview)).loadAd(new AdRequest.Builder().build());
    }

    private void initViews() {
        database = new ExerciseDatabase(this);
        // Starts empty; initRecycler replaces it with the database result before the adapter is
        // created.
        exercises = new ArrayList<>();
        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        recyclerView = findViewById(R.id.activityInformation);
        initRecycler();
    }

    private void initRecycler() {
        exercises = database.getExerciseInfos();
        adapter = new ActivityAdapter(this,exercises,this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getApplicationContext());
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
    }

    @SuppressLint("WrongConstant")
    @Override
    public void onItemClick(int position) {
        // The tapped ExerciseInfo is sent as an extra under the key from the exerciseInfoModel
        // string resource.
        Intent intent = new Intent(this, SingleExerciseInfom.class);
        intent.putExtra(getString(R.string.exerciseInfoModel), exercises.get(position));
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
    }

    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return super.onSupportNavigateUp();
    }

    public void onCreate(Bundle savedInstanceState) {
        // setContentView has to come first, since initViews looks up the toolbar and the list by
        // id.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_information_of_exercisem);
        initViews();
        initAds();
    }
}
