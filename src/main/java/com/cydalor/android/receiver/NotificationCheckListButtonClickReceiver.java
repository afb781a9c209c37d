/*
 * Handles the "Done" and "Snooze" buttons on a checklist notification. onReceive reads the id from
 * "RemainderId", loads the Group through locationDao into a field, and posts the chosen action to
 * the main looper. The notification for that id is cancelled on every call that has an action.
 * Snoozing schedules a type-102 alarm, which AlarmReceiver turns back into a checklist
 * notification.
 */
package com.cydalor.android.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import com.cydalor.android.database.DatabaseClient;
import com.cydalor.android.database.entity.Group;
import com.cydalor.android.util.AppPreferences;
import com.cydalor.android.util.AppUtils;
import com.cydalor.android.util.NotificationHelper;
import com.cydalor.android.utils.customview.CustomToast;

public class NotificationCheckListButtonClickReceiver extends BroadcastReceiver {
    private static final String TAG = NotificationCheckListButtonClickReceiver.class.getSimpleName();


    /**
     * Set in onReceive before either action is posted. The posted lambdas read it later, so it
     * must be assigned first.
     */
    private Group checkList;

    @Override
    public void onReceive(final Context context, Intent intent) {
        if (intent != null && intent.getAction() != null) {
            // A missing extra gives id 0. Both actions do nothing when the lookup yields null.
            Integer checkListId = intent.getIntExtra("RemainderId", 0);
            Integer taskSnoozeTime = AppPreferences.getInt("taskSnoozeTime", 5);
            DatabaseClient db = DatabaseClient.getInstance(context.getApplicationContext());
            // The lookup runs on the thread that delivers the broadcast, before the action is
            // posted.
            checkList = db.getDatabase().locationDao().getById(checkListId);
            switch (intent.getAction()) {
                case "Done":
                    Handler handler = new Handler(Looper.getMainLooper());
                    handler.post(() -> markChecklistDone(context));
                    break;
                case "Snooze":
                    Handler handler1 = new Handler(Looper.getMainLooper());
                    handler1.post(() -> snoozeChecklist(context, taskSnoozeTime));
                    break;
            }
            // Runs at once, before the posted action, and also for actions other than "Done" and
            // "Snooze".
            NotificationHelper.getInstance(context).cancelNotification(checkListId, context.getApplicationContext());
        }
    }

    private void snoozeChecklist(Context context, final Integer taskSnoozeTime) {
        if (checkList != null) {
            long next = AppUtils.getTaskSnoozeMillis();
            long startTimeMillis = System.currentTimeMillis() + next;
            // This equals the snooze delay up to the milliseconds between the two clock reads. For
            // a delay of 300000, it is about 300000 while startTimeMillis is now plus 300000.
            long startMillis = startTimeMillis - System.currentTimeMillis();
            int checkListId = checkList.getId();
            AppUtils.scheduleAlarm(context, startMillis, startTimeMillis, checkListId, 102, "CheckListTag" + checkListId, true, -1);
            // The toast shows the "taskSnoozeTime" preference, while the delay scheduled above
            // comes from getTaskSnoozeMillis.
            CustomToast.makeText(context.getApplicationContext(), 111, "Snoozed for " + taskSnoozeTime + " min", Toast.LENGTH_SHORT).show();
        }
    }

    private void markChecklistDone(Context context) {
        if (checkList != null) {
            // The expanded flag is set only when the icon is null or empty. The update below still
            // writes the row in every case.
            if (checkList.getIcon() == null || checkList.getIcon().isEmpty()) {
                checkList.setExpanded(true);
            }
            DatabaseClient.getInstance(context.getApplicationContext()).getDatabase().locationDao().update(checkList);

        }
    }
}
