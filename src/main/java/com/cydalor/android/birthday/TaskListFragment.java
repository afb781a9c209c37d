/*
 * Shows the stored task events in a list or a two-column grid and lets the user sort, search,
 * swipe one away with undo, or select several to color or trash. LoadTasksTask queries the
 * database off the main thread. showTasks then sorts the tasks field in place, and setupList
 * rebuilds the adapter and swipe helper. Other screens and the adapter reach it through EventBus
 * Choice messages handled in onEvent, and it posts Choice codes 900, 904, 905 and 906 back.
 * Selection lives in the adapter's checked items. selectionMode mirrors whether any are checked
 * and decides whether swipes are enabled and what a tap does.
 */
package com.cydalor.android.birthday;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.snackbar.Snackbar;
import com.cydalor.android.R;
import com.cydalor.android.base.BaseFragment;
import com.cydalor.android.base.Choice;
import com.cydalor.android.binding.TaskFragmentBinding;
import com.cydalor.android.database.DatabaseClient;
import com.cydalor.android.database.entity.Event;
import com.cydalor.android.dialogs.ColorPickerDialog;
import com.cydalor.android.dialogs.MessageDialogFragment;
import com.cydalor.android.home.view.activity.AddTaskActivity;
import com.cydalor.android.task.SelectionUpdateTask;
import com.cydalor.android.task.TaskItemTask;
import com.cydalor.android.callback.SelectionCallback;
import com.cydalor.android.callback.TaskCallback;
import com.cydalor.android.callback.TaskItemCallbackHelper;
import com.cydalor.android.adapter.TaskAdapter;
import com.cydalor.android.util.AppPreferences;
import com.cydalor.android.util.AppUtils;
import com.cydalor.android.util.ItemClickListener;
import com.cydalor.android.util.SwipeCallback2;
import com.cydalor.android.utils.customview.CustomToast;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Serves as the callback target for swipes, finished batch updates, the color dialog, single-item
 * tasks and item clicks.
 */
