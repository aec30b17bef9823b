/*
 * Runs the app headlessly under Robolectric, either as a test or from main. main runs this class
 * through JUnitCore and turns its success into the process exit code, 0 or 1. The test gets the
 * intent the splash opens from LaunchTest.launch and builds the home screen with it. It then
 * prints the percent and day text of the three level cards and renders the window into a 480×800
 * PNG.
 */
package com.veldavio.man.project;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.healthandfitness.loseweightformen.loseweight.fitness.workout.weightloss.R;
import com.veldavio.man.project.Activitym.MainActivitym;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;

/**
 * Starts the app as its launcher does (Splash_activitym, then MainActivitym), prints the home
 * screen's cards and writes a picture of it to target/home.png. Run: see README.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppLauncher {

    public static void main(String[] args) {
        // Set before JUnitCore starts Robolectric, so the Android classes are instrumented at run
        // time instead of taken from prebuilt jars.
        System.setProperty("robolectric.usePreinstrumentedJars", "false");
        System.exit(JUnitCore.runClasses(AppLauncher.class).wasSuccessful() ? 0 : 1);
    }

    @Test
    public void start() throws Exception {
        MainActivitym main = Robolectric.buildActivity(MainActivitym.class, LaunchTest.launch()).setup().get();
        // Runs tasks still queued on the main looper, so text set by posted work is in the views
        // before it is read.
        shadowOf(Looper.getMainLooper()).idle();
        String[] names = {"Easy", "Medium", "Hard"};
        int[][] ids = {{R.id.progressper, R.id.currentday}, {R.id.progressper1, R.id.currentday1}, {R.id.progressper2, R.id.currentday2}};
        for (int i = 0; i < 3; i++) {
            System.out.println(names[i] + ": " + ((TextView) main.findViewById(ids[i][0])).getText()
                    + " " + ((TextView) main.findViewById(ids[i][1])).getText());
        }
        View root = main.getWindow().getDecorView();
        // Measure and layout must come before draw. Without them the views keep zero size and the
        // picture comes out empty.
        root.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 480, 800);
        Bitmap bitmap = Bitmap.createBitmap(480, 800, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream("target/home.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Home screen picture: target/home.png");
    }
}
