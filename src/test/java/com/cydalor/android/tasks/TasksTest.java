/*
 * Exercises the task features end to end under Robolectric. Tasks are created either by filling
 * AddTaskActivity through its picker dialogs or by storing rows straight through the task DAO.
 * Alarms are found in the shadow AlarmManager by their "TaskTag" plus id action, and an alarm
 * going off is simulated by handing its saved intent to AlarmReceiver. The notification-button and
 * boot receivers are also called directly, and each outcome is checked in the database, the
 * scheduled alarms, the posted notifications, the toasts and the home screen's task list. Expected
 * times come from the same AppUtils helpers the app uses, so they follow the stored date and
 * morning-time preferences.
 */
package com.cydalor.android.tasks;

import static com.cydalor.android.support.AppTestSupport.alarmOf;
import static com.cydalor.android.support.Screens.click;
import static com.cydalor.android.support.Screens.dialog;
import static com.cydalor.android.support.Screens.findText;
import static com.cydalor.android.support.Screens.idle;
import static com.cydalor.android.support.Screens.row;
import static com.cydalor.android.support.Screens.start;
import static com.cydalor.android.support.Screens.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.cydalor.android.R;
import com.cydalor.android.birthday.TaskListFragment;
import com.cydalor.android.database.AppDatabase;
import com.cydalor.android.database.DatabaseClient;
import com.cydalor.android.database.entity.Event;
import com.cydalor.android.database.entity.Group;
import com.cydalor.android.database.entity.Task;
import com.cydalor.android.home.view.activity.AddTaskActivity;
import com.cydalor.android.home.view.activity.HomeActivity;
import com.cydalor.android.home.view.activity.TaskAlarmActivity;
import com.cydalor.android.receiver.AlarmReceiver;
import com.cydalor.android.receiver.BootReceiver;
import com.cydalor.android.receiver.NotificationTaskButtonClickReceiver;
import com.cydalor.android.util.AppPreferences;
import com.cydalor.android.util.AppUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.util.Calendar;
import java.util.List;

/**
 * Tasks (issue 5): add, list, alarm, notification Done/Snooze, full-screen alarm, edit, swipe to
 * trash with undo, bulk trash and recolour, reboot, and the rules they rest on.
 */
@RunWith(RobolectricTestRunner.class)
public class TasksTest {

    private final Application app = RuntimeEnvironment.getApplication();
    private AppDatabase db;

    @Before
    public void setUp() {
        // These flags are written before any screen or database handle is created, and the tests
        // rely on screens reading them as already set. None of them is asserted here.
        AppPreferences.putBoolean("contactPermissionDenied", true);
        AppPreferences.putBoolean("isBatteryOptimizeMsgShown", true);
        AppPreferences.putBoolean("noteInstructionShown", true);
        db = DatabaseClient.getInstance(app).getDatabase();
    }

    // ---- helpers

    /** Runs the main looper one task at a time until a view shows text (a snackbar times out if idled). */
    static View untilShown(android.app.Activity activity, String text) {
        // Idling would move the clock and could let the snackbar time out before it is seen, so
        // tasks run one at a time, up to 100 of them. The result is null if the text never shows.
        for (int i = 0; i < 100 && findText(activity.getWindow().getDecorView(), text) == null; i++) {
            shadowOf(Looper.getMainLooper()).runOneTask();
        }
        return findText(activity.getWindow().getDecorView(), text);
    }

