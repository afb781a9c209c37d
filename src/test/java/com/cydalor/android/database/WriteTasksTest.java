/*
 * Drives each write wrapper from the task package through a real AsyncTask against the app
 * database, then checks both the stored rows and the callback reports. Every call goes through
 * run, which blocks until the background write is done and then drains the main looper so the
 * callback has run before the next assertion. report checks that it runs on the main thread and
 * appends a label to the shared reports list. Because each run completes before the next one
 * starts, the final assertEquals on reports also proves the order of the callbacks.
 */
package com.cydalor.android.database;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.AsyncTask;
import android.os.Looper;
import android.util.SparseBooleanArray;

import com.cydalor.android.callback.CheckListCallback;
import com.cydalor.android.callback.ListItemCallback;
import com.cydalor.android.callback.NoteCallback;
import com.cydalor.android.callback.TaskCallback;
import com.cydalor.android.database.entity.Event;
import com.cydalor.android.database.entity.Group;
import com.cydalor.android.database.entity.Member;
import com.cydalor.android.database.entity.Reminder;
import com.cydalor.android.database.entity.Task;
import com.cydalor.android.support.AppTestSupport;
import com.cydalor.android.task.CheckListUpdateTask;
import com.cydalor.android.task.ListItemTask;
import com.cydalor.android.task.NoteTask;
import com.cydalor.android.task.SelectionUpdateTask;
import com.cydalor.android.task.TaskItemTask;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The task/ wrappers write off the main thread and report through their callbacks on the main thread. */
@RunWith(RobolectricTestRunner.class)
public class WriteTasksTest {

    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Filled only by report, in the order callbacks arrive; each test compares it against the
     * whole expected sequence at its end.
     */
    private final List<String> reports = new ArrayList<>();
    private AppDatabase db;

    @Before
    public void open() {
        // Runs before the database is fetched, so db holds the handle getInstance gives after the
        // reset.
        AppTestSupport.resetStatics();
        db = DatabaseClient.getInstance(app).getDatabase();
    }

    /** Runs the task, waits for its background part, then lets the main thread deliver the report. */
    private void run(AsyncTask<Void, Void, Void> task) throws Exception {
        // get() blocks until the background part returns, so the row is written when the
        // assertions run; the callback is still queued on the main looper at this point.
        task.execute().get();
        // Drains the queued main-thread messages; without this the callbacks would not run and
        // reports would stay empty.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void report(String what) {
        // The label doubles as the failure message, so a callback fired off the main thread names
        // itself.
        assertTrue(what, Looper.myLooper() == Looper.getMainLooper());
        reports.add(what);
    }

    @Test
    public void taskNoteAndBirthdayWrites() throws Exception {
        TaskCallback tasks = new TaskCallback() {
            public void onTaskInserted() { report("task+"); }
            public void onTaskDeleted() { report("task-"); }
            public void onTaskUpdated() { report("task~"); }
        };
        Event event = DaoTest.event("Work", "Call the bank", 100L);
        // The int argument selects the operation: the final report list pairs 4 with task+, 5 with
        // task~ and 6 with task-.
        run(new TaskItemTask(event, app, 4, tasks));
        // Re-read by key so the update and delete below carry the id the database assigned, which
        // getLabelById then uses.
        event = db.taskDao().getLabelByKey(100L);
        event.setLocation("Call the bank again");
        run(new TaskItemTask(event, app, 5, tasks));
        assertEquals("Call the bank again", db.taskDao().getLabelById(event.getId()).getLocation());
        run(new TaskItemTask(event, app, 6, tasks));
        assertTrue(db.taskDao().getLabelHistory().isEmpty());

        NoteCallback notes = new NoteCallback() {
            public void onNoteInserted() { report("note+"); }
            public void onNoteDeleted() { report("note-"); }
            public void onNoteUpdated() { report("note~"); }
        };
        run(new NoteTask(DaoTest.note("Ideas", "garden"), app, 1, notes));
        // The only note row, read back so the update and delete below carry its stored id; codes
        // 1, 2 and 3 line up with note+, note~ and note-.
        Reminder note = db.noteTagDao().getAll().get(0);
        note.setTitle("Plans");
        run(new NoteTask(note, app, 2, notes));
        assertEquals("Plans", db.noteTagDao().getById(note.getId()).getTitle());
        run(new NoteTask(note, app, 3, notes));
        assertTrue(db.noteTagDao().getAll().isEmpty());

        ListItemCallback birthdays = new ListItemCallback() {
            public void onItemAdded() { report("birthday+"); }
            public void onItemDeleted() { report("birthday-"); }
            public void onItemUpdated() { report("birthday~"); }
        };
        run(new ListItemTask(DaoTest.birthday("Ann", 7, 0, false, null), app, 10, birthdays));
        // The single birthday row, read back for its id; codes 10, 11 and 12 line up with
        // birthday+, birthday~ and birthday-.
        Task ann = db.noteDao().getAll().get(0);
        ann.setName("Anna");
        run(new ListItemTask(ann, app, 11, birthdays));
        assertEquals("Anna", db.noteDao().getByCode(ann.getId()).getName());
        run(new ListItemTask(ann, app, 12, birthdays));
        assertTrue(db.noteDao().getAll().isEmpty());

        assertEquals(Arrays.asList("task+", "task~", "task-", "note+", "note~", "note-",
                "birthday+", "birthday~", "birthday-"), reports);
    }

