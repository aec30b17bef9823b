/*
 * Shows a horizontal strip of one level's days and, below it, the exercises of the selected day,
 * all read from ExerciseDatabase for the typeId passed in the Intent. onCreate builds the views,
 * then refresh picks the current day and fills both lists; tapping a day only reloads the exercise
 * list. Start collects the day's unfinished rows and either marks a rest row done in place or
 * hands the rows to the countdown screen. When that screen returns, refresh runs again so new
 * progress shows.
 */
package com.veldavio.man.project.Activitym;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.healthandfitness.loseweightformen.loseweight.fitness.workout.weightloss.R;
import com.veldavio.man.project.Utilsm.OnItemClickListener;
import com.veldavio.man.project.Utilsm.WorkoutUtils;
import com.veldavio.man.project.adapter.DayWiseAdapter;
import com.veldavio.man.project.adapter.ProgressAdapter;
import com.veldavio.man.project.database.ExerciseDatabase;
import com.veldavio.man.project.model.DayProgress;
import com.veldavio.man.project.model.Exercise;

import java.util.ArrayList;

/**
 * The 30 days of one level and the chosen day's exercises. Start opens the countdown with the
 * day's pending exercises; a rest day is only marked done.
 */
public class AllDayDetailsm extends AppCompatActivity {
    /**
     * dayList shows DayProgress entries and exerciseList the selected day's Exercise rows; each
     * reload builds a new adapter rather than changing the old list.
     */
    RecyclerView dayList, exerciseList;
    ArrayList<DayProgress> days;
    ArrayList<Exercise> exercises;
    ExerciseDatabase database;
    Toolbar toolbar;
    TextView toolbarText;
    Button startButton;
    /**
     * typeId is fixed at creation; selectedDay is the day that both the toolbar title and the
     * Start button act on.
     */
    int typeId, selectedDay;

    private void initAds() { ((AdView) findViewById(R.id.adview)).loadAd(new AdRequest.Builder().build());
    }

    private void initViews() {
        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        database = new ExerciseDatabase(this);
        // Without the extra the screen falls back to the easy level.
        typeId = getIntent().getIntExtra(getString(R.string.typeId), WorkoutUtils.LEVEL_EASY);
        toolbarText = findViewById(R.id.toolbarText);
        dayList = findViewById(R.id.dayList);
        exerciseList = findViewById(R.id.dayExercises);
        startButton = findViewById(R.id.startDay);

        LinearLayoutManager dayManager = new LinearLayoutManager(getApplicationContext());
        dayManager.setOrientation(RecyclerView.HORIZONTAL);
        dayList.setLayoutManager(dayManager);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getApplicationContext());
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        exerciseList.setLayoutManager(layoutManager);

        startButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startDay();
            }
        });
    }

    /**
     * Chooses the current day (day 30 when all are done) and reloads both lists.
     */
    private void refresh() {
        // getProgress returns 31 minus the first unfinished day, so this recovers that day: if the
        // first pending day is 7, it returns 24, and 31 - 24 = 7.
        selectedDay = 31 - database.getProgress(typeId).get(0);
        if (selectedDay == 31) selectedDay = 30;
        days = database.getDayProgress(typeId);
        // The listener reads the days field at tap time, so after a later refresh it indexes the
        // new list, which matches the adapter built with it.
        dayList.setAdapter(new ProgressAdapter(this, days, new OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                selectedDay = days.get(position).getDay();
                loadExercises();
            }
        }));
        loadExercises();
    }

    private void loadExercises() {
        toolbarText.setText("Day " + selectedDay);
        exercises = database.getDayExercises(typeId, selectedDay);
        exerciseList.setAdapter(new DayWiseAdapter(this, exercises, new OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
            }
        }));
    }

    /**
     * Starts the chosen day's exercises that are not done yet.
     */
    private void startDay() {
        // Rows already done are left out, so a half-finished day resumes at its first unfinished
        // row, in list order.
        ArrayList<Exercise> pending = new ArrayList<>();
        for (Exercise exercise : exercises) {
            if (exercise.getStatus() != WorkoutUtils.STATUS_DONE) pending.add(exercise);
        }
        // A day with every row done has nothing to start, so the button does nothing.
        if (pending.isEmpty()) return;
        // A rest day has one row with exercise code 0; it opens no workout.
        if (pending.get(0).getExerciseCode() == 0) {
            database.updateExercise(pending.get(0).getId());
            // Reloading recomputes the current day and redraws the strip, so the rest day shows as
            // done.
            refresh();
            return;
        }
        Intent intent = new Intent(this, Day_wise_ExerciseCountDownm.class);
        intent.putParcelableArrayListExtra(getString(R.string.Pendingexercise), pending);
        intent.putExtra(getString(R.string.startExerciseTime), System.currentTimeMillis());
        startActivityForResult(intent, WorkoutUtils.WORKOUT_CODE);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result code, including a cancel, reloads, so whatever the workout wrote to the
        // database is shown; the returned data is not read.
        if (requestCode == WorkoutUtils.WORKOUT_CODE) {
            refresh();
        }
    }

    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return super.onSupportNavigateUp();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_all_day_detailsm);
        // initViews must run first, because refresh needs the database and the views it sets up.
        initViews();
        initAds();
        refresh();
    }
}
