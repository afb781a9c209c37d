/*
 * Drives the checklist screens under Robolectric on a 360x640 dp screen. Results are checked in
 * the database, the alarm manager shadow and the notification shadow. Helpers add checklists
 * through AddCheckListActivity as a user would, picking tomorrow morning and typing items, then
 * read the newest active checklist and its items back. The alarm and notification receivers are
 * called directly with the intents saved in their pending intents, so no clock has to advance.
 * setUp stores two preference flags and takes the database used by the query helpers.
 */
package com.cydalor.android.checklists;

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
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.cydalor.android.R;
import com.cydalor.android.base.Choice;
import com.cydalor.android.binding.FragmentHomeBinding;
import com.cydalor.android.database.AppDatabase;
import com.cydalor.android.database.DatabaseClient;
import com.cydalor.android.database.entity.Group;
import com.cydalor.android.database.entity.Member;
import com.cydalor.android.home.view.activity.AddCheckListActivity;
import com.cydalor.android.home.view.activity.HomeActivity;
import com.cydalor.android.receiver.AlarmReceiver;
import com.cydalor.android.receiver.NotificationCheckListButtonClickReceiver;
import com.cydalor.android.util.AppPreferences;
import com.cydalor.android.util.AppUtils;

import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.util.List;

/**
 * Checklists (issue 6): add with items, list, re-open, tick, reorder, save again, alarm and
 * notification Done/Snooze, delete, and the search and overdue rules.
 */
@Config(qualifiers = "w360dp-h640dp")
@RunWith(RobolectricTestRunner.class)
public class ChecklistsTest {

    private final Application app = RuntimeEnvironment.getApplication();
    private AppDatabase db;

    @Before
    public void setUp() {
        // Both flags are stored as true before each test, so every screen a test builds starts
        // with them already set.
        AppPreferences.putBoolean("contactPermissionDenied", true);
        AppPreferences.putBoolean("isBatteryOptimizeMsgShown", true);
        db = DatabaseClient.getInstance(app).getDatabase();
    }

    // ---- helpers

    /** Types an item: the add-item row (last) makes a new row, or Done on the keyboard of the row above. */
    static void typeItem(RecyclerView items, String text, boolean fromKeyboard) {
        // count includes the trailing add-item row, so the last typed item sits at count - 2 and
        // the new one appears at count - 1. For example, with two items count is 3 and the new row
        // lands at index 2. From the keyboard, Done is pressed on row count - 2; on a list with no
        // items that row would be -1.
        int count = items.getAdapter().getItemCount();
        if (fromKeyboard) {
            ((EditText) row(items, count - 2).findViewById(R.id.edt_checklist_item)).onEditorAction(EditorInfo.IME_ACTION_DONE);
        } else {
            row(items, count - 1).performClick();
        }
        idle();
        ((EditText) row(items, count - 1).findViewById(R.id.edt_checklist_item)).setText(text);
    }

    /** Fills a new checklist: tomorrow morning and three items, then saves. */
    static void fillAndSave(AddCheckListActivity screen, String... items) {
        tap(screen, R.id.layout_select_date);
        click(dialog(), screen.getString(R.string.text_tmr));
        tap(screen, R.id.layout_select_time);
        click(dialog(), screen.getString(R.string.text_morning));
        RecyclerView list = screen.findViewById(R.id.recycler_view_checklist);
        // Only the second item uses the keyboard's Done, as with Tickets in Passport, Tickets,
        // Charger. This tries both ways of adding a row, and the first item can only come from the
        // add row because there is no row above it.
        for (int i = 0; i < items.length; i++) typeItem(list, items[i], i == 1);
        tap(screen, R.id.save_layout);
    }

    Group addChecklist(String... items) {
        fillAndSave(Robolectric.buildActivity(AddCheckListActivity.class).setup().get(), items);
        List<Group> all = db.locationDao().getActiveCheckLists();
        // The new checklist is taken to be the last entry of getActiveCheckLists.
        return all.get(all.size() - 1);
    }

    List<String> itemTexts(Group group) {
        List<Member> members = db.titleDao().getByParentId(group.getId());
        String[] texts = new String[members.size()];
        // Each item becomes its text, with '+' appended when isActive is true. For example, a
        // ticked Tickets reads Tickets+.
        for (int i = 0; i < texts.length; i++) texts[i] = members.get(i).getEmail() + (members.get(i).isActive() ? "+" : "");
        return java.util.Arrays.asList(texts);
    }

    HomeActivity openChecklistTab() {
        HomeActivity home = start(HomeActivity.class, null);
        tap(home, R.id.layout_checklist);
        return home;
    }

    // ---- jobs

