/*
 * Static methods to bind and unbind a NoteCallback; neither method body uses the callback passed
 * in.
 */
package com.cydalor.android.callback;

public final class NoteCallbackHelper {

    public static void bindNoteCallback(NoteCallback callback) {
        
    }

    public static void unbindNoteCallback(NoteCallback callback) {
        
    }

}
