/*
 * Shows a full-screen splash screen, starts the Mobile Ads SDK and, about two seconds later, moves
 * on to MainActivitym, filling the local exercise database first when it has no data. onCreate
 * opens an ExerciseDatabase and posts a DelayedNavigator to a Handler on the main thread. When the
 * runnable fires it calls proceed, which clears shouldNavigate and counts the rows of the
 * ActivityInformation table. A count of zero starts an AsyncTask that inserts levels, workout plan
 * rows and exercises on a worker thread and then calls startMainActivity from onPostExecute. Any
 * other count calls startMainActivity at once, which opens the main screen and finishes this
 * activity.
 */
package com.veldavio.man.project.Activitym;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.MobileAds;
import com.healthandfitness.loseweightformen.loseweight.fitness.workout.weightloss.R;
import com.veldavio.man.project.Utilsm.WorkoutUtils;
import com.veldavio.man.project.database.ExerciseDatabase;

import java.lang.ref.WeakReference;

/**
 * Splash activity that owns one ExerciseDatabase for its lifetime. Its fields are set in onCreate
 * and read later from the delayed runnable and the AsyncTask callbacks. All of these run on the
 * main thread except doInBackground, which uses exerciseDb from a worker thread after onCreate has
 * already assigned it.
 */
public class Splash_activitym extends AppCompatActivity {

    private static int splashDelayMs = 3000;
    /**
     * Set to this activity in onCreate, not to the application context, and passed to
     * MobileAds.initialize there.
     */
    Context context;
    Splash_activitym activity;
    private WeakReference<Splash_activitym> activityRef;

    /**
     * Starts true so that the first firing of DelayedNavigator calls proceed. proceed sets it to
     * false before doing anything else. Because proceed is public, it may already have run before
     * the two-second delay ends, and in that case the runnable does nothing. Example: a call to
     * proceed at 500 ms sets the flag to false, so at 2000 ms run() sees false and returns without
     * querying or navigating.
     */
    boolean shouldNavigate = true;

    /**
     * Created in onCreate before the delayed runnable is posted, so it is non-null whenever
     * proceed or any seed method runs. It is used on the main thread for the row count in proceed
     * and on the AsyncTask worker thread for every add call.
     */
    ExerciseDatabase exerciseDb;


    /**
     * Runs the three seed methods off the main thread and navigates only after all of them have
     * returned. The anonymous AsyncTask below holds an implicit reference to this activity, which
     * it needs to reach exerciseDb and startMainActivity. The annotation turns off the lint check
     * that reports inner AsyncTask classes holding such a reference.
     */
    @SuppressLint("StaticFieldLeak")
    private void loadDataInBackground() {
        AsyncTask<Void, Void, Void> asyncTask = new AsyncTask<Void, Void, Void>() {

            // Runs on a worker thread. It writes levels first, then plan rows, then exercises.
            // Each add call goes straight to exerciseDb, so an exception thrown by any of them
            // ends this method early and leaves the later inserts undone. It returns null because
            // the task's result type is Void.
            @Override
            protected Void doInBackground(Void... params) {
                seedLevels();
                seedWorkoutPlans();
                seedExercises();
                return null;
            }

            // Called on the main thread only after doInBackground has returned. That matters
            // because startActivity and finish must run on the UI thread. On a launch where the
            // table counted in proceed is empty, this is the only path to the main screen.
            @Override
            protected void onPostExecute(Void result) {
                super.onPostExecute(result);
                startMainActivity();
            }

        };
        // execute() queues the task on AsyncTask's default serial executor, so it starts only
        // after any earlier AsyncTask in the process has finished.
        asyncTask.execute();
    }

    /**
     * Adds one level row for each of the three WorkoutUtils level constants, each paired with the
     * display label given beside it. It runs first in doInBackground, before any plan row or
     * exercise row is written.
     */
    private void seedLevels() {

        exerciseDb.addLevel(WorkoutUtils.LEVEL_EASY, "Easy");
        exerciseDb.addLevel(WorkoutUtils.LEVEL_MEDIUM, "Medium");
        exerciseDb.addLevel(WorkoutUtils.LEVEL_HARD, "Hard");
    }

