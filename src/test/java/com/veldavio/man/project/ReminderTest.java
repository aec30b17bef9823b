/*
 * Tests the daily reminder: a settings switch and time picker stored through ReminderPrefs, and
 * DailyAlarmReceiverm handling two alarms told apart by the alarmRequestCode extra. Code 111 fires
 * at the next midnight and 112 at the reminder time. Before each test the default zone is shifted
 * so that local time is noon, and the zone is restored afterwards. The tests read the shadow alarm
 * and notification managers to check that 112 notifies only while reminders are on. They also
 * check that 111 arms 112 only for a time still ahead, and that switching reminders on arms both.
 */
package com.veldavio.man.project;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.TimePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.healthandfitness.loseweightformen.loseweight.fitness.workout.weightloss.R;
import com.veldavio.man.project.Activitym.MainActivitym;
import com.veldavio.man.project.Activitym.SettingActivitym;
import com.veldavio.man.project.Activitym.Splash_activitym;
import com.veldavio.man.project.Reciverm.DailyAlarmReceiverm;
import com.veldavio.man.project.Utilsm.ReminderPrefs;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowDialog;

import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.SimpleTimeZone;
import java.util.TimeZone;

/** The reminder setting and the 111/112 alarm chain. */
@RunWith(RobolectricTestRunner.class)
public class ReminderTest {
    private Context context;
    private TimeZone zone;

    /** A zone where it is now 12:00, so 06:00 has passed and 18:00 and midnight are ahead. */
    @Before
    public void noon() {
        context = RuntimeEnvironment.getApplication();
        zone = TimeZone.getDefault();
        // The offset is noon minus the current UTC time of day, so local time becomes 12:00. For
        // example, at 09:30 UTC the offset is +2.5 h. The result always lies within ±12 h, which
        // fits an int.
        TimeZone.setDefault(new SimpleTimeZone((int) (43200000L - System.currentTimeMillis() % 86400000L), "noon"));
    }

    @After
    public void restoreZone() {
        TimeZone.setDefault(zone);
    }

    private static long today(int hour, int minute) {
        Calendar cal = Calendar.getInstance();
        // Calendar.getInstance uses the shifted default zone, so these are local times today. Hour
        // 24 rolls over to the next midnight because Calendar is lenient.
        cal.set(Calendar.HOUR_OF_DAY, hour);
        cal.set(Calendar.MINUTE, minute);
        cal.set(Calendar.SECOND, 0);
        cal.set(Calendar.MILLISECOND, 0);
        return cal.getTimeInMillis();
    }

    /** Scheduled alarms by their alarmRequestCode extra, each aimed at the receiver. */
    private Map<Integer, Long> alarms() {
        ShadowAlarmManager am = shadowOf((AlarmManager) context.getSystemService(Context.ALARM_SERVICE));
        Map<Integer, Long> map = new HashMap<>();
        for (ShadowAlarmManager.ScheduledAlarm alarm : am.getScheduledAlarms()) {
            // Recovers the intent wrapped in each PendingIntent. A second alarm with the same code
            // overwrites the first in the map.
            Intent intent = shadowOf(alarm.operation).getSavedIntent();
            assertEquals(DailyAlarmReceiverm.class.getName(), intent.getComponent().getClassName());
            map.put(intent.getIntExtra("alarmRequestCode", 0), alarm.getTriggerAtMs());
        }
        return map;
    }

    private void receive(int code) {
        // Calls onReceive directly, as a fired alarm would, with only the code extra set.
        new DailyAlarmReceiverm().onReceive(context, new Intent(context, DailyAlarmReceiverm.class).putExtra("alarmRequestCode", code));
    }

    @Test
    public void settingTurnsReminderOnAndOffAndAPickedTimeArmsBothAlarms() {
        SettingActivitym activity = Robolectric.buildActivity(SettingActivitym.class).setup().get();
        TextView time = activity.findViewById(R.id.reminderTime);
        assertEquals("08:00", time.getText().toString());
        activity.findViewById(R.id.reminderSwitch).performClick();
        assertTrue(ReminderPrefs.isReminderEnabled(context));

        time.performClick();
        TimePickerDialog dialog = (TimePickerDialog) ShadowDialog.getLatestDialog();
        dialog.updateTime(18, 30);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(today(18, 30), ReminderPrefs.getReminderTime(context));
        assertEquals("18:30", time.getText().toString());
        Map<Integer, Long> expected = new HashMap<>();
        // At noon, 18:30 is still ahead, so 112 is armed for today, and 111 for the midnight that
        // ends today.
        expected.put(111, today(24, 0));
        expected.put(112, today(18, 30));
        assertEquals(expected, alarms());

        activity.findViewById(R.id.reminderSwitch).performClick();
        assertFalse(ReminderPrefs.isReminderEnabled(context));
    }

