/*
 * Robolectric tests that drive the men's workout flow from the home screen through a day's
 * exercises to the finish screen, and check what is stored and shown. Each test starts from a
 * seeded database. startDay1 opens each next screen from the intent the previous one started for a
 * result, and keeps the plan screen, its start intent and the workout screen in fields. back then
 * hands a finished screen's result to the screen that started it. Time moves only when idle
 * advances the main looper, so every countdown step is driven by the test.
 */
package com.veldavio.man.project;

import static com.veldavio.man.project.Seeding.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.healthandfitness.loseweightformen.loseweight.fitness.workout.weightloss.R;
import com.veldavio.man.project.Activitym.AllDayDetailsm;
import com.veldavio.man.project.Activitym.Day_wise_ExerciseCountDownm;
import com.veldavio.man.project.Activitym.Finish_Exercisem;
import com.veldavio.man.project.Activitym.MainActivitym;
import com.veldavio.man.project.database.ExerciseDatabase;
import com.veldavio.man.project.model.Exercise;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowTextToSpeech;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class WorkoutTest {
    /**
     * Set only by startDay1, so a test must call it before using these; plan and start are kept so
     * the workout's result can be returned to the plan later.
     */
    AllDayDetailsm plan;
    Intent start;
    Day_wise_ExerciseCountDownm workout;

    @Before
    public void setUp() throws Exception {
        // Seeding also drains the splash screen's recorded start, which would otherwise be the
        // first intent next() reads from the home screen.
        seed();
    }

    /** Opens the easy plan from the home card and starts day 1's workout. */
    MainActivitym startDay1() {
        MainActivitym main = open(MainActivitym.class, null);
        main.findViewById(R.id.easyayout).performClick();
        plan = open(AllDayDetailsm.class, next(main, AllDayDetailsm.class));
        plan.findViewById(R.id.startDay).performClick();
        start = next(plan, Day_wise_ExerciseCountDownm.class);
        workout = open(Day_wise_ExerciseCountDownm.class, start);
        return main;
    }

    /**
     * Replays a return: the original request intent is paired with the result code and data that
     * from set when it finished, and delivered to to's result handler.
     */
    static void back(Activity from, Activity to, Intent request) {
        shadowOf(to).receiveResult(request, shadowOf(from).getResultCode(), shadowOf(from).getResultIntent());
    }

    /**
     * The progress layout becomes visible once the preparation countdown has ended, so its
     * visibility tells the tests whether the exercise itself is running.
     */
    boolean exercising() {
        return workout.findViewById(R.id.progresslayout).getVisibility() == View.VISIBLE;
    }

    /** Done on each exercise stores it; finish screen; the plan and the home card move to day 2. */
    @Test
    public void workoutRunThroughMarksDayDone() {
        MainActivitym main = startDay1();
        Intent toPlan = new Intent(main, AllDayDetailsm.class);
        for (int i = 1; i <= 5; i++) {
            // Each pass lets 15 s run and then presses Done. For example, pass 1 expects the
            // header "1/5" and a count of 15 repetitions, while pass 5 expects a timed exercise of
            // 10 seconds.
            idle(15000);
            assertEquals(i + "/5", text(workout, R.id.toolbarText));
            if (i == 1) assertEquals("15 times", text(workout, R.id.totalset));
            // The first three spoken lines are the preparation countdown, so they are checked only
            // on the first exercise.
            if (i == 1) assertEquals(Arrays.asList("three", "two", "one"),
                    shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance()).getSpokenTextList().subList(0, 3));
            if (i == 5) assertEquals("10 seconds", text(workout, R.id.totalset));
            workout.findViewById(R.id.startRest).performClick();
        }
        Intent toFinish = next(workout, Finish_Exercisem.class);
        Finish_Exercisem finish = open(Finish_Exercisem.class, toFinish);
        assertEquals(5, ((RecyclerView) finish.findViewById(R.id.finishview)).getAdapter().getItemCount());
        finish.findViewById(R.id.finish).performClick();
        assertTrue(finish.isFinishing());
        // The finish screen's result must reach the workout, which then finishes and reports that
        // every exercise was completed.
        back(finish, workout, toFinish);
        assertTrue(workout.isFinishing());
        assertTrue(shadowOf(workout).getResultIntent().getBooleanExtra(workout.getString(R.string.isAllExersiceFinish), false));
        back(workout, plan, start);
        assertEquals("Day 2", text(plan, R.id.toolbarText));
        assertEquals(3, new ExerciseDatabase(plan).getDayProgress(1).get(0).getStatus());
        // The home screen is expected to refresh its day and progress even on a cancelled result.
        shadowOf(main).receiveResult(toPlan, Activity.RESULT_CANCELED, null);
        assertEquals("(Day 2)", text(main, R.id.currentday));
        assertEquals("3%", text(main, R.id.progressper));
    }

    /** Stopping after one done exercise returns the list and leaves the rest unstored. */
    @Test
    public void stopStoresOnlyDoneExercises() {
        startDay1();
        idle(15000);
        workout.findViewById(R.id.startRest).performClick();
        workout.onBackPressed();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle(0);
        assertTrue(workout.isFinishing());
        assertFalse(shadowOf(workout).getResultIntent().getBooleanExtra(workout.getString(R.string.isAllExersiceFinish), true));
        ArrayList<Integer> statuses = new ArrayList<>();
        for (Exercise e : new ExerciseDatabase(plan).getDayExercises(1, 1)) statuses.add(e.getStatus());
        // Only the one exercise marked done is stored with status 1, and the other four stay at 0;
        // the plan therefore stays on Day 1.
        assertEquals(Arrays.asList(1, 0, 0, 0, 0), statuses);
        back(workout, plan, start);
        assertEquals("Day 1", text(plan, R.id.toolbarText));
    }

    /** Pause holds the preparation countdown; resume goes on from the time left. */
    @Test
    public void pauseKeepsRemainingTime() {
        startDay1();
        idle(5000);
        workout.findViewById(R.id.paushplay).performClick();
        // If pause did not hold the countdown, 35 s of running time would have passed here, and
        // the workout would already be exercising.
        idle(30000);
        assertFalse(exercising());
        workout.findViewById(R.id.paushplay).performClick();
        // 5 s before the pause plus 11 s after it is enough running time to end the preparation
        // countdown.
        idle(11000);
        assertTrue(exercising());
    }

    /** The finish screen shows the minutes taken and seconds only for timed exercises; Share sends its image. */
    @Test
    public void finishShowsTimeAndCountsAndSharesImage() throws Exception {
        ArrayList<Exercise> done = new ArrayList<>(Arrays.asList(
                new Exercise(16, 11, "Jumping Jacks", "", 15, 1), new Exercise(2, 16, "Plank", "", 10, 1)));
        Intent intent = new Intent().putParcelableArrayListExtra(RuntimeEnvironment.getApplication().getString(R.string.Pendingexercise), done)
                .putExtra(RuntimeEnvironment.getApplication().getString(R.string.startExerciseTime), System.currentTimeMillis() - 90000);
        Finish_Exercisem finish = open(Finish_Exercisem.class, intent);
        // Runs posted work so the list rows are laid out before row() reads them.
        idle(0);
        RecyclerView list = finish.findViewById(R.id.finishview);
        assertEquals("Time : 2 minute", text(finish, R.id.totaltime));
        assertEquals("15", row(list, 0, R.id.totalset));
        // Only the timed exercise gets the "s" suffix.
        assertEquals("10s", row(list, 1, R.id.totalset));

        shadowOf(finish).clickMenuItem(R.id.share);
        Intent chooser = shadowOf(finish).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        Uri image = send.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("content", image.getScheme());
        Bitmap shared = BitmapFactory.decodeStream(finish.getContentResolver().openInputStream(image));
        // The shared image has the width of the first child of the screenshot layout, which shows
        // it was drawn from that view.
        assertEquals(((ViewGroup) finish.findViewById(R.id.screenshortlayout)).getChildAt(0).getWidth(), shared.getWidth());

        // A media store that cannot save the image skips the share.
        ShadowContentResolver.registerProviderInternal(MediaStore.AUTHORITY, new ContentProvider() {
            public boolean onCreate() { return true; }
            public Cursor query(Uri uri, String[] columns, String where, String[] args, String order) { return null; }
            public String getType(Uri uri) { return null; }
            public Uri insert(Uri uri, ContentValues values) { return null; }
            public int delete(Uri uri, String where, String[] args) { return 0; }
            public int update(Uri uri, ContentValues values, String where, String[] args) { return 0; }
        });
        shadowOf(finish).clickMenuItem(R.id.share);
        assertNull(shadowOf(finish).getNextStartedActivity());
    }
}
