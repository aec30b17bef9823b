/*
 * Opens three entries of the home menu and follows the intents they start. The exercise library,
 * opened after seeding, lists the 27 stored exercises, and tapping one opens its name and
 * description. Tips lists its 11 entries. Share must start a chooser that wraps an ACTION_SEND
 * whose text is the store page for the app's package.
 */
package com.veldavio.man.project;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.healthandfitness.loseweightformen.loseweight.fitness.workout.weightloss.R;
import com.veldavio.man.project.Activitym.InformationOfExercisem;
import com.veldavio.man.project.Activitym.MainActivitym;
import com.veldavio.man.project.Activitym.SingleExerciseInfom;
import com.veldavio.man.project.Activitym.Tipsm;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;


/** The exercise library, the tips and sharing the app, all from the home menu. */
@RunWith(RobolectricTestRunner.class)
public class LibraryAndTipsTest {

    /** Starts the home screen, picks a menu item and returns the intent it started. */
    private static Intent menu(int item) {
        // Each call builds a new home screen, so each test reads only the intent its own menu
        // click started.
        MainActivitym main = Robolectric.buildActivity(MainActivitym.class).setup().get();
        shadowOf(main).clickMenuItem(item);
        return shadowOf(main).getNextStartedActivity();
    }

    private static <T extends Activity> T open(Class<T> screen, Intent intent) {
        // Fails at once if the intent targets a different screen, before that screen is built.
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    private static RecyclerView list(Activity activity, int id) {
        RecyclerView list = activity.findViewById(id);
        // A measure spec of 0 means UNSPECIFIED for both sides. The 1000×2000 layout then lets the
        // list bind its first rows, so findViewHolderForAdapterPosition can return them.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        return list;
    }

    @Test
    public void libraryListsTheSeededExercisesAndATapShowsOne() throws Exception {
        // The library reads the exercises stored by seeding, which is where the 27 rows come from.
        LaunchTest.launch();
        InformationOfExercisem library = open(InformationOfExercisem.class, menu(R.id.allActivity));
        RecyclerView rows = list(library, R.id.activityInformation);
        assertEquals(27, rows.getAdapter().getItemCount());
        assertEquals("Basic Crunches", Seeding.row(rows, 2, R.id.activityName));

        rows.findViewHolderForAdapterPosition(2).itemView.performClick();
        SingleExerciseInfom one = open(SingleExerciseInfom.class, shadowOf(library).getNextStartedActivity());
        assertEquals("Basic Crunches", ((TextView) one.findViewById(R.id.toolbarText)).getText().toString());
        assertTrue(((TextView) one.findViewById(R.id.exerciseDescription)).getText().toString()
                .startsWith("Lie flat on your mat with knees bent"));
    }

    @Test
    public void tipsListsTheElevenTips() {
        Tipsm tips = open(Tipsm.class, menu(R.id.tips));
        RecyclerView rows = list(tips, R.id.tipsList);
        assertEquals(11, rows.getAdapter().getItemCount());
        assertEquals(tips.getString(R.string.tips1), Seeding.row(rows, 0, R.id.tipsText));
    }

    @Test
    public void shareOffersTheStoreLinkInAChooser() {
        Intent chooser = menu(R.id.share);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser carries the actual share intent in its EXTRA_INTENT extra.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("https://play.google.com/store/apps/details?id="
                + "com.healthandfitness.loseweightformen.loseweight.fitness.workout.weightloss", send.getStringExtra(Intent.EXTRA_TEXT));
    }
}