    /** Once the chain has ended with reminders off, switching them on in the settings arms both alarms. */
    @Test
    public void switchingRemindersOnArmsTheEndedChain() {
        ReminderPrefs.setReminderTime(context, today(18, 0));
        // Reminders are still off here, so this 112 arms nothing and leaves no alarm pending.
        receive(112);
        assertTrue(alarms().isEmpty());
        SettingActivitym activity = Robolectric.buildActivity(SettingActivitym.class).setup().get();
        activity.findViewById(R.id.reminderSwitch).performClick();
        assertEquals(Map.of(111, today(24, 0), 112, today(18, 0)), alarms());
    }

    /** The first start of home switches reminders on and arms both alarms; once switched off, they stay off. */
    @Test
    public void homeArmsTheChainWhenItSwitchesRemindersOn() {
        ReminderPrefs.setReminderTime(context, today(18, 0));
        Robolectric.buildActivity(MainActivitym.class).setup();
        assertTrue(ReminderPrefs.isReminderEnabled(context));
        assertEquals(Map.of(111, today(24, 0), 112, today(18, 0)), alarms());

        Robolectric.buildActivity(SettingActivitym.class).setup().get().findViewById(R.id.reminderSwitch).performClick();
        assertFalse(ReminderPrefs.isReminderEnabled(context));
        Robolectric.buildActivity(MainActivitym.class).setup();
        assertFalse(ReminderPrefs.isReminderEnabled(context));
    }

    @Test
    public void reminderAlarmNotifiesAndArmsMidnightOnlyWhileOn() {
        NotificationManager nm = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // Reminders are off by default, so this first 112 posts nothing and arms nothing.
        receive(112);
        assertTrue(shadowOf(nm).getAllNotifications().isEmpty());
        assertTrue(alarms().isEmpty());

        ReminderPrefs.setReminderEnabled(context, true);
        receive(112);
        List<Notification> posted = shadowOf(nm).getAllNotifications();
        assertEquals(1, posted.size());
        assertEquals("Workout Time", posted.get(0).extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        assertTrue(shadowOf(posted.get(0).contentIntent).isActivity());
        assertEquals(Splash_activitym.class.getName(),
                shadowOf(posted.get(0).contentIntent).getSavedIntent().getComponent().getClassName());
        // A handled 112 arms only the next midnight; arming 112 again is left to 111.
        assertEquals(Map.of(111, today(24, 0)), alarms());
    }

    /** A past time arms only the next midnight alarm, and only while on; 00:00 is armed just after midnight. */
    @Test
    public void midnightAlarmArmsTheReminderOnlyWhenItsTimeIsStillAhead() {
        ReminderPrefs.setReminderTime(context, today(6, 0));
        receive(111);
        // While reminders are off, 111 arms nothing, not even the next midnight.
        assertTrue(alarms().isEmpty());
        ReminderPrefs.setReminderEnabled(context, true);
        receive(111);
        // 06:00 has already passed at noon, so only the next midnight is armed.
        assertEquals(Map.of(111, today(24, 0)), alarms());

        ReminderPrefs.setReminderTime(context, today(18, 0));
        receive(111);
        // 18:00 is still ahead at noon, so both midnight and 18:00 are armed.
        assertEquals(Map.of(111, today(24, 0), 112, today(18, 0)), alarms());

        long offset = 5000 - System.currentTimeMillis() % 86400000L;
        // Moves local time to 00:00:05. A raw offset below -12 h is raised by a day to stay in
        // range: at 15:00 UTC, -14:59:55 becomes +09:00:05. A 00:00 time that passed 5 s ago is
        // still armed.
        TimeZone.setDefault(new SimpleTimeZone((int) (offset < -43200000L ? offset + 86400000L : offset), "00:00:05"));
        ReminderPrefs.setReminderTime(context, today(0, 0));
        receive(111);
        assertEquals(today(0, 0), (long) alarms().get(112));
    }
}
