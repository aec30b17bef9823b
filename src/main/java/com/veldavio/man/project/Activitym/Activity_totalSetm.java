/*
 * Lets the user change how many sets one exercise gets and hands the edited exercise back to the
 * activity that started it. onCreate binds the views, reads the Exercise2 extra and its list
 * position, loads a banner ad, then fills the title, count and image and wires the buttons. Plus
 * and minus rewrite the count text directly, so the displayed text is the only working copy of the
 * count until OK parses it into the exercise, returns it with the position under SET_COUNT_CODE
 * and finishes.
 */
package com.veldavio.man.project.Activitym;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.healthandfitness.loseweightformen.loseweight.fitness.workout.weightloss.R;
import com.veldavio.man.project.Utilsm.WorkoutUtils;
import com.veldavio.man.project.model.Exercise2;

public class Activity_totalSetm extends AppCompatActivity {
    Toolbar toolbar;
    /**
     * List index of the exercise in the caller, echoed back so the caller can replace that row; -1
     * when the launching intent carries none, as when AllActivityForTrainingm starts this screen.
     */
    int position;
    /**
     * Exercise being edited; when the intent lacks the extra it is null and setupViews leaves the
     * title, count and image unset.
     */
    Exercise2 exercise;
    TextView titleText, totalSetText;
    ImageView minusSetButton, addSetButton, exerciseImage;
    Button okButton;

    private void setupAds() {
        AdView mAdView = findViewById(R.id.adview);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
    }

    private void setupViews() {
        if (exercise != null) {
            titleText.setText(exercise.getName());
            // The stored count is shown without padding, e.g. 3 appears as "3"; zero padding
            // appears only after the first plus or minus tap.
            totalSetText.setText(String.valueOf(exercise.getTotalSet()));

            // RESOURCE caches the decoded, transformed image on disk rather than the original
            // source data.
            RequestOptions requestOptions = new RequestOptions()
                    .diskCacheStrategy(DiskCacheStrategy.RESOURCE);

            Glide.with(getApplicationContext())
                    .load(WorkoutUtils.getExerciseImage(exercise.getExerciseId()))
                    .apply(requestOptions)
                    .into(exerciseImage);

        }
        addSetButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Guards parseInt against an empty TextView; the count is read back from its
                // displayed text each time, so "05" parses to 5.
                if (!totalSetText.getText().toString().isEmpty()) {
                    int totalSet = Integer.parseInt(totalSetText.getText().toString());
                    totalSet = totalSet + 1;
                    // Values 1 to 9 are padded to two digits: "04" becomes 5 and shows "05", while
                    // "09" becomes 10 and shows "10". No upper limit is applied.
                    if (totalSet < 10 && totalSet > 0) {
                        totalSetText.setText("0" + totalSet);
                    } else {
                        totalSetText.setText(String.valueOf(totalSet));
                    }
                }
            }
        });
        minusSetButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!totalSetText.getText().toString().isEmpty()) {
                    int totalSet = Integer.parseInt(totalSetText.getText().toString());
                    // The count never goes below 1: at "02" a tap gives "01", and at "01" the tap
                    // does nothing.
                    if (totalSet > 1) {
                        totalSet = totalSet - 1;
                        if (totalSet < 10 && totalSet > 0) {
                            totalSetText.setText("0" + totalSet);
                        } else {
                            totalSetText.setText(String.valueOf(totalSet));
                        }
                    }
                }
            }
        });

        okButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The displayed text, padded or not, is parsed back to an int and written into the
                // exercise before it is returned.
                exercise.setTotalSet(Integer.parseInt(totalSetText.getText().toString()));
                Intent intent = new Intent();
                intent.putExtra(getString(R.string.UserExercises), exercise);
                intent.putExtra("position", position);
                // SET_COUNT_CODE is sent as the result code; the callers in this document dispatch
                // on their request code, which is also SET_COUNT_CODE, and only require the
                // returned data to be non-null.
                setResult(WorkoutUtils.SET_COUNT_CODE, intent);
                finish();
            }
        });
    }

    private void bindViews() {
        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        exercise = getIntent().getParcelableExtra(getString(R.string.UserExercises));
        position = getIntent().getIntExtra("position", -1);
        titleText = findViewById(R.id.activityTitle);
        totalSetText = findViewById(R.id.totalset);
        minusSetButton = findViewById(R.id.minusset);
        addSetButton = findViewById(R.id.addset);
        exerciseImage = findViewById(R.id.exerciseImage);
        okButton = findViewById(R.id.okbtn);
    }

    @Override
    public boolean onSupportNavigateUp() {
        // Leaving by back or up sets no result, so the caller receives null data and keeps its
        // list unchanged.
        onBackPressed();
        return super.onSupportNavigateUp();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_total_setm);
        // bindViews must run before setupViews, which dereferences the views and the exercise it
        // assigns.
        bindViews();
        setupAds();
        setupViews();
    }
}
