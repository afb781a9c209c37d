package com.cydalor.android.callback;

/**
 * The implementation is notified about changes in data set of events.
 */
public interface TaskCallback {

    /**
     * Report about a new item is added.
     */
    void onTaskInserted();

    /**
     * Report about an item was deleted.
     */
    void onTaskDeleted();

    /**
     * Report about an item was updated.
     */
    void onTaskUpdated();
}
