package com.veldavio.man.project.Utilsm;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Calendar;

/**
 * The daily reminder's on/off switch and time, kept in SharedPreferences.
 */
public class ReminderPrefs {

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences("reminder", Context.MODE_PRIVATE);
    }

    public static boolean isReminderEnabled(Context context) {
        return prefs(context).getBoolean("enabled", false);
    }

    /** False until reminders are first switched on or off. */
    public static boolean isReminderSet(Context context) {
        return prefs(context).contains("enabled");
    }

    public static void setReminderEnabled(Context context, boolean enabled) {
        prefs(context).edit().putBoolean("enabled", enabled).apply();
    }

    /** The stored time in epoch millis; today at 08:00 when none is stored. */
    public static long getReminderTime(Context context) {
        Calendar cal = Calendar.getInstance();
        cal.set(Calendar.HOUR_OF_DAY, 8);
        cal.set(Calendar.MINUTE, 0);
        cal.set(Calendar.SECOND, 0);
        cal.set(Calendar.MILLISECOND, 0);
        return prefs(context).getLong("time", cal.getTimeInMillis());
    }

    public static void setReminderTime(Context context, long time) {
        prefs(context).edit().putLong("time", time).apply();
    }
}
