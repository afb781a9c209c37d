/*
 * Turns each alarm broadcast into a notification. The kind of notification comes from the "type"
 * extra: 101 is a task reminder, 102 a checklist and 103 a birthday. Any other value posts
 * nothing, including the -1 default when the extra is missing. Any exception is printed and
 * swallowed, so the broadcast always returns normally.
 */
package com.cydalor.android.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.cydalor.android.util.NotificationHelper;

public class AlarmReceiver extends BroadcastReceiver {

    private static final String TAG = AlarmReceiver.class.getSimpleName();


    @Override
    public void onReceive(Context context, Intent intent) {
        try {
            int id = intent.getIntExtra("id", -1);
            int contentType = intent.getIntExtra("type", -1);
            boolean isSnooze = intent.getBooleanExtra("isSnooze", false);

            String logMessage = "onReceive called" + contentType;
            NotificationHelper notificationHelper = NotificationHelper.getInstance(context);
            // The "isSnooze" flag only reaches the task and checklist cases. The birthday case
            // gets only the id.
            switch (contentType) {
                case 101:
                    notificationHelper.showTaskReminder(id, isSnooze);
                    break;
                case 102:
                    notificationHelper.showCheckListNotification(id, isSnooze);
                    break;
                case 103:
                    notificationHelper.showBirthdayNotification(id);
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
