package com.cydalor.android.base;

import android.app.Application;

import com.google.android.gms.analytics.i_2;
import com.cydalor.android.util.AnalyticsTrackers;
import com.cydalor.android.util.AppPreferences;

/**
 * Application entry point. getInstance returns null until onCreate has stored the instance.
 */
public class AppController extends Application {

    private static AppController instance;

    private synchronized i_2 getTracker() {
        return AnalyticsTrackers.getInstance2().get(AnalyticsTrackers.Target.APP);
    }

    public static synchronized AppController getInstance() {
        return instance;
    }

    /**
     * Relies on AnalyticsTrackers.initialize2 having run in onCreate before any event is sent.
     */
    public void trackEvent(String category, String action, String label) {
        // Get tracker.
        i_2 t = getTracker();
        com.google.android.gms.analytics.d_2 eventBuilder = new com.google.android.gms.analytics.d_2();
        eventBuilder.d(category);
        eventBuilder.c(action);
        eventBuilder.e(label);
        // Send event.
        t.A1(eventBuilder.a());
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Preferences are initialised first so that any later AppPreferences read in start-up code
        // finds them ready.
        AppPreferences.initPreferences(getApplicationContext());
        instance = this;
        // Initialize the tracker for application
        AnalyticsTrackers.initialize2(this);
        AnalyticsTrackers.getInstance2().get(AnalyticsTrackers.Target.APP);
    }

}
