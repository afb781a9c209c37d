/*
 * Handles the "Done" and "Snooze" buttons on a task notification. It reads the id from
 * "RemainderId", loads the Event through taskDao into a field, and posts the action to the main
 * looper. The notification is cancelled on every call that has an action. Snoozing schedules a
 * type-101 alarm, which AlarmReceiver shows again as a task reminder.
 */
package com.cydalor.android.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import com.cydalor.android.database.DatabaseClient;
import com.cydalor.android.database.entity.Event;
import com.cydalor.android.util.AppPreferences;
import com.cydalor.android.util.AppUtils;
import com.cydalor.android.util.NotificationHelper;
import com.cydalor.android.utils.customview.CustomToast;

public class NotificationTaskButtonClickReceiver extends BroadcastReceiver {
    private static final String TAG = NotificationTaskButtonClickReceiver.class.getSimpleName();
    /**
     * Loaded in onReceive before the action is posted. The posted lambdas read it afterwards.
     */
    private Event task;

    @Override
    public void onReceive(final Context context, Intent intent) {
        if (intent != null && intent.getAction() != null) {
            // A missing extra gives id 0. Both actions then skip their work when no task is found.
            Integer taskId = intent.getIntExtra("RemainderId", 0);
            Integer taskSnoozeTime = AppPreferences.getInt("taskSnoozeTime", 5);
            DatabaseClient db = DatabaseClient.getInstance(context.getApplicationContext());
            task = db.getDatabase().taskDao().getLabelById(taskId);
            switch (intent.getAction()) {
                case "Done":
                    Handler handler = new Handler(Looper.getMainLooper());
                    handler.post(() -> markTaskDone(context));
                    break;
                case "Snooze":
                    Handler handler1 = new Handler(Looper.getMainLooper());
                    handler1.post(() -> snoozeTask(context, taskSnoozeTime));
                    break;
            }
            // Cancels straight away, before the posted action runs.
            NotificationHelper.getInstance(context).cancelNotification(taskId, context.getApplicationContext());
        }
    }

    private void snoozeTask(Context context, final Integer taskSnoozeTime) {
        if (task != null) {
            long next = AppUtils.getTaskSnoozeMillis();
            long startTimeMillis = System.currentTimeMillis() + next;
            // Equals the snooze delay up to the time between the two currentTimeMillis calls.
            long startMillis = startTimeMillis - System.currentTimeMillis();
            int taskId = task.getId();
            AppUtils.scheduleAlarm(context, startMillis, startTimeMillis, taskId, 101, "TaskTag" + taskId, true, -1);
            // The minutes shown come from the preference, not from the delay that was scheduled.
            CustomToast.makeText(context.getApplicationContext(), 111, "Task snoozed for " + taskSnoozeTime + " min", Toast.LENGTH_SHORT).show();
        }
    }

    private void markTaskDone(Context context) {
        if (task != null) {
            // The task is deleted only when its color is null or shorter than two characters.
            // Otherwise "Done" writes nothing.
            if (task.getColor() == null || task.getColor().isEmpty() || task.getColor().length() < 2) {
                task.setAllDay(true);
                DatabaseClient.getInstance(context.getApplicationContext()).getDatabase().taskDao().deleteLabel(task);
            }
        }
    }
}
