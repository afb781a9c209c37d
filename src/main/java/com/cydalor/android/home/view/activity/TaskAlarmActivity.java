/*
 * Shows a full-screen alarm for one task. It loads the task by the id in the intent, shows its
 * name and location, and plays a looping alarm sound with a ripple animation. Done stops
 * everything and closes. Edit opens AddTaskActivity with the same id. Postpone offers fixed delays
 * through onItemPicked, or a chain that runs showDatePicker, onDateSet, showTimePicker, onTimeSet
 * and postponeAlarm. Each path reschedules through AppUtils.scheduleAlarm and closes. The button
 * handlers, onDestroy and the seven-minute auto-stop timer all share stopAlarm, which is why it
 * tolerates repeated calls.
 */
package com.cydalor.android.home.view.activity;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.DatePicker;
import android.widget.TimePicker;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;

import com.cydalor.android.R;
import com.cydalor.android.base.BaseActivity;
import com.cydalor.android.database.DatabaseClient;
import com.cydalor.android.database.entity.Event;
import com.cydalor.android.binding.ClockRippleBinding;
import com.cydalor.android.dialogs.DatePickerFragment;
import com.cydalor.android.dialogs.TimePickerFragment;
import com.cydalor.android.util.AppUtils;

import java.io.IOException;
import java.util.Calendar;
import java.util.Locale;

