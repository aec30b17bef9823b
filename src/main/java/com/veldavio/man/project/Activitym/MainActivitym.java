/*
 * Home screen of the workout app: it shows progress for the easy, medium and hard plans, opens
 * each plan or the custom training screen, and hosts the menu for exercise info, settings, tips
 * and sharing. onCreate wires views, click handlers and ads, then fills the three progress bars
 * from ExerciseDatabase; every screen started from a card uses REFRESH_PROGRESS_CODE, and
 * onActivityResult then re-reads all three. A card tap shows the activity's own interstitial when
 * one is loaded and navigates from the ad listener's c() override, otherwise it navigates at once
 * and requests a new ad. The static showInterstitialThen and runPendingCallback let other screens
 * route their exit through a shared interstitial.
 */
package com.veldavio.man.project.Activitym;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.healthandfitness.loseweightformen.loseweight.fitness.workout.weightloss.R;
import com.karumi.dexter.Dexter;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionDeniedResponse;
import com.karumi.dexter.listener.PermissionGrantedResponse;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.single.PermissionListener;
import com.veldavio.man.project.Utilsm.AdCloseCallback;
import com.veldavio.man.project.Utilsm.ReminderPrefs;
import com.veldavio.man.project.Utilsm.WorkoutUtils;
import com.veldavio.man.project.database.ExerciseDatabase;

import java.util.ArrayList;

public class MainActivitym extends AppCompatActivity {
    LinearLayout easyLayout, mediumLayout, hardLayout, myTrainingLayout;
    TextView easyPercentText, mediumPercentText, hardPercentText, easyDayText, mediumDayText, hardDayText;
    /**
     * Each list is replaced by a new getProgress result on every refresh.
     */
    ArrayList<Integer> easyProgress, mediumProgress, hardProgress;
    ProgressBar easyProgressBar, mediumProgressBar, hardProgressBar;
    ExerciseDatabase database;
    Toolbar toolbar;
    /**
     * shareUrl is rebuilt in onCreate from the package name and sent as plain text by the share
     * menu item.
     */
    String shareUrl = "", appTitle = "Fat burning Home Workout App";
    /**
     * This holds the application context, set at the start of onCreate.
     */
    public static Context appContext;
    public static InterstitialAd sharedInterstitialAd; // shared interstitial instance
    public static AdCloseCallback pendingCallback; // callback for current ad
    private boolean adLoaded = false;
    /**
     * The activity's own interstitial, separate from sharedInterstitialAd; loadInterstitialAd
     * replaces it with a new instance on each call.
     */
    InterstitialAd interstitialAd;
    AdRequest adRequest;

    // Shows the shared interstitial if it is loaded, otherwise runs the callback right away
    public static void showInterstitialThen(AdCloseCallback callback) {
        // The callback is stored before the check so runPendingCallback can still reach it after
        // the ad is shown; if show throws, control falls through and the callback runs at once, so
        // a failed show behaves like having no ad.
        pendingCallback = callback;
        // if shared ad is ready -> show
        if (sharedInterstitialAd != null && sharedInterstitialAd.isLoaded()) {
            try {
                sharedInterstitialAd.show();
                return;
            } catch (Exception e) {
            }
        }

        runPendingCallback();    }

    /**
     * Exceptions from the callback are swallowed, and pendingCallback is not cleared, so a second
     * call runs the same callback again.
     */
    public static void runPendingCallback() {
        if (pendingCallback != null) {
            try {
                pendingCallback.onAdDismissed();
            } catch (Exception ignored) {
            }
        }
    }
    /**
     * Loads a banner into the layout's adview with a default request; nothing here listens for its
     * result.
     */
    private void initBannerAd() { ((AdView) findViewById(R.id.adview)).loadAd(new AdRequest.Builder().build());
    }

