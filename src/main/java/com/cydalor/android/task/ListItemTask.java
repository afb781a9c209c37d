/*
 * Inserts, updates or deletes one Task row through noteDao on a background thread, then tells a
 * ListItemCallback which change happened. Codes 10, 11 and 12 select insert, update and delete in
 * both doInBackground and onPostExecute, so one code chooses both the database call and the
 * matching callback method. Any other code does nothing and notifies no one.
 */
package com.cydalor.android.task;

import android.content.Context;
import android.os.AsyncTask;

import com.cydalor.android.callback.ListItemCallback;
import com.cydalor.android.database.DatabaseClient;
import com.cydalor.android.database.entity.Task;

import java.lang.ref.WeakReference;

public class ListItemTask extends AsyncTask<Void, Void, Void> {

    private Task item;

    /**
     * Held weakly so a queued task does not keep its Context alive; once the reference is cleared,
     * doInBackground skips the database work.
     */
    private WeakReference<Context> contextRef;

    private int actionType;

    private ListItemCallback callback;

    /**
     * 10 - insert
     * 11 - update
     * 12 - delete
     *
     * @param item      row
     * @param context   app context
     * @param actionType    insert, update or delete
     * @param callback  callback action
     */
    public ListItemTask(Task item, Context context, int actionType, ListItemCallback callback) {
        this.item = item;
        this.contextRef = new WeakReference<>(context);
        this.actionType = actionType;
        this.callback = callback;
    }

    @Override
    protected Void doInBackground(Void... voids) {
        
        Context context = contextRef.get();
        
        if (context != null) {
            
            switch (actionType) {
                
                case 10:
                    DatabaseClient.getInstance(context.getApplicationContext()).getDatabase().noteDao().insert(item);
                    break;
                    
                case 11:
                    DatabaseClient.getInstance(context.getApplicationContext()).getDatabase().noteDao().update(item);
                    break;
                    
                case 12:
                    DatabaseClient.getInstance(context.getApplicationContext()).getDatabase().noteDao().delete(item);
                    break;
            }
        }
        return null;
    }

    @Override
    protected void onPostExecute(Void aVoid) {

        // Runs on the main thread and fires even when the Context was gone and no write happened.
        switch (actionType) {
            
            case 10:
                if (callback != null) callback.onItemAdded();
                break;
                
            case 11:
                if (callback != null) callback.onItemUpdated();
                break;
                
            case 12:
                if (callback != null) callback.onItemDeleted();
                break;
        }
    }
}
