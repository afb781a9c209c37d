package com.cydalor.android.util;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

/**
 * Daily work (AppUtils.scheduleEventWorker, at app start and after a reboot) that sets the
 * birthday and anniversary alarms again: on the day, one day and seven days before, as the
 * notification preferences say. AlarmReceiver then posts them (type 103).
 */
public class EventWorker extends Worker {

    public EventWorker(@NonNull Context context, @NonNull WorkerParameters workerParams) {
        super(context, workerParams);
    }

    @NonNull
    @Override
    public Result doWork() {
        AppUtils.scheduleBirthdayNotifications(getApplicationContext());
        return Result.success();
    }
}
