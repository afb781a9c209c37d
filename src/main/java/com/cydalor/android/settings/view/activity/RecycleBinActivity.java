/*
 * Loads four lists from the database once in onCreate and gives each to its own row adapter. A
 * position from a tap indexes both the list field and its adapter. Row adapters report taps over
 * EventBus, and these are received only between onStart and onStop. onEvent stores the code and
 * position and opens a confirmation dialog whose two answers arrive in onConfirmed2 and
 * onCancelled. Both answers switch on the stored code, write to the database, remove the row from
 * the matching adapter, then call updateViews.
 */
package com.cydalor.android.settings.view.activity;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.cydalor.android.R;
import com.cydalor.android.base.BaseActivity;
import com.cydalor.android.base.Choice;
import com.cydalor.android.binding.HomeFragmentBinding;
import com.cydalor.android.database.AppDatabase;
import com.cydalor.android.database.DatabaseClient;
import com.cydalor.android.database.entity.Event;
import com.cydalor.android.database.entity.Group;
import com.cydalor.android.database.entity.Reminder;
import com.cydalor.android.database.entity.Task;
import com.cydalor.android.ui.adapter.CardRowAdapter;
import com.cydalor.android.ui.adapter.ChecklistRowAdapter;
import com.cydalor.android.ui.adapter.DatabaseRowAdapter;
import com.cydalor.android.ui.adapter.EventRowAdapter;
import com.cydalor.android.ui.events.ItemClickEvent;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Lists the trashed notes, tasks, checklists and events under their headings. A tapped row
 * (ItemClickEvent 33 note, 44 task, 55 checklist, 66 event) is restored or deleted for good,
 * as picked in the confirmation dialog.
 */
public class RecycleBinActivity extends BaseActivity {
    private HomeFragmentBinding binding;
    private List<Reminder> notes;
    private List<Event> tasks;
    private List<Group> checkLists;
    private List<Task> events;
    private DatabaseRowAdapter noteAdapter;
    private CardRowAdapter taskAdapter;
    private ChecklistRowAdapter checkListAdapter;
    private EventRowAdapter eventAdapter;
    /**
     * Set when a row is tapped, read by the dialog callbacks.
     */
    private int selectedCode, selectedPosition;

    /**
     * All four queries run on the main thread. New adapters are built on each call, replacing any
     * set before.
     */
    private void loadDeletedItems() {
        AppDatabase database = DatabaseClient.getInstance(this).getDatabase();
        // Each list goes through the same DAO here as in the restore and delete branches below.
        notes = database.noteTagDao().getDeletedNotes();
        tasks = database.taskDao().getPinnedLabels();
        checkLists = database.locationDao().getDeletedCheckLists();
        events = database.noteDao().getAllUnsorted();

        noteAdapter = new DatabaseRowAdapter(this, notes);
        binding.recyclerViewNote.setAdapter(noteAdapter);
        taskAdapter = new CardRowAdapter(tasks, this);
        binding.recyclerViewTask.setAdapter(taskAdapter);
        checkListAdapter = new ChecklistRowAdapter(this, checkLists);
        binding.recyclerViewChecklist.setAdapter(checkListAdapter);
        eventAdapter = new EventRowAdapter(this, events);
        binding.recyclerViewEvent.setAdapter(eventAdapter);
        // Headings and the empty state are set from the lists just loaded.
        updateViews();
    }

    /**
     * A heading shows only with its list; the empty state only when all four are empty.
     */
    private void updateViews() {
        binding.tvHeadingNote.setVisibility(notes.isEmpty() ? View.GONE : View.VISIBLE);
        binding.tvHeadingTask.setVisibility(tasks.isEmpty() ? View.GONE : View.VISIBLE);
        binding.tvHeadingChecklist.setVisibility(checkLists.isEmpty() ? View.GONE : View.VISIBLE);
        binding.tvHeadingEvents.setVisibility(events.isEmpty() ? View.GONE : View.VISIBLE);
        boolean isEmpty = notes.isEmpty() && tasks.isEmpty() && checkLists.isEmpty() && events.isEmpty();
        binding.layoutNoItem.setVisibility(isEmpty ? View.VISIBLE : View.GONE);
    }