    @Test
    public void newChecklistWithThreeItemsIsSavedListedInOrderAndArmed() {
        HomeActivity home = openChecklistTab();
        home.findViewById(R.id.fab).performClick();
        Intent next = shadowOf(home).getNextStartedActivity();
        assertEquals(AddCheckListActivity.class.getName(), next.getComponent().getClassName());
        AddCheckListActivity screen = Robolectric.buildActivity(AddCheckListActivity.class, next).setup().get();
        fillAndSave(screen, "Passport", "Tickets", "Charger");

        List<Group> lists = db.locationDao().getActiveCheckLists();
        assertEquals(1, lists.size());
        Group group = lists.get(0);
        assertEquals("Personal", group.getName());
        // The expected date is resolveDayLabel applied to the tomorrow label, so the test holds on
        // any calendar day.
        assertEquals(AppUtils.resolveDayLabel(app, app.getString(R.string.text_tmr)), group.getDescription());
        assertEquals(AppUtils.getMorningTime(), group.getColor());
        assertEquals(java.util.Arrays.asList("Passport", "Tickets", "Charger"), itemTexts(group));
        assertTrue(screen.isFinishing());

        ShadowAlarmManager.ScheduledAlarm alarm = alarmOf("CheckListTag" + group.getId());
        // The alarm is found by its tag, CheckListTag followed by the id. It must fire at the
        // saved date and time combined.
        assertEquals(AppUtils.combineDateTime(group.getDescription(), group.getColor()).getTimeInMillis(), alarm.triggerAtTime);
        assertEquals(102, shadowOf(alarm.operation).getSavedIntent().getIntExtra("type", -1));

        // idle lets the work posted by the save run before the toast and the Home list are
        // checked.
        idle();
        assertEquals("Saved", ShadowToast.getTextOfLatestToast());
        View card = row((RecyclerView) home.findViewById(R.id.recycler_view_checklist), "Passport");
        assertNotNull(findText(card, "Tickets"));
    }

    @Test
    public void reopenedChecklistIsTickedReorderedAndSavedAgain() {
        Group group = addChecklist("Passport", "Tickets", "Charger");
        HomeActivity home = openChecklistTab();
        click(row((RecyclerView) home.findViewById(R.id.recycler_view_checklist), "Passport"), "Passport");
        Intent open = shadowOf(home).getNextStartedActivity();
        assertEquals((int) group.getId(), open.getIntExtra("Check List", -1));

        AddCheckListActivity screen = Robolectric.buildActivity(AddCheckListActivity.class, open).setup().get();
        RecyclerView items = screen.findViewById(R.id.recycler_view_checklist);
        // Three items plus the add-item row make four adapter rows.
        assertEquals(4, items.getAdapter().getItemCount());
        assertEquals("Tickets", ((EditText) row(items, 1).findViewById(R.id.edt_checklist_item)).getText().toString());

        // Ticking row 1 marks Tickets.
        row(items, 1).findViewById(R.id.layout_check_box).performClick();
        idle();
        // press the drag handle of the last item, then drag it to the top
        View handle = row(items, 2).findViewById(R.id.layout_drag_icon);
        // The ACTION_DOWN on the handle starts the drag. onMove is then called on the helper's
        // callback, read by reflection, because no real gesture reaches it.
        handle.dispatchTouchEvent(MotionEvent.obtain(SystemClock.uptimeMillis(), SystemClock.uptimeMillis(), MotionEvent.ACTION_DOWN, 5, 5, 0));
        ItemTouchHelper.Callback drag = ReflectionHelpers.getField(ReflectionHelpers.getField(screen, "itemTouchHelper"), "mCallback");
        // Moving position 2 to 0 turns Passport, Tickets, Charger into Charger, Passport, Tickets.
        // The tick stays with Tickets, which gives the Tickets+ expected after saving.
        drag.onMove(items, items.findViewHolderForAdapterPosition(2), items.findViewHolderForAdapterPosition(0));
        idle();
        tap(screen, R.id.save_layout);

        assertEquals(java.util.Arrays.asList("Charger", "Passport", "Tickets+"), itemTexts(group));
        assertTrue(screen.isFinishing());
    }