    ShadowAlarmManager alarms() {
        return shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE));
    }

    /** What AlarmManager delivers when the alarm of the tag goes off. */
    void fire(String tag) {
        // Robolectric records alarms but does not fire them, so the saved intent is handed to
        // AlarmReceiver by hand. The alarm for the tag must already be set, or alarmOf returns
        // null and the call fails.
        new AlarmReceiver().onReceive(app, shadowOf(alarmOf(tag).operation).getSavedIntent());
        idle();
    }

    NotificationManager notifications() {
        return (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
    }

    /** Fills the open task form: text, tomorrow morning, repeat and notify type, then saves. */
    static void fillAndSave(AddTaskActivity screen, String text, String repeat, String notifyType) {
        ((EditText) screen.findViewById(R.id.edt_task)).setText(text);
        // Each picker is a dialog: the row is tapped to open it and the choice is clicked by its
        // label, so the labels must match the strings the dialogs show. A null repeat or notify
        // type leaves the form's default in place.
        tap(screen, R.id.layout_select_date);
        click(dialog(), screen.getString(R.string.text_tmr));
        tap(screen, R.id.layout_select_time);
        click(dialog(), screen.getString(R.string.text_morning));
        if (repeat != null) {
            tap(screen, R.id.layout_repeat_type);
            click(dialog(), repeat);
        }
        if (notifyType != null) {
            tap(screen, R.id.layout_select_notification_type);
            click(dialog(), notifyType);
        }
        tap(screen, R.id.save_layout);
    }

    AddTaskActivity addTask(String text, String repeat, String notifyType) {
        AddTaskActivity screen = Robolectric.buildActivity(AddTaskActivity.class).setup().get();
        fillAndSave(screen, text, repeat, notifyType);
        return screen;
    }

    /**
     * Fails unless exactly one task is stored, so the tests that use it start from an empty task
     * table.
     */
    Event onlyTask() {
        List<Event> tasks = db.taskDao().getLabels();
        assertEquals(1, tasks.size());
        return tasks.get(0);
    }

    /**
     * The expected trigger time: tomorrow's date label combined with the current morning-time
     * preference, in epoch milliseconds.
     */
    static long tomorrowMorning() {
        Context c = RuntimeEnvironment.getApplication();
        return AppUtils.combineDateTime(AppUtils.resolveDayLabel(c, c.getString(R.string.text_tmr)),
                AppUtils.getMorningTime()).getTimeInMillis();
    }

    Event storeTask(String text, String date, String time, String repeat) {
        Event task = new Event();
        task.setName("Personal");
        task.setLocation(text);
        task.setDescription(date);
        task.setCategory(time);
        task.setColor(repeat);
        task.setPriority(0xFFFFFFFF);
        task.setDuration(0xFF000000);
        // nanoTime gives each stored task a distinct key. The row is read back by that key, so the
        // returned entity carries the generated id that alarm tags and lookups need; the argument
        // passed to updateLabel does not.
        task.setTimestamp(System.nanoTime());
        task.setReminderCount(0);
        task.setVisible(true);
        db.taskDao().updateLabel(task);
        return db.taskDao().getLabelByKey(task.getTimestamp());
    }

    HomeActivity openTasksTab() {
        // HomeActivity is started without an intent, and the Tasks tab is then tapped so that the
        // task list fragment fills the container.
        HomeActivity home = start(HomeActivity.class, null);
        tap(home, R.id.layout_task);
        return home;
    }

    static TaskListFragment tasksTab(HomeActivity home) {
        // The cast fails if another fragment holds the container, so call this only after
        // openTasksTab.
        return (TaskListFragment) home.getSupportFragmentManager().findFragmentById(R.id.layout_fragment_container);
    }

    // ---- jobs

    @Test
    public void newTaskFromTasksTabIsSavedListedAndItsAlarmSet() {
        HomeActivity home = openTasksTab();
        // The floating button records an AddTaskActivity intent, and the form is then built from
        // that intent as the system would build it.
        home.findViewById(R.id.fab).performClick();
        Intent next = shadowOf(home).getNextStartedActivity();
        assertEquals(AddTaskActivity.class.getName(), next.getComponent().getClassName());

        AddTaskActivity screen = Robolectric.buildActivity(AddTaskActivity.class, next).setup().get();
        fillAndSave(screen, "Buy milk", "Every Day", null);

        Event task = onlyTask();
        assertEquals("Buy milk", task.getLocation());
        assertEquals(AppUtils.resolveDayLabel(app, app.getString(R.string.text_tmr)), task.getDescription());
        assertEquals(AppUtils.getMorningTime(), task.getCategory());
        assertEquals("Every Day", task.getColor());
        // The default notify type stores a reminder count of 0, while the Alarm type in a later
        // test stores 1.
        assertEquals(Integer.valueOf(0), task.getReminderCount());
        assertTrue(screen.isFinishing());

        // The alarm is found by "TaskTag" plus the id. Its intent must carry that id, type 101 and
        // a false isSnooze flag.
        ShadowAlarmManager.ScheduledAlarm alarm = alarmOf("TaskTag" + task.getId());
        assertEquals(tomorrowMorning(), alarm.triggerAtTime);
        Intent extras = shadowOf(alarm.operation).getSavedIntent();
        assertEquals((int) task.getId(), extras.getIntExtra("id", -1));
        assertEquals(101, extras.getIntExtra("type", -1));
        assertFalse(extras.getBooleanExtra("isSnooze", true));

        // The toast and the list refresh are posted to the main looper, so they are checked only
        // after idling.
        idle();
        assertEquals("Saved", ShadowToast.getTextOfLatestToast());
        assertNotNull(findText(tasksTab(home).getView(), "Buy milk"));
    }

    @Test
    public void firedAlarmNotifiesAndDoneCompletesAndSnoozeRearms() {
        addTask("Call mom", null, null);
        Event task = onlyTask();
        String tag = "TaskTag" + task.getId();

        // Firing posts a notification whose id is the task id and whose text is the task text, and
        // tapping it opens the editor for that task.
        fire(tag);
        Notification shown = shadowOf(notifications()).getNotification(task.getId());
        assertEquals("Call mom", shown.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        Intent open = shadowOf(shown.contentIntent).getSavedIntent();
        assertEquals(AddTaskActivity.class.getName(), open.getComponent().getClassName());
        assertEquals((int) task.getId(), open.getIntExtra("Edit Task", -1));
        // The action order is relied on here: index 0 is Snooze and index 1 is Done.
        assertEquals("Done", shown.actions[1].title.toString());

        new NotificationTaskButtonClickReceiver().onReceive(app, shadowOf(shown.actions[1].actionIntent).getSavedIntent());
        idle();
        // For this non-repeating task, Done sets isAllDay on the row and cancels the notification.
        assertTrue(db.taskDao().getLabelById(task.getId()).isAllDay());
        assertEquals(0, shadowOf(notifications()).size());

        // The alarm is fired again so a fresh notification is there for the snooze check.
        fire(tag);
        shown = shadowOf(notifications()).getNotification(task.getId());
        assertEquals("Snooze", shown.actions[0].title.toString());
        long now = System.currentTimeMillis();
        new NotificationTaskButtonClickReceiver().onReceive(app, shadowOf(shown.actions[0].actionIntent).getSavedIntent());
        idle();
        ShadowAlarmManager.ScheduledAlarm snoozed = alarmOf(tag);
        assertTrue(shadowOf(snoozed.operation).getSavedIntent().getBooleanExtra("isSnooze", false));
        // With no snooze preference stored the delay is 5 minutes, so the trigger must be within 2
        // seconds of now + 300,000 ms. The re-armed alarm carries isSnooze=true.
        assertTrue(Math.abs(snoozed.triggerAtTime - now - 5 * 60000L) < 2000);
        assertEquals("Task snoozed for 5 min", ShadowToast.getTextOfLatestToast());
        assertEquals(0, shadowOf(notifications()).size());
    }

    @Test
    public void alarmTypeTaskOpensFullScreenAlarmThatPostpones() {
        addTask("Take pills", null, app.getString(R.string.label_alarm));
        Event task = onlyTask();
        // Choosing the Alarm notify type stores a reminder count of 1.
        assertEquals(Integer.valueOf(1), task.getReminderCount());

        fire("TaskTag" + task.getId());
        // The receiver was given the application as its context, so the full-screen start is
        // recorded on the application's shadow, not on an activity's.
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(TaskAlarmActivity.class.getName(), started.getComponent().getClassName());
        assertEquals((int) task.getId(), started.getIntExtra("Edit Task", -1));

        // ShadowMediaPlayer needs media info for any data source it is given. This provider
        // answers every source with a 1,000 ms clip and no preparation delay, so the alarm sound
        // can start.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        TaskAlarmActivity alarm = Robolectric.buildActivity(TaskAlarmActivity.class, started).setup().get();
        View screen = alarm.getWindow().getDecorView();
        assertNotNull(findText(screen, "Take pills"));

        long now = System.currentTimeMillis();
        // Postponing by 5 minutes re-arms the alarm with isSnooze set and closes the alarm screen.
        tap(alarm, R.id.layout_task_postpone);
        click(dialog(), alarm.getString(R.string.label_5_min));
        ShadowAlarmManager.ScheduledAlarm again = alarmOf("TaskTag" + task.getId());
        assertTrue(Math.abs(again.triggerAtTime - now - 5 * 60000L) < 2000);
        assertTrue(shadowOf(again.operation).getSavedIntent().getBooleanExtra("isSnooze", false));
        assertTrue(alarm.isFinishing());
    }

    @Test
    public void editSwipeUndoTrashAndBulkActionsFromTheList() {
        String date = AppUtils.resolveDayLabel(app, app.getString(R.string.text_tmr));
        // Three tasks for tomorrow morning are stored directly, so no alarm is set and no form is
        // involved.
        Event alpha = storeTask("Alpha", date, AppUtils.getMorningTime(), "");
        Event beta = storeTask("Beta", date, AppUtils.getMorningTime(), "");
        Event gamma = storeTask("Gamma", date, AppUtils.getMorningTime(), "");
        HomeActivity home = openTasksTab();
        RecyclerView list = home.findViewById(R.id.recycler_view_task);

        // edit: tap a row, change the text, save
        click(row(list, "Alpha"), "Alpha");
        // Clicking the row's text reaches the row's click handler, which starts the editor with
        // the task id in "Edit Task".
        Intent edit = shadowOf(home).getNextStartedActivity();
        assertEquals((int) alpha.getId(), edit.getIntExtra("Edit Task", -1));
        AddTaskActivity screen = Robolectric.buildActivity(AddTaskActivity.class, edit).setup().get();
        EditText text = screen.findViewById(R.id.edt_task);
        assertEquals("Alpha", text.getText().toString());
        text.setText("Alpha edited");
        tap(screen, R.id.save_layout);
        // Saving in edit mode updates the same row by id rather than adding one.
        assertEquals("Alpha edited", db.taskDao().getLabelById(alpha.getId()).getLocation());
        idle();

        // swipe left, then undo: nothing is trashed
        ItemTouchHelper.SimpleCallback swipe = ReflectionHelpers.getField(tasksTab(home), "swipeCallback");
        RecyclerView.ViewHolder row = list.getChildViewHolder(row(list, "Beta"));
        swipe.onSwiped(row, ItemTouchHelper.LEFT);
        // The list drops to two rows as soon as the undo snackbar shows. The row is only trashed
        // if the snackbar is left to expire.
        View undo = untilShown(home, app.getString(R.string.label_undo_caps));
        assertEquals(2, list.getAdapter().getItemCount());
        click(undo, app.getString(R.string.label_undo_caps));
        // idle(5000) runs past the snackbar's timeout. After undo, all three rows remain in both
        // the list and the table.
        idle(5000);
        assertEquals(3, list.getAdapter().getItemCount());
        assertEquals(3, db.taskDao().getLabels().size());

        // long-press two rows, recolour them from the selection bar; the undone row stays active
        longPress(list, "Alpha edited");
        longPress(list, "Beta");
        tap(home, R.id.iv_delete_palette);
        View grid = ShadowDialog.getLatestDialog().findViewById(R.id.grid_view_color);
        ((AdapterView<?>) grid).performItemClick(null, 2, 2);
        idle();
        // Position 2 of each colour array must be stored on each selected task, the light value in
        // one colour field and the dark value in the other.
        int light = app.getResources().getIntArray(R.array.array_color_light)[2];
        int dark = app.getResources().getIntArray(R.array.array_color_dark)[2];
        // Recolouring trashes nothing, so three live rows remain.
        assertEquals(3, db.taskDao().getLabels().size());
        for (Event e : new Event[]{db.taskDao().getLabelById(alpha.getId()), db.taskDao().getLabelById(beta.getId())}) {
            assertEquals(Integer.valueOf(light), e.getPriority());
            assertEquals(Integer.valueOf(dark), e.getDuration());
        }

        // swipe left and let the snackbar go: Beta is in the trash
        row = list.getChildViewHolder(row(list, "Beta"));
        // The same swipe without undo: after 5 seconds the trashed list holds Beta alone.
        swipe.onSwiped(row, ItemTouchHelper.LEFT);
        idle(5000);
        assertEquals(1, db.taskDao().getPinnedLabels().size());
        assertEquals("Beta", db.taskDao().getPinnedLabels().get(0).getLocation());

        // select Gamma, trash it from the selection bar after confirming
        longPress(list, "Gamma");
        // Trashing from the selection bar asks for confirmation first, and Gamma leaves the live
        // list only after OK.
        tap(home, R.id.iv_delete);
        click(dialog(), app.getString(R.string.label_ok));
        List<Event> left = db.taskDao().getLabels();
        assertEquals(1, left.size());
        assertEquals("Alpha edited", left.get(0).getLocation());
        assertEquals(1, list.getAdapter().getItemCount());
        // selection mode has ended: a tap opens the task again
        click(row(list, "Alpha edited"), "Alpha edited");
        // Selection mode ended with the trash, so a plain tap opens the editor again instead of
        // toggling selection.
        assertEquals(AddTaskActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        // Both trashed tasks are listed by getPinnedLabels and are no longer found by
        // getLabelById.
        assertEquals(2, db.taskDao().getPinnedLabels().size());
        assertTrue(db.taskDao().getLabelById(gamma.getId()) == null && db.taskDao().getLabelById(beta.getId()) == null);
    }

    /**
     * Climbs from the text view to the first long-clickable ancestor, which is the row, and
     * long-presses it. If no long-clickable ancestor is found, the test fails.
     */
    private void longPress(RecyclerView list, String text) {
        View row = row(list, text);
        for (View v = findText(row, text); v != null; v = (View) v.getParent()) {
            if (v.isLongClickable()) {
                v.performLongClick();
                idle();
                return;
            }
        }
        throw new AssertionError("no long press on " + text);
    }

    @Test
    public void rebootRearmsFutureTaskChecklistAndBirthdayAlarms() {
        // One task for tomorrow, one on a date long past, a checklist for tomorrow evening and a
        // flagged birthday for tomorrow, all stored directly through the DAOs.
        String date = AppUtils.resolveDayLabel(app, app.getString(R.string.text_tmr));
        Event future = storeTask("Future", date, AppUtils.getMorningTime(), "");
        Event past = storeTask("Past", AppUtils.formatDate(2001, 0, 1), AppUtils.getMorningTime(), "");
        Group list = new Group();
        list.setName("Trip");
        list.setDescription(date);
        list.setColor(AppUtils.getEveningTime());
        list.setIcon("");
        list.setCreatedAt(System.nanoTime());
        int listId = db.locationDao().insert(list).intValue();
        Task birthday = new Task();
        birthday.setName("Ada");
        birthday.setDob(date);
        birthday.setFlagged(true);
        birthday.setEventType(0);
        birthday.setIsFromPhoneContact(false);
        int birthdayId = (int) db.noteDao().insert(birthday);
        // Storing through the DAOs sets no alarm, so every alarm found after the boot broadcast
        // was set by BootReceiver.
        assertTrue(alarms().getScheduledAlarms().isEmpty());

        new BootReceiver().onReceive(app, new Intent(Intent.ACTION_BOOT_COMPLETED));
        idle();

        // Only the future task is re-armed. The task whose date has passed gets no alarm.
        assertEquals(tomorrowMorning(), alarmOf("TaskTag" + future.getId()).triggerAtTime);
        assertEquals(null, alarmOf("TaskTag" + past.getId()));
        ShadowAlarmManager.ScheduledAlarm checklist = alarmOf("CheckListTag" + listId);
        // The checklist alarm carries type 102 in its intent, where task alarms carry 101.
        assertEquals(102, shadowOf(checklist.operation).getSavedIntent().getIntExtra("type", -1));
        // Firing the birthday alarm posts a notification under the birthday's id, titled with the
        // name followed by "'s -- Birthday".
        fire("BirthdayTag" + birthdayId);
        Notification wish = shadowOf(notifications()).getNotification(birthdayId);
        assertTrue(wish.extras.getCharSequence(Notification.EXTRA_TITLE).toString().startsWith("Ada's -- Birthday"));
    }

    // ---- rules

    @Test
    public void repeatingTaskMovesToItsNextDateWhenItFiresButNotOnSnooze() {
        String date = AppUtils.resolveDayLabel(app, app.getString(R.string.text_tmr));
        Event task = storeTask("Water plants", date, AppUtils.getMorningTime(), "Every Day");
        // Arms the alarm the way the app does, with type 101, the task's tag and isSnooze false.
        AppUtils.scheduleAlarm(app, 1000, tomorrowMorning(), task.getId(), 101, "TaskTag" + task.getId(), false, -1);

        // An "Every Day" task fired at tomorrow morning moves to the following day at the same
        // time, from day D to day D+1. A new alarm is set for that moment, and the notification is
        // still posted.
        fire("TaskTag" + task.getId());
        Event moved = db.taskDao().getLabelById(task.getId());
        Calendar next = Calendar.getInstance();
        next.setTimeInMillis(tomorrowMorning());
        next.add(Calendar.DAY_OF_MONTH, 1);
        assertEquals(AppUtils.formatDate(next.get(Calendar.YEAR), next.get(Calendar.MONTH), next.get(Calendar.DAY_OF_MONTH)),
                moved.getDescription());
        assertEquals(AppUtils.getMorningTime(), moved.getCategory());
        assertEquals(next.getTimeInMillis(), alarmOf("TaskTag" + task.getId()).triggerAtTime);
        assertNotNull(shadowOf(notifications()).getNotification(task.getId()));

        // A hand-built delivery with isSnooze true must leave the date where the first firing put
        // it.
        Intent snoozed = new Intent(app, AlarmReceiver.class).putExtra("id", (int) task.getId())
                .putExtra("type", 101).putExtra("isSnooze", true);
        new AlarmReceiver().onReceive(app, snoozed);
        assertEquals(moved.getDescription(), db.taskDao().getLabelById(task.getId()).getDescription());
    }

    @Test
    public void listMarksPastTasksCompletedAndSwitchesToGridAndSortsByTitle() {
        // deleteLabel is given the renamed entity, and the row is still found by id below.
        Event past = storeTask("Old", AppUtils.formatDate(2001, 0, 1), AppUtils.getMorningTime(), "");
        past.setName("Bills");
        db.taskDao().deleteLabel(past);
        Event future = storeTask("New", AppUtils.resolveDayLabel(app, app.getString(R.string.text_tmr)),
                AppUtils.getMorningTime(), "");
        future.setName("Zoo");
        db.taskDao().deleteLabel(future);
        HomeActivity home = openTasksTab();
        // Opening the tab sets isAllDay on the task dated in the past and leaves the future one
        // open.
        assertTrue(db.taskDao().getLabelById(past.getId()).isAllDay());
        assertFalse(db.taskDao().getLabelById(future.getId()).isAllDay());

        RecyclerView list = home.findViewById(R.id.recycler_view_task);
        // In the default order the open task is at position 0.
        assertNotNull(findText(list.findViewHolderForAdapterPosition(0).itemView, "New"));
        shadowOf(home).clickMenuItem(R.id.action_grid_view_type);
        idle();
        // The grid toggle stores 1 under the "Task" preference and swaps in a GridLayoutManager,
        // and the completed task stays at position 1.
        assertEquals(1, AppUtils.readIntPreference("Task"));
        assertTrue(list.getLayoutManager() instanceof androidx.recyclerview.widget.GridLayoutManager);
        assertNotNull(findText(list.findViewHolderForAdapterPosition(1).itemView, "Old"));

        shadowOf(home).clickMenuItem(R.id.action_sort);
        idle();
        // Choosing sort by title stores that label as the task sort order and puts Old ahead of
        // New.
        click(dialog(), app.getString(R.string.label_sort_by_title));
        assertEquals(app.getString(R.string.label_sort_by_title), AppPreferences.getTaskSortOrder(app));
        assertNotNull(findText(list.findViewHolderForAdapterPosition(0).itemView, "Old"));
        assertNotNull(findText(list.findViewHolderForAdapterPosition(1).itemView, "New"));
    }

    @Test
    public void snoozeUsesTheSnoozeMinutesPreferenceAndDoneKeepsRepeatingTasksOpen() {
        // 15 minutes is 900,000 ms. The re-armed trigger must be within 2 seconds of now plus
        // that, and the toast quotes the same number of minutes.
        AppPreferences.putInt("taskSnoozeTime", 15);
        Event task = storeTask("Stretch", AppUtils.resolveDayLabel(app, app.getString(R.string.text_tmr)),
                AppUtils.getMorningTime(), "Every Week");
        Intent snooze = new Intent(app, NotificationTaskButtonClickReceiver.class).setAction("Snooze")
                .putExtra("RemainderId", (int) task.getId());
        long now = System.currentTimeMillis();
        new NotificationTaskButtonClickReceiver().onReceive(app, snooze);
        idle();
        assertTrue(Math.abs(alarmOf("TaskTag" + task.getId()).triggerAtTime - now - 15 * 60000L) < 2000);
        assertEquals("Task snoozed for 15 min", ShadowToast.getTextOfLatestToast());

        // The same intent with its action changed to Done. For this "Every Week" task, Done leaves
        // isAllDay false, so the task stays open.
        new NotificationTaskButtonClickReceiver().onReceive(app, new Intent(snooze).setAction("Done"));
        idle();
        assertFalse(db.taskDao().getLabelById(task.getId()).isAllDay());
    }
}
