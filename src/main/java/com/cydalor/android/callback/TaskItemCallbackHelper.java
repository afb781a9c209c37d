/*
 * Static methods to bind and unbind a TaskCallback; neither method body uses the callback passed
 * in.
 */
package com.cydalor.android.callback;

public final class TaskItemCallbackHelper {

    public static void bindTaskCallback(TaskCallback callback) {
        
    }

    public static void unbindTaskCallback(TaskCallback callback) {
        
    }

}
