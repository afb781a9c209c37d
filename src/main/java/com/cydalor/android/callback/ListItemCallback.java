package com.cydalor.android.callback;

/**
 * The implementation is notified about changes in data set of items.
 */
public interface ListItemCallback {

    /**
     * Report about a new item is added.
     */
    void onItemAdded();

    /**
     *  Report about an item was deleted.
     */
    void onItemDeleted();

    /**
     * Report about an item was updated.
     */
    void onItemUpdated();
}
