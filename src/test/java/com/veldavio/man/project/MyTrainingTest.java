/*
 * Creates, edits and deletes custom trainings by driving the real screens. MyTrainingm lists the
 * trainings, AddTrainingm edits one, AllActivityForTrainingm picks an exercise, and
 * Activity_totalSetm sets its count. Robolectric does not pass results between built activities,
 * so each child is built from the intent its parent started for result, and relay hands the
 * child's result back. pick adds one exercise, save names the training through its dialog, and
 * create makes a whole training. The database is then checked directly, with ids packing each
 * exercise as exerciseId * 100 + totalSet.
 */
package com.veldavio.man.project;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.healthandfitness.loseweightformen.loseweight.fitness.workout.weightloss.R;
import com.veldavio.man.project.Activitym.Activity_totalSetm;
import com.veldavio.man.project.Activitym.AddTrainingm;
import com.veldavio.man.project.Activitym.AllActivityForTrainingm;
import com.veldavio.man.project.Activitym.MyTrainingm;
import com.veldavio.man.project.Utilsm.DragSwipeCallback;
import com.veldavio.man.project.Utilsm.WorkoutUtils;
import com.veldavio.man.project.adapter.ExerciseAdapter;
import com.veldavio.man.project.database.ExerciseDatabase;
import com.veldavio.man.project.model.Exercise2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;

/** My trainings and building a training, through the real screens. */
@RunWith(RobolectricTestRunner.class)
public class MyTrainingTest {
    /**
     * These fields are created per test instance, inside the Robolectric environment of that test,
     * so ctx and db refer to that test's application.
     */
    Context ctx = RuntimeEnvironment.getApplication();
    ExerciseDatabase db = new ExerciseDatabase(ctx);

    /** Seeds the database through the splash and opens the trainings screen. */
    MyTrainingm start() throws InterruptedException {
        LaunchTest.launch();
        return Robolectric.buildActivity(MyTrainingm.class).setup().get();
    }

    static <T extends Activity> T next(Activity from, Class<T> c) {
        // Precondition: from must have started an activity for result. That intent is taken off
        // the queue, so a second call needs a new start.
        return Robolectric.buildActivity(c, shadowOf(from).getNextStartedActivityForResult().intent).setup().get();
    }

    /** Hands child's result to from, as the system would. */
    static void relay(Activity from, Activity child) {
        // Passes the child's own starting intent so the shadow can match it to the pending
        // request. It then idles so UI work posted by onActivityResult runs before the next read.
        shadowOf(from).receiveResult(child.getIntent(), shadowOf(child).getResultCode(), shadowOf(child).getResultIntent());
        shadowOf(getMainLooper()).idle();
    }

    static RecyclerView.ViewHolder row(Activity a, int listId, int pos) {
        RecyclerView list = a.findViewById(listId);
        // An EXACTLY 1000×3000 box gives the list room to bind its rows. Without measure and
        // layout no holder exists for pos, and the call returns null.
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(3000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1000, 3000);
        return list.findViewHolderForAdapterPosition(pos);
    }

    static String text(Activity a, int pos, int id) {
        return ((TextView) row(a, R.id.trainingList, pos).itemView.findViewById(id)).getText().toString();
    }

    /** Menu add, tap exercise row r, tap + plus times, OK; results relayed back. */
    static void pick(AddTrainingm add, int r, int plus) {
        shadowOf(add).clickMenuItem(R.id.add);
        AllActivityForTrainingm all = next(add, AllActivityForTrainingm.class);
        row(all, R.id.allActivity, r).itemView.performClick();
        Activity_totalSetm set = next(all, Activity_totalSetm.class);
        // Each tap adds one to the row's starting count. In the first test, row 1 with plus 2 is
        // stored as 17, so the count starts at 15.
        for (int i = 0; i < plus; i++) set.findViewById(R.id.addset).performClick();
        set.findViewById(R.id.okbtn).performClick();
        // relay(add, all) reads the picker's result as it stands, so the picker must receive the
        // count screen's result first.
        relay(all, set);
        relay(add, all);
    }

    static Dialog save(AddTrainingm add, String name) {
        add.findViewById(R.id.addActivity).performClick();
        // The naming dialog is taken as the latest dialog shown. Returning it lets callers check
        // whether it stayed open.
        Dialog d = ShadowDialog.getLatestDialog();
        ((EditText) d.findViewById(R.id.exercisename)).setText(name);
        d.findViewById(R.id.submit).performClick();
        return d;
    }

    static void create(MyTrainingm my, String name, int... rows) {
        my.findViewById(R.id.addTraining).performClick();
        AddTrainingm add = next(my, AddTrainingm.class);
        for (int r : rows) pick(add, r, 0);
        save(add, name);
        relay(my, add);
    }

    static ArrayList<Integer> ids(ArrayList<Exercise2> list) {
        ArrayList<Integer> ids = new ArrayList<>();
        // Packs one exercise into one number: for example, exercise 2 with 17 sets becomes 217.
        // This works only while totalSet stays below 100.
        for (Exercise2 e : list) ids.add(e.getExerciseId() * 100 + e.getTotalSet());
        return ids;
    }

