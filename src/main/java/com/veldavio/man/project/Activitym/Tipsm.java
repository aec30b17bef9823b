/*
 * Shows a vertically scrolling list of tips, built once from WorkoutUtils.getTips and handed to
 * TipsAdapter. The screen keeps no other state and offers only Up navigation back.
 */
package com.veldavio.man.project.Activitym;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.healthandfitness.loseweightformen.loseweight.fitness.workout.weightloss.R;
import com.veldavio.man.project.Utilsm.WorkoutUtils;
import com.veldavio.man.project.adapter.TipsAdapter;

/**
 * Lists the workout tips.
 */
public class Tipsm extends AppCompatActivity {
    RecyclerView tipsList;
    Toolbar toolbar;

    private void initAds() { ((AdView) findViewById(R.id.adview)).loadAd(new AdRequest.Builder().build());
    }

    private void initViews() {
        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        tipsList = findViewById(R.id.tipsList);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getApplicationContext());
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        tipsList.setLayoutManager(layoutManager);
        // The list is built once at creation and nothing here changes it later, so no adapter
        // reference is kept.
        tipsList.setAdapter(new TipsAdapter(this, WorkoutUtils.getTips(this)));
    }

    @Override
    public boolean onSupportNavigateUp() {
        // Up behaves like Back and closes this screen.
        onBackPressed();
        return super.onSupportNavigateUp();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tipsm);
        initViews();
        // Ads load after initViews, once the layout holding the AdView is set.
        initAds();
    }
}
