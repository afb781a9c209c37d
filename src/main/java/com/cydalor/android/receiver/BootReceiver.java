/*
 * Re-registers the event, task and checklist workers and the auto-backup schedule through AppUtils
 * each time it fires, whatever the intent's action is.
 */
package com.cydalor.android.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.cydalor.android.util.AppUtils;

public class BootReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        AppUtils.scheduleEventWorker(context);
        AppUtils.scheduleTaskWorker(context);
        AppUtils.scheduleChecklistWorker(context);
        AppUtils.scheduleAutoBackup(context);
    }
}
