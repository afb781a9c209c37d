/*
 * Inserts, updates or deletes one Reminder through noteTagDao on a background thread, then tells a
 * NoteCallback which change happened. Codes 1, 2 and 3 select insert, update and delete in both
 * doInBackground and onPostExecute, so one code chooses both the database call and the matching
 * callback method. Any other code does nothing and notifies no one.
 */
package com.cydalor.android.task;

import android.content.Context;
import android.os.AsyncTask;

import com.cydalor.android.callback.NoteCallback;
import com.cydalor.android.database.DatabaseClient;
import com.cydalor.android.database.entity.Reminder;

import java.lang.ref.WeakReference;

public class NoteTask extends AsyncTask<Void, Void, Void> {

    private Reminder note;

    /**
     * Held weakly so a queued task does not keep its Context alive; a cleared reference skips the
     * database work.
     */
    private WeakReference<Context> contextRef;

    private int actionType;

    private NoteCallback callback;

    /**
     *
     * @param taskItem  Note
     * @param context   app context
     * @param actionType    insert, update or delete
     * @param callback  callback action
     */
    public NoteTask(Reminder taskItem, Context context, int actionType, NoteCallback callback) {
        this.note = taskItem;
        this.contextRef = new WeakReference<>(context);
        this.actionType = actionType;
        this.callback = callback;
    }

    @Override
    protected Void doInBackground(Void... voids) {
        
        Context context = contextRef.get();

        if (context != null) {

            switch (actionType) {

                case 1:
                    DatabaseClient.getInstance(context.getApplicationContext()).getDatabase().noteTagDao().insert(this.note);
                    break;

                case 2:
                    DatabaseClient.getInstance(context.getApplicationContext()).getDatabase().noteTagDao().update(this.note);
                    break;

                case 3:
                    DatabaseClient.getInstance(context.getApplicationContext()).getDatabase().noteTagDao().delete(note);
                    break;
            }
        }
        return null;
    }

    @Override
    protected void onPostExecute(Void aVoid) {

        // Runs on the main thread; the callback fires for codes 1 to 3 even if the Context was
        // collected and nothing was written.
        switch (actionType) {

            case 1:
                if (callback != null) callback.onNoteInserted();
                break;

            case 2:
                if (callback != null) callback.onNoteUpdated();
                break;

            case 3:
                if (callback != null) callback.onNoteDeleted();
                break;
        }
    }
}