    static ArrayList<Integer> ids(int... v) {
        ArrayList<Integer> ids = new ArrayList<>();
        for (int i : v) ids.add(i);
        return ids;
    }

    @Test
    public void newTrainingIsListedAndStoredInOrder() throws Exception {
        MyTrainingm my = start();
        my.findViewById(R.id.addTraining).performClick();
        AddTrainingm add = next(my, AddTrainingm.class);
        pick(add, 1, 2);
        pick(add, 0, 0);
        save(add, "Morning");
        relay(my, add);
        assertEquals("Morning", text(my, 0, R.id.title));
        assertEquals("2 exercises", text(my, 0, R.id.countexercise));
        // With the 3 seeded types present, the first saved training gets id 4.
        assertEquals(4, db.getTrainings().get(0).getId());
        // Exercises are stored in the order they were picked: exercise 2 with 17 sets, then
        // exercise 1 with the starting 15.
        assertEquals(ids(217, 115), ids(db.getTrainingExercises(4)));
    }

    @Test
    public void blankNameSavesNothing() throws Exception {
        start();
        AddTrainingm add = Robolectric.buildActivity(AddTrainingm.class).setup().get();
        pick(add, 0, 0);
        // A name made only of spaces counts as blank.
        assertTrue(save(add, "   ").isShowing());
        assertFalse(add.isFinishing());
        assertTrue(db.getTrainings().isEmpty());
    }

    @Test
    public void editReordersRemovesAndSaves() throws Exception {
        MyTrainingm my = start();
        create(my, "Legs", 0, 1, 2);
        create(my, "Arms", 3);
        row(my, R.id.trainingList, 0).itemView.performClick();
        AddTrainingm edit = next(my, AddTrainingm.class);
        RecyclerView list = edit.findViewById(R.id.activityDetails);
        DragSwipeCallback drag = new DragSwipeCallback((ExerciseAdapter) list.getAdapter());
        // Legs starts as exercises 1, 2, 3. Moving position 0 to 2 gives 2, 3, 1, and swiping
        // position 1 drops 3. That leaves 2 then 1, each at 15 sets.
        drag.onMove(list, row(edit, R.id.activityDetails, 0), row(edit, R.id.activityDetails, 2));
        drag.onSwiped(row(edit, R.id.activityDetails, 1), ItemTouchHelper.START);
        // Removing one of three rows leaves the editor open.
        assertFalse(edit.isFinishing());
        save(edit, "Legs B");
        relay(my, edit);
        assertEquals("Legs B", text(my, 0, R.id.title));
        assertEquals("2 exercises", text(my, 0, R.id.countexercise));
        // Saving rewrites training 4 in place instead of adding a training. Arms keeps id 5 with
        // exercise 4 at 15 sets.
        assertEquals(ids(215, 115), ids(db.getTrainingExercises(4)));
        assertEquals(ids(415), ids(db.getTrainingExercises(5)));
    }

    @Test
    public void swipingLastExerciseRemovesTraining() throws Exception {
        MyTrainingm my = start();
        create(my, "Solo", 0);
        row(my, R.id.trainingList, 0).itemView.performClick();
        AddTrainingm edit = next(my, AddTrainingm.class);
        RecyclerView list = edit.findViewById(R.id.activityDetails);
        // Swiping away the only exercise ends the edit with no save step. The training and its
        // exercise rows are gone afterwards.
        new DragSwipeCallback((ExerciseAdapter) list.getAdapter()).onSwiped(row(edit, R.id.activityDetails, 0), ItemTouchHelper.END);
        relay(my, edit);
        assertEquals(View.VISIBLE, my.findViewById(R.id.noTraining).getVisibility());
        assertTrue(db.getTrainings().isEmpty());
        assertTrue(db.getTrainingExercises(4).isEmpty());
    }

    @Test
    public void countEditorPadsAndNeverGoesBelowOne() {
        // Built directly with position 3 and a starting count of 9, so the test can check that the
        // position comes back unchanged.
        Intent in = new Intent(ctx, Activity_totalSetm.class).putExtra("position", 3)
                .putExtra(ctx.getString(R.string.UserExercises), new Exercise2(1, "Lunge", 9));
        Activity_totalSetm set = Robolectric.buildActivity(Activity_totalSetm.class, in).setup().get();
        TextView count = set.findViewById(R.id.totalset);
        set.findViewById(R.id.addset).performClick();
        assertEquals("10", count.getText().toString());
        // Ten taps down from 10 would reach 0, but the count stops at 1, shown padded to two
        // digits.
        for (int i = 0; i < 10; i++) set.findViewById(R.id.minusset).performClick();
        assertEquals("01", count.getText().toString());
        set.findViewById(R.id.addset).performClick();
        assertEquals("02", count.getText().toString());
        set.findViewById(R.id.okbtn).performClick();
        Intent out = shadowOf(set).getResultIntent();
        // The edited Exercise2 comes back under the same extra key it arrived under.
        assertEquals(WorkoutUtils.SET_COUNT_CODE, shadowOf(set).getResultCode());
        assertEquals(3, out.getIntExtra("position", -1));
        assertEquals(2, ((Exercise2) out.getParcelableExtra(ctx.getString(R.string.UserExercises))).getTotalSet());
    }
}
