// Stand-in for the store page's version lookup (no network here): the store's version is the system property "store.version".
package com.cydalor.android.common;

import android.os.AsyncTask;

/**
 * Gives null, which the listener takes as a failed check, when "store.version" is not set.
 */
public class VersionCheckTask extends AsyncTask<Void, Void, String> {

    public interface VersionCheckListener {
        void onUpdateVersionResult(String version);
    }

    private final VersionCheckListener listener;

    public VersionCheckTask(String packageName, VersionCheckListener listener) {
        this.listener = listener;
    }

    @Override
    protected String doInBackground(Void... voids) {
        return System.getProperty("store.version");
    }

    @Override
    protected void onPostExecute(String version) {
        listener.onUpdateVersionResult(version);
    }
}