    /**
     * Inserts the exercise catalogue: 27 rows with ids 1 through 27, each with a name and a
     * description in which \n separates the steps, so whatever shows the text has to honour those
     * line breaks. Every row passes 3000 as the fourth argument. seedWorkoutPlans passes numbers
     * from this same 1 to 27 range as its second argument, so keep the two lists consistent when
     * renumbering or removing an exercise here.
     */
    private void seedExercises() {

        // Ids run in strict sequence from 1 to 27 and the names are in alphabetical order, so the
        // exercise behind a number used in a plan row is easy to find by counting down this list.
        exerciseDb.addExercise(1, "Alternating Jump Lunge", "Start in a split stance position with your hands on your hips, your torso upright, and your knees about bent at a 90-degree angle. Push your chest out and lower your rear knee toward the ground in a lunge while keeping your front shin as vertical as possible. Push explosively off the ground, jumping and switching the position of your legs while in mid-air, landing into the lunge position with the opposite leg forward. Repeat, switching legs on each jump.", 3000, "", "");
        exerciseDb.addExercise(2, "Alternative Heel Touch", "Lie on your back on an exercise mat. With your arms straight at your sides, bend your knees and place your feet flat on the floor between 18 and 24 inches apart.\nBreathing out, crunch your ab slightly upward and sideways to the right a couple of inches until your right hand touches your right heel.\nHold briefly and then return to your starting position while inhaling.\nRepeat on the left side.\n\n", 3000, "", " ");
        exerciseDb.addExercise(3, "Basic Crunches", "Lie flat on your mat with knees bent and feet on the mat. Hands at the base of your head and elbows pointed out.\nUsing your abdominals bring your head and shoulders off the mat and come up into a crunch, then lower with control.", 3000, "", " ");
        exerciseDb.addExercise(4, "Bench Dips", "This movement is performed with a bench and a foot stool.\nPlace a bench behind yourself and rest on it with your hands.Place your legs straight out in front of you. You may also place them at an elevated level as shown above.\nBegin with arms in a fully. Slowly bend at your elbows keeping the rest of your body straight. Be sure to keep your elbows back and close together. 'Dip' down until your arms form a 90 degree angle and you feel a stretch in the triceps.\nSlowly extend your arms raising your body back up. Pause and contract your triceps muscles at the top. Pause and repeat the movement.\n", 3000, "", " ");
        exerciseDb.addExercise(5, "Bicycle Crunches", "Lie flat on the floor with your lower back pressed to the ground (pull your navel in to also target your deep abs).\nPut your hands behind your head, then bring your knees in towards your chest and lift your shoulder blades off the ground, but be sure not to pull on your neck.\nStraighten your right leg out to about a 45-degree angle to the ground while turning your upper body to the left, bringing your right elbow towards the left knee. Make sure your rib cage is moving and not just your elbows.\nNow switch sides and do the same motion on the other side to complete one rep.", 3000, "", " ");
        exerciseDb.addExercise(6, "Bridge", "Lie on your back with your knees bent, feet flat and hip width. Lower your pelvis 2 inches from the floor. Squeeze your glutes and lift your pelvis back to bridge position.", 3000, "", " ");
        exerciseDb.addExercise(7, "Burpee", "Stand tall with your feet shoulder-width apart and your hands at your sides. Quickly lower your hips and place your hands in front of your feet - then kick your feet back into a pushup position. Complete a pushup. Jump your feet back under your hips, extend your body toward the ceiling as you jump up and touch your hands behind your head.", 3000, "", " ");
        exerciseDb.addExercise(8, "Calf Raise", "Stand with feet about shoulder-width apart. Press onto the balls of your feet, lifting your heels off floor. Pause, lower heels back down to start position.", 3000, "", " ");
        exerciseDb.addExercise(9, "Flutter Kicks", "On a flat bench lie facedown with the hips on the edge of the bench, the legs straight with toes high off the floor and with the arms on top of the bench holding on to the front edge.\nSqueeze your glutes and hamstrings and straighten the legs until they are level with the hips. This will be your starting position.\nStart the movement by lifting the left leg higher than the right leg.\nThen lower the left leg as you lift the right leg.\nContinue alternating in this manner until you have done the recommended amount of repetitions for each leg. ", 3000, "", " ");
        exerciseDb.addExercise(10, "High Knees", "Start standing with feet hip-distance apart.\nLift up right knee as high as it will go and raise the opposite arm, then switch quickly so left knee is up before right foot lands. Continue pulling knees up quirky for as long as desired.\n", 3000, "", " ");
        exerciseDb.addExercise(11, "Jumping Jacks", "Jump to a position with the legs spread wide and the hands touching overhead and then return to a position with the feet together and the arms at the sides.", 3000, "", " ");
        exerciseDb.addExercise(12, "Leg Raise", "Lay down with your hands to your sides for support.\nRaise your legs so they are off the ground, keeping the abdominals tight.\nSlowly raise your legs 90 degrees, contracting the abdominal muscles.\nSlowly return to starting position. Do not touch the floor with your feet.", 3000, "", " ");
        exerciseDb.addExercise(13, "Leg Up Crunches", "You can perform straight-leg crunches by lying face up on the floor with your legs straight and then moving your upper body as you would for a standard bent-knee crunch. Alternatively, lie on your back, raise your legs so they're perpendicular to the floor and then perform the standard crunching motion with your torso", 3000, "", " ");
        exerciseDb.addExercise(14, "Lunge", "Push your chest out and take a large step forward with one leg, lowering your rear knee toward the ground while keeping your front shin as vertical as possible. Use the front leg to push yourself back to the starting position.", 3000, "", " ");
        exerciseDb.addExercise(15, "Mountain Climbers", "Start in the push-up position with your arms completely straight and directly beneath your shoulders. Your body should form a straight line from your shoulders to your ankles. Squeeze your abs, lift one foot off the floor and bring your knee up towards your chest while keeping your body in as straight of a line as possible. Return to the starting position and repeat the movement with your opposite leg.", 3000, "", " ");
        // The fifth argument is "s" only for ids 16, 17, 19, 22 and 25; every other exercise
        // passes an empty string there. Whatever reads that column can use it to tell those five
        // rows apart from the rest.
        exerciseDb.addExercise(16, "Plank", "Lie on the floor with elbows directly beneath your shoulders and legs fully extended. Raise your torso into the air until it makes a straight line from your shoulders to your ankles. Tighten your stomach, squeeze your butt.", 3000, "s", " ");
        exerciseDb.addExercise(17, "Plank With Leg Lift", "Position yourself on your elbows and toes, body facing the ground. Without moving your body, lift one leg toward the ceiling. Pause with the leg in this position for a few seconds. Lower your leg back to the ground.", 3000, "s", " ");
        exerciseDb.addExercise(18, "Pushups", "Keeping a prone position with the hands palms down under the shoulders, the balls of the feet on the ground, and the back straight, pushes the body up and lets it down by an alternate straightening and bending of the arms.", 3000, "", " ");
        exerciseDb.addExercise(19, "Side Plank", "Lie on your side. Position yourself on your bottom elbow and the side of your foot. Lift your hips in the air, forming a straight line between your ankles, hips, and shoulders. Brace your abs and squeeze your glutes.", 3000, "s", " ");
        exerciseDb.addExercise(20, "Sit Up", "Lie down on the floor placing your feet either under something that will not move or by having a partner hold them. Your legs should be bent at the knees.\nPlace your hands behind your head and lock them together by clasping your fingers. This is the starting position.\nElevate your upper body so that it creates an imaginary V-shape with your thighs. Breathe out when performing this part of the exercise. \nOnce you feel the contraction for a second, lower your upper body back down to the starting position while inhaling.\nRepeat for the recommended amount of repetitions.", 3000, "", " ");
        exerciseDb.addExercise(21, "Squats", "Drop your hips and sit back until your thighs are parallel with the floor. Pause, then drive through the heels and lift body upwards back to the starting position, squeezing the glutes at the top of the movement. This works the thighs, hips buttocks, quads, hamstrings and lower body.", 3000, "", " ");
        exerciseDb.addExercise(22, "Straight-Arm Plank", "Get into a push-up position on the floor with arms directly beneath your shoulders and hips forming a straight line from your shoulders to your feet. Brace core and hold for the recommended time.", 3000, "s", " ");
        exerciseDb.addExercise(23, "V Crunches", "Lift your upper back off the floor, reaching your hands toward your feet. Lower your legs toward the floor while reaching your arms overhead, keeping your shoulders off the mat and lower back pressed into the mat. Repeat the crunch motion to complete one rep.", 3000, "", " ");
        exerciseDb.addExercise(24, "Vertical leg Crunches", "Lie on your back on a mat or another surface that will be comfortable.\nPlace your hands folded behind your neck.\nBring your legs up, extending them perpendicular to the floor with knees slightly bent.\n", 3000, "", " ");
        exerciseDb.addExercise(25, "Wall Sit", "Stand in front of a wall and lean against it, slide down until your knees are at about 90-degree angles and hold, keeping the abs contracted.", 3000, "s", " ");
        exerciseDb.addExercise(26, "Wide Squat", "Stand in a slightly wider than shoulder-width stance with toes pointed outward. Simultaneously descending hips to ground until thighs become parallel to floor, performing a deep squat. Pause at your lowest point and retract back to starting position.", 3000, "", " ");
        // Id 27 is the highest id written here, and no plan row in seedWorkoutPlans uses a second
        // argument above 27.
        exerciseDb.addExercise(27, "Wide-hands pushup", "Get in the standard pushup position with hands and feet wider than shoulder-width apart. Elbows should be completely locked out and body in a straight line from head to feet. Brace core and slowly lower chest to the ground, pausing for two seconds just above the ground. Engage your pecs and triceps to push back up to the starting position.", 3000, "", " ");
    }

