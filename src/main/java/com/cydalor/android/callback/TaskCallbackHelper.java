/*
 * Static methods to bind and unbind a CheckListCallback; neither method body uses the callback
 * passed in.
 */
package com.cydalor.android.callback;

public final class TaskCallbackHelper {

    public static void bindCheckListCallback(CheckListCallback callback) {
        
    }

    public static void unbindCheckListCallback(CheckListCallback callback) {
        
    }

}
