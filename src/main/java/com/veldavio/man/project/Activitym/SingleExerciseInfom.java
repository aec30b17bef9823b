/*
 * Fills the toolbar title, the description and the image from the ExerciseInfo passed as a
 * Parcelable extra under the exerciseInfoModel key, and loads the picture through Glide.
 */
package com.veldavio.man.project.Activitym;

import android.os.Bundle;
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
import com.veldavio.man.project.model.ExerciseInfo;

/**
 * Shows one exercise's name, image and description.
 */
public class SingleExerciseInfom extends AppCompatActivity {
    Toolbar toolbar;
    TextView toolbarText, descriptionText;
    ImageView exerciseImage;

    private void initAds() { ((AdView) findViewById(R.id.adview)).loadAd(new AdRequest.Builder().build());
    }

    private void initViews() {
        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbarText = findViewById(R.id.toolbarText);
        exerciseImage = findViewById(R.id.exerciseImage);
        descriptionText = findViewById(R.id.exerciseDescription);

        // The extra must be present, since the screen has no other source for its content.
        ExerciseInfo info = getIntent().getParcelableExtra(getString(R.string.exerciseInfoModel));
        toolbarText.setText(info.getName());
        descriptionText.setText(info.getDescription());
        RequestOptions options = new RequestOptions()
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE);
        // WorkoutUtils picks the image from the exercise code. Using the application context ties
        // the load to the app's lifecycle instead of this activity's.
        Glide.with(getApplicationContext()).load(WorkoutUtils.getExerciseImage(info.getExerciseCode())).
                apply(options).into(exerciseImage);
    }

    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return super.onSupportNavigateUp();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_single_exercise_infom);
        // initViews reads the Intent and fills the views before the ad loads.
        initViews();
        initAds();
    }
}
