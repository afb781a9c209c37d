// Stand-in for Google Analytics' GoogleAnalytics (play-services-analytics is not served): hands out trackers that only log.
package com.google.android.gms.analytics;

import android.content.Context;

public final class GoogleAnalytics {

    private static GoogleAnalytics instance;

    private GoogleAnalytics() {
    }

    public static synchronized GoogleAnalytics getInstance(Context context) {
        if (instance == null) {
            instance = new GoogleAnalytics();
        }
        return instance;
    }

    /**
     * The tracker configuration resource is not read: nothing is sent anywhere.
     */
    public Tracker newTracker(int configResId) {
        return new Tracker();
    }
}
