/*
 * Application subclass that, when the process starts, initializes app preferences, records itself
 * for the static getInstance accessor and sets up the analytics tracker; trackEvent then turns a
 * category, action and label into an analytics event and sends it on the app tracker.
 */
package com.cydalor.android.base;

import android.app.Application;

import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;
import com.cydalor.android.util.AnalyticsTrackers;
import com.cydalor.android.util.AppPreferences;

public class AppController extends Application {

    private static AppController instance;

    private synchronized Tracker getTracker() {
        return AnalyticsTrackers.getInstance().getTracker(AnalyticsTrackers.Target.APP);
    }

    public static synchronized AppController getInstance() {
        return instance;
    }

    /**
     * Relies on AnalyticsTrackers.initialize having run in onCreate before any event is sent.
     */
    public void trackEvent(String category, String action, String label) {
        // Get tracker.
        Tracker t = getTracker();
        HitBuilders.EventBuilder eventBuilder = new HitBuilders.EventBuilder();
        eventBuilder.setCategory(category);
        eventBuilder.setAction(action);
        eventBuilder.setLabel(label);
        // Send event.
        t.send(eventBuilder.build());
    }

    @Override
    public void onCreate() {
        super.onCreate();
        AppPreferences.initPreferences(getApplicationContext());
        // Assigned only here, so getInstance returns null until the framework has called onCreate.
        instance = this;
        // Initialize the tracker for application
        AnalyticsTrackers.initialize(this);
        // The returned tracker is discarded; trackEvent asks AnalyticsTrackers for it again on
        // every event.
        AnalyticsTrackers.getInstance().getTracker(AnalyticsTrackers.Target.APP);
    }

}
