/*
 * Runs a day's workout as a guided sequence: each exercise from the intent's pending list gets a
 * countdown in the intro layout with spoken final seconds, then a detail view in the progress
 * layout until the rest button marks it done. The shared timer, currentIndex and remainingTime
 * fields tie the steps together. Each countdown's onFinish calls startCurrentExercise, and
 * completeExercise advances currentIndex, saves the done status, and either starts the next rest
 * countdown or, after the last exercise, opens the finish screen, possibly after an interstitial
 * ad. Results go back to the caller through setResult with WORKOUT_CODE, flagged as finished or
 * stopped.
 */
package com.veldavio.man.project.Activitym;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.healthandfitness.loseweightformen.loseweight.fitness.workout.weightloss.R;
import com.veldavio.man.project.Utilsm.ArcProgressm;
import com.veldavio.man.project.Utilsm.BaseAppm;
import com.veldavio.man.project.Utilsm.AdCloseCallback;
import com.veldavio.man.project.Utilsm.WorkoutUtils;
import com.veldavio.man.project.database.ExerciseDatabase;
import com.veldavio.man.project.model.Exercise;

import java.util.ArrayList;

/**
 * Implements AdCloseCallback so ad code given this activity can hand control back; onAdDismissed
 * simply finishes it.
 */
public class Day_wise_ExerciseCountDownm extends AppCompatActivity implements AdCloseCallback {
    TextView headingText, nextText, subExerciseNameText, toolbarText, exerciseNameText, totalSetText, infoText;
    LinearLayout introLayout;
    RelativeLayout progressLayout;
    Toolbar toolbar;
    FloatingActionButton restButton;
    Button startButton, pausePlayButton;
    ArcProgressm progressView;
    InterstitialAd interstitialAd;
    AdRequest adRequest;
    boolean isExercising = false;
    /**
     * True while a countdown is meant to run; the pause/play button reads it to choose between
     * pause and resume, and pauseTimer, resumeTimer and completeExercise keep it in step with the
     * button drawable.
     */
    public boolean isRunning = true;
    ImageView exerciseImage, subImage;
    /**
     * Index of the exercise being prepared or performed; after the last one completes it equals
     * exercises.size(), which the guards in startCurrentExercise and completeExercise check.
     */
    int currentIndex = 0;
    /**
     * The countdown in use; it is cancelled through this reference in startCurrentExercise,
     * pauseTimer, the finish path and the stop dialog.
     */
    CountDownTimer timer;
    ArrayList<Exercise> exercises;
    ExerciseDatabase database;
    /**
     * Milliseconds left at the last tick, used by resumeTimer: pausing with 7400 ms left later
     * starts a fresh timer of 7400 ms.
     */
    long remainingTime = 0;
    /**
     * Read from the launching intent, defaulting to 0, and only passed on to the finish screen.
     */
    long startTime;

    private void loadBannerAd() {
        AdView adView = findViewById(R.id.adview);

        // Create an ad request.
        AdRequest adRequest = new AdRequest.Builder().build();

        // Start loading the ad in the background.
        adView.loadAd(adRequest);
    }