    /**
     * Writes 605 plan rows. By position, the first argument runs from 1 to 30. The second is a
     * number from the exercise range 1 to 27, or 0. The third is 1, 2 or 3, and the fourth varies
     * from row to row. The fifth mostly counts 1, 2, 3 and on within each pair of first and third
     * arguments, and the last is 0 in every call. The calls are grouped by the third argument: 142
     * rows with 1, then 187 with 2, then 269 with 3, and finally seven more with 2.
     */
    private void seedWorkoutPlans() {

        // First group, third argument 1. Each first-argument value here gets five to seven rows,
        // apart from the single-row values described below. For example, value 1 gets five rows,
        // with fifth arguments 1 to 5, whose second arguments are 11, 21, 4, 20 and 16.
        exerciseDb.addPlanEntry(1, 11, 1, 15, 1, 0);
        exerciseDb.addPlanEntry(1, 21, 1, 10, 2, 0);
        exerciseDb.addPlanEntry(1, 4, 1, 8, 3, 0);
        exerciseDb.addPlanEntry(1, 20, 1, 15, 4, 0);
        exerciseDb.addPlanEntry(1, 16, 1, 10, 5, 0);
        exerciseDb.addPlanEntry(2, 11, 1, 18, 1, 0);
        exerciseDb.addPlanEntry(2, 18, 1, 10, 2, 0);
        exerciseDb.addPlanEntry(2, 19, 1, 10, 3, 0);
        exerciseDb.addPlanEntry(2, 14, 1, 10, 4, 0);
        exerciseDb.addPlanEntry(2, 20, 1, 15, 5, 0);
        exerciseDb.addPlanEntry(3, 11, 1, 18, 1, 0);
        exerciseDb.addPlanEntry(3, 20, 1, 10, 2, 0);
        exerciseDb.addPlanEntry(3, 1, 1, 10, 3, 0);
        exerciseDb.addPlanEntry(3, 8, 1, 12, 4, 0);
        exerciseDb.addPlanEntry(3, 16, 1, 15, 5, 0);
        exerciseDb.addPlanEntry(4, 21, 1, 11, 1, 0);
        exerciseDb.addPlanEntry(4, 4, 1, 9, 2, 0);
        exerciseDb.addPlanEntry(4, 6, 1, 10, 3, 0);
        exerciseDb.addPlanEntry(4, 13, 1, 8, 4, 0);
        exerciseDb.addPlanEntry(4, 12, 1, 10, 5, 0);
        exerciseDb.addPlanEntry(5, 11, 1, 20, 1, 0);
        exerciseDb.addPlanEntry(5, 18, 1, 8, 2, 0);
        exerciseDb.addPlanEntry(5, 6, 1, 10, 3, 0);
        exerciseDb.addPlanEntry(5, 14, 1, 7, 4, 0);
        exerciseDb.addPlanEntry(5, 16, 1, 20, 5, 0);
        // This is the first single-row entry, with 0 as both its second and fourth argument. In
        // each of the three main groups, the first-argument values 6, 12, 18, 23 and 27 get only
        // one row of this kind instead of a list of numbered rows.
        exerciseDb.addPlanEntry(6, 0, 1, 0, 0, 0);
        exerciseDb.addPlanEntry(7, 26, 1, 10, 1, 0);
        exerciseDb.addPlanEntry(7, 8, 1, 15, 2, 0);
        exerciseDb.addPlanEntry(7, 4, 1, 10, 3, 0);
        exerciseDb.addPlanEntry(7, 19, 1, 15, 4, 0);
        exerciseDb.addPlanEntry(7, 20, 1, 17, 5, 0);
        exerciseDb.addPlanEntry(8, 11, 1, 22, 1, 0);
        exerciseDb.addPlanEntry(8, 26, 1, 8, 2, 0);
        exerciseDb.addPlanEntry(8, 15, 1, 12, 3, 0);
        exerciseDb.addPlanEntry(8, 14, 1, 12, 4, 0);
        exerciseDb.addPlanEntry(8, 25, 1, 12, 5, 0);
        exerciseDb.addPlanEntry(9, 11, 1, 25, 1, 0);
        exerciseDb.addPlanEntry(9, 21, 1, 13, 2, 0);
        exerciseDb.addPlanEntry(9, 18, 1, 11, 3, 0);
        exerciseDb.addPlanEntry(9, 20, 1, 20, 4, 0);
        exerciseDb.addPlanEntry(9, 16, 1, 25, 5, 0);
        exerciseDb.addPlanEntry(10, 26, 1, 15, 1, 0);
        exerciseDb.addPlanEntry(10, 6, 1, 17, 2, 0);
        exerciseDb.addPlanEntry(10, 4, 1, 10, 3, 0);
        exerciseDb.addPlanEntry(10, 12, 1, 10, 4, 0);
        exerciseDb.addPlanEntry(10, 19, 1, 15, 5, 0);
        exerciseDb.addPlanEntry(11, 15, 1, 14, 1, 0);
        exerciseDb.addPlanEntry(11, 14, 1, 10, 2, 0);
        exerciseDb.addPlanEntry(11, 25, 1, 10, 3, 0);
        exerciseDb.addPlanEntry(11, 20, 1, 30, 4, 0);
        exerciseDb.addPlanEntry(11, 6, 1, 20, 5, 0);
        exerciseDb.addPlanEntry(11, 12, 1, 15, 6, 0);
        exerciseDb.addPlanEntry(12, 0, 1, 0, 0, 0);
        exerciseDb.addPlanEntry(13, 11, 1, 30, 1, 0);
        exerciseDb.addPlanEntry(13, 4, 1, 12, 2, 0);
        exerciseDb.addPlanEntry(13, 21, 1, 15, 3, 0);
        exerciseDb.addPlanEntry(13, 18, 1, 13, 4, 0);
        exerciseDb.addPlanEntry(13, 8, 1, 15, 5, 0);
        exerciseDb.addPlanEntry(13, 19, 1, 20, 6, 0);
        exerciseDb.addPlanEntry(14, 6, 1, 12, 1, 0);
        exerciseDb.addPlanEntry(14, 14, 1, 12, 2, 0);
        exerciseDb.addPlanEntry(14, 8, 1, 15, 3, 0);
        exerciseDb.addPlanEntry(14, 26, 1, 8, 4, 0);
        exerciseDb.addPlanEntry(14, 12, 1, 18, 5, 0);
        exerciseDb.addPlanEntry(15, 17, 1, 15, 1, 0);
        exerciseDb.addPlanEntry(15, 21, 1, 18, 2, 0);
        exerciseDb.addPlanEntry(15, 18, 1, 15, 3, 0);
        exerciseDb.addPlanEntry(15, 11, 1, 30, 4, 0);
        exerciseDb.addPlanEntry(15, 16, 1, 30, 5, 0);
        exerciseDb.addPlanEntry(16, 6, 1, 15, 1, 0);
        exerciseDb.addPlanEntry(16, 21, 1, 10, 2, 0);
        exerciseDb.addPlanEntry(16, 20, 1, 11, 3, 0);
        exerciseDb.addPlanEntry(16, 22, 1, 25, 4, 0);
        exerciseDb.addPlanEntry(16, 16, 1, 30, 5, 0);
        exerciseDb.addPlanEntry(17, 26, 1, 16, 1, 0);
        exerciseDb.addPlanEntry(17, 14, 1, 11, 2, 0);
        exerciseDb.addPlanEntry(17, 15, 1, 14, 3, 0);
        exerciseDb.addPlanEntry(17, 8, 1, 17, 4, 0);
        exerciseDb.addPlanEntry(17, 4, 1, 12, 5, 0);
        exerciseDb.addPlanEntry(18, 0, 1, 0, 0, 0);
        exerciseDb.addPlanEntry(19, 13, 1, 13, 1, 0);
        exerciseDb.addPlanEntry(19, 4, 1, 10, 2, 0);
        exerciseDb.addPlanEntry(19, 2, 1, 15, 3, 0);
        exerciseDb.addPlanEntry(19, 15, 1, 15, 4, 0);
        exerciseDb.addPlanEntry(19, 25, 1, 30, 5, 0);
        exerciseDb.addPlanEntry(19, 12, 1, 18, 6, 0);
        exerciseDb.addPlanEntry(20, 16, 1, 35, 1, 0);
        exerciseDb.addPlanEntry(20, 21, 1, 18, 2, 0);
        exerciseDb.addPlanEntry(20, 2, 1, 12, 3, 0);
        exerciseDb.addPlanEntry(20, 15, 1, 15, 4, 0);
        exerciseDb.addPlanEntry(20, 19, 1, 25, 5, 0);
        exerciseDb.addPlanEntry(20, 12, 1, 18, 6, 0);
        exerciseDb.addPlanEntry(20, 4, 1, 18, 7, 0);
        exerciseDb.addPlanEntry(21, 8, 1, 15, 1, 0);
        exerciseDb.addPlanEntry(21, 2, 1, 12, 2, 0);
        exerciseDb.addPlanEntry(21, 11, 1, 25, 3, 0);
        exerciseDb.addPlanEntry(21, 15, 1, 17, 4, 0);
        exerciseDb.addPlanEntry(21, 20, 1, 12, 5, 0);
        exerciseDb.addPlanEntry(22, 12, 1, 15, 1, 0);
        exerciseDb.addPlanEntry(22, 11, 1, 30, 2, 0);
        exerciseDb.addPlanEntry(22, 14, 1, 12, 3, 0);
        exerciseDb.addPlanEntry(22, 18, 1, 15, 4, 0);
        exerciseDb.addPlanEntry(22, 19, 1, 17, 5, 0);
        exerciseDb.addPlanEntry(22, 21, 1, 22, 6, 0);
        exerciseDb.addPlanEntry(23, 0, 1, 0, 1, 0);
        exerciseDb.addPlanEntry(24, 2, 1, 15, 0, 0);
        exerciseDb.addPlanEntry(24, 17, 1, 20, 1, 0);
        exerciseDb.addPlanEntry(24, 6, 1, 15, 2, 0);
        exerciseDb.addPlanEntry(24, 12, 1, 20, 3, 0);
        exerciseDb.addPlanEntry(24, 15, 1, 20, 4, 0);
        exerciseDb.addPlanEntry(24, 13, 1, 20, 5, 0);
        exerciseDb.addPlanEntry(24, 25, 1, 25, 6, 0);
        exerciseDb.addPlanEntry(25, 26, 1, 15, 1, 0);
        exerciseDb.addPlanEntry(25, 18, 1, 22, 2, 0);
        exerciseDb.addPlanEntry(25, 2, 1, 12, 3, 0);
        exerciseDb.addPlanEntry(25, 20, 1, 15, 4, 0);
        exerciseDb.addPlanEntry(25, 25, 1, 15, 5, 0);
        exerciseDb.addPlanEntry(26, 11, 1, 17, 1, 0);
        exerciseDb.addPlanEntry(26, 2, 1, 12, 2, 0);
        exerciseDb.addPlanEntry(26, 15, 1, 12, 3, 0);
        exerciseDb.addPlanEntry(26, 16, 1, 15, 4, 0);
        exerciseDb.addPlanEntry(26, 17, 1, 22, 5, 0);
        exerciseDb.addPlanEntry(27, 0, 1, 0, 0, 0);
        exerciseDb.addPlanEntry(28, 15, 1, 15, 1, 0);
        exerciseDb.addPlanEntry(28, 11, 1, 20, 2, 0);
        exerciseDb.addPlanEntry(28, 18, 1, 25, 3, 0);
        exerciseDb.addPlanEntry(28, 2, 1, 15, 4, 0);
        exerciseDb.addPlanEntry(28, 16, 1, 20, 5, 0);
        exerciseDb.addPlanEntry(29, 17, 1, 25, 1, 0);
        exerciseDb.addPlanEntry(29, 15, 1, 20, 2, 0);
        exerciseDb.addPlanEntry(29, 2, 1, 17, 3, 0);
        exerciseDb.addPlanEntry(29, 11, 1, 25, 4, 0);
        exerciseDb.addPlanEntry(29, 6, 1, 22, 5, 0);
        exerciseDb.addPlanEntry(29, 16, 1, 25, 6, 0);
        exerciseDb.addPlanEntry(29, 27, 1, 20, 7, 0);
        exerciseDb.addPlanEntry(30, 11, 1, 30, 1, 0);
        exerciseDb.addPlanEntry(30, 25, 1, 25, 2, 0);
        exerciseDb.addPlanEntry(30, 15, 1, 25, 3, 0);
        exerciseDb.addPlanEntry(30, 2, 1, 20, 4, 0);
        exerciseDb.addPlanEntry(30, 16, 1, 30, 5, 0);
        exerciseDb.addPlanEntry(30, 18, 1, 25, 6, 0);
        exerciseDb.addPlanEntry(30, 26, 1, 25, 7, 0);
        // Second group, third argument 2, with longer lists than the first group. Value 1 now has
        // seven rows instead of five, and the values from 14 on have eight rows each.
        exerciseDb.addPlanEntry(1, 21, 2, 20, 1, 0);
        exerciseDb.addPlanEntry(1, 14, 2, 15, 2, 0);
        exerciseDb.addPlanEntry(1, 3, 2, 14, 3, 0);
        exerciseDb.addPlanEntry(1, 4, 2, 15, 4, 0);
        exerciseDb.addPlanEntry(1, 8, 2, 12, 5, 0);
        exerciseDb.addPlanEntry(1, 18, 2, 12, 6, 0);
        exerciseDb.addPlanEntry(1, 16, 2, 40, 7, 0);
        exerciseDb.addPlanEntry(2, 5, 2, 12, 1, 0);
        exerciseDb.addPlanEntry(2, 26, 2, 14, 2, 0);
        exerciseDb.addPlanEntry(2, 10, 2, 14, 3, 0);
        exerciseDb.addPlanEntry(2, 14, 2, 15, 4, 0);
        exerciseDb.addPlanEntry(2, 27, 2, 15, 5, 0);
        exerciseDb.addPlanEntry(2, 13, 2, 15, 6, 0);
        exerciseDb.addPlanEntry(2, 12, 2, 16, 7, 0);
        exerciseDb.addPlanEntry(3, 11, 2, 30, 1, 0);
        exerciseDb.addPlanEntry(3, 26, 2, 20, 2, 0);
        exerciseDb.addPlanEntry(3, 20, 2, 20, 3, 0);
        exerciseDb.addPlanEntry(3, 10, 2, 16, 4, 0);
        exerciseDb.addPlanEntry(3, 3, 2, 30, 5, 0);
        exerciseDb.addPlanEntry(3, 25, 2, 45, 6, 0);
        exerciseDb.addPlanEntry(3, 19, 2, 35, 7, 0);
        exerciseDb.addPlanEntry(4, 26, 2, 18, 1, 0);
        exerciseDb.addPlanEntry(4, 14, 2, 18, 2, 0);
        exerciseDb.addPlanEntry(4, 24, 2, 25, 3, 0);
        exerciseDb.addPlanEntry(4, 6, 2, 20, 4, 0);
        exerciseDb.addPlanEntry(4, 20, 2, 20, 5, 0);
        exerciseDb.addPlanEntry(4, 7, 2, 12, 6, 0);
        exerciseDb.addPlanEntry(4, 17, 2, 30, 7, 0);
        exerciseDb.addPlanEntry(5, 21, 2, 22, 1, 0);
        exerciseDb.addPlanEntry(5, 18, 2, 15, 2, 0);
        exerciseDb.addPlanEntry(5, 14, 2, 15, 3, 0);
        exerciseDb.addPlanEntry(5, 8, 2, 25, 4, 0);
        exerciseDb.addPlanEntry(5, 12, 2, 20, 5, 0);
        exerciseDb.addPlanEntry(5, 10, 2, 15, 6, 0);
        exerciseDb.addPlanEntry(5, 16, 2, 45, 7, 0);
        exerciseDb.addPlanEntry(6, 0, 2, 0, 0, 0);
        exerciseDb.addPlanEntry(7, 7, 2, 16, 1, 0);
        exerciseDb.addPlanEntry(7, 2, 2, 16, 2, 0);
        exerciseDb.addPlanEntry(7, 10, 2, 14, 3, 0);
        exerciseDb.addPlanEntry(7, 14, 2, 12, 4, 0);
        exerciseDb.addPlanEntry(7, 11, 2, 25, 5, 0);
        exerciseDb.addPlanEntry(7, 25, 2, 50, 6, 0);
        exerciseDb.addPlanEntry(7, 24, 2, 16, 7, 0);
        exerciseDb.addPlanEntry(8, 7, 2, 20, 1, 0);
        exerciseDb.addPlanEntry(8, 14, 2, 15, 2, 0);
        exerciseDb.addPlanEntry(8, 27, 2, 16, 3, 0);
        exerciseDb.addPlanEntry(8, 26, 2, 20, 4, 0);
        exerciseDb.addPlanEntry(8, 20, 2, 15, 5, 0);
        exerciseDb.addPlanEntry(8, 15, 2, 16, 6, 0);
        exerciseDb.addPlanEntry(8, 22, 2, 40, 7, 0);
        exerciseDb.addPlanEntry(9, 22, 2, 40, 1, 0);
        exerciseDb.addPlanEntry(9, 21, 2, 25, 2, 0);
        exerciseDb.addPlanEntry(9, 4, 2, 15, 3, 0);
        exerciseDb.addPlanEntry(9, 7, 2, 10, 4, 0);
        exerciseDb.addPlanEntry(9, 26, 2, 20, 5, 0);
        exerciseDb.addPlanEntry(9, 3, 2, 20, 6, 0);
        exerciseDb.addPlanEntry(9, 16, 2, 40, 7, 0);
        exerciseDb.addPlanEntry(10, 11, 2, 26, 1, 0);
        exerciseDb.addPlanEntry(10, 13, 2, 16, 2, 0);
        exerciseDb.addPlanEntry(10, 12, 2, 25, 3, 0);
        exerciseDb.addPlanEntry(10, 18, 2, 12, 4, 0);
        exerciseDb.addPlanEntry(10, 17, 2, 15, 5, 0);
        exerciseDb.addPlanEntry(10, 20, 2, 20, 6, 0);
        exerciseDb.addPlanEntry(10, 6, 2, 20, 7, 0);
        // In this group the first argument jumps from 10 to 12. The rows for value 11 with third
        // argument 2 come from the last seven calls of the method instead, so they are inserted
        // after the whole third group.
        exerciseDb.addPlanEntry(12, 0, 2, 0, 0, 0);
        exerciseDb.addPlanEntry(13, 11, 2, 30, 1, 0);
        exerciseDb.addPlanEntry(13, 9, 2, 15, 2, 0);
        exerciseDb.addPlanEntry(13, 13, 2, 14, 3, 0);
        exerciseDb.addPlanEntry(13, 26, 2, 15, 4, 0);
        exerciseDb.addPlanEntry(13, 15, 2, 15, 5, 0);
        exerciseDb.addPlanEntry(13, 4, 2, 16, 6, 0);
        exerciseDb.addPlanEntry(13, 22, 2, 10, 7, 0);
        exerciseDb.addPlanEntry(14, 17, 2, 26, 1, 0);
        exerciseDb.addPlanEntry(14, 18, 2, 15, 2, 0);
        exerciseDb.addPlanEntry(14, 26, 2, 22, 3, 0);
        exerciseDb.addPlanEntry(14, 6, 2, 22, 4, 0);
        exerciseDb.addPlanEntry(14, 11, 2, 20, 5, 0);
        exerciseDb.addPlanEntry(14, 12, 2, 20, 6, 0);
        exerciseDb.addPlanEntry(14, 10, 2, 18, 7, 0);
        exerciseDb.addPlanEntry(14, 19, 2, 40, 8, 0);
        exerciseDb.addPlanEntry(15, 10, 2, 25, 1, 0);
        exerciseDb.addPlanEntry(15, 7, 2, 12, 2, 0);
        exerciseDb.addPlanEntry(15, 27, 2, 12, 3, 0);
        exerciseDb.addPlanEntry(15, 21, 2, 25, 4, 0);
        exerciseDb.addPlanEntry(15, 18, 2, 15, 5, 0);
        exerciseDb.addPlanEntry(15, 15, 2, 20, 6, 0);
        exerciseDb.addPlanEntry(15, 25, 2, 55, 7, 0);
        exerciseDb.addPlanEntry(15, 19, 2, 30, 8, 0);
        exerciseDb.addPlanEntry(16, 1, 2, 30, 1, 0);
        exerciseDb.addPlanEntry(16, 18, 2, 16, 2, 0);
        exerciseDb.addPlanEntry(16, 14, 2, 16, 3, 0);
        exerciseDb.addPlanEntry(16, 8, 2, 30, 4, 0);
        exerciseDb.addPlanEntry(16, 12, 2, 25, 5, 0);
        exerciseDb.addPlanEntry(16, 23, 2, 20, 6, 0);
        exerciseDb.addPlanEntry(16, 2, 2, 20, 7, 0);
        exerciseDb.addPlanEntry(16, 16, 2, 45, 8, 0);
        exerciseDb.addPlanEntry(17, 11, 2, 25, 1, 0);
        exerciseDb.addPlanEntry(17, 27, 2, 18, 2, 0);
        exerciseDb.addPlanEntry(17, 23, 2, 15, 3, 0);
        exerciseDb.addPlanEntry(17, 4, 2, 17, 4, 0);
        exerciseDb.addPlanEntry(17, 7, 2, 15, 5, 0);
        exerciseDb.addPlanEntry(17, 6, 2, 18, 6, 0);
        exerciseDb.addPlanEntry(17, 22, 2, 8, 7, 0);
        exerciseDb.addPlanEntry(17, 20, 2, 20, 8, 0);
        exerciseDb.addPlanEntry(18, 0, 2, 0, 0, 0);
        exerciseDb.addPlanEntry(19, 8, 2, 32, 1, 0);
        exerciseDb.addPlanEntry(19, 7, 2, 16, 2, 0);
        exerciseDb.addPlanEntry(19, 26, 2, 25, 3, 0);
        exerciseDb.addPlanEntry(19, 15, 2, 20, 4, 0);
        exerciseDb.addPlanEntry(19, 23, 2, 18, 5, 0);
        exerciseDb.addPlanEntry(19, 21, 2, 16, 6, 0);
        exerciseDb.addPlanEntry(19, 12, 2, 18, 7, 0);
        exerciseDb.addPlanEntry(19, 22, 2, 45, 8, 0);
        exerciseDb.addPlanEntry(20, 1, 2, 30, 1, 0);
        exerciseDb.addPlanEntry(20, 17, 2, 15, 2, 0);
        exerciseDb.addPlanEntry(20, 2, 2, 20, 3, 0);
        exerciseDb.addPlanEntry(20, 4, 2, 17, 4, 0);
        exerciseDb.addPlanEntry(20, 25, 2, 50, 5, 0);
        exerciseDb.addPlanEntry(20, 5, 2, 26, 6, 0);
        exerciseDb.addPlanEntry(20, 24, 2, 20, 7, 0);
        exerciseDb.addPlanEntry(20, 22, 2, 35, 8, 0);
        exerciseDb.addPlanEntry(21, 11, 2, 22, 1, 0);
        exerciseDb.addPlanEntry(21, 8, 2, 20, 2, 0);
        exerciseDb.addPlanEntry(21, 7, 2, 14, 3, 0);
        exerciseDb.addPlanEntry(21, 13, 2, 25, 4, 0);
        exerciseDb.addPlanEntry(21, 14, 2, 15, 5, 0);
        exerciseDb.addPlanEntry(21, 10, 2, 24, 6, 0);
        exerciseDb.addPlanEntry(21, 2, 2, 12, 7, 0);
        exerciseDb.addPlanEntry(21, 6, 2, 18, 8, 0);
        exerciseDb.addPlanEntry(22, 15, 2, 18, 1, 0);
        exerciseDb.addPlanEntry(22, 19, 2, 30, 2, 0);
        exerciseDb.addPlanEntry(22, 8, 2, 20, 3, 0);
        exerciseDb.addPlanEntry(22, 10, 2, 15, 4, 0);
        exerciseDb.addPlanEntry(22, 23, 2, 18, 5, 0);
        exerciseDb.addPlanEntry(22, 18, 2, 22, 6, 0);
        exerciseDb.addPlanEntry(22, 1, 2, 15, 7, 0);
        exerciseDb.addPlanEntry(22, 9, 2, 20, 8, 0);
        exerciseDb.addPlanEntry(23, 0, 2, 0, 0, 0);
        exerciseDb.addPlanEntry(24, 9, 2, 12, 1, 0);
        exerciseDb.addPlanEntry(24, 7, 2, 15, 2, 0);
        exerciseDb.addPlanEntry(24, 23, 2, 22, 3, 0);
        exerciseDb.addPlanEntry(24, 17, 2, 15, 4, 0);
        exerciseDb.addPlanEntry(24, 5, 2, 15, 5, 0);
        exerciseDb.addPlanEntry(24, 12, 2, 25, 6, 0);
        exerciseDb.addPlanEntry(24, 26, 2, 22, 7, 0);
        exerciseDb.addPlanEntry(24, 24, 2, 30, 8, 0);
        exerciseDb.addPlanEntry(25, 1, 2, 25, 1, 0);
        exerciseDb.addPlanEntry(25, 9, 2, 15, 2, 0);
        exerciseDb.addPlanEntry(25, 7, 2, 25, 3, 0);
        exerciseDb.addPlanEntry(25, 11, 2, 30, 4, 0);
        exerciseDb.addPlanEntry(25, 17, 2, 25, 5, 0);
        exerciseDb.addPlanEntry(25, 23, 2, 20, 6, 0);
        exerciseDb.addPlanEntry(25, 21, 2, 25, 7, 0);
        exerciseDb.addPlanEntry(25, 5, 2, 20, 8, 0);
        exerciseDb.addPlanEntry(26, 4, 2, 15, 1, 0);
        exerciseDb.addPlanEntry(26, 6, 2, 25, 2, 0);
        exerciseDb.addPlanEntry(26, 13, 2, 18, 3, 0);
        exerciseDb.addPlanEntry(26, 23, 2, 27, 4, 0);
        exerciseDb.addPlanEntry(26, 25, 2, 24, 5, 0);
        exerciseDb.addPlanEntry(26, 9, 2, 20, 6, 0);
        exerciseDb.addPlanEntry(26, 17, 2, 20, 7, 0);
        exerciseDb.addPlanEntry(26, 8, 2, 25, 8, 0);
        exerciseDb.addPlanEntry(27, 0, 2, 0, 0, 0);
        exerciseDb.addPlanEntry(28, 1, 2, 25, 1, 0);
        exerciseDb.addPlanEntry(28, 22, 2, 30, 2, 0);
        exerciseDb.addPlanEntry(28, 24, 2, 18, 3, 0);
        exerciseDb.addPlanEntry(28, 9, 2, 22, 4, 0);
        exerciseDb.addPlanEntry(28, 7, 2, 18, 5, 0);
        exerciseDb.addPlanEntry(28, 2, 2, 22, 6, 0);
        exerciseDb.addPlanEntry(28, 18, 2, 30, 7, 0);
        exerciseDb.addPlanEntry(28, 25, 2, 45, 8, 0);
        exerciseDb.addPlanEntry(29, 1, 2, 30, 1, 0);
        exerciseDb.addPlanEntry(29, 17, 2, 18, 2, 0);
        exerciseDb.addPlanEntry(29, 6, 2, 25, 3, 0);
        exerciseDb.addPlanEntry(29, 5, 2, 22, 4, 0);
        exerciseDb.addPlanEntry(29, 7, 2, 22, 5, 0);
        exerciseDb.addPlanEntry(29, 18, 2, 30, 6, 0);
        exerciseDb.addPlanEntry(29, 14, 2, 25, 7, 0);
        exerciseDb.addPlanEntry(29, 3, 2, 22, 8, 0);
        exerciseDb.addPlanEntry(30, 5, 2, 30, 1, 0);
        exerciseDb.addPlanEntry(30, 7, 2, 25, 2, 0);
        exerciseDb.addPlanEntry(30, 23, 2, 30, 3, 0);
        exerciseDb.addPlanEntry(30, 22, 2, 30, 4, 0);
        exerciseDb.addPlanEntry(30, 25, 2, 25, 5, 0);
        exerciseDb.addPlanEntry(30, 9, 2, 25, 6, 0);
        exerciseDb.addPlanEntry(30, 10, 2, 35, 7, 0);
        exerciseDb.addPlanEntry(30, 15, 2, 30, 8, 0);
        // Third group, third argument 3. Values up to 13 get ten rows and values from 14 on get
        // eleven, apart from the single-row values. Within one list the same second argument can
        // appear more than once at different positions. For example, value 1 passes 7 at positions
        // 2 and 7, so code reading these rows cannot assume that the second argument is unique
        // within a list.
        exerciseDb.addPlanEntry(1, 15, 3, 25, 1, 0);
        exerciseDb.addPlanEntry(1, 7, 3, 15, 2, 0);
        exerciseDb.addPlanEntry(1, 18, 3, 20, 3, 0);
        exerciseDb.addPlanEntry(1, 2, 3, 20, 4, 0);
        exerciseDb.addPlanEntry(1, 4, 3, 18, 5, 0);
        exerciseDb.addPlanEntry(1, 23, 3, 15, 6, 0);
        exerciseDb.addPlanEntry(1, 7, 3, 15, 7, 0);
        exerciseDb.addPlanEntry(1, 21, 3, 25, 8, 0);
        exerciseDb.addPlanEntry(1, 17, 3, 40, 9, 0);
        exerciseDb.addPlanEntry(1, 20, 3, 24, 10, 0);
        exerciseDb.addPlanEntry(2, 14, 3, 30, 1, 0);
        exerciseDb.addPlanEntry(2, 27, 3, 15, 2, 0);
        exerciseDb.addPlanEntry(2, 10, 3, 15, 3, 0);
        exerciseDb.addPlanEntry(2, 12, 3, 16, 4, 0);
        exerciseDb.addPlanEntry(2, 20, 3, 20, 5, 0);
        exerciseDb.addPlanEntry(2, 25, 3, 50, 6, 0);
        exerciseDb.addPlanEntry(2, 24, 3, 15, 7, 0);
        exerciseDb.addPlanEntry(2, 9, 3, 20, 8, 0);
        exerciseDb.addPlanEntry(2, 16, 3, 60, 9, 0);
        exerciseDb.addPlanEntry(2, 16, 3, 60, 10, 0);
        exerciseDb.addPlanEntry(3, 16, 3, 50, 1, 0);
        exerciseDb.addPlanEntry(3, 26, 3, 25, 2, 0);
        exerciseDb.addPlanEntry(3, 6, 3, 25, 3, 0);
        exerciseDb.addPlanEntry(3, 18, 3, 15, 4, 0);
        exerciseDb.addPlanEntry(3, 13, 3, 16, 5, 0);
        exerciseDb.addPlanEntry(3, 14, 3, 20, 6, 0);
        exerciseDb.addPlanEntry(3, 8, 3, 25, 7, 0);
        exerciseDb.addPlanEntry(3, 3, 3, 15, 8, 0);
        exerciseDb.addPlanEntry(3, 20, 3, 25, 9, 0);
        exerciseDb.addPlanEntry(3, 19, 3, 50, 10, 0);
        exerciseDb.addPlanEntry(4, 20, 3, 25, 1, 0);
        exerciseDb.addPlanEntry(4, 26, 3, 20, 2, 0);
        exerciseDb.addPlanEntry(4, 27, 3, 20, 3, 0);
        exerciseDb.addPlanEntry(4, 15, 3, 16, 4, 0);
        exerciseDb.addPlanEntry(4, 21, 3, 30, 5, 0);
        exerciseDb.addPlanEntry(4, 9, 3, 25, 6, 0);
        exerciseDb.addPlanEntry(4, 3, 3, 26, 7, 0);
        exerciseDb.addPlanEntry(4, 19, 3, 12, 8, 0);
        exerciseDb.addPlanEntry(4, 2, 3, 15, 9, 0);
        exerciseDb.addPlanEntry(4, 23, 3, 12, 10, 0);
        exerciseDb.addPlanEntry(5, 6, 3, 25, 1, 0);
        exerciseDb.addPlanEntry(5, 21, 3, 20, 2, 0);
        exerciseDb.addPlanEntry(5, 11, 3, 25, 3, 0);
        exerciseDb.addPlanEntry(5, 12, 3, 25, 4, 0);
        exerciseDb.addPlanEntry(5, 10, 3, 20, 5, 0);
        exerciseDb.addPlanEntry(5, 18, 3, 20, 6, 0);
        exerciseDb.addPlanEntry(5, 6, 3, 25, 7, 0);
        exerciseDb.addPlanEntry(5, 19, 3, 35, 8, 0);
        exerciseDb.addPlanEntry(5, 16, 3, 60, 9, 0);
        exerciseDb.addPlanEntry(5, 20, 3, 20, 10, 0);
        exerciseDb.addPlanEntry(6, 0, 3, 0, 0, 0);
        exerciseDb.addPlanEntry(7, 14, 3, 30, 1, 0);
        exerciseDb.addPlanEntry(7, 8, 3, 22, 2, 0);
        exerciseDb.addPlanEntry(7, 23, 3, 20, 3, 0);
        exerciseDb.addPlanEntry(7, 18, 3, 18, 4, 0);
        exerciseDb.addPlanEntry(7, 10, 3, 20, 5, 0);
        exerciseDb.addPlanEntry(7, 22, 3, 15, 6, 0);
        exerciseDb.addPlanEntry(7, 24, 3, 20, 7, 0);
        exerciseDb.addPlanEntry(7, 7, 3, 15, 8, 0);
        exerciseDb.addPlanEntry(7, 17, 3, 15, 9, 0);
        exerciseDb.addPlanEntry(7, 25, 3, 50, 10, 0);
        exerciseDb.addPlanEntry(8, 15, 3, 25, 1, 0);
        exerciseDb.addPlanEntry(8, 7, 3, 18, 2, 0);
        exerciseDb.addPlanEntry(8, 18, 3, 22, 3, 0);
        exerciseDb.addPlanEntry(8, 21, 3, 25, 4, 0);
        exerciseDb.addPlanEntry(8, 4, 3, 18, 5, 0);
        exerciseDb.addPlanEntry(8, 9, 3, 18, 6, 0);
        exerciseDb.addPlanEntry(8, 19, 3, 30, 7, 0);
        exerciseDb.addPlanEntry(8, 21, 3, 20, 8, 0);
        exerciseDb.addPlanEntry(8, 22, 3, 50, 9, 0);
        exerciseDb.addPlanEntry(8, 20, 3, 28, 10, 0);
        exerciseDb.addPlanEntry(9, 8, 3, 25, 1, 0);
        exerciseDb.addPlanEntry(9, 15, 3, 25, 2, 0);
        exerciseDb.addPlanEntry(9, 6, 3, 25, 3, 0);
        exerciseDb.addPlanEntry(9, 27, 3, 18, 4, 0);
        exerciseDb.addPlanEntry(9, 14, 3, 22, 5, 0);
        exerciseDb.addPlanEntry(9, 1, 3, 30, 6, 0);
        exerciseDb.addPlanEntry(9, 3, 3, 30, 7, 0);
        exerciseDb.addPlanEntry(9, 5, 3, 25, 8, 0);
        exerciseDb.addPlanEntry(9, 2, 3, 25, 9, 0);
        exerciseDb.addPlanEntry(9, 19, 3, 45, 10, 0);
        exerciseDb.addPlanEntry(10, 10, 3, 25, 1, 0);
        exerciseDb.addPlanEntry(10, 27, 3, 22, 2, 0);
        exerciseDb.addPlanEntry(10, 15, 3, 20, 3, 0);
        exerciseDb.addPlanEntry(10, 14, 3, 24, 4, 0);
        exerciseDb.addPlanEntry(10, 12, 3, 20, 5, 0);
        exerciseDb.addPlanEntry(10, 18, 3, 25, 6, 0);
        exerciseDb.addPlanEntry(10, 4, 3, 22, 7, 0);
        exerciseDb.addPlanEntry(10, 2, 3, 22, 8, 0);
        exerciseDb.addPlanEntry(10, 22, 3, 14, 9, 0);
        exerciseDb.addPlanEntry(10, 20, 3, 30, 10, 0);
        exerciseDb.addPlanEntry(11, 23, 3, 25, 1, 0);
        exerciseDb.addPlanEntry(11, 21, 3, 12, 2, 0);
        exerciseDb.addPlanEntry(11, 18, 3, 16, 3, 0);
        exerciseDb.addPlanEntry(11, 6, 3, 20, 4, 0);
        exerciseDb.addPlanEntry(11, 24, 3, 30, 5, 0);
        exerciseDb.addPlanEntry(11, 21, 3, 25, 6, 0);
        exerciseDb.addPlanEntry(11, 6, 3, 30, 7, 0);
        exerciseDb.addPlanEntry(11, 19, 3, 45, 8, 0);
        exerciseDb.addPlanEntry(11, 23, 3, 15, 9, 0);
        exerciseDb.addPlanEntry(11, 5, 3, 15, 10, 0);
        exerciseDb.addPlanEntry(12, 0, 3, 0, 0, 0);
        exerciseDb.addPlanEntry(13, 15, 3, 25, 1, 0);
        exerciseDb.addPlanEntry(13, 11, 3, 20, 2, 0);
        exerciseDb.addPlanEntry(13, 7, 3, 20, 3, 0);
        exerciseDb.addPlanEntry(13, 4, 3, 16, 4, 0);
        exerciseDb.addPlanEntry(13, 12, 3, 15, 5, 0);
        exerciseDb.addPlanEntry(13, 7, 3, 20, 6, 0);
        exerciseDb.addPlanEntry(13, 20, 3, 20, 7, 0);
        exerciseDb.addPlanEntry(13, 18, 3, 20, 8, 0);
        exerciseDb.addPlanEntry(13, 13, 3, 15, 9, 0);
        exerciseDb.addPlanEntry(13, 25, 3, 60, 10, 0);
        exerciseDb.addPlanEntry(14, 1, 3, 30, 1, 0);
        exerciseDb.addPlanEntry(14, 3, 3, 20, 2, 0);
        exerciseDb.addPlanEntry(14, 16, 3, 60, 3, 0);
        exerciseDb.addPlanEntry(14, 18, 3, 20, 4, 0);
        exerciseDb.addPlanEntry(14, 13, 3, 20, 5, 0);
        exerciseDb.addPlanEntry(14, 26, 3, 20, 6, 0);
        exerciseDb.addPlanEntry(14, 27, 3, 20, 7, 0);
        exerciseDb.addPlanEntry(14, 9, 3, 15, 8, 0);
        exerciseDb.addPlanEntry(14, 21, 3, 15, 9, 0);
        exerciseDb.addPlanEntry(14, 16, 3, 60, 10, 0);
        exerciseDb.addPlanEntry(14, 23, 3, 24, 11, 0);
        exerciseDb.addPlanEntry(15, 11, 3, 25, 1, 0);
        exerciseDb.addPlanEntry(15, 15, 3, 30, 2, 0);
        exerciseDb.addPlanEntry(15, 6, 3, 30, 3, 0);
        exerciseDb.addPlanEntry(15, 4, 3, 20, 4, 0);
        exerciseDb.addPlanEntry(15, 22, 3, 25, 5, 0);
        exerciseDb.addPlanEntry(15, 9, 3, 20, 6, 0);
        exerciseDb.addPlanEntry(15, 2, 3, 22, 7, 0);
        exerciseDb.addPlanEntry(15, 19, 3, 25, 8, 0);
        exerciseDb.addPlanEntry(15, 10, 3, 12, 9, 0);
        exerciseDb.addPlanEntry(15, 13, 3, 10, 10, 0);
        exerciseDb.addPlanEntry(15, 24, 3, 25, 11, 0);
        exerciseDb.addPlanEntry(16, 21, 3, 30, 1, 0);
        exerciseDb.addPlanEntry(16, 7, 3, 15, 2, 0);
        exerciseDb.addPlanEntry(16, 21, 3, 30, 3, 0);
        exerciseDb.addPlanEntry(16, 20, 3, 25, 4, 0);
        exerciseDb.addPlanEntry(16, 21, 3, 25, 5, 0);
        exerciseDb.addPlanEntry(16, 12, 3, 25, 6, 0);
        exerciseDb.addPlanEntry(16, 9, 3, 25, 7, 0);
        exerciseDb.addPlanEntry(16, 5, 3, 20, 8, 0);
        exerciseDb.addPlanEntry(16, 25, 3, 50, 9, 0);
        exerciseDb.addPlanEntry(16, 17, 3, 60, 10, 0);
        exerciseDb.addPlanEntry(16, 19, 3, 60, 11, 0);
        exerciseDb.addPlanEntry(17, 3, 3, 25, 1, 0);
        exerciseDb.addPlanEntry(17, 5, 3, 25, 2, 0);
        exerciseDb.addPlanEntry(17, 2, 3, 30, 3, 0);
        exerciseDb.addPlanEntry(17, 8, 3, 30, 4, 0);
        exerciseDb.addPlanEntry(17, 24, 3, 25, 5, 0);
        exerciseDb.addPlanEntry(17, 23, 3, 25, 6, 0);
        exerciseDb.addPlanEntry(17, 15, 3, 25, 7, 0);
        exerciseDb.addPlanEntry(17, 9, 3, 25, 8, 0);
        exerciseDb.addPlanEntry(17, 21, 3, 30, 9, 0);
        exerciseDb.addPlanEntry(17, 10, 3, 30, 10, 0);
        exerciseDb.addPlanEntry(17, 1, 3, 25, 11, 0);
        exerciseDb.addPlanEntry(18, 0, 3, 0, 0, 0);
        exerciseDb.addPlanEntry(19, 15, 3, 30, 1, 0);
        exerciseDb.addPlanEntry(19, 8, 3, 30, 2, 0);
        exerciseDb.addPlanEntry(19, 5, 3, 15, 3, 0);
        exerciseDb.addPlanEntry(19, 26, 3, 30, 4, 0);
        exerciseDb.addPlanEntry(19, 23, 3, 18, 5, 0);
        exerciseDb.addPlanEntry(19, 20, 3, 25, 6, 0);
        exerciseDb.addPlanEntry(19, 6, 3, 25, 7, 0);
        exerciseDb.addPlanEntry(19, 9, 3, 25, 8, 0);
        exerciseDb.addPlanEntry(19, 24, 3, 15, 9, 0);
        exerciseDb.addPlanEntry(19, 22, 3, 50, 10, 0);
        exerciseDb.addPlanEntry(19, 24, 3, 15, 11, 0);
        exerciseDb.addPlanEntry(20, 4, 3, 25, 1, 0);
        exerciseDb.addPlanEntry(20, 7, 3, 20, 2, 0);
        exerciseDb.addPlanEntry(20, 15, 3, 20, 3, 0);
        exerciseDb.addPlanEntry(20, 9, 3, 16, 4, 0);
        exerciseDb.addPlanEntry(20, 26, 3, 15, 5, 0);
        exerciseDb.addPlanEntry(20, 20, 3, 20, 6, 0);
        exerciseDb.addPlanEntry(20, 6, 3, 20, 7, 0);
        exerciseDb.addPlanEntry(20, 24, 3, 20, 8, 0);
        exerciseDb.addPlanEntry(20, 17, 3, 15, 9, 0);
        exerciseDb.addPlanEntry(20, 22, 3, 60, 10, 0);
        exerciseDb.addPlanEntry(20, 5, 3, 30, 11, 0);
        exerciseDb.addPlanEntry(21, 22, 3, 22, 1, 0);
        exerciseDb.addPlanEntry(21, 9, 3, 20, 2, 0);
        exerciseDb.addPlanEntry(21, 14, 3, 18, 3, 0);
        exerciseDb.addPlanEntry(21, 16, 3, 45, 4, 0);
        exerciseDb.addPlanEntry(21, 3, 3, 15, 5, 0);
        exerciseDb.addPlanEntry(21, 8, 3, 20, 6, 0);
        exerciseDb.addPlanEntry(21, 4, 3, 15, 7, 0);
        exerciseDb.addPlanEntry(21, 10, 3, 15, 8, 0);
        exerciseDb.addPlanEntry(21, 19, 3, 50, 9, 0);
        exerciseDb.addPlanEntry(21, 17, 3, 15, 10, 0);
        exerciseDb.addPlanEntry(21, 10, 3, 15, 11, 0);
        exerciseDb.addPlanEntry(22, 5, 3, 25, 1, 0);
        exerciseDb.addPlanEntry(22, 15, 3, 12, 2, 0);
        exerciseDb.addPlanEntry(22, 9, 3, 16, 3, 0);
        exerciseDb.addPlanEntry(22, 2, 3, 20, 4, 0);
        exerciseDb.addPlanEntry(22, 10, 3, 30, 5, 0);
        exerciseDb.addPlanEntry(22, 26, 3, 25, 6, 0);
        exerciseDb.addPlanEntry(22, 14, 3, 30, 7, 0);
        exerciseDb.addPlanEntry(22, 17, 3, 45, 8, 0);
        exerciseDb.addPlanEntry(22, 8, 3, 15, 9, 0);
        exerciseDb.addPlanEntry(22, 1, 3, 15, 10, 0);
        exerciseDb.addPlanEntry(22, 17, 3, 45, 11, 0);
        exerciseDb.addPlanEntry(23, 0, 3, 0, 0, 0);
        exerciseDb.addPlanEntry(24, 3, 3, 25, 1, 0);
        exerciseDb.addPlanEntry(24, 13, 3, 15, 2, 0);
        exerciseDb.addPlanEntry(24, 24, 3, 20, 3, 0);
        exerciseDb.addPlanEntry(24, 22, 3, 40, 4, 0);
        exerciseDb.addPlanEntry(24, 15, 3, 18, 5, 0);
        exerciseDb.addPlanEntry(24, 4, 3, 15, 6, 0);
        exerciseDb.addPlanEntry(24, 2, 3, 15, 7, 0);
        exerciseDb.addPlanEntry(24, 1, 3, 25, 8, 0);
        exerciseDb.addPlanEntry(24, 19, 3, 60, 9, 0);
        exerciseDb.addPlanEntry(24, 23, 3, 24, 10, 0);
        exerciseDb.addPlanEntry(24, 5, 3, 22, 11, 0);
        exerciseDb.addPlanEntry(25, 10, 3, 25, 1, 0);
        exerciseDb.addPlanEntry(25, 2, 3, 22, 2, 0);
        exerciseDb.addPlanEntry(25, 5, 3, 20, 3, 0);
        exerciseDb.addPlanEntry(25, 27, 3, 24, 4, 0);
        exerciseDb.addPlanEntry(25, 9, 3, 20, 5, 0);
        exerciseDb.addPlanEntry(25, 24, 3, 45, 6, 0);
        exerciseDb.addPlanEntry(25, 1, 3, 22, 7, 0);
        exerciseDb.addPlanEntry(25, 23, 3, 22, 8, 0);
        exerciseDb.addPlanEntry(25, 11, 3, 14, 9, 0);
        exerciseDb.addPlanEntry(25, 22, 3, 45, 10, 0);
        exerciseDb.addPlanEntry(25, 26, 3, 25, 11, 0);
        exerciseDb.addPlanEntry(26, 6, 3, 28, 1, 0);
        exerciseDb.addPlanEntry(26, 8, 3, 25, 2, 0);
        exerciseDb.addPlanEntry(26, 24, 3, 25, 3, 0);
        exerciseDb.addPlanEntry(26, 4, 3, 25, 4, 0);
        exerciseDb.addPlanEntry(26, 7, 3, 18, 5, 0);
        exerciseDb.addPlanEntry(26, 21, 3, 22, 6, 0);
        exerciseDb.addPlanEntry(26, 16, 3, 30, 7, 0);
        exerciseDb.addPlanEntry(26, 5, 3, 30, 8, 0);
        exerciseDb.addPlanEntry(26, 17, 3, 25, 9, 0);
        exerciseDb.addPlanEntry(26, 20, 3, 25, 10, 0);
        exerciseDb.addPlanEntry(26, 22, 3, 45, 11, 0);
        exerciseDb.addPlanEntry(27, 0, 3, 0, 0, 0);
        exerciseDb.addPlanEntry(28, 7, 3, 22, 1, 0);
        exerciseDb.addPlanEntry(28, 5, 3, 25, 2, 0);
        exerciseDb.addPlanEntry(28, 10, 3, 30, 3, 0);
        exerciseDb.addPlanEntry(28, 16, 3, 50, 4, 0);
        exerciseDb.addPlanEntry(28, 14, 3, 20, 5, 0);
        exerciseDb.addPlanEntry(28, 21, 3, 20, 6, 0);
        exerciseDb.addPlanEntry(28, 19, 3, 45, 7, 0);
        exerciseDb.addPlanEntry(28, 24, 3, 30, 8, 0);
        exerciseDb.addPlanEntry(28, 27, 3, 25, 9, 0);
        exerciseDb.addPlanEntry(28, 9, 3, 22, 10, 0);
        exerciseDb.addPlanEntry(28, 22, 3, 60, 11, 0);
        exerciseDb.addPlanEntry(29, 6, 3, 30, 1, 0);
        exerciseDb.addPlanEntry(29, 20, 3, 25, 2, 0);
        exerciseDb.addPlanEntry(29, 14, 3, 30, 3, 0);
        exerciseDb.addPlanEntry(29, 4, 3, 20, 4, 0);
        exerciseDb.addPlanEntry(29, 2, 3, 15, 5, 0);
        exerciseDb.addPlanEntry(29, 12, 3, 20, 6, 0);
        exerciseDb.addPlanEntry(29, 7, 3, 15, 7, 0);
        exerciseDb.addPlanEntry(29, 22, 3, 40, 8, 0);
        exerciseDb.addPlanEntry(29, 4, 3, 25, 9, 0);
        exerciseDb.addPlanEntry(29, 20, 3, 25, 10, 0);
        exerciseDb.addPlanEntry(29, 19, 3, 60, 11, 0);
        exerciseDb.addPlanEntry(30, 18, 3, 22, 1, 0);
        exerciseDb.addPlanEntry(30, 6, 3, 20, 2, 0);
        exerciseDb.addPlanEntry(30, 2, 3, 18, 3, 0);
        exerciseDb.addPlanEntry(30, 22, 3, 45, 4, 0);
        exerciseDb.addPlanEntry(30, 20, 3, 15, 5, 0);
        exerciseDb.addPlanEntry(30, 14, 3, 20, 6, 0);
        exerciseDb.addPlanEntry(30, 7, 3, 15, 7, 0);
        exerciseDb.addPlanEntry(30, 4, 3, 15, 8, 0);
        exerciseDb.addPlanEntry(30, 22, 3, 50, 9, 0);
        exerciseDb.addPlanEntry(30, 6, 3, 15, 10, 0);
        exerciseDb.addPlanEntry(30, 27, 3, 15, 11, 0);
        // These seven rows supply value 11 for third argument 2, which the second group leaves
        // out. Their second and fourth arguments equal the first seven rows of value 20 in that
        // group: 1 and 30, 17 and 15, 2 and 20, 4 and 17, 25 and 50, 5 and 26, 24 and 20. Their
        // fifth arguments run from 1 to 7.
        exerciseDb.addPlanEntry(11, 1, 2, 30, 1, 0);
        exerciseDb.addPlanEntry(11, 17, 2, 15, 2, 0);
        exerciseDb.addPlanEntry(11, 2, 2, 20, 3, 0);
        exerciseDb.addPlanEntry(11, 4, 2, 17, 4, 0);
        exerciseDb.addPlanEntry(11, 25, 2, 50, 5, 0);
        exerciseDb.addPlanEntry(11, 5, 2, 26, 6, 0);
        exerciseDb.addPlanEntry(11, 24, 2, 20, 7, 0);
    }

