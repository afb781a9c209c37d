package com.cydalor.android.callback;

/**
 * The implementation is notified about changes in data set of check lists.
 */
public interface CheckListCallback {

    /**
     * Report about a check list item was updated.
     */
    void onCheckListUpdated();

    /**
     * Report about deleted check list item.
     */
    void onCheckListDeleted();

    /**
     * Report about a new check list item was inserted.
     */
    void onCheckListInserted();
}