    @Test
    public void checklistWithItems_thenSelectionTrashAndRecolour() throws Exception {
        CheckListCallback callback = new CheckListCallback() {
            public void onCheckListUpdated() { report("list~"); }
            public void onCheckListDeleted() { report("list-"); }
            public void onCheckListInserted() { report("list+"); }
        };
        // An item with empty text; the check after the insert shows it is not stored, leaving only
        // passport and tickets.
        Member empty = DaoTest.item(0, 0, null, "");
        List<Member> items = new ArrayList<>(Arrays.asList(DaoTest.item(0, 0, null, "passport"), empty,
                DaoTest.item(0, 0, null, "tickets")));
        Group trip = new Group();
        trip.setName("Trip");
        // Code 7 with a fresh group inserts the list and its items and reports list+; each stored
        // item also gets the list name passed here, as the check on stored.get(0) shows.
        run(new CheckListUpdateTask(trip, app, 7, callback, items, "Trip", false, null));
        trip = db.locationDao().getActiveCheckLists().get(0);
        List<Member> stored = db.titleDao().getByParentId(trip.getId());
        assertEquals(Arrays.asList("passport", "tickets"), DaoTest.names(stored, Member::getEmail));
        // The second stored item, tickets, is expected to carry role 2.
        assertEquals(Integer.valueOf(2), stored.get(1).getRole());
        assertEquals("Trip", stored.get(0).getName());

        trip.setName("Trip 2");
        // Code 8 on the stored list, with the true flag and its id, replaces the item set:
        // afterwards only visa remains and the list is renamed.
        run(new CheckListUpdateTask(trip, app, 8, callback, Arrays.asList(DaoTest.item(0, 0, null, "visa")), "Trip 2", true, trip.getId()));
        assertEquals(Arrays.asList("visa"), DaoTest.names(db.titleDao().getByParentId(trip.getId()), Member::getEmail));
        assertEquals("Trip 2", db.locationDao().getById(trip.getId()).getName());

        Group home = new Group();
        home.setName("Home");
        run(new CheckListUpdateTask(home, app, 7, callback, new ArrayList<>(), "Home", false, null));
        // Holds Trip 2 and Home; selected position 0 has to be Trip 2, since the next check reads
        // the change from trip's row.
        List<Group> lists = db.locationDao().getActiveCheckLists();
        SparseBooleanArray selected = new SparseBooleanArray();
        selected.put(0, true);
        // The first of the two ints ends up as the selected list's sort order, as checked below;
        // the Runnable reports through report, so it also has to run on the main thread.
        run(new SelectionUpdateTask(app, selected, lists, 8, () -> report("recoloured"), 0xFF0000FF, 0xFF000088, "CheckList"));
        assertEquals(Integer.valueOf(0xFF0000FF), db.locationDao().getById(trip.getId()).getSortOrder());
        // Code 7 with null ints moves the selected list to the deleted set and also drops it from
        // the lists object passed in, which is why lists itself, not a fresh query, is checked
        // next.
        run(new SelectionUpdateTask(app, selected, lists, 7, () -> report("trashed"), null, null, "CheckList"));
        assertEquals(Arrays.asList("Home"), DaoTest.names(lists, Group::getName));
        assertEquals(Arrays.asList("Trip 2"), DaoTest.names(db.locationDao().getDeletedCheckLists(), Group::getName));

        // The four-argument form with code 9 deletes lists.get(0), now Home, leaving no active
        // list and reporting list-.
        run(new CheckListUpdateTask(lists.get(0), app, 9, callback));
        assertTrue(db.locationDao().getActiveCheckLists().isEmpty());
        assertEquals(Arrays.asList("list+", "list~", "list+", "recoloured", "trashed", "list-"), reports);
    }
}
