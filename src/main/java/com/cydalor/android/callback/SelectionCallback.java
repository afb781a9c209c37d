package com.cydalor.android.callback;

/**
 * Notified when an action on the selected items is done.
 */
public interface SelectionCallback {

    /**
     * Report about when the action was taken.
     */
    void onSelectionDone();
}
