/*
 * Drives the level screens over a freshly seeded database, using Seeding's helpers to open
 * activities, follow started intents and read list rows. The first test marks day 1's first row
 * done, opens the easy level, and checks the 30 days, day 1's five rows, and that start passes on
 * only the four pending ones. The second picks rest day 6 and checks that start marks it done
 * without opening a workout. The third follows getProgress as rows are marked done.
 */
package com.veldavio.man.project;

import static com.veldavio.man.project.Seeding.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.healthandfitness.loseweightformen.loseweight.fitness.workout.weightloss.R;
import com.veldavio.man.project.Activitym.AllDayDetailsm;
import com.veldavio.man.project.Activitym.Day_wise_ExerciseCountDownm;
import com.veldavio.man.project.Activitym.MainActivitym;
import com.veldavio.man.project.database.ExerciseDatabase;
import com.veldavio.man.project.model.Exercise;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class LevelPlanTest {
    ExerciseDatabase db;

    @Before
    public void setUp() throws Exception {
        seed();
        db = new ExerciseDatabase(RuntimeEnvironment.getApplication());
    }

    /** The easy card opens 30 days and day 1's exercises; start hands on only the pending ones. */
    @Test
    public void levelShowsDaysAndStartsPendingExercises() {
        // Marking type 1, day 1, row 0 done is why start later passes 4 of the 5 rows, beginning
        // with Squats rather than Jumping Jacks.
        db.updateExercise(db.getDayExercises(1, 1).get(0).getId());
        MainActivitym main = open(MainActivitym.class, null);
        main.findViewById(R.id.easyayout).performClick();
        AllDayDetailsm plan = open(AllDayDetailsm.class, next(main, AllDayDetailsm.class));
        idle(0);
        RecyclerView exercises = plan.findViewById(R.id.dayExercises);
        assertEquals(30, ((RecyclerView) plan.findViewById(R.id.dayList)).getAdapter().getItemCount());
        assertEquals("Day 1", text(plan, R.id.toolbarText));
        assertEquals(5, exercises.getAdapter().getItemCount());
        assertEquals("Jumping Jacks", row(exercises, 0, R.id.exerciseName));
        assertEquals("15", row(exercises, 0, R.id.totalSet));

        plan.findViewById(R.id.startDay).performClick();
        Intent start = next(plan, Day_wise_ExerciseCountDownm.class);
        ArrayList<Exercise> pending = start.getParcelableArrayListExtra(plan.getString(R.string.Pendingexercise));
        assertEquals(4, pending.size());
        assertEquals("Squats", pending.get(0).getName());
        assertTrue(start.hasExtra(plan.getString(R.string.startExerciseTime)));
    }

    /** A chosen rest day is marked done by start, with no workout. */
    @Test
    public void restDayIsDoneWithoutWorkout() {
        AllDayDetailsm plan = open(AllDayDetailsm.class, new Intent().putExtra(RuntimeEnvironment.getApplication().getString(R.string.typeId), 1));
        RecyclerView days = plan.findViewById(R.id.dayList);
        // The row must be scrolled into view and laid out before findViewHolderForAdapterPosition
        // can return its holder. Position 5 is day 6.
        days.scrollToPosition(5);
        idle(0);
        days.findViewHolderForAdapterPosition(5).itemView.performClick();
        idle(0);
        assertEquals("Day 6", text(plan, R.id.toolbarText));
        assertEquals("Rest Day", row((RecyclerView) plan.findViewById(R.id.dayExercises), 0, R.id.exerciseName));

        plan.findViewById(R.id.startDay).performClick();
        // No screen was started for result, so a rest day is finished in place.
        assertNull(shadowOf(plan).getNextStartedActivityForResult());
        // In the list, index 5 is day 6 and now holds the done status 3. Day 1 at index 0 keeps
        // its not-done status 1.
        assertEquals(3, db.getDayProgress(1).get(5).getStatus());
        assertEquals(1, db.getDayProgress(1).get(0).getStatus());
    }

    /** getProgress: [31 - current day, percent of done days]; updateExercise marks one row. */
    @Test
    public void progressFollowsDoneRows() {
        assertEquals(Arrays.asList(30, 0), db.getProgress(2));
        ArrayList<Exercise> day1 = db.getDayExercises(2, 1);
        db.updateExercise(day1.get(0).getId());
        ArrayList<Exercise> after = db.getDayExercises(2, 1);
        assertEquals(1, after.get(0).getStatus());
        assertEquals(0, after.get(1).getStatus());
        // One done row out of day 1's rows does not finish the day. Progress therefore stays at 31
        // - 1 = 30 days left and 0%.
        assertEquals(Arrays.asList(30, 0), db.getProgress(2));
        for (Exercise e : day1) db.updateExercise(e.getId());
        // With every day-1 row done, the current day becomes 2, giving 31 - 2 = 29. One of 30 days
        // done is 3.33%, which is reported as 3.
        assertEquals(Arrays.asList(29, 3), db.getProgress(2));
        for (int day = 2; day <= 30; day++) {
            for (Exercise e : db.getDayExercises(2, day)) db.updateExercise(e.getId());
        }
        // With all 30 days done, 31 - 31 = 0 and the percentage is 100. Type 1 still reads 30 and
        // 0 because progress is counted per type.
        assertEquals(Arrays.asList(0, 100), db.getProgress(2));
        assertEquals(Arrays.asList(30, 0), db.getProgress(1));
    }
}
