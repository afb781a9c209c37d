package com.cydalor.android.util;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.cydalor.android.database.DatabaseClient;
import com.cydalor.android.database.entity.Group;

import java.util.Calendar;
import java.util.List;

/**
 * Daily work (AppUtils.scheduleChecklistWorker, at app start and after a reboot) that sets the
 * alarm of every checklist whose date and time are still ahead, since alarms do not survive a
 * reboot.
 */
public class CheckListWorker extends Worker {

    public CheckListWorker(@NonNull Context context, @NonNull WorkerParameters workerParams) {
        super(context, workerParams);
    }

    @NonNull
    @Override
    public Result doWork() {
        Context context = getApplicationContext();
        List<Group> checkLists = DatabaseClient.getInstance(context).getDatabase().locationDao().getActiveCheckLists();
        for (Group checkList : checkLists) {
            // Description holds the date and color the time, as AddCheckListActivity stores them.
            Calendar calendar = AppUtils.combineDateTime(checkList.getDescription(), checkList.getColor());
            if (calendar != null && calendar.getTimeInMillis() > System.currentTimeMillis()) {
                Integer id = checkList.getId();
                AppUtils.scheduleAlarm(context, calendar.getTimeInMillis() - System.currentTimeMillis(),
                        calendar.getTimeInMillis(), id, 102, "CheckListTag" + id, false, -1);
            }
        }
        return Result.success();
    }
}
