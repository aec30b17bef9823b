/*
 * Holds the app's shared constants and helpers: request and result codes, difficulty levels, a
 * month-and-day formatter, the list of workout tips, and the mapping from numeric exercise codes
 * to drawables. Every adapter that shows an exercise picture or count calls the mapping functions.
 * The class also schedules the reminder chain. scheduleDailyAlarm arms a 111 broadcast for the
 * next midnight, and DailyAlarmReceiverm answers it by calling scheduleReminderAlarm, which arms a
 * 112 broadcast at the stored reminder time or skips to the next midnight. The receiver handles
 * 112 by notifying and calling scheduleDailyAlarm again.
 */
package com.veldavio.man.project.Utilsm;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.util.Log;

import com.healthandfitness.loseweightformen.loseweight.fitness.workout.weightloss.R;
import com.veldavio.man.project.Reciverm.DailyAlarmReceiverm;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

public class WorkoutUtils {

    /**
     * These fields are mutable statics, not constants, so any reassignment changes the value for
     * every caller in the process.
     */
    public static int
            STEP_ONE = 1,
            NONE = 0;
    /**
     * NOTIFICATION_ID_DAILY seeds DailyAlarmReceiverm.notificationId once, when that class loads;
     * later changes here do not reach it.
     */
    public static int
            NOTIFICATION_ID_DAILY = 1001,
            WORKOUT_CODE = 2001,
            NOTIFICATION_ID_WEEK = 3001,
            FINISH_CODE = 4001;
    public static int
            EDIT_TRAINING_CODE = 101,
            REFRESH_PROGRESS_CODE = 601,
            EXERCISE_CODE_C = 501;
    public static int
            LEVEL_EASY = 1;
    public static int
            LEVEL_MEDIUM = 2;

    public static int LEVEL_HARD = 3;
    public static int MIN_SETS = 1;
    public static int ZERO_OFFSET = 0;
    /**
     * Read only once, when dateFormat is built below, so changing DATE_PATTERN at runtime does not
     * change the shared formatter.
     */
    public static String DATE_PATTERN = "MMMM dd";
    /**
     * "MMMM dd" gives the full month name and a two-digit day in the default locale; the 5th of
     * March prints as "March 05" in English.
     */
    public static final DateFormat dateFormat = new SimpleDateFormat(DATE_PATTERN);
    public static int NEW_TRAINING_CODE = 5001;
    public static int PICK_EXERCISE_CODE = 6001;
    public static int TYPE_ACTIVE = 1;
    public static int TYPE_REST = 2;
    public static int DEFAULT_REPS = 15;
    public static int COUNTDOWN_MS = 15000;
    public static int TICK_MS = 1000;

    public static int SET_COUNT_CODE = 7001;
    public static int STATUS_PENDING = 0;
    public static int STATUS_DONE=1;


    /**
     * The date is epoch milliseconds, and the caller passes the formatter, usually the shared
     * dateFormat above.
     */
    public static String formatDate(long date, DateFormat dateFormat) {
        return dateFormat.format(new Date(date));
    }

    /**
     * Builds a fresh list each call from string resources tips1 to tips11, so index 0 is tips1 and
     * the list always has 11 entries.
     */
    public static ArrayList<String> getTips(Context context) {
        ArrayList<String> tips = new ArrayList<>();

        tips.add(0, context.getString(R.string.tips1));
        tips.add(1, context.getString(R.string.tips2));
        tips.add(2, context.getString(R.string.tips3));
        tips.add(3, context.getString(R.string.tips4));
        tips.add(4, context.getString(R.string.tips5));
        tips.add(5, context.getString(R.string.tips6));
        tips.add(6, context.getString(R.string.tips7));
        tips.add(7, context.getString(R.string.tips8));
        tips.add(8, context.getString(R.string.tips9));
        tips.add(9, context.getString(R.string.tips10));
        tips.add(10, context.getString(R.string.tips11));


        return tips;
    }

