// Stand-in for Google Analytics' Tracker: a hit is written to the log, nothing leaves the device.
package com.google.android.gms.analytics;

import android.util.Log;

import java.util.Map;

public class Tracker {

    Tracker() {
    }

    public void send(Map<String, String> params) {
        Log.d("Tracker", "hit " + params);
    }
}
