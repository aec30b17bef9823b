/*
 * Shows the custom trainings from ExerciseDatabase in a list and opens AddTrainingm either blank
 * or loaded with one training's name and exercises. The activity keeps one trainings list, which
 * the adapter also holds, and changes it in place from activity results. A new training is
 * appended, an edited one is replaced at the remembered position, and a fully emptied one is
 * deleted from both the database and the list. After every result the adapter is notified and the
 * empty-state text is shown or hidden.
 */
package com.veldavio.man.project.Activitym;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.healthandfitness.loseweightformen.loseweight.fitness.workout.weightloss.R;
import com.veldavio.man.project.Utilsm.OnItemClickListener;
import com.veldavio.man.project.Utilsm.WorkoutUtils;
import com.veldavio.man.project.adapter.TrainingAdapter2;
import com.veldavio.man.project.database.ExerciseDatabase;
import com.veldavio.man.project.model.TrainingData;

import java.util.ArrayList;

/**
 * Lists the saved trainings. The add button builds a new one in AddTrainingm; a tap edits one
 * there. The results update the list.
 */
public class MyTrainingm extends AppCompatActivity implements OnItemClickListener {
    RecyclerView trainingList;
    TrainingAdapter2 adapter;
    /**
     * Shared with the adapter, so changes made here appear after notifyDataSetChanged.
     */
    ArrayList<TrainingData> trainings;
    ExerciseDatabase database;
    Toolbar toolbar;
    TextView emptyText;
    FloatingActionButton addButton;
    /**
     * The row the running edit started from; onActivityResult uses it to replace or remove that
     * row.
     */
    int editPosition;

    private void initAds() { ((AdView) findViewById(R.id.adview)).loadAd(new AdRequest.Builder().build());
    }

    private void initViews() {
        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        database = new ExerciseDatabase(this);
        trainingList = findViewById(R.id.trainingList);
        emptyText = findViewById(R.id.noTraining);
        addButton = findViewById(R.id.addTraining);

        trainings = database.getTrainings();
        adapter = new TrainingAdapter2(this, trainings, this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getApplicationContext());
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        trainingList.setLayoutManager(layoutManager);
        trainingList.setAdapter(adapter);
        // Runs once here and again after each result, the only places where the list changes.
        updateEmptyView();

        addButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivityForResult(new Intent(MyTrainingm.this, AddTrainingm.class), WorkoutUtils.NEW_TRAINING_CODE);
            }
        });
    }

    private void updateEmptyView() {
        emptyText.setVisibility(trainings.isEmpty() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onItemClick(int position) {
        // Remembered before launching, because the result carries no position.
        editPosition = position;
        TrainingData training = trainings.get(position);
        Intent intent = new Intent(this, AddTrainingm.class);
        intent.putExtra("isEdit", true);
        // The training id is sent under the typeId key, since its exercises are plan rows of that
        // type id.
        intent.putExtra("typeId", training.getId());
        intent.putParcelableArrayListExtra(getString(R.string.UserExercises), database.getTrainingExercises(training.getId()));
        intent.putExtra(getString(R.string.TrainingName), training.getName());
        startActivityForResult(intent, WorkoutUtils.EDIT_TRAINING_CODE);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A new-training result is appended whatever request started it.
        if (resultCode == WorkoutUtils.NEW_TRAINING_CODE) {
            TrainingData training = data.getParcelableExtra(getString(R.string.TrainingData));
            trainings.add(training);
        } else if (resultCode == WorkoutUtils.EDIT_TRAINING_CODE && requestCode == WorkoutUtils.EDIT_TRAINING_CODE) {
            // AddTrainingm also answers EDIT_TRAINING_CODE when a new training is emptied; only edits count.
            if (data.getBooleanExtra("isAllDelete", false)) {
                // The row is removed from the database by its id before it leaves the list, so
                // both stay in step.
                database.deleteTraining(trainings.get(editPosition).getId());
                trainings.remove(editPosition);
            } else {
                TrainingData training = data.getParcelableExtra(getString(R.string.TrainingData));
                trainings.set(editPosition, training);
            }
        }
        // Also runs for cancelled or unmatched results, where it only redraws the unchanged list.
        adapter.notifyDataSetChanged();
        updateEmptyView();
    }

    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return super.onSupportNavigateUp();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_trainingm);
        initViews();
        initAds();
    }
}