    /**
     * Decides where to go once the splash delay ends. When DelayedNavigator calls it, it runs on
     * the main thread, so the row count query below also runs there; only the inserts move to a
     * worker thread.
     */
    public void proceed() {
        // Cleared first, so that a later firing of DelayedNavigator cannot call proceed again and
        // start a second seeding task or a second MainActivitym.
        shouldNavigate = false;
        // Seed the database only when it is still empty
        int c = exerciseDb.getRowCount("ActivityInformation");
        // The choice rests on this one table alone. If ActivityInformation holds any rows, nothing
        // is seeded, whatever the state of the level, exercise or plan data. Example: a count of 0
        // leads to background seeding followed by navigation; any other value, including an
        // unexpected negative one, goes straight to the main screen.
        if (c == 0) {
            loadDataInBackground();
        } else {
            startMainActivity();
        }
    }

    /**
     * Reached either directly from proceed or from onPostExecute after seeding. finish() removes
     * the splash from the back stack, so pressing Back on the main screen does not return to it.
     */
    public void startMainActivity() {
        startActivity(new Intent(this, MainActivitym.class));
        finish();
    }

    /**
     * Sets up the window and schedules navigation without touching the database itself. As a
     * result, the splash stays visible for the full two-second delay even on launches where no
     * seeding is needed.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Assigned before the runnable is posted, because proceed and the seed methods use it
        // without checking for null.
        exerciseDb = new ExerciseDatabase(this);
        // Window features must be requested before setContentView adds content; requesting one
        // afterwards throws an AndroidRuntimeException, so this order is required.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Passing FLAG_FULLSCREEN as both the value and the mask sets only that bit and leaves
        // other window flags as they are, which hides the status bar while this screen is shown.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_splash_activitym);
        context = this;
        // Starts the Mobile Ads SDK while the splash is visible. The application id is read from
        // the strAdmobAppId string resource rather than written into the code.
        MobileAds.initialize(context, getString(R.string.strAdmobAppId));
        // A Handler built with no arguments binds to the current thread's Looper. onCreate runs on
        // the main thread, so DelayedNavigator.run also runs there, about 2000 ms after this call.
        new Handler().postDelayed(new DelayedNavigator(), 2000L);

        activity = this;
        activityRef = new WeakReference<Splash_activitym>(activity);

    }

    /**
     * A non-static inner class, so run() can read shouldNavigate and call proceed on the enclosing
     * activity. Each instance therefore keeps that activity reachable until the posted run has
     * executed.
     */
    class DelayedNavigator implements Runnable{

        @Override
        public void run() {
            // Skips proceed when it has already run, since proceed clears the flag before it
            // queries the database. This prevents a second count query and a second navigation.
            if( shouldNavigate )
                proceed();
        }
    }
}
