/*
 * Holds one lazily built analytics Tracker per Target behind a process-wide singleton. initialize
 * must run exactly once before getInstance; a second initialize or an early getInstance throws
 * IllegalStateException. getTracker builds the tracker from the tracker XML resource on the first
 * request and caches it in a map, so later calls for the same target return the same object.
 */
package com.cydalor.android.util;

import android.content.Context;

import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.Tracker;
import com.cydalor.android.R;

import java.util.HashMap;
import java.util.Map;

public final class AnalyticsTrackers {

    public enum Target {
        APP,
        // Add more trackers here if you need, and update the code in #getTracker(Target) below
    }

    private static com.cydalor.android.util.AnalyticsTrackers instance;

    public static synchronized void initialize(Context context) {
        if (instance != null) {
            throw new IllegalStateException("Extra call to initialize analytics trackers");
        }

        instance = new com.cydalor.android.util.AnalyticsTrackers(context);
    }

    public static synchronized com.cydalor.android.util.AnalyticsTrackers getInstance() {
        if (instance == null) {
            throw new IllegalStateException("Call initialize() before getInstance()");
        }

        return instance;
    }

    private final Map<com.cydalor.android.util.AnalyticsTrackers.Target, Tracker> trackers = new HashMap<>();
    private final Context appContext;

    private AnalyticsTrackers(Context context) {
        // Keeps the application context rather than the caller's, so the long-lived singleton does
        // not hold an activity in memory.
        appContext = context.getApplicationContext();
    }

    public synchronized Tracker getTracker(com.cydalor.android.util.AnalyticsTrackers.Target target) {
        if (!trackers.containsKey(target)) {
            switch (target) {
                case APP:
                    Tracker tracker = GoogleAnalytics.getInstance(appContext).newTracker(R.xml.app_tracker);
                    trackers.put(target, tracker);
                    break;
                // APP is the only constant, so this branch is reached only if a constant is added
                // without a matching case.
                default:
                    throw new IllegalArgumentException("Unhandled analytics target " + target);
            }
        }
        return trackers.get(target);
    }
}
