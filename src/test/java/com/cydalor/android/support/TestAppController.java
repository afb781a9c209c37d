package com.cydalor.android.support;

import androidx.work.Configuration;
import androidx.work.impl.WorkManagerImpl;
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor;

import com.cydalor.android.base.AppController;

import org.robolectric.shadows.ShadowPausedAsyncTask;

/**
 * Test application (robolectric.properties: application=...): Robolectric keeps static fields
 * from one test to the next, so the process-wide singletons are cleared before the app starts
 * again. WorkManager is then set up as work-testing does it (no library provider runs here):
 * synchronous executors and an in-memory WorkManager database, so enqueued work has run when
 * enqueue returns. AsyncTask work runs in the calling thread; its onPostExecute still waits for
 * the main looper (idle it, e.g. shadowOf(Looper.getMainLooper()).idle()).
 */
public class TestAppController extends AppController {

    @Override
    public void onCreate() {
        AppTestSupport.resetStatics();
        super.onCreate();
        Configuration configuration = new Configuration.Builder()
                .setExecutor(Runnable::run).setTaskExecutor(Runnable::run).build();
        WorkManagerImpl.setDelegate(new WorkManagerImpl(this, configuration,
                new WorkManagerTaskExecutor(configuration.getTaskExecutor()), true));
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
    }
}
