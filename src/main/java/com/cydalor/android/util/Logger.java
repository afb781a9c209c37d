/*
 * Static log entry point used by the app's classes with a tag and a message.
 */
package com.cydalor.android.util;

public class Logger {

    private static final boolean debugEnabled = false;

    public static void log(String tag, String message) {
        // Messages are discarded.
    }

}
