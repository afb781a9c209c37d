/*
 * Runs one backup of the three database files on a background thread, then reports the status and
 * the caller's request code on the main thread. The context is held weakly, so a collected context
 * ends the task with status 2 rather than being kept alive.
 */
package com.cydalor.android.common;

import android.content.Context;
import android.os.AsyncTask;

import com.cydalor.android.R;
import com.cydalor.android.util.AppPreferences;
import com.cydalor.android.util.AppUtils;
import com.cydalor.android.util.Logger;
import com.google.common.io.Files;

import java.io.IOException;
import java.lang.ref.WeakReference;

/**
 * Copies the database files notifyMe, notifyMe-shm and notifyMe-wal into the app folder off the
 * main thread. The status goes back through BackupCallback: 1 done, 2 failed, 3 no storage
 * permission. requestCode is handed back unchanged (101 local backup, 100 first half of an online
 * backup).
 */
public class AutoBackupTask extends AsyncTask<Void, Void, Integer> {

    private static final String TAG = AutoBackupTask.class.getSimpleName();

    private WeakReference<Context> contextRef;

    private BackupCallback callback;

    private int requestCode;

    public interface BackupCallback {
        void onBackupTaskResult(int statusCode, int requestCode);
    }

    public AutoBackupTask(Context context, BackupCallback callback, int requestCode) {
        this.contextRef = new WeakReference<>(context);
        this.callback = callback;
        this.requestCode = requestCode;
    }

    @Override
    protected Integer doInBackground(Void... voids) {

        // The checks run in this order: lost context, storage permission, then app folder. Only a
        // permission failure gives 3.
        Context context = contextRef.get();
        if (context == null) {
            return 2;
        }
        if (!AppUtils.hasStoragePermission(context)) {
            return 3;
        }
        if (AppUtils.getAppFolder(context) == null) {
            return 2;
        }
        try {
            // Each copy overwrites its target. A failure on any copy skips the rest and leaves the
            // stored backup date unchanged.
            Files.copy(context.getDatabasePath("notifyMe"), AppUtils.getBackUpDbFile(context));
            Files.copy(context.getDatabasePath("notifyMe-shm"), AppUtils.getBackUpShmFile(context));
            Files.copy(context.getDatabasePath("notifyMe-wal"), AppUtils.getBackUpWalFile(context));
            AppPreferences.putString("LocalBackUpDate", context.getString(R.string.text_last_backed_up_on)
                    + "   " + AppUtils.getCurrentDateTime());
            return 1;
        } catch (IOException e) {
            Logger.log(TAG, "Back up failed :" + e.toString());
            return 2;
        }
    }

    @Override
    protected void onPostExecute(Integer statusCode) {

        // Runs on the main thread. With no callback the status is dropped.
        if (callback != null) callback.onBackupTaskResult(statusCode, requestCode);
    }
}
