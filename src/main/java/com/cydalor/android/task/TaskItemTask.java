/*
 * Runs one taskDao call for a single Event on a background thread, then calls one TaskCallback
 * method on the main thread. Code 4 calls updateLabel and reports onTaskInserted. Code 5 calls
 * deleteLabel and reports onTaskUpdated. Code 6 calls insertLabel and reports onTaskDeleted. Any
 * other code does nothing and notifies no one.
 */
package com.cydalor.android.task;

import android.content.Context;
import android.os.AsyncTask;

import com.cydalor.android.callback.TaskCallback;
import com.cydalor.android.database.DatabaseClient;
import com.cydalor.android.database.entity.Event;

import java.lang.ref.WeakReference;

public class TaskItemTask extends AsyncTask<Void, Void, Void> {

    private Event task;

    /**
     * Held weakly so a queued task does not keep its Context alive; a cleared reference skips the
     * DAO call.
     */
    private WeakReference<Context> contextRef;

    private int actionType;

    private TaskCallback callback;

    /**
     * 4 - insert
     * 5 - update
     * 6 - delete
     *
     * @param taskItem  Event
     * @param context   context app context
     * @param actionType    insert, update or delete
     * @param callback  callback action
     */
    public TaskItemTask(Event taskItem, Context context, int actionType, TaskCallback callback) {
        this.task = taskItem;
        this.contextRef = new WeakReference<>(context);
        this.actionType = actionType;
        this.callback = callback;
    }

    @Override
    protected Void doInBackground(Void... voids) {
        
        Context context = contextRef.get();
        
        if (context != null) {
            
            switch (actionType) {
                
                case 4:
                    DatabaseClient.getInstance(context.getApplicationContext()).getDatabase().taskDao().updateLabel(this.task);
                    break;
                    
                case 5:
                    DatabaseClient.getInstance(context.getApplicationContext()).getDatabase().taskDao().deleteLabel(this.task);
                    break;
                    
                case 6:
                    DatabaseClient.getInstance(context.getApplicationContext()).getDatabase().taskDao().insertLabel(task);
                    break;
            }
        }
        return null;
    }

    @Override
    protected void onPostExecute(Void aVoid) {

        // Runs on the main thread after doInBackground, whether or not the DAO call ran; a null
        // callback is skipped.
        switch (actionType) {
            
            case 4:
                if (callback != null) callback.onTaskInserted();
                break;
                
            case 5:
                if (callback != null) callback.onTaskUpdated();
                break;
                
            case 6:
                if (callback != null) callback.onTaskDeleted();
                break;
        }
    }
}
