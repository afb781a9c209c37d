/*
 * Checks the home screen's navigation and toolbars under Robolectric: which list fragment each
 * tab, drawer entry and rotation shows, which screen the FAB and drawer entries open, and which
 * Choice events the search and selection bars post on EventBus. start builds one HomeActivity
 * through an ActivityController, takes its toolbar binding from the private binding field, and
 * registers a Recorder that turns each posted Choice into a short string. The tests then drive
 * views directly, advance time with idle, and read started activities, dialogs and the recorder.
 * Some tests seed rows straight through the DAOs before clicking, so what a list shows depends
 * only on those inserts.
 */
package com.cydalor.android.home;

import static com.cydalor.android.support.Screens.findText;
import static com.cydalor.android.support.Screens.idle;
import static com.cydalor.android.support.Screens.row;
import static com.cydalor.android.support.Screens.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.GridView;

import androidx.core.view.GravityCompat;
import androidx.fragment.app.Fragment;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;

import com.cydalor.android.R;
import com.cydalor.android.base.Choice;
import com.cydalor.android.binding.ActivityMainBinding;
import com.cydalor.android.binding.MainActivityBinding;
import com.cydalor.android.birthday.BirthdayListFragment;
import com.cydalor.android.birthday.CheckListFragment;
import com.cydalor.android.birthday.NoteListFragment;
import com.cydalor.android.birthday.TaskListFragment;
import com.cydalor.android.database.AppDatabase;
import com.cydalor.android.database.DatabaseClient;
import com.cydalor.android.database.entity.Event;
import com.cydalor.android.database.entity.Group;
import com.cydalor.android.database.entity.Reminder;
import com.cydalor.android.database.entity.Task;
import com.cydalor.android.dialogs.ThemePickerDialog;
import com.cydalor.android.home.view.activity.AddBirthdayActivity;
import com.cydalor.android.home.view.activity.AddCheckListActivity;
import com.cydalor.android.home.view.activity.AddNoteActivity;
import com.cydalor.android.home.view.activity.AddTaskActivity;
import com.cydalor.android.home.view.activity.HomeActivity;
import com.cydalor.android.myaudios.MyAudiosActivity;
import com.cydalor.android.mycanvas.MyCanvasActivity;
import com.cydalor.android.mylocation.MyLocationsActivity;
import com.cydalor.android.personalfolder.AddFolderActivity;
import com.cydalor.android.settings.view.activity.CustomizeCategoryActivity;
import com.cydalor.android.settings.view.activity.MoreOptionsActivity;
import com.cydalor.android.settings.view.activity.PreferenceActivity;
import com.cydalor.android.settings.view.activity.RecycleBinActivity;
import com.cydalor.android.util.AppPreferences;
import com.cydalor.android.util.AppUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.List;

