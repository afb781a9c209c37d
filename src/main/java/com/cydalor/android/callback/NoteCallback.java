package com.cydalor.android.callback;

/**
 * The implementation is notified about changes in data set of reminders.
 */
public interface NoteCallback {

    /**
     * Report about new note is added.
     */
    void onNoteInserted();

    /**
     * Report about a note was deleted.
     */
    void onNoteDeleted();

    /**
     * Report about an item was updated.
     */
    void onNoteUpdated();
}
