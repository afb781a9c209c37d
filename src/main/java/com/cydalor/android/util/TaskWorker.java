package com.cydalor.android.util;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.cydalor.android.database.DatabaseClient;
import com.cydalor.android.database.entity.Event;

import java.util.Calendar;
import java.util.List;

/**
 * Daily work (AppUtils.scheduleTaskWorker, at app start and after a reboot) that sets the alarm of
 * every task whose date and time are still ahead, since alarms do not survive a reboot.
 */
public class TaskWorker extends Worker {

    public TaskWorker(@NonNull Context context, @NonNull WorkerParameters workerParams) {
        super(context, workerParams);
    }

    @NonNull
    @Override
    public Result doWork() {
        Context context = getApplicationContext();
        List<Event> tasks = DatabaseClient.getInstance(context).getDatabase().taskDao().getLabelHistory();
        for (Event task : tasks) {
            // Description holds the date and category the time, as AddTaskActivity stores them.
            Calendar calendar = AppUtils.combineDateTime(task.getDescription(), task.getCategory());
            if (calendar != null && calendar.getTimeInMillis() > System.currentTimeMillis()) {
                Integer id = task.getId();
                AppUtils.scheduleAlarm(context, calendar.getTimeInMillis() - System.currentTimeMillis(),
                        calendar.getTimeInMillis(), id, 101, "TaskTag" + id, false, -1);
            }
        }
        return Result.success();
    }
}