    @Test
    public void checklistAlarmNotifiesAndDoneCompletesAndSnoozeRearms() {
        Group group = addChecklist("Milk", "Eggs");
        String tag = "CheckListTag" + group.getId();
        // The alarm's saved intent is handed straight to AlarmReceiver, just as it would arrive
        // when the alarm goes off.
        new AlarmReceiver().onReceive(app, shadowOf(alarmOf(tag).operation).getSavedIntent());
        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        // The notification is posted under the checklist's id.
        Notification shown = shadowOf(manager).getNotification(group.getId());
        assertEquals("Remember to complete your checklist", shown.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        Intent open = shadowOf(shown.contentIntent).getSavedIntent();
        assertEquals(AddCheckListActivity.class.getName(), open.getComponent().getClassName());
        assertEquals((int) group.getId(), open.getIntExtra("Check List", -1));

        // The second action completes the checklist: afterwards isExpanded reads true and no
        // notification is left.
        new NotificationCheckListButtonClickReceiver().onReceive(app, shadowOf(shown.actions[1].actionIntent).getSavedIntent());
        idle();
        assertTrue(db.locationDao().getById(group.getId()).isExpanded());
        assertEquals(0, shadowOf(manager).size());

        // now is read before Snooze is pressed. The new alarm must therefore sit 300000 ms (five
        // minutes) later, with 2 s allowed for the time the receiver takes.
        long now = System.currentTimeMillis();
        new NotificationCheckListButtonClickReceiver().onReceive(app, shadowOf(shown.actions[0].actionIntent).getSavedIntent());
        idle();
        ShadowAlarmManager.ScheduledAlarm snoozed = alarmOf(tag);
        assertTrue(Math.abs(snoozed.triggerAtTime - now - 5 * 60000L) < 2000);
        assertTrue(shadowOf(snoozed.operation).getSavedIntent().getBooleanExtra("isSnooze", false));
        assertEquals("Snoozed for 5 min", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void deleteFromTheEditorMovesTheChecklistToTheTrash() {
        Group group = addChecklist("Nails", "Hammer");
        Intent open = new Intent(app, AddCheckListActivity.class).putExtra("Check List", (int) group.getId());
        AddCheckListActivity screen = Robolectric.buildActivity(AddCheckListActivity.class, open).setup().get();
        tap(screen, R.id.delete_layout);
        // Delete asks first. After OK in the dialog, getById no longer finds the checklist and it
        // is the only deleted one.
        click(dialog(), app.getString(R.string.label_ok));
        assertNull(db.locationDao().getById(group.getId()));
        assertEquals(1, db.locationDao().getDeletedCheckLists().size());
        assertEquals(app.getString(R.string.text_moved_to_trash), ShadowToast.getTextOfLatestToast());
    }

    // ---- rules

    @Test
    public void searchShowsTheChecklistOfTheMatchingItemAndGridCardsShowItems() {
        addChecklist("Bread", "Butter");
        addChecklist("Sunscreen", "Towel");
        HomeActivity home = openChecklistTab();
        RecyclerView list = home.findViewById(R.id.recycler_view_checklist);
        assertEquals(2, list.getAdapter().getItemCount());

        // Posting a Choice with the text Towel on the default EventBus narrows the list to the
        // checklist holding that item. Posting a Choice with null text shows both again.
        EventBus.getDefault().post(new Choice(703, "Towel"));
        idle();
        assertEquals(1, list.getAdapter().getItemCount());
        assertNotNull(findText(row(list, 0), "Sunscreen"));

        EventBus.getDefault().post(new Choice(703, (String) null));
        idle();
        assertEquals(2, list.getAdapter().getItemCount());

        // the grid cards list the items too
        shadowOf(home).clickMenuItem(R.id.action_grid_view_type);
        idle();
        assertTrue(list.getLayoutManager() instanceof androidx.recyclerview.widget.GridLayoutManager);
        assertNotNull(findText(row(list, "Bread"), "Butter"));
    }

    @Test
    public void overdueChecklistMovedToTheFutureLosesItsOverdueMark() {
        // A checklist dated in 2001 is inserted straight into the database, so it is already past
        // when the tab first loads.
        Group group = new Group();
        group.setName("Taxes");
        group.setDescription(AppUtils.formatDate(2001, 0, 1));
        group.setColor(AppUtils.getMorningTime());
        group.setIcon("");
        group.setSortOrder(0xFFFFFFFF);
        group.setParentId(0xFF000000);
        group.setCreatedAt(System.nanoTime());
        int id = db.locationDao().insert(group).intValue();
        Member item = new Member();
        item.setAge(id);
        item.setRole(0);
        item.setRank(1);
        item.setEmail("Receipts");
        db.titleDao().insert(item);

        openChecklistTab();
        // Opening the checklist tab is enough to turn isExpanded true for the past checklist.
        assertTrue(db.locationDao().getById(id).isExpanded());

        Intent open = new Intent(app, AddCheckListActivity.class).putExtra("Check List", id);
        AddCheckListActivity screen = Robolectric.buildActivity(AddCheckListActivity.class, open).setup().get();
        FragmentHomeBinding form = ReflectionHelpers.getField(screen, "binding");
        // tvTitle is visible while the date is past and becomes gone as soon as tomorrow is
        // picked, before anything is saved.
        assertEquals(View.VISIBLE, form.tvTitle.getVisibility());
        tap(screen, R.id.layout_select_date);
        click(dialog(), screen.getString(R.string.text_tmr));
        assertEquals(View.GONE, form.tvTitle.getVisibility());
        tap(screen, R.id.save_layout);

        // Once saved with the new date, isExpanded is false again and a new alarm exists under the
        // checklist's tag.
        assertFalse(db.locationDao().getById(id).isExpanded());
        assertNotNull(alarmOf("CheckListTag" + id));
    }
}