/**
 * The controller, its activity, the toolbar binding and the recorder are the state shared between
 * methods, and all of them are set up again before each test.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {

    /** Records the Choice events HomeActivity posts. */
    public static class Recorder {
        /**
         * Entries read as id or id:label; for example Choice(503, "milk") is stored as 503:milk,
         * and a Choice without a label as just 503.
         */
        final List<String> seen = new ArrayList<>();

        @Subscribe
        public void onEvent(Choice c) {
            seen.add(c.getId() + (c.getLabel() != null ? ":" + c.getLabel() : ""));
        }
    }

    private final Application app = RuntimeEnvironment.getApplication();
    private final Recorder recorder = new Recorder();
    private ActivityController<HomeActivity> controller;
    private HomeActivity home;
    private MainActivityBinding bars;

    @Before
    public void start() {
        // Written before the activity is built, so the flag is already in place when setup runs
        // the activity's lifecycle.
        AppPreferences.putBoolean("contactPermissionDenied", true);
        controller = Robolectric.buildActivity(HomeActivity.class).setup();
        home = controller.get();
        // binding is private and is read by reflection, so this field name has to match the
        // activity's.
        bars = ((ActivityMainBinding) ReflectionHelpers.getField(home, "binding")).includedToolbar;
        EventBus.getDefault().register(recorder);
        idle(0);
    }

    private String nextScreen() {
        // Consumes the next started intent, so consecutive calls see consecutive launches; returns
        // null when nothing was started.
        Intent next = shadowOf(home).getNextStartedActivity();
        return next == null ? null : next.getComponent().getClassName();
    }

    private void clickDrawerEntry(String title) {
        // Finds the drawer row by its title text and clicks it, then idles 200 ms before the
        // caller checks the result.
        row(home.findViewById(R.id.recycler_view_drawer), title).performClick();
        idle(200);
    }

    @Test
    public void startsOnNotesAndSchedulesWorkersAndAppFolder() throws Exception {
        // Notes is the tab shown on launch.
        assertTrue(home.getSupportFragmentManager().findFragmentById(R.id.layout_fragment_container) instanceof NoteListFragment);
        assertEquals("Notes", home.getSupportActionBar().getTitle().toString());
        // Each worker is expected to be enqueued as unique work under its name exactly once.
        for (String name : new String[]{"TaskWorker", "CheckListWorker", "EventWorker"}) {
            List<WorkInfo> work = WorkManager.getInstance(app).getWorkInfosForUniqueWork(name).get();
            assertEquals(name, 1, work.size());
        }
        // Creating the activity also creates the app folder on disk.
        assertTrue(AppUtils.getAppFolder(app).isDirectory());
    }

    private void saveNote(String title, String text) {
        // Written straight through the DAO so the notes list has a row without going through the
        // add screen; only the title is checked later.
        Reminder note = new Reminder();
        note.setTitle(title);
        note.setNote(text);
        note.setHour(0xFFFFFFFF);
        note.setMinute(0xFF000000);
        note.setTimeMillis(System.currentTimeMillis());
        DatabaseClient.getInstance(app).getDatabase().noteTagDao().insert(note);
    }

    @Test
    public void turningThePhoneKeepsTheNotesShown() {
        saveNote("Groceries", "milk");
        // Switches to tasks and back, so the notes fragment being rotated is one that a tab click
        // created, not the one from launch.
        home.findViewById(R.id.layout_task).performClick();
        idle(100);
        home.findViewById(R.id.layout_note).performClick();
        idle(100);
        for (String turn : new String[]{"+land", "+port"}) {
            RuntimeEnvironment.setQualifiers(turn);
            // controller.get() is read again after the change because the configuration change may
            // put a new activity in place.
            controller.configurationChange(app.getResources().getConfiguration());
            idle(100);
            Fragment shown = controller.get().getSupportFragmentManager().findFragmentById(R.id.layout_fragment_container);
            // On failure the message lists the texts the fragment did show.
            assertTrue(turn + " " + texts(shown.getView()), findText(shown.getView(), "Groceries") != null);
        }
    }

    @Test
    public void eachTabShowsItsListAndFabOpensItsAddScreen() {
        AppDatabase db = DatabaseClient.getInstance(app).getDatabase();
        saveNote("Groceries", "milk");
        Event task = new Event();
        task.setName("Pay rent");
        task.setLocation("Pay rent");
        task.setDescription("");
        task.setCategory("");
        task.setColor("");
        task.setPriority(0xFFFFFFFF);
        task.setDuration(0xFF000000);
        task.setTimestamp(System.currentTimeMillis());
        task.setReminderCount(0);
        task.setVisible(true);
        // The task row is written with updateLabel; the tasks tab below is expected to show it.
        db.taskDao().updateLabel(task);
        Group list = new Group();
        list.setName("Packing");
        list.setDescription("");
        list.setColor("");
        list.setIcon("");
        list.setSortOrder(0xFFFFFFFF);
        list.setParentId(0xFF000000);
        list.setCreatedAt(System.currentTimeMillis());
        db.locationDao().insert(list);
        Task birthday = new Task();
        birthday.setName("Ada Lovelace");
        birthday.setDob("10 Dec 1815");
        birthday.setIsFromPhoneContact(false);
        birthday.setEventType(0);
        db.noteDao().insert(birthday);

        // The five arrays are parallel: index i is one tab, with its action bar title, a seeded
        // row, its fragment class and the add screen its FAB opens.
        int[] tabs = {R.id.layout_task, R.id.layout_checklist, R.id.layout_birthday, R.id.layout_note};
        String[] titles = {"My Task", "CheckList", "Birthdays", "Notes"};
        String[] rows = {"Pay rent", "Packing", "Ada Lovelace", "Groceries"};
        Class<?>[] lists = {TaskListFragment.class, CheckListFragment.class, BirthdayListFragment.class, NoteListFragment.class};
        Class<?>[] adds = {AddTaskActivity.class, AddCheckListActivity.class, AddBirthdayActivity.class, AddNoteActivity.class};
        for (int i = 0; i < tabs.length; i++) {
            home.findViewById(tabs[i]).performClick();
            idle(100);
            Fragment shown = home.getSupportFragmentManager().findFragmentById(R.id.layout_fragment_container);
            assertTrue(titles[i], lists[i].isInstance(shown));
            assertEquals(titles[i], home.getSupportActionBar().getTitle().toString());
            assertTrue(rows[i] + " in " + texts(shown.getView()), findText(shown.getView(), rows[i]) != null);

            // nextScreen consumes this launch, so the next tab's check starts clean.
            home.findViewById(R.id.fab).performClick();
            assertEquals(adds[i].getName(), nextScreen());
        }
    }

    @Test
    public void listLoadsThatFinishAfterTheirTabIsGoneAreDropped() {
        List<Runnable> loads = new ArrayList<>();
        // AsyncTasks are captured instead of run, so every list load started by the tab clicks is
        // still pending when the activity is recreated.
        ShadowPausedAsyncTask.overrideExecutor(loads::add);
        for (int tab : new int[]{R.id.layout_task, R.id.layout_checklist, R.id.layout_birthday, R.id.layout_note}) {
            home.findViewById(tab).performClick();
            idle(100);
        }
        controller.recreate();                                   // the phone turns while they load
        // From here new tasks run inline, while the captured ones, including any queued during
        // recreate, run one at a time in capture order with the main looper drained after each.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        while (!loads.isEmpty()) {
            loads.remove(0).run();
            idle(100);
        }
        // The late results must not change which fragment the recreated activity shows, and
        // nothing may throw while they are delivered.
        assertTrue(controller.get().getSupportFragmentManager().findFragmentById(R.id.layout_fragment_container) instanceof NoteListFragment);
    }

    @Test
    public void drawerEntriesOpenTheirScreens() {
        // Parallel to screens: each drawer title and the activity it is expected to start.
        String[] entries = {home.getString(R.string.text_personal_folder), home.getString(R.string.text_my_canvas),
                home.getString(R.string.text_my_audio), home.getString(R.string.text_my_locations),
                home.getString(R.string.text_recycle_bin), home.getString(R.string.text_customize_category),
                home.getString(R.string.text_preferences), home.getString(R.string.text_more_options)};
        Class<?>[] screens = {AddFolderActivity.class, MyCanvasActivity.class, MyAudiosActivity.class,
                MyLocationsActivity.class, RecycleBinActivity.class, CustomizeCategoryActivity.class,
                PreferenceActivity.class, MoreOptionsActivity.class};
        for (int i = 0; i < entries.length; i++) {
            clickDrawerEntry(entries[i]);
            assertEquals(entries[i], screens[i].getName(), nextScreen());
        }

        // Drawer entries for the four tabs switch the fragment instead of starting a screen.
        int[] tabEntries = {R.string.text_my_task, R.string.text_check_list, R.string.text_birthday, R.string.text_note};
        Class<?>[] lists = {TaskListFragment.class, CheckListFragment.class, BirthdayListFragment.class, NoteListFragment.class};
        for (int i = 0; i < tabEntries.length; i++) {
            clickDrawerEntry(home.getString(tabEntries[i]));
            assertTrue(lists[i].isInstance(home.getSupportFragmentManager().findFragmentById(R.id.layout_fragment_container)));
        }

        clickDrawerEntry(home.getString(R.string.text_rate_us));
        Intent store = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        // Rate us opens a view intent whose data ends with id= followed by this app's package
        // name.
        assertTrue(store.getDataString().endsWith("id=" + app.getPackageName()));

        clickDrawerEntry(home.getString(R.string.text_theme));
        ThemePickerDialog picker = (ThemePickerDialog) ShadowDialog.getLatestDialog();
        GridView swatches = picker.findViewById(R.id.grid_view_color);
        // The third swatch, position 2, stores Theme3 under AppTheme and closes the picker.
        swatches.performItemClick(null, 2, 2);
        assertEquals("Theme3", AppPreferences.getString("AppTheme", null));
        assertFalse(picker.isShowing());
        // A new home screen, drawn in the picked theme, replaces this one.
        assertEquals(HomeActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        assertTrue(home.isFinishing());
    }

    @Test
    public void searchBarPostsTheCurrentTabsSearchAfterTyping() {
        // Choice 900 is expected to show the search toolbar and hide the FAB.
        EventBus.getDefault().post(new Choice(900));
        idle(0);
        assertEquals(View.VISIBLE, bars.toolbarSearch.toolbar.getVisibility());
        assertEquals(View.GONE, bars.fab.getVisibility());

        // mi is replaced by milk before it is posted, so only the settled text goes out, tagged
        // 503 on the notes tab.
        bars.toolbarSearch.searchEdit.setText("mi");
        idle(100);
        bars.toolbarSearch.searchEdit.setText("milk");
        idle(500);
        assertTrue(recorder.seen.contains("503:milk"));
        assertFalse(recorder.seen.contains("503:mi"));

        // Back closes the search, posts 503 with no label and brings back the FAB.
        home.onBackPressed();
        idle(500);
        assertTrue(recorder.seen.contains("503"));
        assertEquals(View.VISIBLE, bars.fab.getVisibility());

        // On the checklist tab the same search posts under 703.
        home.findViewById(R.id.layout_checklist).performClick();
        EventBus.getDefault().post(new Choice(900));
        bars.toolbarSearch.searchEdit.setText("tent");
        idle(500);
        assertTrue(recorder.seen.contains("703:tent"));
    }

    @Test
    public void selectionBarPostsDeleteColourAndCancel() {
        // 904 shows the selection toolbar, and 906 with 3 sets its count title.
        EventBus.getDefault().post(new Choice(904));
        EventBus.getDefault().post(new Choice(906, 3));
        idle(0);
        assertEquals(View.VISIBLE, bars.toolbarDelete.toolbar.getVisibility());
        assertEquals("3 items selected", bars.toolbarDelete.tvTitle.getText().toString());

        // The three buttons are expected to post 902, 903 and 901; containsAll checks neither
        // which click produced which nor their order.
        home.findViewById(R.id.iv_delete).performClick();
        home.findViewById(R.id.iv_delete_palette).performClick();
        home.findViewById(R.id.iv_delete_back).performClick();
        idle(500);
        assertTrue(recorder.seen.containsAll(List.of("902", "903", "901")));
        // Afterwards the bottom app bar is visible again.
        assertEquals(View.VISIBLE, bars.bottomAppBar.getVisibility());
    }

    @Test
    public void backClosesDrawerThenAsksTwiceBeforeLeaving() {
        ActivityMainBinding main = ReflectionHelpers.getField(home, "binding");
        // Opened without animation, so the drawer is fully open at once.
        main.drawerLayout.openDrawer(GravityCompat.START, false);
        // The first back only starts closing the drawer and must not finish the activity.
        home.onBackPressed();
        // Robolectric draws no frames: computeScroll stands in for them while the drawer slides shut.
        for (int i = 0; i < 60 && main.drawerLayout.isDrawerOpen(GravityCompat.START); i++) {
            idle(16);
            main.drawerLayout.computeScroll();
        }
        assertFalse(main.drawerLayout.isDrawerOpen(GravityCompat.START));
        assertFalse(home.isFinishing());

        // With the drawer shut, the next back only shows the toast, and the one after it finishes
        // the activity.
        home.onBackPressed();
        assertEquals("Press back again to exit", ShadowToast.getTextOfLatestToast());
        assertFalse(home.isFinishing());
        home.onBackPressed();
        assertTrue(home.isFinishing());
    }
}
