/*
 * Checks the first start of the app. The splash must open the home screen, and the database must
 * then hold 27 exercises, 3 types and 605 plan rows. Each of the three level cards must show 0%
 * and Day 1. A second launch must still start an activity and leave the row counts unchanged,
 * which shows the seeding runs only once. Other tests reuse launch as their way to seed the
 * database.
 */
package com.veldavio.man.project;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.healthandfitness.loseweightformen.loseweight.fitness.workout.weightloss.R;
import com.veldavio.man.project.Activitym.MainActivitym;
import com.veldavio.man.project.Activitym.Splash_activitym;
import com.veldavio.man.project.database.ExerciseDatabase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class LaunchTest {

    /** Starts the splash, lets its 2 s delay and any seeding run, and returns what it opened. */
    static Intent launch() throws InterruptedException {
        Splash_activitym splash = Robolectric.buildActivity(Splash_activitym.class).setup().get();
        // Advances the paused main looper's clock by 2 s so the splash's delayed step runs.
        shadowOf(Looper.getMainLooper()).idleFor(2000, TimeUnit.MILLISECONDS);
        // If no start is queued yet, this waits in 20 ms steps, up to 500 of them (about 10 s). It
        // idles the main looper after each step so that work posted to it in the meantime runs.
        // The loop stops as soon as a started activity is queued.
        for (int i = 0; i < 500 && shadowOf(splash).peekNextStartedActivity() == null; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // This takes the intent off the queue, and it returns null if nothing was started within
        // the wait.
        return shadowOf(splash).getNextStartedActivity();
    }

    @Test
    public void firstLaunchSeedsAndOpensHomeLaterLaunchSkipsSeeding() throws Exception {
        Intent home = launch();
        assertEquals(MainActivitym.class.getName(), home.getComponent().getClassName());
        ExerciseDatabase database = new ExerciseDatabase(RuntimeEnvironment.getApplication());
        assertEquals(27, database.getRowCount("ActivityInformation"));
        assertEquals(3, database.getRowCount("Types"));
        assertEquals(605, database.getRowCount("DayPlan"));

        MainActivitym main = Robolectric.buildActivity(MainActivitym.class, home).setup().get();
        for (int id : new int[]{R.id.progressper, R.id.progressper1, R.id.progressper2}) {
            assertEquals("0%", ((TextView) main.findViewById(id)).getText().toString());
        }
        for (int id : new int[]{R.id.currentday, R.id.currentday1, R.id.currentday2}) {
            assertEquals("(Day 1)", ((TextView) main.findViewById(id)).getText().toString());
        }

        // The second launch opens the home screen without a second seeding.
        assertNotNull(launch());
        assertEquals(605, database.getRowCount("DayPlan"));
        assertEquals(27, database.getRowCount("ActivityInformation"));
    }
}
