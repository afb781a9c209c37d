/*
 * Writes a check list Group and its Member rows to the database on a background thread, then
 * reports the outcome to a CheckListCallback on the main thread. The action code picks the work.
 * Code 7 inserts the group and then its items under the new row id. Code 8 updates the group and,
 * when syncEnabled is set, rewrites its items. Code 9 deletes the group. The Context is held
 * weakly: if it has been collected, no database work runs, yet onPostExecute still notifies the
 * callback for the same code.
 */
package com.cydalor.android.task;

import android.content.Context;
import android.os.AsyncTask;

import com.cydalor.android.callback.CheckListCallback;
import com.cydalor.android.database.DatabaseClient;
import com.cydalor.android.database.entity.Group;
import com.cydalor.android.database.entity.Member;

import java.lang.ref.WeakReference;
import java.util.List;

public class CheckListUpdateTask extends AsyncTask<Void, Void, Void> {

    private Group checkList;
    private WeakReference<Context> contextRef;
    private int actionType;
    private CheckListCallback callback;
    private List<Member> items;
    private String title;
    private Integer groupId;
    private boolean syncEnabled;

    /**
     * Stamps each member with the group id, its list index and the title, then inserts it. For
     * example, with items [a, b] and groupId 5, both get age 5, a gets role 0 and b gets role 1.
     * Members whose email is null or empty are still stamped but are not inserted.
     */
    private void updateItems(Context context, String title, Integer groupId, List<Member> items) {

        for (int i=0; i<items.size(); i++) {
            Member member = items.get(i);
            member.setAge(groupId);
            member.setRole(i);
            member.setName(title);
            if (member.getEmail() != null && member.getEmail().length() > 0)
                DatabaseClient.getInstance(context.getApplicationContext()).getDatabase().titleDao().insert(member);
        }
    }

    /**
     *
     * @param checkList Group
     * @param context   app context
     * @param actionType    insert, update or delete
     * @param callback  callback action
     */
    public CheckListUpdateTask(Group checkList, Context context, int actionType, CheckListCallback callback) {
        this.checkList = checkList;
        this.contextRef = new WeakReference<>(context);
        this.actionType = actionType;
        this.callback = callback;
    }

    @Override
    protected Void doInBackground(Void... voids) {
        
        Context context = contextRef.get();
        
        if (context != null) {

            switch (actionType) {
                
                // Case 7 reads this.items and title, so it relies on the eight-argument
                // constructor. The Long row id returned by insert becomes the group id passed to
                // updateItems.
                case 7:
                    Long value = DatabaseClient.getInstance(context.getApplicationContext()).getDatabase().locationDao().insert(checkList);
                    updateItems(context, title, value.intValue(), this.items);
                    break;
                    
                case 8:
                    DatabaseClient.getInstance(context.getApplicationContext()).getDatabase().locationDao().update(checkList);
                    // When syncEnabled is set, rows matching groupId are deleted before
                    // updateItems inserts the current items, so the stored items follow
                    // this.items. Without syncEnabled, only the group row changes.
                    if (syncEnabled) {
                        DatabaseClient.getInstance(context.getApplicationContext()).getDatabase().titleDao().deleteById(groupId);
                        updateItems(context, title, groupId, this.items);
                    }
                    break;
                    
                case 9:
                    DatabaseClient.getInstance(context.getApplicationContext()).getDatabase().locationDao().delete(checkList);
                    break;
            }
        }
        return null;
    }

    /**
     *
     * @param checkList Group
     * @param context   app context
     * @param actionType    insert, update or delete
     * @param callback  callback action
     * @param items         items list
     * @param title         title
     * @param syncEnabled   whether the stored items are replaced on update
     * @param groupId       group id
     */
    public CheckListUpdateTask(Group checkList, Context context, int actionType, CheckListCallback callback, List<Member> items, String title, boolean syncEnabled, Integer groupId) {
        this.checkList = checkList;
        this.contextRef = new WeakReference<>(context);
        this.actionType = actionType;
        this.callback = callback;
        this.items = items;
        this.title = title;
        this.syncEnabled = syncEnabled;
        this.groupId = groupId;
    }

    @Override
    protected void onPostExecute(Void aVoid) {

        // Runs on the main thread after doInBackground. Codes other than 7, 8 and 9 fire no
        // callback, and a null callback is skipped.
        switch (actionType) {
            
            case 7:
                if (callback != null) callback.onCheckListInserted();
                break;
                
            case 8:
                if (callback != null) callback.onCheckListUpdated();
                break;
                
            case 9:
                if (callback != null) callback.onCheckListDeleted();
                break;
        }
    }
}
