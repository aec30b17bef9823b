/*
 * Receives the two daily alarms and posts the workout reminder notification. onReceive reads the
 * "alarmRequestCode" extra that WorkoutUtils puts on each alarm intent. For 111 it asks
 * WorkoutUtils to arm the day's reminder alarm. For 112 it shows the notification and re-arms the
 * midnight alarm, but only while ReminderPrefs reports reminders as enabled. The two alarms
 * therefore form a chain that stops once reminders are disabled.
 */
package com.veldavio.man.project.Reciverm;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Build;
import android.util.Log;

import com.healthandfitness.loseweightformen.loseweight.fitness.workout.weightloss.R;
import com.veldavio.man.project.Activitym.Splash_activitym;
import com.veldavio.man.project.Utilsm.ReminderPrefs;
import com.veldavio.man.project.Utilsm.WorkoutUtils;

public class DailyAlarmReceiverm extends BroadcastReceiver {

	/**
	 * Static and taken from WorkoutUtils, so every reminder this receiver posts uses the same id.
	 */
	public static int notificationId = WorkoutUtils.NOTIFICATION_ID_DAILY;
	Notification.Builder notificationBuilder;
	/**
	 * Overwritten on every broadcast. It starts at 0, which matches neither branch in onReceive.
	 */
	int requestCode = 0;

	public void showNotification(Context context) {

		NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
		Intent notificationIntent = new Intent(context, Splash_activitym.class);
		// CLEAR_TOP makes a tap on the notification reuse an existing splash activity in the task
		// and drop the activities above it, rather than stacking another copy.
		notificationIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

		String  message =	"It's time to do workout. Let's do it.";

		// FLAG_UPDATE_CURRENT with request code 0 reuses one PendingIntent across reminders and
		// refreshes its intent instead of creating new ones.
		PendingIntent pendingIntent = PendingIntent.getActivity(context, 0, notificationIntent, PendingIntent.FLAG_UPDATE_CURRENT);

		// From API 26 a notification must name a channel, so the channel is created here before
		// the builder refers to its id; on older versions the priority and vibration are set on
		// the notification itself.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
			String NOTIFICATION_CHANNEL_ID = "dailyNotificationCountdown";
			NotificationChannel notificationChannel = new NotificationChannel(NOTIFICATION_CHANNEL_ID, "DailyNotification", NotificationManager.IMPORTANCE_LOW);

			notificationChannel.setLightColor(Color.BLUE);
			notificationChannel.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC);
			notificationManager.createNotificationChannel(notificationChannel);

			notificationBuilder = new Notification.Builder(context, NOTIFICATION_CHANNEL_ID)
					.setSmallIcon(R.drawable.notification_small)
					.setContentTitle("Workout Time")
					.setContentText(message);
		} else {
			notificationBuilder = new Notification.Builder(context)
					.setSmallIcon(R.drawable.notification_small)
					.setContentTitle("Workout Time")
					.setContentText(message)
					.setPriority(Notification.PRIORITY_HIGH)
					.setDefaults(Notification.DEFAULT_VIBRATE);
		}

		// Auto-cancel removes the notification once the user taps it and the splash screen opens.
		notificationBuilder.setAutoCancel(true)
				.setContentIntent(pendingIntent)
				.setLargeIcon(BitmapFactory.decodeResource(context.getResources(), R.mipmap.ic_launcher_round));
		// The fixed id makes a new reminder replace an unread one instead of stacking.
		notificationManager.notify(notificationId, notificationBuilder.build());

	}

	@Override
	public void onReceive(Context context, Intent intent) {
		// A broadcast without the extra reads as 0 and falls through both branches, doing nothing.
		requestCode = intent.getIntExtra("alarmRequestCode", 0);
		Log.i("Jorund", "onReceive: "+requestCode);

		// 111: midnight alarm that schedules the day's reminder; 112: the reminder itself
		if (requestCode == 111){
			WorkoutUtils.scheduleReminderAlarm(context);
		} else if (requestCode == 112) {
			if(ReminderPrefs.isReminderEnabled(context)) {
				Log.i("Jorund", "onReceive:  112");
				showNotification(context);
				// The next midnight alarm is armed only while reminders are enabled.
				WorkoutUtils.scheduleDailyAlarm(context);
			}
		}

	}
}
