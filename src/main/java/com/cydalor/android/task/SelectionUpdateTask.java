package com.cydalor.android.task;

import android.content.Context;
import android.os.AsyncTask;
import android.util.SparseBooleanArray;

import com.cydalor.android.callback.SelectionCallback;
import com.cydalor.android.database.DatabaseClient;
import com.cydalor.android.database.entity.Event;
import com.cydalor.android.database.entity.Group;
import com.cydalor.android.database.entity.Reminder;

import java.lang.ref.WeakReference;
import java.util.List;

/**
 * Applies one action to every selected row of one kind. Each row is written back, and the caller's
 * list is changed in place.
 */
public class SelectionUpdateTask extends AsyncTask<Void, Void, Void> {

    private List<Event> tasks;
    private List<Reminder> notes;
    private List<Group> checkLists;
    private SparseBooleanArray selection;
    /**
     * Must be exactly "Task", "Note" or "CheckList"; any other value writes nothing. Only the list
     * for that kind is set by the constructor used.
     */
    private String kind;

    private WeakReference<Context> contextRef;
    private int actionType;
    private SelectionCallback callback;
    private Integer updateValue;
    private Integer updateValue2;

    /**
     *
     * @param tasks     tasks list
     * @param context   app context
     * @param selection SparseBooleanArray
     * @param actionType    action applied to the selected items (7 or 8)
     * @param callback  callback action
     * @param updateValue   integer value
     * @param updateValue2  another integer value
     * @param kind      Task, Note or CheckList
     */
    public SelectionUpdateTask(List<Event> tasks, Context context, SparseBooleanArray selection, int actionType, SelectionCallback callback, Integer updateValue, Integer updateValue2, String kind) {
        this.tasks = tasks;
        this.contextRef = new WeakReference<>(context);
        this.selection = selection;
        this.actionType = actionType;
        this.callback = callback;
        this.updateValue = updateValue;
        this.updateValue2 = updateValue2;
        this.kind = kind;
    }

    /**
     *
     * @param context   app context
     * @param notes     notes list
     * @param selection SparseBooleanArray
     * @param actionType    action applied to the selected items (7 or 8)
     * @param callback  callback action
     * @param updateValue   integer value
     * @param updateValue2  another integer value
     * @param kind      Task, Note or CheckList
     */
    public SelectionUpdateTask(Context context, List<Reminder> notes, SparseBooleanArray selection, int actionType, SelectionCallback callback, Integer updateValue, Integer updateValue2, String kind) {
        this.notes = notes;
        this.contextRef = new WeakReference<>(context);
        this.selection = selection;
        this.actionType = actionType;
        this.callback = callback;
        this.updateValue = updateValue;
        this.updateValue2 = updateValue2;
        this.kind = kind;
    }

    /**
     *
     * @param context   app context
     * @param selection SparseBooleanArray
     * @param checkLists    check lists
     * @param actionType    action applied to the selected items (7 or 8)
     * @param callback  callback action
     * @param updateValue   integer value
     * @param updateValue2  another integer value
     * @param kind      Task, Note or CheckList
     */
    public SelectionUpdateTask(Context context, SparseBooleanArray selection, List<Group> checkLists, int actionType, SelectionCallback callback, Integer updateValue, Integer updateValue2, String kind) {
        this.checkLists = checkLists;
        this.contextRef = new WeakReference<>(context);
        this.selection = selection;
        this.actionType = actionType;
        this.callback = callback;
        this.updateValue = updateValue;
        this.updateValue2 = updateValue2;
        this.kind = kind;
    }

    @Override
    protected Void doInBackground(Void... voids) {
        
        Context context = contextRef.get();
        
        if (context != null) {

            // SparseBooleanArray keys are sorted ascending, so walking from the end removes the
            // highest positions first and earlier removals never shift positions still to be
            // visited. With 2 and 5 selected, removing 2 first would move row 5 to 4, and then the
            // wrong row would be removed.
            for (int i= selection.size() - 1; i>=0; i--) {
                
                // Entries marked false stay in the array but are skipped.
                if (selection.valueAt(i)) {

                    int position = selection.keyAt(i);

                    if (kind.equals("Task")) {
                        Event task = tasks.get(position);

                        // Action 7 takes the row out of the list and sets its flag; action 8
                        // copies in the two values. Any other action still writes the row back
                        // unchanged.
                        if (actionType == 7) {
                            tasks.remove(position);
                            task.setRepeating(true);
                        } else if (actionType == 8) {
                            task.setPriority(updateValue);
                            task.setDuration(updateValue2);
                        }

                        DatabaseClient.getInstance(context.getApplicationContext()).getDatabase().taskDao().deleteLabel(task);
                    } else if (kind.equals("Note")) {
                        Reminder reminder = notes.get(position);

                        if (actionType == 7) {
                            notes.remove(position);
                            reminder.setEnabled(true);
                        } else if (actionType == 8) {
                            reminder.setHour(updateValue);
                            reminder.setMinute(updateValue2);
                        }

                        DatabaseClient.getInstance(context.getApplicationContext()).getDatabase().noteTagDao().update(reminder);
                    } else if (kind.equals("CheckList")) {
                        Group group = checkLists.get(position);

                        if (actionType == 7) {
                            checkLists.remove(position);
                            group.setHidden(true);
                        } else if (actionType == 8) {
                            group.setSortOrder(updateValue);
                            group.setParentId(updateValue2);
                        }

                        DatabaseClient.getInstance(context.getApplicationContext()).getDatabase().locationDao().update(group);
                    }
                }
            }
        }
        return null;
    }

    @Override
    protected void onPostExecute(Void aVoid) {
        super.onPostExecute(aVoid);
        // Runs once after all rows, even if the context was gone and nothing was written.
        if (callback != null) callback.onSelectionDone();
    }
}
