/*
 * Shows the summary after a workout: the exercises passed in by the starting screen, the elapsed
 * time, and a share action that renders the scroll content to an image. onCreate reads the intent
 * extras in initViews before initContent builds the list and the time text from them. Leaving by
 * the finish button, the Up arrow or Back sets FINISH_CODE as the result and hands the close to
 * MainActivitym.showInterstitialThen, which calls onAdDismissed at once when no shared ad is
 * shown, and that finishes the screen.
 */
package com.veldavio.man.project.Activitym;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.healthandfitness.loseweightformen.loseweight.fitness.workout.weightloss.R;
import com.veldavio.man.project.Utilsm.WorkoutUtils;
import com.veldavio.man.project.Utilsm.AdCloseCallback;
import com.veldavio.man.project.adapter.FinishedExercisesAdapter;
import com.veldavio.man.project.model.Exercise;

import java.util.ArrayList;

public class Finish_Exercisem extends AppCompatActivity implements AdCloseCallback{

    RecyclerView recyclerView;
    FinishedExercisesAdapter adapter;
    ArrayList<Exercise> pendingExercises;
    int day;
    Toolbar toolbar;
    Button finishButton;
    NestedScrollView screenLayout;
    TextView dayText,totalTimeText;
    long startTime;

    /**
     * Draws the view into a new ARGB_8888 bitmap of the given size: first its background, or the
     * bgcolor resource when it has none, then the view itself. The parameters come height before
     * width, while createBitmap takes width first.
     */
    private Bitmap captureView(View v, int height, int width) {
        Bitmap bitmap = Bitmap.createBitmap(width,height, Bitmap.Config.ARGB_8888);
        Canvas c = new Canvas(bitmap);
        Drawable bgDrawable = v.getBackground();
        if (bgDrawable != null) bgDrawable.draw(c);
        else c.drawColor(getResources().getColor(R.color.bgcolor));
        v.draw(c);
        return bitmap;
    }

    private void initAds() { ((AdView) findViewById(R.id.adview)).loadAd(new AdRequest.Builder().build());
    }

    private void initContent() {
        // Both steps read fields that initViews assigns, so this has to run after it.
        setupRecycler();
        showTotalTime();
    }

    private void showTotalTime(){
        long diff = System.currentTimeMillis()-startTime;
        // elapsed minutes, rounded up
        int rounded = (int) Math.ceil(diff / 60000.0);
        // Example: 90,000 ms gives 1.5, rounded up to 2 and shown as "Time : 2 minute"; a
        // difference of zero or less rounds to 0 or below and falls to the fixed "1 minute" text.
        if (rounded>0) {
            totalTimeText.setText("Time : "+rounded+" minute");
        }else totalTimeText.setText("Time : "+"1 minute");
    }

    private void setupRecycler() {
        adapter = new FinishedExercisesAdapter(this,pendingExercises);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getApplicationContext());
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
    }

    /**
     * The shared Uri points at the MediaStore copy made by insertImage. The receiving app reads
     * the image through that content Uri. It is null when the media store could not save it.
     */
    public Uri saveBitmapToUri(Context context, Bitmap bitmap) {
        String path = MediaStore.Images.Media.insertImage(context.getContentResolver(), bitmap,"Title", null);

        return path == null ? null : Uri.parse(path);
    }

    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return super.onSupportNavigateUp();
    }

    public void initViews() {

        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // Missing extras default to 0, and a missing list extra leaves pendingExercises null when
        // it reaches the adapter.
        startTime = getIntent().getLongExtra(getString(R.string.startExerciseTime),0);
        pendingExercises = getIntent().getParcelableArrayListExtra(getString(R.string.Pendingexercise));
        day = getIntent().getIntExtra(getString(R.string.Day),0);
        dayText = findViewById(R.id.finshDayTv);
        finishButton = findViewById(R.id.finish);
        recyclerView = findViewById(R.id.finishview);
        totalTimeText = findViewById(R.id.totaltime);
        screenLayout = findViewById(R.id.screenshortlayout);

        // The button takes the same path as Back, so the result code and the ad step apply here
        // too.
        finishButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }

    @Override
    public void onAdDismissed() { finish();
    }

    /**
     * The result is set before the ad step so it is in place whichever way the close happens; with
     * no loaded shared ad, showInterstitialThen calls onAdDismissed right away and the screen
     * finishes.
     */
    public void onBackPressed() { setResult(WorkoutUtils.FINISH_CODE); MainActivitym.showInterstitialThen(this);
    }

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_finish__exercisem);
        initViews();
        initAds();
        initContent();
    }

    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.finishactivitymenu, menu);
        return true;
    }

    @SuppressLint("WrongConstant")
    public boolean onOptionsItemSelected(MenuItem item) {
        if (R.id.share == item.getItemId()) {
            // Measures the scroll view's first child rather than the scroll view, so the capture
            // covers the whole content, including the part scrolled out of sight.
            Bitmap tempBit = captureView(screenLayout,screenLayout.getChildAt(0).getHeight(), screenLayout.getChildAt(0).getWidth());

            if(tempBit!=null) {
                Intent shareIntent = new Intent(Intent.ACTION_SEND);
                Uri myUri = saveBitmapToUri(this, tempBit);
                shareIntent.setType("image/png");
                shareIntent.putExtra(Intent.EXTRA_STREAM, myUri);
                shareIntent.putExtra(Intent.EXTRA_TEXT, "");
                shareIntent.putExtra(Intent.EXTRA_SUBJECT, "");
                // setFlags replaces any earlier flags with read permission; addFlags then adds
                // write permission for the receiver of the content Uri.
                shareIntent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                shareIntent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                // The chooser opens only when the image was stored; otherwise the tap shows
                // nothing.
                if (myUri != null) {
                    startActivity(Intent.createChooser(shareIntent, ""));
                }
            }
        }
        return super.onOptionsItemSelected(item);
    }
}
