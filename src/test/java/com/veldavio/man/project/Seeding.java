package com.veldavio.man.project;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.robolectric.Robolectric;

import java.util.concurrent.TimeUnit;

/** Seeds the database through the splash screen and follows screens started for a result. */
final class Seeding {
    /** Also drops the splash's start of the home screen, which is recorded for the whole app. */
    static void seed() throws InterruptedException {
        Activity splash = Robolectric.buildActivity(Activity.class).get();
        LaunchTest.launch();
        while (shadowOf(splash).getNextStartedActivityForResult() != null) ;
    }

    static void idle(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(ms, TimeUnit.MILLISECONDS);
    }

    /** The intent that from started for a result, checked to open the given screen. */
    static Intent next(Activity from, Class<?> screen) {
        Intent intent = shadowOf(from).getNextStartedActivityForResult().intent;
        org.junit.Assert.assertEquals(screen.getName(), intent.getComponent().getClassName());
        return intent;
    }

    static <T extends Activity> T open(Class<T> screen, Intent intent) {
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /** The text of a view in a laid-out list row. */
    static String row(RecyclerView list, int position, int id) {
        return ((TextView) list.findViewHolderForAdapterPosition(position).itemView.findViewById(id)).getText().toString();
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
