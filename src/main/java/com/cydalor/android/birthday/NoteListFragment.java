/*
 * Lists notes (Reminder rows) from the local database as a list or a two-column grid. It offers
 * sorting, search, multi-select, bulk recolor and delete, swipe-to-trash, and a device-credential
 * check before opening notes whose priority is 1. LoadTask fetches all notes or search matches off
 * the main thread, and showNotes stores them, sorts them by the saved order and rebuilds the
 * adapter. The fragment works with its host through EventBus Choice events, registering in
 * onActivityCreated and unregistering in onDestroy. Opening a priority-1 note on a secured device
 * spans openNoteOrUnlock and onActivityResult, linked by pendingPosition and request 241.
 */
package com.cydalor.android.birthday;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.app.KeyguardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.snackbar.Snackbar;
import com.cydalor.android.R;
import com.cydalor.android.binding.AbstractNotesBinding;
import com.cydalor.android.adapter.NoteAdapter;
import com.cydalor.android.base.BaseFragment;
import com.cydalor.android.base.Choice;
import com.cydalor.android.callback.NoteCallback;
import com.cydalor.android.callback.NoteCallbackHelper;
import com.cydalor.android.callback.SelectionCallback;
import com.cydalor.android.database.DatabaseClient;
import com.cydalor.android.database.entity.Reminder;
import com.cydalor.android.dialogs.ColorPickerDialog;
import com.cydalor.android.home.view.activity.AddNoteActivity;
import com.cydalor.android.task.NoteTask;
import com.cydalor.android.task.SelectionUpdateTask;
import com.cydalor.android.util.AppPreferences;
import com.cydalor.android.util.AppUtils;
import com.cydalor.android.util.ItemClickListener;
import com.cydalor.android.util.SwipeCallback2;
import com.cydalor.android.utils.customview.CustomToast;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class NoteListFragment extends BaseFragment implements SwipeCallback2.SwipeListener, SelectionCallback,
        ColorPickerDialog.ColorCallback, NoteCallback, ItemClickListener<Reminder> {
    /**
     * Set in onAttach; used for database access, adapters, intents, toasts and the instruction
     * dialog.
     */
    private Context context;
    private NoteAdapter adapter;
    /**
     * Starts empty; if it is non-empty when the view is recreated, it is shown again without a
     * query. Adapter positions and pendingPosition index into it, so its order must match the
     * adapter's.
     */
    private List<Reminder> notes = new ArrayList<>();
    /**
     * True while at least one note is checked; clicks then toggle a check instead of opening the
     * note.
     */
    private boolean selectionMode = false;
    /**
     * Set just before the credential screen starts and read in onActivityResult, so it names
     * whatever note sits at that index when the result comes back.
     */
    private int pendingPosition;
    private AbstractNotesBinding binding;
    private ItemTouchHelper.SimpleCallback itemTouchCallback;
    /**
     * This helper and itemTouchCallback are created once, by the first setupRecycler, and reused
     * afterwards.
     */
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
        // Needed for onCreateOptionsMenu and onPrepareOptionsMenu to be called on this fragment.
        setHasOptionsMenu(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = AbstractNotesBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        super.onPrepareOptionsMenu(menu);
        menu.findItem(R.id.action_refresh).setVisible(false);
        // The preference "Note" is 1 in grid mode, so the menu offers only the switch to the other
        // layout.
        if (AppUtils.readIntPreference("Note") == 1) {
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
                // Only posts Choice 900; a search itself starts from a 503 event carrying a label.
                eventBus.post(new Choice(900));
                break;
            case R.id.action_grid_view_type:
                // Written before the menu refresh and setupRecycler, which both read it to choose
                // the layout.
                AppPreferences.putInt("Note", 1);
                if (getActivity() != null) {
                    getActivity().invalidateOptionsMenu();
                }
                setupRecycler();
                break;
            case R.id.action_list_view_type:
                AppPreferences.putInt("Note", 0);
                if (getActivity() != null) {
                    getActivity().invalidateOptionsMenu();
                }
                setupRecycler();
                break;
            case R.id.action_sort:
                // Preselects the saved order; onChoiceSelected stores and applies the pick.
                showRadioDialog(getString(R.string.label_sort_by), AppPreferences.getNoteSortOrder(context),
                        getResources().getStringArray(R.array.array_note_sort), 0);
                break;
            default:
                return super.onOptionsItemSelected(item);
        }
        return true;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request 241 is the one openNoteOrUnlock uses for the credential screen; a cancelled or
        // failed check returns another result code and opens nothing.
        if (resultCode == Activity.RESULT_OK && requestCode == 241) {
            openNote(pendingPosition);
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Hidden until the load finishes; showNotes decides its final visibility.
        binding.layoutNoNotes.setVisibility(View.GONE);
        eventBus.register(this);
        if (notes.isEmpty()) {
            loadNotes();
            // Tried only on the load path; showSwipeInstruction itself shows the dialog once,
            // guarded by a preference flag.
            showSwipeInstruction();
        } else {
            showNotes(notes);
        }
    }

    /**
     * Holds the context weakly. doInBackground returns null when it is gone, and onPostExecute
     * then skips showNotes, as it does once the fragment is no longer added.
     */
    @SuppressLint("StaticFieldLeak")
    private class LoadTask extends AsyncTask<String, Void, List<Reminder>> {
        private WeakReference<Context> contextRef;
        private boolean search;

        LoadTask(Context context, boolean search) {
            contextRef = new WeakReference<>(context);
            this.search = search;
        }

        @Override
        protected List<Reminder> doInBackground(String... strings) {
            Context context = contextRef.get();
            if (context != null) {
                if (search) {
                    // strings[0] is the key from searchNotes; the plain load passes no arguments
                    // and never reads it.
                    return DatabaseClient.getInstance(context.getApplicationContext()).getDatabase().noteTagDao().search(strings[0]);
                } else {
                    return DatabaseClient.getInstance(context.getApplicationContext()).getDatabase().noteTagDao().getAll();
                }
            }
            return null;
        }

        @Override
        protected void onPostExecute(List<Reminder> notes) {
            super.onPostExecute(notes);
            if (notes != null && isAdded()) {
                showNotes(notes);
            }
        }
    }

    /**
     * Sorting works on the stored list in place, so the caller's list is reordered too; then the
     * empty-state layout is set and the recycler is rebuilt.
     */
    private void showNotes(List<Reminder> notes) {
        this.notes = notes;
        sortNotes(AppPreferences.getNoteSortOrder(context));
        if (this.notes.size() > 0) {
            binding.layoutNoNotes.setVisibility(View.GONE);
        } else {
            binding.layoutNoNotes.setVisibility(View.VISIBLE);
        }
        setupRecycler();
    }

    /**
     * Five localized labels each select a comparator; a saved value matching none of them keeps
     * the query order.
     */
    private void sortNotes(String sortOrder) {
        if (sortOrder.equals(getString(R.string.label_sort_by_lmd))) {
            Collections.sort(notes, Reminder.byTimeMillis);
        } else if (sortOrder.equals(getString(R.string.label_sort_by_title))) {
            Collections.sort(notes, Reminder.byTitle);
        } else if (sortOrder.equals(getString(R.string.label_sort_by_color))) {
            Collections.sort(notes, Reminder.bySound);
        } else if (sortOrder.equals(getString(R.string.label_sort_by_fav))) {
            Collections.sort(notes, Reminder.byVibrate);
        } else if (sortOrder.equals(getString(R.string.label_sort_by_locked))) {
            Collections.sort(notes, Reminder.byPriority);
        }
    }

    private void loadNotes() {
        // Uses the thread pool with no arguments, so only the getAll branch runs.
        new LoadTask(context, false).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    private void searchNotes(String key) {
        // Uses execute(), AsyncTask's default serial executor, with the key as strings[0].
        new LoadTask(context, true).execute(key);
    }

    /**
     * Builds a fresh layout manager and NoteAdapter on each call, so checks held by an old adapter
     * are dropped. Grid mode uses two columns and passes 1 to NoteAdapter, while list mode passes
     * 0.
     */
    private void setupRecycler() {
        if (AppUtils.readIntPreference("Note") == 1) {
            binding.recyclerViewNotes.setLayoutManager(new GridLayoutManager(getContext(), 2));
            adapter = new NoteAdapter(context, notes, 1, this);
        } else {
            binding.recyclerViewNotes.setLayoutManager(new LinearLayoutManager(context));
            adapter = new NoteAdapter(context, notes, 0, this);
        }
        binding.recyclerViewNotes.setAdapter(adapter);
        // One helper for the fragment, so swipe directions set in selection mode hold for it.
        if (itemTouchHelper == null) {
            itemTouchCallback = new SwipeCallback2(0, ItemTouchHelper.LEFT, this);
            itemTouchHelper = new ItemTouchHelper(itemTouchCallback);
        }
        // ItemTouchHelper returns early when attached again to the same RecyclerView, so
        // rebuilding the adapter does not duplicate swipe handling.
        itemTouchHelper.attachToRecyclerView(binding.recyclerViewNotes);
    }

    /**
     * Example: with one note checked, a click toggles a check instead of opening. With none
     * checked, a priority-1 note on a device with a PIN goes to the credential screen. Without a
     * secure lock, an activity or a KeyguardManager, it opens at once.
     */
    private void openNoteOrUnlock(int position) {
        if (selectionMode) {
            toggleSelection(position);
        }else {
            Reminder reminder = notes.get(position);
            // Locked notes ask for the device credential first when the device is secured
            if (reminder.getPriority() == 1) {
                if (getActivity() != null) {
                    KeyguardManager keyguardManager = (KeyguardManager) getActivity().getSystemService(Context.KEYGUARD_SERVICE);
                    if (keyguardManager != null && keyguardManager.isKeyguardSecure()) {
                        pendingPosition = position;
                        Intent i = keyguardManager.createConfirmDeviceCredentialIntent("Unlock Notify Me Note", "Confirm your screen lock pattern, PIN or password");
                        // The result returns through onActivityResult with request code 241.
                        startActivityForResult(i, 241);
                    } else {
                        openNote(position);
                    }
                } else {
                    openNote(position);
                }
            } else {
                openNote(position);
            }
        }
    }

    private void openNote(int position) {
        // AddNoteActivity receives the note id under the extra key "Note Task".
        Intent intent = new Intent(context, AddNoteActivity.class);
        intent.putExtra("Note Task", notes.get(position).getId());
        startActivity(intent);
    }

    @Override
    public void onItemClick(View view, int position, Reminder reminder) {
        // Resolves the index from notes by equality instead of using position, so the later
        // notes.get call works on this fragment's own list.
        int i = notes.indexOf(reminder);
        openNoteOrUnlock(i);
    }

    @Override
    public void onNoteInserted() {
        NoteCallbackHelper.unbindNoteCallback(this);
    }

    @Override
    public void onNoteUpdated() {
        // Shows the empty layout for an empty list and otherwise leaves it alone.
        if (notes.size() <= 0) {
            binding.layoutNoNotes.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onNoteDeleted() {
        NoteCallbackHelper.bindNoteCallback(this);
    }

    @Override
    public void onConfirmed2() {
        // Action 7 carries no color ids; onColorSelected sends action 8 with both.
        runBulkAction(7, null, null);
    }

    /**
     * Reads the checked positions, clears the adapter checks, then starts SelectionUpdateTask with
     * the notes, those positions, the action, the color ids and the "Note" tag. Without an adapter
     * nothing is started.
     */
    private void runBulkAction(int action, Integer color, Integer const2) {
        if (adapter != null) {
            SparseBooleanArray checked = adapter.getCheckedItems();
            adapter.clearChecked();
            SelectionUpdateTask async = new SelectionUpdateTask(context, notes, checked, action, this, color, const2, "Note");
            async.execute();
        }
    }

    @Subscribe
    public void onEvent(Choice choice) {
        if (choice != null) {
            int tag = choice.getId();
            // Unlisted ids are ignored; the 5xx ids drive this list, and the 90x ids handle
            // selection and dialogs as in the checklist screen.
            switch (tag) {
                case 501:
                    // The value is the adapter position to toggle.
                    toggleSelection(choice.getValue());
                    break;
                case 502:
                    CustomToast.makeText(context, 111, getString(R.string.text_saved), Toast.LENGTH_SHORT).show();
                    loadNotes();
                    AppUtils.showRatingPromptIfDue(context);
                    break;
                case 503:
                    // No label reloads all notes; a label searches for that text.
                    if (choice.getLabel() == null) {
                        loadNotes();
                    } else {
                        searchNotes(choice.getLabel());
                    }
                    break;
                case 504:
                case 505:
                    loadNotes();
                    break;
                case 901:
                    // Checks are cleared on screen only while the fragment is visible, but
                    // selection mode and the left swipe are reset regardless.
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
        // Stored under "noteSortDefault" and applied at once; adapter is used without a null
        // check, so setupRecycler must have run.
        AppPreferences.putString("noteSortDefault", item);
        sortNotes(item);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onSelectionDone() {
        // Redraws checks, posts 905, restores the left swipe and shows the empty layout when no
        // notes remain.
        adapter.notifyDataSetChanged();
        eventBus.post(new Choice(905));
        itemTouchCallback.setDefaultSwipeDirs(ItemTouchHelper.LEFT);
        if (notes.size() <= 0) {
            binding.layoutNoNotes.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onColorSelected(Integer id, Integer subId) {
        // Both picker ids go to the bulk task with action code 8.
        runBulkAction(8, id, subId);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        inflater.inflate(R.menu.menu_main, menu);
    }

    @Override
    public synchronized void onItemSwiped(RecyclerView.ViewHolder viewHolder, int direction, int position) {
        // Uses the holder's adapter position as the index into notes. Example: swiping the first
        // row sets enabled on notes.get(0) and removes adapter index 0; undo reinserts the note at
        // 0.
        int deletedIndex = viewHolder.getAdapterPosition();
        final Reminder deletedItem = notes.get(deletedIndex);
        deletedItem.setEnabled(true);
        adapter.removeAt(deletedIndex);

        // The note is only flagged in memory while the snackbar shows; the lambda captures the
        // note and its index for undoTrash.
        Snackbar snackbar = Snackbar.make(binding.getRoot(), "Note removed to trash", Snackbar.LENGTH_LONG);
        snackbar.setAction(R.string.label_undo_caps, view -> undoTrash(deletedItem, deletedIndex, view));
        snackbar.setActionTextColor(Color.YELLOW);
        snackbar.addCallback(new Snackbar.Callback() {
            @Override
            public void onDismissed(Snackbar transientBottomBar, int event) {
                // Trash the note for good unless the user pressed undo
                if (event != DISMISS_EVENT_ACTION) {
                    new NoteTask(deletedItem, context, 2, NoteListFragment.this)
                            .executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
                }
            }
        });
        snackbar.show();
    }

    private void undoTrash(Reminder task, int index, View view) {
        // Clears the flag set by the swipe and reinserts the note at the captured index.
        task.setEnabled(false);
        adapter.insertAt(task, index);
    }

    /**
     * Example: checking a first note gives a count of 1, which posts 904 and 906 with 1 and turns
     * swipes off. Unchecking it gives 0, which clears checks, posts 905 and turns the left swipe
     * back on.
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
        // Any exception from unregistering is printed and not rethrown, so onDestroy still
        // completes.
        try {
            eventBus.unregister(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void showSwipeInstruction() {
        // The flag is written before the dialog is built, so the dialog appears at most once even
        // if the user leaves without closing it.
        if (!AppPreferences.getBoolean("noteInstructionShown", false)) {
            AppPreferences.putBoolean("noteInstructionShown", true);
            Dialog dialog = new Dialog(context);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.dialog_swipe_delete_instruction);
            dialog.setCancelable(true);
            dialog.setCanceledOnTouchOutside(true);
            if (dialog.getWindow() != null) {
                // A full-screen window with a transparent background lets the dialog layout draw
                // its own backdrop.
                dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            }
            RelativeLayout layout = dialog.findViewById(R.id.dialog_container);
            ImageView cancel = dialog.findViewById(R.id.iv_close);
            ImageView img = dialog.findViewById(R.id.iv_swipe_right);
            TextView desc = dialog.findViewById(R.id.tv_swipe_right);
            // The right-swipe image and text are hidden, matching the left-only swipe set up in
            // setupRecycler.
            img.setVisibility(View.GONE);
            desc.setVisibility(View.GONE);
            // Tapping the container or the close icon dismisses the dialog; setCancelable and
            // setCanceledOnTouchOutside also allow the back key and outside taps.
            layout.setOnClickListener(view -> dialog.dismiss());
            cancel.setOnClickListener(view -> dialog.dismiss());
            dialog.show();
        }
    }
}