    private void setupClickListeners() {
        // All four cards share one pattern: with a loaded ad, show it and attach a listener whose
        // c() override opens the target screen; without one, request a fresh ad and open the
        // screen at once. The easy, medium and hard cards differ only in the typeId extra they
        // pass.
        easyLayout.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                if (interstitialAd != null && interstitialAd.isLoaded())
                {
                    interstitialAd.show();
                    // The listener is attached right after show(), and for this tap the screen
                    // opens only inside c().
                    interstitialAd.setAdListener(new AdListener() {
                        public void a() {
                            super.a();
                        }

                        public void onAdFailedToLoad(int i) {
                            super.onAdFailedToLoad(i);
                        }

                        public void c() {
                            super.c();
                            Intent intent = new Intent(MainActivitym.this, AllDayDetailsm.class);
                            intent.putExtra(MainActivitym.this.getString(R.string.typeId), WorkoutUtils.LEVEL_EASY);
                            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            // REFRESH_PROGRESS_CODE is the request code that makes onActivityResult
                            // refresh all three progress bars.
                            MainActivitym.this.startActivityForResult(intent, WorkoutUtils.REFRESH_PROGRESS_CODE);
                            // Loading a new ad replaces interstitialAd, so the next tap works
                            // against a fresh instance.
                            loadInterstitialAd();
                        }
                    });
                }
                else
                {
                    // No ad is ready, so a new one is requested for a later tap while this tap
                    // navigates without waiting.
                    Log.d("herre", String.valueOf(interstitialAd));
                    loadInterstitialAd();
                    Intent intent = new Intent(MainActivitym.this, AllDayDetailsm.class);
                    intent.putExtra(MainActivitym.this.getString(R.string.typeId), WorkoutUtils.LEVEL_EASY);
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    MainActivitym.this.startActivityForResult(intent, WorkoutUtils.REFRESH_PROGRESS_CODE);
                }
            }
        });
        mediumLayout.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                if (interstitialAd != null && interstitialAd.isLoaded()) {
                    interstitialAd.show();
                    // Here the new ad is requested before the screen starts; the easy card
                    // requests it after starting the screen.
                    interstitialAd.setAdListener(new AdListener() {
                        public void a() {
                            super.a();
                        }

                        public void onAdFailedToLoad(int i) {
                            super.onAdFailedToLoad(i);
                        }

                        public void c() {
                            super.c();
                            loadInterstitialAd();
                            Intent intent = new Intent(MainActivitym.this, AllDayDetailsm.class);
                            intent.putExtra(MainActivitym.this.getString(R.string.typeId), WorkoutUtils.LEVEL_MEDIUM);
                            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            MainActivitym.this.startActivityForResult(intent, WorkoutUtils.REFRESH_PROGRESS_CODE);
                        }
                    });
                } else {
                    Log.d("herre", String.valueOf(interstitialAd));
                    loadInterstitialAd();
                    Intent intent = new Intent(MainActivitym.this, AllDayDetailsm.class);
                    intent.putExtra(MainActivitym.this.getString(R.string.typeId), WorkoutUtils.LEVEL_MEDIUM);
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    MainActivitym.this.startActivityForResult(intent, WorkoutUtils.REFRESH_PROGRESS_CODE);
                }
            }
        });

        hardLayout.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                if (interstitialAd != null && interstitialAd.isLoaded()) {
                    interstitialAd.show();
                    interstitialAd.setAdListener(new AdListener() {
                        public void a() {
                            super.a();
                        }

                        public void onAdFailedToLoad(int i) {
                            super.onAdFailedToLoad(i);
                        }

                        public void c() {
                            super.c();
                            loadInterstitialAd();
                            Intent intent = new Intent(MainActivitym.this, AllDayDetailsm.class);
                            // The hard card passes WorkoutUtils.LEVEL_HARD as its type id.
                            // updateHardProgress reads progress with the same constant, so the two
                            // must stay equal.
                            intent.putExtra(MainActivitym.this.getString(R.string.typeId), WorkoutUtils.LEVEL_HARD);
                            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            MainActivitym.this.startActivityForResult(intent, WorkoutUtils.REFRESH_PROGRESS_CODE);
                        }
                    });
                } else {
                    Log.d("herre", String.valueOf(interstitialAd));
                    loadInterstitialAd();
                    Intent intent = new Intent(MainActivitym.this, AllDayDetailsm.class);
                    intent.putExtra(MainActivitym.this.getString(R.string.typeId), WorkoutUtils.LEVEL_HARD);
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    MainActivitym.this.startActivityForResult(intent, WorkoutUtils.REFRESH_PROGRESS_CODE);

                }
            }
        });

        myTrainingLayout.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                if (interstitialAd != null && interstitialAd.isLoaded()) {
                    interstitialAd.show();
                    interstitialAd.setAdListener(new AdListener() {
                        public void a() {
                            super.a();
                        }

                        public void onAdFailedToLoad(int i) {
                            super.onAdFailedToLoad(i);
                        }

                        public void c() {
                            super.c();
                            loadInterstitialAd();
                            // My training passes no typeId, but still uses REFRESH_PROGRESS_CODE
                            // so the home bars are re-read on return.
                            Intent intent = new Intent(MainActivitym.this, MyTrainingm.class);
                            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            MainActivitym.this.startActivityForResult(intent, WorkoutUtils.REFRESH_PROGRESS_CODE);
                        }
                    });
                } else {
                    Log.d("herre", String.valueOf(interstitialAd));
                    loadInterstitialAd();
                    Intent intent = new Intent(MainActivitym.this, MyTrainingm.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    MainActivitym.this.startActivityForResult(intent, WorkoutUtils.REFRESH_PROGRESS_CODE);
                }
            }
        });
    }
    /** Call this to initialize views */
    private void initViews() {
        // On the first start, before reminders were ever switched on or off, they are switched on
        // and armed. A later choice to switch them off stays.
        if (!ReminderPrefs.isReminderSet(this)) {
            ReminderPrefs.setReminderEnabled(this, true);
            WorkoutUtils.scheduleReminderAlarm(this);
            WorkoutUtils.scheduleDailyAlarm(this);
        }

        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);

        database = new ExerciseDatabase(this);
        easyLayout = findViewById(R.id.easyayout);
        mediumLayout = findViewById(R.id.mediumlayout);
        hardLayout = findViewById(R.id.hardlayout);
        myTrainingLayout = findViewById(R.id.mytraining);
        easyProgressBar = findViewById(R.id.ProgressBareasy);
        // A maximum of 100 lets the percentage from getProgress be set on each bar unchanged.
        easyProgressBar.setMax(100);
        mediumProgressBar = findViewById(R.id.ProgressBarmedium);
        mediumProgressBar.setMax(100);
        hardProgressBar = findViewById(R.id.ProgressBarHard);
        hardProgressBar.setMax(100);
        easyDayText = findViewById(R.id.currentday);
        easyPercentText = findViewById(R.id.progressper);
        mediumDayText = findViewById(R.id.currentday1);
        mediumPercentText = findViewById(R.id.progressper1);
        hardDayText = findViewById(R.id.currentday2);
        hardPercentText = findViewById(R.id.progressper2);
    }

    public void updateEasyProgress() {
        // Index 1 of the result is the percentage for the bar and label; index 0 is subtracted
        // from 31 for the day label. Example: index 0 of 28 gives "(Day 3)"; index 0 of 0 or less
        // gives 31 or more, and the day label is left empty.
        easyProgress = database.getProgress(WorkoutUtils.LEVEL_EASY);
        easyProgressBar.setProgress(easyProgress.get(1));
        easyPercentText.setText(String.valueOf(easyProgress.get(1)) + "%");
        int displayDay = 31 - easyProgress.get(0);
        easyDayText.setText(displayDay >= 31 ? "" : "(Day " + displayDay + ")");
    }

    public void updateMediumProgress() {
        // Same steps as updateEasyProgress, for the medium level with its own bar and labels.
        mediumProgress = database.getProgress(WorkoutUtils.LEVEL_MEDIUM);
        mediumProgressBar.setProgress(mediumProgress.get(1));
        mediumPercentText.setText(String.valueOf(mediumProgress.get(1)) + "%");
        int displayDay = 31 - mediumProgress.get(0);
        mediumDayText.setText(displayDay >= 31 ? "" : "(Day " + displayDay + ")");
    }

    /**
     * Only REFRESH_PROGRESS_CODE results trigger a refresh. The share chooser's request code 9 does not.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any card or the my training screen returns here with this code, so all three levels are
        // refreshed rather than tracking which one was opened.
        if (requestCode == WorkoutUtils.REFRESH_PROGRESS_CODE) {
            updateEasyProgress();
            updateMediumProgress();
            updateHardProgress();
        }
    }

    public void onBackPressed() {
        // Back closes the home screen directly, with no interstitial step.
        finish();
    }

    public void onCreate(Bundle savedInstanceState) {
        // This is set before super.onCreate, so anything reading appContext during creation
        // already sees it. It holds the application, so no finished screen stays reachable.
        appContext = getApplicationContext();
        // The store link is built from this app's package name, so it follows whichever package is
        // installed.
        shareUrl = "https://play.google.com/store/apps/details?id=" + getPackageName();
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mainm);
        // Ads are initialized with the app id from resources before initBannerAd and
        // loadInterstitialAd make their requests.
        MobileAds.initialize(this, getResources().getString(R.string.strAdmobAppId));
        // initViews must run before setupClickListeners and the update calls, since those use the
        // layouts, bars, labels and database it assigns.
        initViews();
        setupClickListeners();
        initBannerAd();
        updateEasyProgress();
        updateMediumProgress();
        updateHardProgress();

        // Clears translucent status, lets the window draw the system bar background, then sets the
        // status bar color from resources.
        Window window = getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(ContextCompat.getColor(this, R.color.my_statusbar_color));
        // Asks for storage write and then read permission through Dexter; the listeners are empty,
        // so the outcome changes nothing on this screen.
        Dexter.withActivity(this).withPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE).withListener(new PermissionListener() {
            public void onPermissionDenied(PermissionDeniedResponse response) {
            }

            public void onPermissionGranted(PermissionGrantedResponse response) {
            }

            public void onPermissionRationaleShouldBeShown(PermissionRequest permission, PermissionToken token) {
            }
        }).check();
        Dexter.withActivity(this).withPermission(Manifest.permission.READ_EXTERNAL_STORAGE).withListener(new PermissionListener() {
            public void onPermissionDenied(PermissionDeniedResponse response) {
            }

            public void onPermissionGranted(PermissionGrantedResponse response) {
            }

            public void onPermissionRationaleShouldBeShown(PermissionRequest permission, PermissionToken token) {
            }
        }).check();
        // The first interstitial is requested last; a card tapped before it has loaded takes the
        // navigate-at-once branch.
        loadInterstitialAd();
    }

    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.main_menu, menu);
        return true;
    }

    public boolean onOptionsItemSelected(MenuItem menuItem) {

        Intent intent = null;
        // Exercise info, settings and tips open with FLAG_ACTIVITY_CLEAR_TOP; share wraps a
        // plain-text intent in a chooser, and a failure there is only logged.
        switch (menuItem.getItemId()) {
            case R.id.allActivity:
                intent = new Intent(this, InformationOfExercisem.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                break;
            case R.id.setting:
                intent = new Intent(this, SettingActivitym.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                break;
            case R.id.share:
                try {
                    intent = new Intent(Intent.ACTION_SEND);
                    intent.setType("text/plain");
                    intent.putExtra(Intent.EXTRA_TEXT, this.shareUrl);
                    this.startActivityForResult(Intent.createChooser(intent, "Share via"), 9);
                } catch (Exception e) {
                    Log.d("", e.toString());
                }
                break;
            case R.id.tips:
                intent = new Intent(this, Tipsm.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                break;
        }
        return super.onOptionsItemSelected(menuItem);
    }

    public void updateHardProgress() {
        hardProgress = database.getProgress(WorkoutUtils.LEVEL_HARD);
        hardProgressBar.setProgress(hardProgress.get(1));
        hardPercentText.setText(String.valueOf(hardProgress.get(1)) + "%");
        int dayByProgress = 31 - hardProgress.get(0);
        // Example: index 0 of 30 gives "(Day 1)".
        hardDayText.setText(dayByProgress >= 31 ? "" : "(Day " + dayByProgress + ")");
    }

    public void loadInterstitialAd(){
        // Each call builds a new request and a new InterstitialAd on the application context with
        // the ad unit from resources, dropping the earlier instance and any listener set on it.
        adRequest = new AdRequest.Builder().build();
        interstitialAd = new InterstitialAd(getApplicationContext());
        interstitialAd.setAdUnitId(getString(R.string.google_intrestial));
        interstitialAd.loadAd(adRequest);

    }

}
