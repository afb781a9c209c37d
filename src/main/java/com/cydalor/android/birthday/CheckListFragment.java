/*
 * Shows the checklists stored in the local database as a list or a two-column grid and lets the
 * user sort, search, multi-select, recolor, bulk-delete and swipe items into the trash. LoadTask
 * reads the groups off the main thread. On the UI thread it then attaches each group's members and
 * flags past-due ones, and showChecklists stores the list, sorts it by the saved order and
 * rebuilds the RecyclerView in setupRecycler. The fragment works with its host through EventBus
 * Choice events: it registers in onActivityCreated, unregisters in onDestroy, reacts to ids in
 * onEvent and posts ids when selection starts, changes or ends.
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

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.snackbar.Snackbar;
import com.cydalor.android.R;
import com.cydalor.android.binding.FragmentCheckListBinding;
import com.cydalor.android.adapter.ChecklistAdapter;
import com.cydalor.android.base.BaseFragment;
import com.cydalor.android.base.Choice;
import com.cydalor.android.callback.CheckListCallback;
import com.cydalor.android.callback.SelectionCallback;
import com.cydalor.android.callback.TaskCallbackHelper;
import com.cydalor.android.database.DatabaseClient;
import com.cydalor.android.database.entity.Group;
import com.cydalor.android.database.entity.Member;
import com.cydalor.android.dialogs.ColorPickerDialog;
import com.cydalor.android.home.view.activity.AddCheckListActivity;
import com.cydalor.android.task.CheckListUpdateTask;
import com.cydalor.android.task.SelectionUpdateTask;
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

public class CheckListFragment extends BaseFragment implements SwipeCallback2.SwipeListener,
        SelectionCallback, ColorPickerDialog.ColorCallback, CheckListCallback,
        ItemClickListener<Group> {
    /**
     * View binding created in onCreateView; every method that touches views assumes onCreateView
     * has already run.
     */
    private FragmentCheckListBinding binding;
    private ChecklistAdapter adapter;
    /**
     * Captured in onAttach and reused for database access, adapters, intents and toasts, so a call
     * made before attachment would see null.
     */
    private Context context;
    /**
     * Starts empty. If it already holds items when the view is created again, onActivityCreated
     * shows them instead of querying the database. showChecklists replaces the reference, and
     * swipes and clicks index into it with adapter positions, so its order must match what the
     * adapter displays.
     */
    private List<Group> checklists = new ArrayList<>();
    /**
     * True only while the adapter reports at least one checked item; it decides whether a click
     * toggles a check or opens the checklist.
     */
    private boolean selectionMode = false;
    /**
     * Recreated by every setupRecycler call; toggleSelection, onSelectionDone and the 901 event
     * change swipe directions on whichever instance is current.
     */
    private ItemTouchHelper.SimpleCallback itemTouchCallback;
    private ItemTouchHelper itemTouchHelper;
    private EventBus eventBus = EventBus.getDefault();

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without this the fragment's onCreateOptionsMenu and onPrepareOptionsMenu are not called.
        setHasOptionsMenu(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentCheckListBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        super.onPrepareOptionsMenu(menu);
        menu.findItem(R.id.action_refresh).setVisible(false);
        // The preference "CheckList" is 1 in grid mode, so only the option that switches to the
        // other layout is shown.
        if (AppUtils.readIntPreference("CheckList") == 1) {
            menu.findItem(R.id.action_list_view_type).setVisible(true);
            menu.findItem(R.id.action_grid_view_type).setVisible(false);
        } else {
            menu.findItem(R.id.action_list_view_type).setVisible(false);
            menu.findItem(R.id.action_grid_view_type).setVisible(true);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.action_search:
                // Search input is not read here; the fragment only posts Choice 900, and a later
                // 703 event carrying a label starts the search.
                eventBus.post(new Choice(900));
                break;
            case R.id.action_grid_view_type:
                // The preference is written first because both the menu refresh and setupRecycler
                // read it back to pick the layout.
                AppPreferences.putInt("CheckList", 1);
                if (getActivity() != null) {
                    getActivity().invalidateOptionsMenu();
                }
                setupRecycler();
                break;
            case R.id.action_list_view_type:
                AppPreferences.putInt("CheckList", 0);
                if (getActivity() != null) {
                    getActivity().invalidateOptionsMenu();
                }
                setupRecycler();
                break;
            case R.id.action_sort:
                // The saved order is passed as the current selection; onChoiceSelected stores and
                // applies a picked order.
                showRadioDialog(getString(R.string.label_sort_by),
                        AppPreferences.getChecklistSortOrder(context),
                        getResources().getStringArray(R.array.array_checklist_sort),
                        0);
                break;
            default:
                return super.onOptionsItemSelected(item);
        }
        return true;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Hidden until data arrives; showChecklists makes rootLayout visible only for an empty
        // list.
        binding.rootLayout.setVisibility(View.GONE);
        eventBus.register(this);
        if (checklists.isEmpty()) {
            loadChecklists();
        } else {
            showChecklists(checklists);
        }
    }

    /**
     * Holds the context weakly. If it has been collected, doInBackground returns null and
     * onPostExecute skips the update, as it does once the fragment is no longer added.
     */
    @SuppressLint("StaticFieldLeak")
    private class LoadTask extends AsyncTask<String, Void, List<Group>> {
        private WeakReference<Context> contextRef;
        private boolean search;

        LoadTask(Context context, boolean search) {
            contextRef = new WeakReference<>(context);
            this.search = search;
        }

        @Override
        protected List<Group> doInBackground(String... strings) {
            Context context = contextRef.get();
            if (context != null) {
                if (search) {
                    List<Group> checklists = new ArrayList<>();
                    // Matches members by name, then looks up a Group by each member's checklist id.
                    // Lookups that return null are dropped.
                    List<Member> boxes = DatabaseClient.getInstance(context.getApplicationContext()).getDatabase().titleDao().getByName(strings[0]);
                    // Each member adds the group that its getAge value finds, so duplicates are
                    // kept. Members with values 3, 3 and 5 yield three entries when groups 3 and 5
                    // exist.
                    for (int i = 0; i < boxes.size(); i++) {
                        Member box = boxes.get(i);
                        Integer checklistId = box.getAge();
                        Group checklist = DatabaseClient.getInstance(context.getApplicationContext()).getDatabase().locationDao()
                                .getById(checklistId);
                        if (checklist != null) {
                            checklists.add(checklist);
                        }
                    }
                    return checklists;
                }
                // Non-search path. showChecklists re-sorts this result by the saved order, and
                // when no sort label matches, the DAO's order is kept.
                return DatabaseClient.getInstance(context.getApplicationContext()).getDatabase().locationDao().getActiveSortedCheckLists();
            }
            return null;
        }

        @Override
        protected void onPostExecute(List<Group> checklists) {
            super.onPostExecute(checklists);
            Context context = contextRef.get();
            if (context != null && checklists != null && isAdded()) {
                processChecklists(checklists, context);
            }
        }

        /**
         * Called from onPostExecute, so it runs on the UI thread before the list is shown. For
         * each group it loads members by parent id and passes getDescription and getColor to
         * combineDateTime as the date and time.
         */
        private void processChecklists(List<Group> checklists, Context context) {
            for (int i = 0; i < checklists.size(); i++) {
                Group checklist = checklists.get(i);
                Integer id = checklist.getId();
                String date = checklist.getDescription();
                String time = checklist.getColor();
                List<Member> boxes = DatabaseClient.getInstance(context.getApplicationContext()).getDatabase().titleDao().getByParentId(id);
                checklist.setMembers(boxes);

                // Check whether the checklist's date and time have already passed
                Calendar calendar = AppUtils.combineDateTime(date, time);
                // When combineDateTime returns null, the expanded flag keeps whatever value was
                // loaded.
                if (calendar != null) {
                    // Example: a combined time of 09:00 with the clock at 10:00 sets expanded and
                    // writes the group back; 11:00 clears the flag in memory only, with no update
                    // call.
                    if (calendar.getTimeInMillis() < System.currentTimeMillis()) {
                        checklist.setExpanded(true);
                        DatabaseClient.getInstance(context.getApplicationContext()).getDatabase().locationDao().update(checklist);
                    } else {
                        checklist.setExpanded(false);
                    }
                }
            }
            showChecklists(checklists);
        }
    }

    /**
     * Sorts in place, so the list passed in is reordered as well as stored. A non-empty list hides
     * rootLayout and an empty one shows it, then the recycler is rebuilt.
     */
    private void showChecklists(List<Group> checklists) {
        this.checklists = checklists;
        sortChecklists(AppPreferences.getChecklistSortOrder(context));
        if (checklists.size() > 0) {
            binding.rootLayout.setVisibility(View.GONE);
        } else {
            binding.rootLayout.setVisibility(View.VISIBLE);
        }
        setupRecycler();
    }

    /**
     * Compares against localized string resources, so a saved order must equal one of these three
     * labels exactly; any other value leaves the order unchanged.
     */
    private void sortChecklists(String sortOrder) {
        if (sortOrder.equals(getString(R.string.label_sort_by_lmd))) {
            Collections.sort(checklists, Group.byCreatedAtDesc);
        } else if (sortOrder.equals(getString(R.string.label_sort_by_title))) {
            Collections.sort(checklists, Group.byName);
        } else if (sortOrder.equals(getString(R.string.label_sort_by_color))) {
            Collections.sort(checklists, Group.bySortOrder);
        }
    }

    private void openChecklist(int checklistId) {
        // AddCheckListActivity receives the group id under the extra key "Check List".
        Intent intent = new Intent(context, AddCheckListActivity.class);
        intent.putExtra("Check List", checklistId);
        startActivity(intent);
    }

    private void loadChecklists() {
        // Runs on AsyncTask's thread pool with no arguments, so strings is empty and only the
        // non-search branch may run.
        new LoadTask(context, false).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    private void searchChecklists(String key) {
        // Uses execute(), the default serial executor, with the key passed as strings[0] for the
        // search branch.
        new LoadTask(context, true).execute(key);
    }

    /**
     * Builds a new layout manager, adapter and swipe helper on every call, so checked state held
     * by the previous adapter is lost; the previous helper is detached. Grid uses two columns.
     */
    private void setupRecycler() {
        if (AppUtils.readIntPreference("CheckList") == 1) {
            binding.recyclerView.setLayoutManager(new GridLayoutManager(context, 2));
            adapter = new ChecklistAdapter(checklists, context, 1, 4, this);
        } else {
            binding.recyclerView.setLayoutManager(new LinearLayoutManager(context));
            adapter = new ChecklistAdapter(checklists, context, 0, 2, this);
        }
        binding.recyclerView.setAdapter(adapter);
        // Selection mode switches this callback's swipe directions between 0 and LEFT.
        itemTouchCallback = new SwipeCallback2(0, ItemTouchHelper.LEFT, this);
        // Detaching first keeps a single helper listening for swipes on this RecyclerView.
        if (itemTouchHelper != null) itemTouchHelper.attachToRecyclerView(null);
        itemTouchHelper = new ItemTouchHelper(itemTouchCallback);
        itemTouchHelper.attachToRecyclerView(binding.recyclerView);
    }

    @Override
    public void onItemClick(View view, int position, Group checklist) {
        // The index is looked up in checklists instead of taking position; indexOf relies on Group
        // equality and gives -1 when the group is no longer in the list.
        int i = checklists.indexOf(checklist);
        if (selectionMode) {
            toggleSelection(i);
        } else {
            //i.e. Open the Check List
            openChecklist(checklist.getId());
        }
    }

    @Override
    public void onCheckListInserted() {
        TaskCallbackHelper.unbindCheckListCallback(this);
    }

    @Override
    public void onCheckListUpdated() {
        // Only shows the empty-state layout; a non-empty list leaves visibility as it is.
        if (checklists.size() <= 0) {
            binding.rootLayout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onCheckListDeleted() {
        TaskCallbackHelper.bindCheckListCallback(this);
    }

    @Override
    public void onConfirmed2() {
        // Action 7 goes with no color values; onColorSelected uses action 8 with both ids.
        runBulkAction(7, null, null);
    }

    /**
     * Reads the checked positions and clears the adapter's checks. It then passes the positions
     * and the full list to SelectionUpdateTask, with the action code, the optional color ids and
     * the "CheckList" tag. Nothing starts before setupRecycler has built an adapter.
     */
    private void runBulkAction(int action, Integer color, Integer const2) {
        if (adapter != null) {
            SparseBooleanArray checked = adapter.getCheckedItems();
            adapter.clearChecked();
            SelectionUpdateTask async = new SelectionUpdateTask(context, checked, checklists, action, this, color, const2, "CheckList");
            async.execute();
        }
    }

    @Subscribe
    public void onEvent(Choice choice) {
        if (choice != null) {
            int tag = choice.getId();
            // Ids not listed here are ignored; the 7xx ids reload or search this list, while the
            // 90x ids share selection and dialog handling with the note list.
            switch (tag) {
                case 701:
                    // The event's value is the adapter position to toggle.
                    toggleSelection(choice.getValue());
                    break;
                case 702:
                    CustomToast.makeText(context, 111, getString(R.string.text_saved), Toast.LENGTH_SHORT).show();
                    loadChecklists();
                    AppUtils.showRatingPromptIfDue(context);
                    break;
                case 703:
                    // A 703 event without a label reloads everything; with a label it runs a
                    // search for that text.
                    if (choice.getLabel() == null) {
                        loadChecklists();
                    } else {
                        searchChecklists(choice.getLabel());
                    }
                    break;
                case 704:
                case 705:
                    loadChecklists();
                    break;
                case 901:
                    // Checks are cleared on screen only while the fragment is visible, but
                    // selection mode and the left swipe are reset in every case.
                    if (adapter != null && isVisible()) {
                        adapter.clearChecked();
                        adapter.notifyDataSetChanged();
                    }
                    selectionMode = false;
                    itemTouchCallback.setDefaultSwipeDirs(ItemTouchHelper.LEFT);
                    break;
                case 902:
                    showConfirmationDialog(getString(R.string.label_delete),
                            getString(R.string.dialog_delete_selected_item_msg),
                            getString(R.string.label_ok), getString(R.string.label_cancel));
                    break;
                case 903:
                    showChooserDialog(getContext());
                    break;
            }
        }
    }

    @Override
    public void onChoiceSelected(String item, int which) {
        // Saved under "checklistSortDefault" and applied at once; adapter is used without a null
        // check, so setupRecycler must already have run.
        AppPreferences.putString("checklistSortDefault", item);
        sortChecklists(item);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onSelectionDone() {
        // Ends selection, redraws the checks, posts 905 and re-enables the left swipe; an empty
        // list then shows rootLayout.
        selectionMode = false;
        adapter.notifyDataSetChanged();
        eventBus.post(new Choice(905));
        itemTouchCallback.setDefaultSwipeDirs(ItemTouchHelper.LEFT);
        if (checklists.size() <= 0) {
            binding.rootLayout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onColorSelected(Integer id, Integer subId) {
        // Both ids from the color picker go to the bulk task with action code 8.
        runBulkAction(8, id, subId);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        inflater.inflate(R.menu.menu_main, menu);
    }

    @Override
    public synchronized void onItemSwiped(RecyclerView.ViewHolder viewHolder, int direction, int position) {
        // The holder's adapter position is used instead of the position argument, and it indexes
        // checklists directly. Example: swiping the third card hides checklists.get(2) and removes
        // index 2 from the adapter; undo puts it back at 2.
        int deletedIndex = viewHolder.getAdapterPosition();
        final Group deletedItem = checklists.get(deletedIndex);
        deletedItem.setHidden(true);
        adapter.removeAt(deletedIndex);

        // Until the snackbar closes, the group is only hidden in memory; the lambda keeps
        // deletedItem and deletedIndex for undoTrash.
        Snackbar snackbar = Snackbar.make(binding.getRoot(), "Checklist removed to trash", Snackbar.LENGTH_LONG);
        snackbar.setAction(R.string.label_undo_caps, view -> undoTrash(deletedItem, deletedIndex, view));
        snackbar.setActionTextColor(Color.YELLOW);
        snackbar.addCallback(new Snackbar.Callback() {
            @Override
            public void onDismissed(Snackbar transientBottomBar, int event) {
                // Trash the item for good unless the user pressed undo
                if (event != DISMISS_EVENT_ACTION) {
                    new CheckListUpdateTask(deletedItem, context, 8, CheckListFragment.this)
                            .executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
                }
            }
        });
        snackbar.show();
    }

    private void undoTrash(Group checkList, int index, View view) {
        // Restores the flag set by the swipe and reinserts the group at the captured index.
        checkList.setHidden(false);
        adapter.insertAt(checkList, index);
    }

    /**
     * Selection mode follows the checked count after each toggle. Example: checking one card gives
     * a count of 1, so 904 and 906 with 1 are posted and swiping is turned off. Unchecking it
     * gives 0, which clears checks, posts 905 and restores the left swipe.
     */
    private void toggleSelection(int position) {
        if (adapter != null) {
            adapter.toggle(position);
            selectionMode = adapter.getCheckedCount() > 0;
            if (selectionMode) {
                eventBus.post(new Choice(904));
                eventBus.post(new Choice(906, adapter.getCheckedCount()));
                itemTouchCallback.setDefaultSwipeDirs(0);
            } else {
                adapter.clearChecked();
                eventBus.post(new Choice(905));
                itemTouchCallback.setDefaultSwipeDirs(ItemTouchHelper.LEFT);
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in onActivityCreated.
        eventBus.unregister(this);
    }
}