    private void setupListeners() {
        // Arc scale of 15 steps; onTick sets the progress to the whole seconds remaining.
        progressView.setMax(15);
        // Starts the first preparation countdown as soon as the views are bound, before any tap.
        showCurrentExercise();
        startButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Lets the user skip the rest of the countdown; startCurrentExercise cancels the
                // timer itself.
                startCurrentExercise();
            }
        });
        restButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                completeExercise();
            }
        });
        pausePlayButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (isRunning) {
                    pauseTimer();
                } else {
                    resumeTimer();
                }
            }
        });
    }

    /**
     * Shows the preparation screen and is called only from setupListeners, while currentIndex is
     * still 0. The timer starts before the texts are set, and its onFinish later switches to the
     * exercise view.
     */
    private void showCurrentExercise() {
        timer = new ExerciseCountDownTimer(WorkoutUtils.COUNTDOWN_MS, WorkoutUtils.TICK_MS).start();
        headingText.setText("Preparation");
        subExerciseNameText.setText(exercises.get(currentIndex).getName());
        RequestOptions options = new RequestOptions()
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE);
        Glide.with(getApplicationContext()).load(WorkoutUtils.getExerciseImage(exercises.get(currentIndex).getExerciseCode())).
                apply(options).into(subImage);
    }

    private void showProgressLayout() {
        progressLayout.setVisibility(View.VISIBLE);
        introLayout.setVisibility(View.GONE);
    }

    private void showIntroLayout() {
        progressLayout.setVisibility(View.GONE);
        introLayout.setVisibility(View.VISIBLE);
    }

    /**
     * Must run before the other setup steps, because setupListeners and showCurrentExercise use
     * the views and the exercises list it fills.
     */
    private void bindViews() {
        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        database = new ExerciseDatabase(this);
        // Callers must supply this extra; the list is used without a check by showCurrentExercise
        // and the later steps.
        exercises = getIntent().getParcelableArrayListExtra(getString(R.string.Pendingexercise));
        startTime = getIntent().getLongExtra(getString(R.string.startExerciseTime), 0);
        progressView = findViewById(R.id.subProgress);
        exerciseImage = findViewById(R.id.exersiceImage);
        introLayout = findViewById(R.id.introlayout);
        progressLayout = findViewById(R.id.progresslayout);
        headingText = findViewById(R.id.headingofSubActivity);
        nextText = findViewById(R.id.subnextText);
        subExerciseNameText = findViewById(R.id.subExersiceName);
        toolbarText = findViewById(R.id.toolbarText);
        exerciseNameText = findViewById(R.id.exerciseName);
        subImage = findViewById(R.id.subimage);
        totalSetText = findViewById(R.id.totalset);
        infoText = findViewById(R.id.information_exercise);
        startButton = findViewById(R.id.startExercise);
        pausePlayButton = findViewById(R.id.paushplay);
        restButton = findViewById(R.id.startRest);
    }

    @Override
    public boolean onSupportNavigateUp() {
        // Routes the toolbar up arrow through the same stop confirmation as the back key.
        onBackPressed();
        return super.onSupportNavigateUp();
    }

    public void loadInterstitialAd() {
        // Each call builds a new InterstitialAd and overwrites the field, so a listener set on an
        // earlier object does not carry over to the new one.
        adRequest = new AdRequest.Builder().addTestDevice("10320A15A6A126B7BEF2315871DC3224").build();
        interstitialAd = new InterstitialAd(getApplicationContext());
        interstitialAd.setAdUnitId(getString(R.string.google_intrestial));
        interstitialAd.loadAd(adRequest);
    }

    @Override
    public void onAdDismissed() {
        // Ad code given this activity as callback ends the workout screen here.
        finish();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any return from the finish screen, whatever its result code, marks the whole workout
        // finished and closes this screen with WORKOUT_CODE.
        if (requestCode == WorkoutUtils.FINISH_CODE) {
            Intent intent = getIntent();
            intent.putExtra(getString(R.string.isAllExersiceFinish), true);
            setResult(WorkoutUtils.WORKOUT_CODE, intent);
            finish();
        }
    }

    @Override
    public void onBackPressed() {
        // Back never leaves directly; the user must confirm stopping.
        showStopDialog();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_day_wise__exercise_countdownm);
        MobileAds.initialize(this, new com.google.android.gms.ads.initialization.OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(com.google.android.gms.ads.initialization.InitializationStatus initializationStatus) {
            }
        });
        // Order matters: views and data first, then ads, then listeners, which also start the
        // first countdown.
        bindViews();
        loadBannerAd();
        setupListeners();
        loadInterstitialAd();
    }


    /**
     * Each instance drives one preparation or rest phase and hands over to the exercise view when
     * it ends.
     */
    public class ExerciseCountDownTimer extends CountDownTimer {

        public ExerciseCountDownTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // Saved so resumeTimer can continue from this point.
            remainingTime = millisUntilFinished;
            // Integer division floors the value: 14999 ms left gives 14, so the progress counts
            // 14, 13 and so on toward 0.
            long seconds = millisUntilFinished / 1000;
            progressView.setProgress((int) seconds);
            // Announce the last seconds of the countdown
            if (seconds == 3) {
                BaseAppm.speak("three");
            }
            if (seconds == 2) {
                BaseAppm.speak("two");
            }
            if (seconds == 1) {
                BaseAppm.speak("one");
            }
            // The zero announcement depends on a tick arriving with under one second left.
            if (seconds == 0) {
                BaseAppm.speak("lets start");
            }
        }

        @Override
        public void onFinish() {
            // Running out on its own has the same effect as tapping start.
            startCurrentExercise();
        }
    }


    /**
     * Cancelling discards the timer; the time left survives only in remainingTime.
     */
    public void pauseTimer() {
        if (timer != null) {
            timer.cancel();
        }
        pausePlayButton.setBackgroundDrawable(getResources().getDrawable(R.drawable.play_btn));
        isRunning = false;
    }

    public void resumeTimer() {
        // A new timer of the saved length continues from the last tick instead of repeating the
        // full countdown.
        timer = new ExerciseCountDownTimer(remainingTime, WorkoutUtils.TICK_MS).start();
        pausePlayButton.setBackgroundDrawable(getResources().getDrawable(R.drawable.pause_btn));
        isRunning = true;
    }


    /**
     * Switches from the countdown to the exercise view for currentIndex; past the end of the list
     * it only cancels the timer. No timer runs during this phase, and the user ends it with the
     * rest button.
     */
    public void startCurrentExercise() {
        if (timer != null) {
            timer.cancel();
        }
        if (currentIndex < exercises.size()) {
            isExercising = true;
            // Shows a one-based position: index 2 of 6 gives 3/6.
            toolbarText.setText(String.valueOf(currentIndex + 1) + "/" + exercises.size());
            showProgressLayout();
            exerciseNameText.setText(exercises.get(currentIndex).getName());
            infoText.setText(exercises.get(currentIndex).getDescription());
            // Timed exercises show their count as seconds, others as repetitions.
            if (WorkoutUtils.isTimedExercise(exercises.get(currentIndex).getExerciseCode())) {
                totalSetText.setText(String.valueOf(exercises.get(currentIndex).getCount()) + " seconds");
            } else {
                totalSetText.setText(String.valueOf(exercises.get(currentIndex).getCount()) + " times");
            }
            RequestOptions options = new RequestOptions()
                    .diskCacheStrategy(DiskCacheStrategy.RESOURCE);
            Glide.with(getApplicationContext()).load(WorkoutUtils.getExerciseImage(exercises.get(currentIndex).getExerciseCode())).
                    apply(options).into(exerciseImage);
        }
    }


    /**
     * Records completion, then chooses between the next rest countdown and the end of the workout.
     */
    public void completeExercise() {
        // A second call after the last exercise returns here, so the finish screen and the ad are
        // not started twice.
        if (currentIndex < exercises.size()) {
            isExercising = false;
            // The in-memory entry is updated as well, so the list passed back or on to the finish
            // screen shows progress.
            exercises.get(currentIndex).setStatus(WorkoutUtils.STATUS_DONE);
            database.updateExercise(exercises.get(currentIndex).getId());
            currentIndex++;
        } else {
            return;
        }
        if (currentIndex < exercises.size()) {
            showIntroLayout();
            // The rest countdown uses the same timer class, so its end again calls
            // startCurrentExercise, now for the new index.
            timer = new ExerciseCountDownTimer(WorkoutUtils.COUNTDOWN_MS, WorkoutUtils.TICK_MS).start();
            subExerciseNameText.setText(exercises.get(currentIndex).getName());
            headingText.setText("Rest");
            RequestOptions options = new RequestOptions()
                    .diskCacheStrategy(DiskCacheStrategy.RESOURCE);
            Glide.with(getApplicationContext()).load(WorkoutUtils.getExerciseImage(exercises.get(currentIndex).getExerciseCode())).
                    apply(options).into(subImage);

            // Resets the pause state in case the previous countdown had been paused.
            isRunning = true;
            pausePlayButton.setBackgroundDrawable(getResources().getDrawable(R.drawable.pause_btn));
        } else {
            if (timer != null) {
                timer.cancel();
            }
            // With a loaded ad, the finish screen opens only from the listener's c callback, after
            // the ad is shown 3500 ms later; otherwise it opens at once.
            if (interstitialAd != null && interstitialAd.isLoaded()) {
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        interstitialAd.show();
                    }
                }, 3500);
                interstitialAd.setAdListener(new com.google.android.gms.ads.AdListener() {
                    @Override
                    public void a() {
                        super.a();
                    }

                    @Override
                    public void onAdFailedToLoad(int i) {
                        super.onAdFailedToLoad(i);
                    }

                    @Override
                    public void c() {
                        super.c();
                        // Loads a fresh ad before leaving, then opens the finish screen with the
                        // start time and the updated list.
                        loadInterstitialAd();
                        Intent intent = new Intent(Day_wise_ExerciseCountDownm.this, Finish_Exercisem.class);
                        intent.putExtra(getString(R.string.startExerciseTime), startTime);
                        intent.putParcelableArrayListExtra(getString(R.string.Pendingexercise), exercises);
                        startActivityForResult(intent, WorkoutUtils.FINISH_CODE);
                    }
                });
            } else {
                Log.d("herre", String.valueOf(interstitialAd));
                loadInterstitialAd();
                Intent intent = new Intent(this, Finish_Exercisem.class);
                intent.putExtra(getString(R.string.startExerciseTime), startTime);
                intent.putParcelableArrayListExtra(getString(R.string.Pendingexercise), exercises);
                // FINISH_CODE routes the return from the finish screen into onActivityResult.
                startActivityForResult(intent, WorkoutUtils.FINISH_CODE);
            }
        }
    }


    /**
     * Only YES changes anything; NO just closes the dialog, and any countdown keeps running.
     */
    public void showStopDialog() {
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(this);
        dialogBuilder.setMessage("Are you sure want to stop workout?");
        dialogBuilder.setPositiveButton("YES", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int whichButton) {
                if (timer != null) {
                    timer.cancel();
                }
                Intent intent = getIntent();
                // Returns the list with its done statuses so the caller sees partial progress,
                // flagged as not all finished.
                intent.putParcelableArrayListExtra(getString(R.string.Pendingexercise), exercises);
                intent.putExtra(getString(R.string.isAllExersiceFinish), false);
                setResult(WorkoutUtils.WORKOUT_CODE, intent);
                // No finish call is made here; this activity is passed along, and onAdDismissed is
                // its own exit path.
                MainActivitym.showInterstitialThen(Day_wise_ExerciseCountDownm.this);
            }
        });
        dialogBuilder.setNegativeButton("NO", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int whichButton) {
            }
        });
        AlertDialog alertDialog = dialogBuilder.create();
        alertDialog.show();
    }

}
