/*
 * Runs the local auto-backup as a scheduled job. onStartJob returns true so the job stays active
 * until the AutoBackupTask callback calls jobFinished without a reschedule. onStopJob returns
 * true, which asks the system to reschedule the job if it is stopped early.
 */
package com.cydalor.android.service;

import android.app.job.JobParameters;
import android.app.job.JobService;

import com.cydalor.android.common.AutoBackupTask;

public class AutoLocalBackUpService extends JobService {
    private static final String TAG = AutoLocalBackUpService.class.getSimpleName();

    @Override
    public boolean onStartJob(JobParameters jobParameters) {
        new AutoBackupTask(getApplicationContext(), (statusCode, requestCode) -> jobFinished(jobParameters, false), 101).execute();
        return true;
    }

    @Override
    public boolean onStopJob(JobParameters jobParameters) {
        return true;
    }
}
