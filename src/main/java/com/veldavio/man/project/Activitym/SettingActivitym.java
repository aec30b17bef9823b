/*
 * Keeps the daily reminder's on/off flag and time in ReminderPrefs and shows the time as HH:mm.
 * The switch starts from the stored flag and writes every change back; turning it on schedules
 * both the reminder alarm and the daily alarm. Tapping the time opens a 24-hour picker preset to
 * the stored time. The chosen time is saved as today's date at that hour and minute, shown, and
 * both alarms are scheduled.
 */
package com.veldavio.man.project.Activitym;

import android.app.TimePickerDialog;
import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;
import android.widget.TimePicker;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.healthandfitness.loseweightformen.loseweight.fitness.workout.weightloss.R;
import com.veldavio.man.project.Utilsm.ReminderPrefs;
import com.veldavio.man.project.Utilsm.WorkoutUtils;

import java.text.SimpleDateFormat;
import java.util.Calendar;

/**
 * Turns the daily reminder on or off and sets its time. Switching it on or picking a new time
 * starts the alarm chain.
 */
public class SettingActivitym extends AppCompatActivity {
    Toolbar toolbar;
    SwitchCompat reminderSwitch;
    TextView reminderTimeText;

    private void initAds() { ((AdView) findViewById(R.id.adview)).loadAd(new AdRequest.Builder().build());
    }

    private void initViews() {
        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        reminderSwitch = findViewById(R.id.reminderSwitch);
        reminderTimeText = findViewById(R.id.reminderTime);

        // The stored state is applied before the listener is attached, so this setChecked writes
        // nothing and schedules no alarm.
        reminderSwitch.setChecked(ReminderPrefs.isReminderEnabled(this));
        showTime();
        reminderSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                ReminderPrefs.setReminderEnabled(SettingActivitym.this, isChecked);
                if (isChecked) {
                    WorkoutUtils.scheduleReminderAlarm(SettingActivitym.this);
                    WorkoutUtils.scheduleDailyAlarm(SettingActivitym.this);
                }
            }
        });
        reminderTimeText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showTimePicker();
            }
        });
    }

    private void showTime() {
        // Only the hour and minute are shown, so the date part of the stored millis does not
        // appear; with nothing stored this reads 08:00.
        reminderTimeText.setText(WorkoutUtils.formatDate(ReminderPrefs.getReminderTime(this), new SimpleDateFormat("HH:mm")));
    }

    /**
     * Stores the picked time as today's millis at that hour and minute, then arms the alarms.
     */
    private void showTimePicker() {
        Calendar current = Calendar.getInstance();
        // Seeding from the stored millis makes the dialog open on the current reminder time, or on
        // 08:00 when none is stored.
        current.setTimeInMillis(ReminderPrefs.getReminderTime(this));
        new TimePickerDialog(this, new TimePickerDialog.OnTimeSetListener() {
            @Override
            public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
                Calendar time = Calendar.getInstance();
                time.set(Calendar.HOUR_OF_DAY, hourOfDay);
                time.set(Calendar.MINUTE, minute);
                // Seconds and millis are zeroed so the stored value is exactly the picked minute:
                // picking 21:30 stores today at 21:30:00.000.
                time.set(Calendar.SECOND, 0);
                time.set(Calendar.MILLISECOND, 0);
                ReminderPrefs.setReminderTime(SettingActivitym.this, time.getTimeInMillis());
                showTime();
                // The alarms are scheduled here without reading the switch.
                WorkoutUtils.scheduleReminderAlarm(SettingActivitym.this);
                WorkoutUtils.scheduleDailyAlarm(SettingActivitym.this);
            }
        }, current.get(Calendar.HOUR_OF_DAY), current.get(Calendar.MINUTE), true).show();
    }

    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return super.onSupportNavigateUp();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_settingm);
        initViews();
        initAds();
    }
}