public class TaskListFragment extends BaseFragment implements SwipeCallback2.SwipeListener, SelectionCallback,
        ColorPickerDialog.ColorCallback, TaskCallback, ItemClickListener<Event> {
    /**
     * Set in onAttach and used for preferences, toasts, database access and adapters, so it is
     * null before attach.
     */
    private Context context;
    /**
     * Registered in onActivityCreated and unregistered in onDestroy, so onEvent only receives
     * posts in between.
     */
    private EventBus eventBus = EventBus.getDefault();

    private TaskAdapter adapter;
    /**
     * Callback of the helper currently attached; toggleSelection and the 901 branch change its
     * swipe directions, and setupList replaces it.
     */
    private ItemTouchHelper.SimpleCallback swipeCallback;
    /**
     * Kept so setupList can detach the old helper before attaching a new one.
     */
    private ItemTouchHelper itemTouchHelper;
    /**
     * List currently shown; showTasks replaces it, sortTasks reorders it in place, and it is
     * handed to each new adapter and to SelectionUpdateTask.
     */
    private List<Event> tasks = new ArrayList<>();

    /**
     * True while at least one item is checked in the adapter; while set, a tap toggles selection
     * instead of opening the editor.
     */
    private boolean selectionMode = false;
    private TaskFragmentBinding binding;


    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.binding = TaskFragmentBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        binding.layoutNoTask.setVisibility(View.GONE);
        eventBus.register(this);

        // An empty list means nothing has been loaded yet, or the store is empty, so the database
        // is queried; otherwise the kept list is shown again on the new view.
        if (tasks.isEmpty()) {
            loadTasks();
            boolean batteryMsgShown = AppPreferences.getBoolean("isBatteryOptimizeMsgShown", false);
            if (batteryMsgShown != true) {
                // The flag is written before the dialog is shown, so the battery message appears
                // at most once while the preference keeps its value.
                AppPreferences.putBoolean("isBatteryOptimizeMsgShown", true);
                MessageDialogFragment newFragment = MessageDialogFragment.newInstance(
                        "Not Receiving Notification ?",
                        getString(R.string.dialog_battery_optimization_msg),
                        getString(R.string.label_ok));
                newFragment.show(getFragmentManager(), "Single button dialog");
            }
        } else {
            showTasks(tasks);
        }
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setHasOptionsMenu(true);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        eventBus.unregister(this);
    }

    @Override
    public void onPrepareOptionsMenu(@NonNull Menu menu) {
        super.onPrepareOptionsMenu(menu);
        // Refresh is always hidden on this screen.
        menu.findItem(R.id.action_refresh).setVisible(false);
        // Value 1 means the grid is in use (see setupList), so only the action to switch back to
        // the list is offered; any other value offers only the grid action.
        if (AppUtils.readIntPreference("Task") == 1) {
            menu.findItem(R.id.action_list_view_type).setVisible(true);
            menu.findItem(R.id.action_grid_view_type).setVisible(false);
        } else {
            menu.findItem(R.id.action_list_view_type).setVisible(false);
            menu.findItem(R.id.action_grid_view_type).setVisible(true);
        }
    }

    @Override
    public void onCreateOptionsMenu(@NonNull Menu menu, @NonNull MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        inflater.inflate(R.menu.menu_main, menu);
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        switch (item.getItemId()) {
            // Stores the layout choice, refreshes the menu so onPrepareOptionsMenu swaps the
            // toggle, and rebuilds the adapter with the matching layout manager.
            case R.id.action_grid_view_type:
                AppPreferences.putInt("Task", 1);
                if (getActivity() != null)
                    getActivity().invalidateOptionsMenu();
                setupList();
                return true;

            case R.id.action_list_view_type:
                AppPreferences.putInt("Task", 0);
                if (getActivity() != null)
                    getActivity().invalidateOptionsMenu();
                setupList();
                return true;

            case R.id.action_sort:
                // The chosen entry comes back through onChoiceSelected.
                showRadioDialog(getString(R.string.label_sort_by),
                        AppPreferences.getTaskSortOrder(context),
                        getResources().getStringArray(R.array.array_task_sort), 0);
                return true;

            case R.id.action_search:
                // Only announces the request on the bus; this fragment acts on search text when a
                // Choice 603 arrives.
                eventBus.post(new Choice(900));
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Subscribe
    public void onEvent(Choice c) {
        if (c == null) return;
        switch (c.getId()) {
            // toggle selection of one item
            case 601:
                toggleSelection(c.getValue());
                break;

            // an item was saved
            case 602:
                CustomToast.makeText(context, 111, getString(R.string.text_saved), Toast.LENGTH_SHORT).show();
                loadTasks();
                AppUtils.showRatingPromptIfDue(context);
                break;

            // search with the given text, or reload all without one
            case 603: {
                if (c.getLabel() == null) {
                    loadTasks();
                } else {
                    searchTasks(c.getLabel());
                }
                break;
            }

            // Both 604 and 605 only reload the full list from the database.
            case 604:
                loadTasks();
                break;

            case 605:
                loadTasks();
                break;

            // leave selection mode
            case 901:
                // Clearing the checks is skipped when there is no adapter or the fragment is
                // hidden, but selectionMode and the swipe direction are reset in every case.
                if (adapter != null && isVisible()) {
                    adapter.clearChecked();
                    adapter.notifyDataSetChanged();
                }
                selectionMode = false;
                swipeCallback.setDefaultSwipeDirs(ItemTouchHelper.LEFT);
                break;

            // trash the selected items
            case 902:
                showConfirmationDialog(getString(R.string.label_delete),
                        getString(R.string.dialog_delete_selected_item_msg),
                        getString(R.string.label_ok), getString(R.string.label_cancel));
                break;

            // color the selected items
            case 903:
                showChooserDialog(getContext());
                break;
        }
    }

    @Override
    public void onColorSelected(Integer tintColor, Integer textTintColor) {
        // Batch code 8 is the one used for coloring; both tints go on to SelectionUpdateTask.
        runBatchAction(8, tintColor, textTintColor);
    }

    @Override
    public void onChoiceSelected(String type, int position) {
        // Saves the chosen label first, then reorders tasks in place and redraws every row.
        AppPreferences.putString("taskSortDefault", type);
        sortTasks(type);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onConfirmed2() {
        // Runs batch code 7 on the checked items with no colors.
        runBatchAction(7, null, null);
    }

    @Override
    public void onSelectionDone() {
        // Called as the SelectionCallback passed to SelectionUpdateTask in runBatchAction. It
        // leaves selection mode, tells listeners with 905, re-enables left swipes and shows the
        // empty-state view if no task remains.
        selectionMode = false;
        adapter.notifyDataSetChanged();
        eventBus.post(new Choice(905));
        swipeCallback.setDefaultSwipeDirs(ItemTouchHelper.LEFT);
        if (tasks.size() <= 0) {
            binding.layoutNoTask.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onTaskUpdated() {
        // Only ever reveals the empty-state view; it does not hide it when tasks remain.
        if (tasks.size() <= 0) {
            binding.layoutNoTask.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onItemClick(View view, int position, Event item) {
        // Looked up by Event equality in tasks rather than taken from the position argument, so it
        // is -1 if the item is not in the list.
        int pos = tasks.indexOf(item);
        if (selectionMode) {
            toggleSelection(pos);

        } else {
            // Passes the event id; openEditTask names its parameter pos but puts whatever it gets
            // into the "Edit Task" extra.
            openEditTask(item.getId());
        }
    }

    @Override
    public synchronized void onItemSwiped(RecyclerView.ViewHolder item, int direction, int position) {
        {
            // Uses the holder's current adapter position instead of the position argument.
            int pos = item.getAdapterPosition();
            Event task = tasks.get(pos);
            // Set to true while the removal is pending; undoRemove sets it back to false.
            task.setRepeating(true);
            // The row disappears at once, but the database is only changed when the Snackbar
            // closes without its action.
            adapter.removeAt(pos);
            Snackbar snackbar = Snackbar
                    .make(binding.getRoot(), "Task removed to trash", Snackbar.LENGTH_LONG);
            snackbar.setAction(R.string.label_undo_caps, view -> undoRemove(task, pos, view));
            snackbar.setActionTextColor(Color.YELLOW);
            snackbar.addCallback(new Snackbar.Callback() {
                @Override
                public void onDismissed(Snackbar transientBottomBar, int event) {
                    // the task is only removed for good when the undo action was not used
                    if (event != DISMISS_EVENT_ACTION) {
                        // Item task code 5 runs on the thread pool with this fragment as its
                        // TaskCallback.
                        TaskItemTask task1 = new TaskItemTask(task, context, 5, TaskListFragment.this);
                        task1.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
                    }
                }
            });
            snackbar.show();
        }
    }

    @Override
    public void onTaskInserted() {
        // After an insert this fragment is unbound from TaskItemCallbackHelper; onTaskDeleted
        // binds it again.
        TaskItemCallbackHelper.unbindTaskCallback(this);
    }

    @Override
    public void onTaskDeleted() {
        TaskItemCallbackHelper.bindTaskCallback(this);
    }


    private void undoRemove(Event item, int position, View view) {
        item.setRepeating(false);
        // Reinserts the item at the position it had when swiped.
        adapter.insertAt(item, position);
    }

    private void toggleSelection(int position) {
        if (adapter != null) {
            adapter.toggle(position);
            // The mode follows the adapter: with one item checked, toggling it again gives a count
            // of 0 and leaves selection mode.
            selectionMode = adapter.getCheckedCount() > 0;
            if (selectionMode) {
                // 904 announces selection mode and 906 carries the new checked count, so listeners
                // get the count on every toggle.
                eventBus.post(new Choice(904));
                eventBus.post(new Choice(906, adapter.getCheckedCount()));
                // Swipe directions of 0 turn swiping off while several items are being selected.
                swipeCallback.setDefaultSwipeDirs(0);
            } else {
                // Clears any leftover checked state before announcing 905 and restoring left
                // swipes.
                adapter.clearChecked();
                eventBus.post(new Choice(905));
                swipeCallback.setDefaultSwipeDirs(ItemTouchHelper.LEFT);
            }
        }
    }

    private void showTasks(List<Event> tasks) {
        // Takes the given list as the field, and the sort below reorders that same list.
        this.tasks = tasks;
        sortTasks(AppPreferences.getTaskSortOrder(context));
        if (tasks.size() > 0) binding.layoutNoTask.setVisibility(View.GONE);
        else binding.layoutNoTask.setVisibility(View.VISIBLE);
        // A new adapter and swipe helper are built on each call.
        setupList();

    }

    @SuppressLint("StaticFieldLeak")
    private class LoadTasksTask extends AsyncTask<String, Void, List<Event>> {
        private WeakReference<Context> contextRef;
        /**
         * Chooses searchLabels with the first execute argument over getLabels.
         */
        private boolean searchMode = false;

        LoadTasksTask(Context context, boolean searchMode) {
            this.contextRef = new WeakReference<>(context);
            this.searchMode = searchMode;
        }
        /**
         * Runs on the main thread from onPostExecute. An event whose combineDateTime result from
         * description and category is earlier than now is marked all-day and deleted through
         * deleteLabel. A later one is unmarked, and one for which combineDateTime returns null is
         * left as is. Deleted rows still stay in the list handed to showTasks.
         */
        private void applyTasks(List<Event> tasks, @NonNull Context context) {
            for (int i = 0; i < tasks.size(); i++) {
                Event task = tasks.get(i);
                String title = task.getDescription();
                String category = task.getCategory();
                Calendar calendar = AppUtils.combineDateTime(title, category);
                if (calendar != null) {
                    if (calendar.getTimeInMillis() < System.currentTimeMillis()) {
                        task.setAllDay(true);
                        // Synchronous query on the main thread, which Room permits because
                        // DatabaseClient enables allowMainThreadQueries.
                        DatabaseClient.getInstance(context.getApplicationContext()).getDatabase().taskDao().deleteLabel(task);
                    } else {
                        task.setAllDay(false);
                    }
                }
            }
            showTasks(tasks);
        }

        @Override
        protected List<Event> doInBackground(String... strings) {
            // Stays null if the context was collected, which onPostExecute treats as nothing to
            // show.
            List<Event> tasks = null;
            Context context = contextRef.get();
            if (context != null) {
                if (searchMode) {
                    tasks = DatabaseClient
                            .getInstance(context.getApplicationContext())
                            .getDatabase().taskDao().searchLabels(strings[0]);
                } else {
                    tasks = DatabaseClient
                            .getInstance(context.getApplicationContext())
                            .getDatabase().taskDao().getLabels();
                }
            }
            return tasks;
        }

        @Override
        protected void onPostExecute(List<Event> tasks) {
            super.onPostExecute(tasks);
            Context context = contextRef.get();
            // Skips results when the context is gone, the query returned null or the fragment is
            // no longer added, so views are not touched after detach.
            if (context != null && tasks != null && isAdded()) {
                applyTasks(tasks, context);
            }
        }
    }

    private void sortTasks(String sortDefault) {
        // Compares against string resources, so the stored sort value must equal one of these
        // labels; any other value keeps the database order.
        if (sortDefault.equals(getString(R.string.label_sort_by_lmd))) {
            Collections.sort(tasks, Event.byTimestamp);
        } else if (sortDefault.equals(getString(R.string.label_sort_by_title))) {
            Collections.sort(tasks, Event.byName);
        } else if (sortDefault.equals(getString(R.string.label_sort_by_color))) {
            Collections.sort(tasks, Event.byPriority);
        } else if (sortDefault.equals(getString(R.string.label_sort_by_reminder_on))) {
            Collections.sort(tasks, Event.byAllDay);
        }
    }

    private void openEditTask(int pos) {
        Intent e = new Intent(context, AddTaskActivity.class);
        e.putExtra("Edit Task", pos);
        startActivity(e);
    }

    private void runBatchAction(int batchAction, Integer colorLight, Integer colorDark) {
        if (adapter != null) {
            // The checked set is read before clearChecked, so the task still gets the selection
            // while the adapter is already reset.
            SparseBooleanArray array = adapter.getCheckedItems();
            adapter.clearChecked();
            // Receives the whole tasks list, the checked positions, the action code, this fragment
            // as SelectionCallback, both colors (null for non-color actions) and the "Task"
            // string.
            SelectionUpdateTask task = new SelectionUpdateTask(tasks, context, array,
                    batchAction, this, colorLight, colorDark, "Task");
            // execute uses AsyncTask's serial executor, while loadTasks uses the thread pool.
            task.execute();
        }
    }

    private void searchTasks(String s) {
        LoadTasksTask task = new LoadTasksTask(context, true);
        // The query text travels as the first execute argument, read in doInBackground as
        // strings[0].
        task.execute(s);
    }

    private void loadTasks() {
        LoadTasksTask task = new LoadTasksTask(context, false);
        task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    private void setupList() {
        if (AppUtils.readIntPreference("Task") == 1) {
            // Value 1 gives a two-column grid and adapter mode 1; otherwise a vertical list with
            // mode 0.
            binding.recyclerViewTask.setLayoutManager(new GridLayoutManager(context, 2));
            adapter = new TaskAdapter(tasks, context, 1, this);
        } else {
            binding.recyclerViewTask.setLayoutManager(new LinearLayoutManager(context));
            adapter = new TaskAdapter(tasks, context, 0, TaskListFragment.this);
        }
        binding.recyclerViewTask.setAdapter(adapter);

        // New callback with no drag directions and left swipe only, so any swipe state set on the
        // previous callback is replaced.
        SwipeCallback2 callback = new SwipeCallback2(0, ItemTouchHelper.LEFT, this);
        swipeCallback = callback;
        // Detaching the old helper first keeps two helpers from handling the same gestures after a
        // rebuild.
        if (itemTouchHelper != null) itemTouchHelper.attachToRecyclerView(null);
        ItemTouchHelper helper = new ItemTouchHelper(callback);
        helper.attachToRecyclerView(binding.recyclerViewTask);
        itemTouchHelper = helper;
    }
}