    /**
     * Codes 1 to 26 map to the full-size exercise pictures. Any other code, including 0 or a
     * negative, falls through to wide_arm_push_up, so this never returns 0.
     */
    public static int getExerciseImage(int exerciseCode) {
        int exerciseImage = 0;

        if (exerciseCode == 1) {
            exerciseImage = R.drawable.alternating_jump_lunge;
        } else if (exerciseCode == 2) {
            exerciseImage = R.drawable.alternater_hell_touches;
        } else if (exerciseCode == 3) {
            exerciseImage = R.drawable.basic_crunches;
        } else if (exerciseCode == 4) {
            exerciseImage = R.drawable.bench_dips;
        } else if (exerciseCode == 5) {
            exerciseImage = R.drawable.bicyle_crunches;
        } else if (exerciseCode == 6) {
            exerciseImage = R.drawable.bridge;
        } else if (exerciseCode == 7) {
            exerciseImage = R.drawable.burpee;
        } else if (exerciseCode == 8) {
            exerciseImage = R.drawable.calf_raise;
        } else if (exerciseCode == 9) {
            exerciseImage = R.drawable.flutter_kicks;
        } else if (exerciseCode == 10) {
            exerciseImage = R.drawable.high_knees;
        } else if (exerciseCode == 11) {
            exerciseImage = R.drawable.jumping;
        } else if (exerciseCode == 12) {
            exerciseImage = R.drawable.leg_raise;
        } else if (exerciseCode == 13) {
            exerciseImage = R.drawable.leg_up_crunches;
        } else if (exerciseCode == 14) {
            exerciseImage = R.drawable.lunge;
        } else if (exerciseCode == 15) {
            exerciseImage = R.drawable.mountain_climber;
        } else if (exerciseCode == 16) {
            exerciseImage = R.drawable.plank_with_leg_lift_a;
        } else if (exerciseCode == 17) {
            exerciseImage = R.drawable.plank_with_leg_lift;
        } else if (exerciseCode == 18) {
            exerciseImage = R.drawable.push_up;
        } else if (exerciseCode == 19) {
            exerciseImage = R.drawable.right_side_plank;
        } else if (exerciseCode == 20) {
            exerciseImage = R.drawable.situp;
        } else if (exerciseCode == 21) {
            exerciseImage = R.drawable.squats;
        } else if (exerciseCode == 22) {
            exerciseImage = R.drawable.straight_arm_plank;
        } else if (exerciseCode == 23) {
            exerciseImage = R.drawable.v_crunches;
        } else if (exerciseCode == 24) {
            exerciseImage = R.drawable.vertical_leg_crunches;
        } else if (exerciseCode == 25) {
            exerciseImage = R.drawable.wall_sit;
        } else if (exerciseCode == 26) {
            exerciseImage = R.drawable.wide_stance_squat;
        } else {
            exerciseImage = R.drawable.wide_arm_push_up;
        }

        return exerciseImage;
    }

    /**
     * Same codes as getExerciseImage but picks the thumbnail drawables. Codes 16, 19, 22 and 25
     * return the same drawable as the full image, and unknown codes fall back to
     * wide_arm_push_up_b.
     */
    public static int getExerciseThumbnail(int exerciseCode) {
        int exerciseImage = 0;
        if (exerciseCode == 1) {
            exerciseImage = R.drawable.alternating_jump_lunge_c;
        } else if (exerciseCode == 2) {
            exerciseImage = R.drawable.alternater_hell_touches_c;
        } else if (exerciseCode == 3) {
            exerciseImage = R.drawable.basic_crunches_b;
        } else if (exerciseCode == 4) {
            exerciseImage = R.drawable.bench_dips_a;
        } else if (exerciseCode == 5) {
            exerciseImage = R.drawable.bicyle_crunches_b;
        } else if (exerciseCode == 6) {
            exerciseImage = R.drawable.bridge_b;
        } else if (exerciseCode == 7) {
            exerciseImage = R.drawable.burpee_f;
        } else if (exerciseCode == 8) {
            exerciseImage = R.drawable.calf_raise_b;
        } else if (exerciseCode == 9) {
            exerciseImage = R.drawable.flutter_kicks_e;
        } else if (exerciseCode == 10) {
            exerciseImage = R.drawable.high_knees_b;
        } else if (exerciseCode == 11) {
            exerciseImage = R.drawable.jumping_c;
        } else if (exerciseCode == 12) {
            exerciseImage = R.drawable.leg_raise_b;
        } else if (exerciseCode == 13) {
            exerciseImage = R.drawable.leg_up_crunches_b;
        } else if (exerciseCode == 14) {
            exerciseImage = R.drawable.lunge_c;
        } else if (exerciseCode == 15) {
            exerciseImage = R.drawable.mountain_climber_d;
        } else if (exerciseCode == 16) {
            exerciseImage = R.drawable.plank_with_leg_lift_a;
        } else if (exerciseCode == 17) {
            exerciseImage = R.drawable.plank_with_leg_lift_b;
        } else if (exerciseCode == 18) {
            exerciseImage = R.drawable.push_up_b;
        } else if (exerciseCode == 19) {
            exerciseImage = R.drawable.right_side_plank;
        } else if (exerciseCode == 20) {
            exerciseImage = R.drawable.situp_e;
        } else if (exerciseCode == 21) {
            exerciseImage = R.drawable.squats_b;
        } else if (exerciseCode == 22) {
            exerciseImage = R.drawable.straight_arm_plank;
        } else if (exerciseCode == 23) {
            exerciseImage = R.drawable.v_crunches_b;
        } else if (exerciseCode == 24) {
            exerciseImage = R.drawable.vertical_leg_crunches_b;
        } else if (exerciseCode == 25) {
            exerciseImage = R.drawable.wall_sit;
        } else if (exerciseCode == 26) {
            exerciseImage = R.drawable.wide_stance_squat_b;
        } else {
            exerciseImage = R.drawable.wide_arm_push_up_b;
        }
        return exerciseImage;
    }

