/*
 * Static methods to bind and unbind a ListItemCallback; neither method body uses the callback
 * passed in.
 */
package com.cydalor.android.callback;

public final class ListItemCallbackHelper {

    public static void bindListItemCallback(ListItemCallback callback) {
        
    }

    public static void unbindListItemCallback(ListItemCallback callback) {
        
    }
}