public class TaskAlarmActivity extends BaseActivity implements DatePickerDialog.OnDateSetListener,
        TimePickerDialog.OnTimeSetListener, View.OnClickListener {

    private ClockRippleBinding binding;
    /**
     * Stays null when the intent has no extras or no row matches the id.
     */
    private Event task;
    /**
     * Written by onDateSet and read by onTimeSet, so the date must be picked before the time.
     */
    private String selectedDate;
    private MediaPlayer mediaPlayer;
    private Handler autoStopHandler;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // requestWindowFeature must run before setContentView below, or Android throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        //noinspection deprecation
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // Lets the alarm appear over the lock screen, wake the display and keep it on while shown.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED
                | WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON
                | WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD
                | WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_task_alarm);

        // With the 12-hour format null, TextClock falls back to the 24-hour pattern in both system
        // modes. "hh" is the 01–12 hour field, so 14:05 shows as 02:05.
        binding.timeClock.setFormat12Hour(null);
        binding.timeClock.setFormat24Hour("hh:mm");

        showCurrentDate();
        loadTask();

        binding.rippleBackground.startRippleAnimation();
        playAlarmSound(this, getDefaultAlarmUri());
    }

    private Uri getDefaultAlarmUri() {
        Uri alarmUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_ALARM);
        if (alarmUri == null) {
            // Used only when the system has no default alarm sound; it points at a resource in
            // this app's own package.
            alarmUri = Uri.parse("android.resource://" + getPackageName() + "/2131755008");
        }
        return alarmUri;
    }

    private void loadTask() {
        Bundle bundle = getIntent().getExtras();

        if (bundle != null) {
            // The same "Edit Task" key carries the id onward when Edit opens AddTaskActivity. If
            // the key is missing, getInt gives 0.
            int id = bundle.getInt("Edit Task");
            DatabaseClient db = DatabaseClient.getInstance(getApplicationContext());
            // The query runs on the calling thread, here the main thread during onCreate.
            task = db.getDatabase().taskDao().getLabelById(id);

            if (task != null) {
                binding.descriptionText.setText(task.getName());
                binding.subtitleText.setText(task.getLocation());
            }
        }
    }

    private void playAlarmSound(Context context, Uri alarmSound) {
        mediaPlayer = new MediaPlayer();

        try {
            mediaPlayer.setDataSource(context, alarmSound);
            AudioManager audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);

            // Plays only when the alarm stream volume is not zero. Otherwise the player is created
            // but never prepared and no auto-stop starts, though stopAlarm still releases it.
            if (audioManager != null && audioManager.getStreamVolume(AudioManager.STREAM_ALARM) != 0) {
                // The stream type has to be set before prepare for it to take effect; prepare
                // blocks until the sound is loaded.
                mediaPlayer.setAudioStreamType(AudioManager.STREAM_ALARM);
                mediaPlayer.prepare();
                mediaPlayer.setLooping(true);
                mediaPlayer.start();
                startAutoStopTimer();
            }
        } catch (IOException e) {
            // A failed setDataSource or prepare is only printed; the screen stays open with no
            // sound.
            e.printStackTrace();
        }
    }

    private void showCurrentDate() {

        Calendar calendar = Calendar.getInstance();
        String month = calendar.getDisplayName(Calendar.MONTH, Calendar.LONG, Locale.getDefault());
        String day = calendar.getDisplayName(Calendar.DAY_OF_WEEK, Calendar.LONG, Locale.getDefault());
        // Builds day of month, month name and weekday in the default locale, as "<day> <month>,
        // <weekday>".
        String date = calendar.get(Calendar.DAY_OF_MONTH) + " " + month + ", " + day;
        binding.titleText.setText(date);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.layout_task_postpone:
                // The sound stops as soon as the list opens while the ripple keeps going; the
                // chosen entry comes back through onItemPicked.
                showListDialog(getString(R.string.label_postpone), getResources().getStringArray(R.array.array_postpone));
                stopAlarm();
                break;
            case R.id.layout_task_edit:
                binding.rippleBackground.stopRippleAnimation();
                stopAlarm();
                Intent intent = new Intent(this, AddTaskActivity.class);
                intent.putExtra("Edit Task", task.getId());
                startActivity(intent);
                finish();
                break;
            case R.id.layout_task_done:
                binding.rippleBackground.stopRippleAnimation();
                stopAlarm();
                finish();
                break;
        }
    }

    @Override
    public void onDateSet(DatePicker datePicker, int year, int month, int day) {
        // The month arrives from the picker 0-based; the time picker opens right after the date is
        // chosen.
        selectedDate = AppUtils.formatDate(year, month, day);
        showTimePicker();
    }

    private void postponeAlarm(long newTimeInMillis) {

        DatabaseClient db = DatabaseClient.getInstance(getApplicationContext());
        // The task row is deleted through the DAO before the alarm is scheduled again under the
        // task's id.
        db.getDatabase().taskDao().deleteLabel(task);

        int id = task.getId();
        // The delay is the target minus now: a target 30 minutes away gives 1800000 ms. Id 12
        // gives the tag "TaskTag12".
        AppUtils.scheduleAlarm(this, newTimeInMillis - System.currentTimeMillis(), newTimeInMillis,
                id, 101, "TaskTag" + id, true, -1);

        finish();
    }

    private void showDatePicker() {

        Bundle bundle = new Bundle();
        Calendar cal = AppUtils.parseDateOrNow(null);
        // Calendar.MONTH is 0-based, the same scale onDateSet receives back.
        bundle.putInt("Year", cal.get(Calendar.YEAR));
        bundle.putInt("Month", cal.get(Calendar.MONTH));
        bundle.putInt("Day", cal.get(Calendar.DATE));
        bundle.putBoolean("minDate", true);

        DatePickerFragment dialogFragment = DatePickerFragment.newInstance(bundle);
        dialogFragment.setListener(this);
        dialogFragment.show(getSupportFragmentManager(), "Date Picker");
    }

    private void showTimePicker() {

        Bundle bundle = new Bundle();
        Calendar cal = AppUtils.parseTimeOrNow(null);
        bundle.putInt("Hour", cal.get(Calendar.HOUR_OF_DAY));
        bundle.putInt("Minute", cal.get(Calendar.MINUTE));

        TimePickerFragment dialogFragment = TimePickerFragment.newInstance(bundle);
        dialogFragment.setOnTimeSetListener(this);
        dialogFragment.show(getSupportFragmentManager(), "Time Picker");
    }

    @Override
    public void onTimeSet(TimePicker timePicker, int hour, int minute) {

        // Parts are joined without zero padding, so 9:05 becomes "9:5" before formatTime12h
        // converts it.
        String time = hour + ":" + minute;
        String time12h = AppUtils.formatTime12h(time);
        Calendar alarmCalendar = AppUtils.combineDateTime(selectedDate, time12h);

        // Only a time after now leads to a postpone. A past time shows a toast and reopens the
        // time picker, keeping selectedDate.
        if (alarmCalendar == null || alarmCalendar.getTimeInMillis() > System.currentTimeMillis()) {
            Calendar calendar = AppUtils.combineDateTime(selectedDate, time12h);
            if (calendar != null) {
                // The date and 12-hour time go into the description and category fields, which
                // onItemPicked parses back through combineDateTime.
                task.setDescription(selectedDate);
                task.setCategory(time12h);
                postponeAlarm(calendar.getTimeInMillis());
            }
        } else {
            Toast.makeText(this, "Time elapsed. Set new time", Toast.LENGTH_SHORT).show();
            showTimePicker();
        }
    }

    /**
     * Postpones from now, as the notification's Snooze does, so a second postpone is not already
     * past. With an alarm at 10:00, picking 15 min at 10:05 gives 10:20 and a delay of 900000 ms.
     */
    @Override
    public void onItemPicked(String value, String group, int viewType) {
        // The stored date and time must parse. If they do not, no choice has any effect and the
        // screen stays open.
        Calendar calendar = AppUtils.combineDateTime(task.getDescription(), task.getCategory());
        if (calendar != null) {
            long alarmTimeMillis = System.currentTimeMillis();
            long newTimeMillis = alarmTimeMillis;

            if (value.equals(getString(R.string.label_5_min))) {
                newTimeMillis = alarmTimeMillis + (5 * 60 * 1000);
            } else if (value.equals(getString(R.string.label_15_min))) {
                newTimeMillis = alarmTimeMillis + (15 * 60 * 1000);
            } else if (value.equals(getString(R.string.label_30_min))) {
                newTimeMillis = alarmTimeMillis + (30 * 60 * 1000);
            } else if (value.equals(getString(R.string.label_45_min))) {
                newTimeMillis = alarmTimeMillis + (45 * 60 * 1000);
            } else if (value.equals(getString(R.string.label_1_hour))) {
                newTimeMillis = alarmTimeMillis + (60 * 60 * 1000);
            } else if (value.equals(getString(R.string.label_others))) {
                showDatePicker(); // First step to specify new post pone time
                return;
            }

            // A value that matches no label leaves newTimeMillis at now, so the alarm is scheduled
            // with a delay of 0.
            int id = task.getId();
            AppUtils.scheduleAlarm(this, newTimeMillis - System.currentTimeMillis(), newTimeMillis,
                    id, 101, "TaskTag" + id, true, -1);

            finish();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Covers leaving the screen without pressing a button. Exceptions are only printed so that
        // destruction still completes.
        try {
            binding.rippleBackground.stopRippleAnimation();
            stopAlarm();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // Stops the alarm sound automatically after seven minutes
    private void startAutoStopTimer() {
        autoStopHandler = new Handler();
        autoStopHandler.postDelayed(() -> stopAlarm(), 420000L);
    }

    /**
     * Cancels the auto-stop first so it cannot fire later. The player is stopped if playing,
     * released and then set to null, so later calls from onClick and onDestroy do nothing.
     */
    private void stopAlarm() {
        if (autoStopHandler != null) {
            autoStopHandler.removeCallbacksAndMessages(null);
        }
        try {
            if (mediaPlayer != null) {
                if (mediaPlayer.isPlaying()) {
                    mediaPlayer.stop();
                }
                mediaPlayer.release();
                mediaPlayer = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