    /**
     * Codes 16, 17, 19, 22 and 25 are held for a time rather than counted, so the adapters show
     * their count with an "s" suffix instead of as repetitions.
     */
    public static boolean isTimedExercise(int exerciseCode) {
        if (exerciseCode == 16 || exerciseCode == 17 || exerciseCode == 19 || exerciseCode == 22 || exerciseCode == 25) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Arms the midnight alarm with request code 111. The same code with FLAG_UPDATE_CURRENT
     * replaces any pending one instead of adding a second.
     */
    public static void scheduleDailyAlarm(Context context) {
        AlarmManager alarmManager =
                (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);

        Intent midnightIntent = new Intent(context, DailyAlarmReceiverm.class);
        midnightIntent.putExtra("alarmRequestCode", 111);
        PendingIntent midnightPendingIntent = PendingIntent.getBroadcast(context, 111, midnightIntent, PendingIntent.FLAG_UPDATE_CURRENT);

        // Calendar is lenient by default, so the hour 24 set below rolls over to 00:00 of the
        // following day. Called at 22:15 on the 5th, it yields 00:00 on the 6th; called at exactly
        // 00:00, it yields the next day's midnight, never the current instant.
        Calendar midnight = Calendar.getInstance();

        // next midnight
        midnight.set(Calendar.HOUR_OF_DAY, 24);
        midnight.set(Calendar.MINUTE, 0);
        midnight.set(Calendar.SECOND, 0);
        midnight.set(Calendar.MILLISECOND, 0);

        // Before KitKat, set fires at the exact time. From KitKat, set may be batched, so setExact
        // is used; from M, setExactAndAllowWhileIdle also fires while the device is in Doze.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
            Log.i("`ww", "onReceive: 11111!");
            alarmManager.set(AlarmManager.RTC_WAKEUP, midnight.getTimeInMillis(), midnightPendingIntent);
        } else if ((Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) && (Build.VERSION.SDK_INT < Build.VERSION_CODES.M)) {
            Log.i("`ww", "onReceive: 22222!");
            alarmManager.setExact(AlarmManager.RTC_WAKEUP, midnight.getTimeInMillis(), midnightPendingIntent);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            Log.i("`ww", "onReceive: 33333!");
            alarmManager.setExactAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, midnight.getTimeInMillis(), midnightPendingIntent);
        }


    }

    /**
     * Arms the request-112 reminder broadcast for today at the hour and minute stored in
     * ReminderPrefs. It is called by DailyAlarmReceiverm on the midnight alarm. If that time has
     * already passed, it re-arms the midnight alarm instead, as long as reminders are on.
     */
    public static void scheduleReminderAlarm(Context context) {
        AlarmManager alarmManager =
                (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);

        Intent reminderIntent = new Intent(context, DailyAlarmReceiverm.class);
        reminderIntent.putExtra("alarmRequestCode", 112);

        // Request code 112 differs from the midnight alarm's 111, so both PendingIntents can be
        // pending at once; calling again replaces the earlier reminder rather than adding one.
        PendingIntent reminderPendingIntent = PendingIntent.getBroadcast(context, 112, reminderIntent, PendingIntent.FLAG_UPDATE_CURRENT);

        // Only the hour and minute are read from the stored timestamp, in the device's current
        // time zone; its date is ignored.
        Calendar storedTime = Calendar.getInstance();
        storedTime.setTimeInMillis(ReminderPrefs.getReminderTime(context));

        // today at the stored reminder hour and minute
        Calendar reminderTime = Calendar.getInstance();
        reminderTime.set(Calendar.HOUR_OF_DAY,storedTime.get(Calendar.HOUR_OF_DAY));
        reminderTime.set(Calendar.MINUTE,storedTime.get(Calendar.MINUTE));
        reminderTime.set(Calendar.SECOND, 0);
        reminderTime.set(Calendar.MILLISECOND, 0);

        // A time already past today is skipped, and while reminders are on the next midnight alarm
        // is armed to try again. With 07:00 stored, a call at 00:00 arms 07:00 and a call at 08:00
        // arms only midnight.
        // The stored time has no seconds, so a time within its own minute, such as 00:00 read by
        // the midnight alarm, is still scheduled.
        if(System.currentTimeMillis() >= reminderTime.getTimeInMillis() + 60000){
            if (ReminderPrefs.isReminderEnabled(context)) {
                scheduleDailyAlarm(context);
            }
            return;
        }

        // Same version split as scheduleDailyAlarm, so the reminder fires on time and also during
        // Doze on M and later.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
            alarmManager.set(AlarmManager.RTC_WAKEUP, reminderTime.getTimeInMillis(), reminderPendingIntent);
        } else if ((Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) && (Build.VERSION.SDK_INT < Build.VERSION_CODES.M)) {
            alarmManager.setExact(AlarmManager.RTC_WAKEUP, reminderTime.getTimeInMillis(), reminderPendingIntent);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            alarmManager.setExactAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, reminderTime.getTimeInMillis(), reminderPendingIntent);
        }


    }
}