    @Subscribe
    public void onEvent(ItemClickEvent event) {
        // The position comes from the event, so it points at the right element only while that
        // list is unchanged until the dialog is answered.
        selectedCode = event.getCode();
        selectedPosition = event.getPosition();
        // The answer comes later through onConfirmed2 or onCancelled, which read the two fields
        // set just above.
        showConfirmationDialog(getString(R.string.text_recycle_bin),
                "Restore this item or delete it forever?", "Restore", "Delete forever");
    }

    /**
     * Restore: the trashed flag is cleared and the row saved; the tab showing it reloads.
     */
    @Override
    public void onConfirmed2() {
        AppDatabase database = DatabaseClient.getInstance(this).getDatabase();
        // A code that matches no case writes nothing, and only updateViews runs.
        switch (selectedCode) {
            case 33:
                // The flag is changed on the list element before the write, so the stored row
                // carries the new value.
                notes.get(selectedPosition).setEnabled(false);
                database.noteTagDao().update(notes.get(selectedPosition));
                // The adapter entry is removed only after the write, because the write reads the
                // element by this position.
                noteAdapter.removeItem(selectedPosition);
                // Each branch posts its own Choice code, one for each kind of item.
                EventBus.getDefault().post(new Choice(504));
                break;
            case 44:
                tasks.get(selectedPosition).setRepeating(false);
                database.taskDao().deleteLabel(tasks.get(selectedPosition));
                taskAdapter.removeItem(selectedPosition);
                EventBus.getDefault().post(new Choice(604));
                break;
            case 55:
                checkLists.get(selectedPosition).setHidden(false);
                database.locationDao().update(checkLists.get(selectedPosition));
                checkListAdapter.removeItem(selectedPosition);
                EventBus.getDefault().post(new Choice(704));
                break;
            case 66:
                events.get(selectedPosition).setDeleted(false);
                database.noteDao().update(events.get(selectedPosition));
                eventAdapter.removeItem(selectedPosition);
                EventBus.getDefault().post(new Choice(802));
                break;
        }
        // Runs after the removal, so an emptied section loses its heading and the empty layout can
        // appear.
        updateViews();
    }

    /**
     * Delete forever: the row is removed from the database. A checklist takes its items with it.
     */
    @Override
    public void onCancelled() {
        AppDatabase database = DatabaseClient.getInstance(this).getDatabase();
        switch (selectedCode) {
            case 33:
                // The element is read by position before removeItem drops it from the adapter.
                database.noteTagDao().delete(notes.get(selectedPosition));
                noteAdapter.removeItem(selectedPosition);
                break;
            case 44:
                database.taskDao().insertLabel(tasks.get(selectedPosition));
                taskAdapter.removeItem(selectedPosition);
                break;
            case 55:
                // The checklist's id is read and its items deleted before the checklist row and
                // its adapter entry go.
                database.titleDao().deleteById(checkLists.get(selectedPosition).getId());
                database.locationDao().delete(checkLists.get(selectedPosition));
                checkListAdapter.removeItem(selectedPosition);
                break;
            case 66:
                database.noteDao().delete(events.get(selectedPosition));
                eventAdapter.removeItem(selectedPosition);
                break;
        }
        // Same refresh as after a restore, so headings track whatever lists are left.
        updateViews();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_recycle_bin);
        setupToolbar(binding.toolbar.toolbar, getString(R.string.text_recycle_bin));
        // Each section gets its own layout manager, because one instance cannot be attached to two
        // RecyclerViews.
        binding.recyclerViewNote.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerViewTask.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerViewChecklist.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerViewEvent.setLayoutManager(new LinearLayoutManager(this));
        // Runs once per creation, so the lists reload only when the activity is created again.
        loadDeletedItems();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Registered only while started, so taps posted while the screen is stopped are not
        // handled here.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onStop() {
        // Unregistered before super.onStop, which mirrors the registration made after
        // super.onStart.
        EventBus.getDefault().unregister(this);
        super.onStop();
    }
}
