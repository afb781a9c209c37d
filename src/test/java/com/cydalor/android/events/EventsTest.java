/*
 * Exercises the birthday and anniversary screens end to end under Robolectric: adding an event by
 * hand, importing contact events from a stub contacts provider, hiding and unhiding them, and the
 * days-left, age and search behaviour of the list. setUp makes every AsyncTask run inline on the
 * thread that executes it, so the list loads and database writes set off by clicks are done before
 * the next assertion. The tests mix screen actions through the Screens helpers with direct reads
 * and writes on the NoteDao. A change to how events are stored therefore shows up in both the
 * screen checks and the DAO checks.
 */
package com.cydalor.android.events;

import static com.cydalor.android.support.Screens.click;
import static com.cydalor.android.support.Screens.findText;
import static com.cydalor.android.support.Screens.idle;
import static com.cydalor.android.support.Screens.open;
import static com.cydalor.android.support.Screens.row;
import static com.cydalor.android.support.Screens.start;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.app.AlarmManager;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.ContactsContract;
import android.view.View;
import android.widget.DatePicker;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cydalor.android.R;
import com.cydalor.android.base.Choice;
import com.cydalor.android.database.DatabaseClient;
import com.cydalor.android.database.dao.NoteDao;
import com.cydalor.android.database.entity.Task;
import com.cydalor.android.home.view.activity.AddBirthdayActivity;
import com.cydalor.android.home.view.activity.EventCardActivity;
import com.cydalor.android.home.view.activity.HomeActivity;
import com.cydalor.android.receiver.AlarmReceiver;
import com.cydalor.android.settings.view.activity.HiddenEventActivity;
import com.cydalor.android.util.AppUtils;

import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import java.util.Calendar;

/** Birthdays and anniversaries: added by hand or from contacts, listed, reminded, hidden. */
@RunWith(RobolectricTestRunner.class)
public class EventsTest {
    private Application context;
    private NoteDao dao;

    /** Contacts provider with one birthday (with year) and one anniversary (without). */
    public static class Contacts extends ContentProvider {
        /**
         * Rows are built against whatever projection the app passes, so each four-value row
         * assumes the app asks for four columns in this order; MatrixCursor.addRow throws
         * IllegalArgumentException if the counts differ.
         */
        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            MatrixCursor cursor = new MatrixCursor(projection);
            // A selection ending in the birthday type gets Bob, id 7, with a full date; any other
            // selection gets Carol, id 8, with a year-less date. The import test reads these ids
            // back through the DAO.
            if (selection.endsWith("=" + ContactsContract.CommonDataKinds.Event.TYPE_BIRTHDAY)) {
                cursor.addRow(new Object[]{7, null, "Bob Stone", "1990-03-05"});
            } else {
                cursor.addRow(new Object[]{8, null, "Carol Dane", "--06-10"});
            }
            return cursor;
        }

        /**
         * Returning true lets the provider register as loaded; the write methods do nothing
         * because only queries are served.
         */
        @Override public boolean onCreate() { return true; }
        @Override public String getType(Uri uri) { return null; }
        @Override public Uri insert(Uri uri, ContentValues values) { return null; }
        @Override public int delete(Uri uri, String s, String[] a) { return 0; }
        @Override public int update(Uri uri, ContentValues v, String s, String[] a) { return 0; }
    }

    @Before
    public void setUp() {
        // From here every AsyncTask runs at once on the thread that executes it, so loads and
        // saves begun by a click are finished when the click returns.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        context = RuntimeEnvironment.getApplication();
        // Read directly by the tests to check what the screens stored.
        dao = DatabaseClient.getInstance(context).getDatabase().noteDao();
    }

    @Test
    public void addedEventIsListedRemindedAndOpensTheGreetingCard() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        click(home.findViewById(R.id.layout_birthday));
        // Without READ_CONTACTS, opening the birthday tab shows this permission dialog, which is
        // dismissed with not now.
        View permission = ShadowDialog.getLatestDialog().findViewById(R.id.tv_contact_permission_not_now);
        click(permission);
        AddBirthdayActivity add = open(home, home.findViewById(R.id.fab));
        ((TextView) add.findViewById(R.id.edt_event_note)).setText("Alice Reed");
        click(add.findViewById(R.id.layout_select_date));
        // Month and day are five days ahead of today, with the year set to 1990; the 5 Days left
        // text below follows from that offset.
        Calendar date = Calendar.getInstance();
        date.add(Calendar.DAY_OF_MONTH, 5);
        ((DatePicker) ShadowDialog.getLatestDialog().findViewById(R.id.date_picker)).updateDate(1990, date.get(Calendar.MONTH), date.get(Calendar.DAY_OF_MONTH));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.btn_ok));
        click(add.findViewById(R.id.layout_event));
        ListView choices = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        // Picks the first event kind; the notification title and card heading checked below expect
        // it to be a birthday.
        choices.performItemClick(null, 0, 0);
        idle();
        click(add.findViewById(R.id.save_layout));
        // Saving finishes the add screen.
        assertTrue(add.isFinishing());

        RecyclerView list = home.findViewById(R.id.recycler_view_birthday);
        assertNotNull(findText(list, "Alice Reed"));
        // Five days ahead renders as 5  Days left, with two spaces as the row shows it.
        assertNotNull(findText(list, "5  Days left"));
        Task event = dao.getAll().get(0);
        // The stored description is the formatted date with the chosen year 1990, not the current
        // one.
        assertEquals(AppUtils.formatDate(1990, date.get(Calendar.MONTH), date.get(Calendar.DAY_OF_MONTH)), event.getDescription());

        AlarmManager alarms = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        // The next scheduled alarm is expected to belong to this event: type extra 103 and the
        // event's id.
        ShadowAlarmManager.ScheduledAlarm alarm = shadowOf(alarms).getNextScheduledAlarm();
        Intent fired = shadowOf(alarm.operation).getSavedIntent();
        assertEquals(103, fired.getIntExtra("type", 0));
        assertEquals((int) event.getId(), fired.getIntExtra("id", 0));
        Calendar at = Calendar.getInstance();
        at.setTimeInMillis(alarm.triggerAtTime);
        // The alarm is set on the event's own day of year, five days from today, not on the day it
        // was saved.
        assertEquals(date.get(Calendar.DAY_OF_YEAR), at.get(Calendar.DAY_OF_YEAR));

        // Delivers the saved alarm intent directly, as if the alarm had fired.
        new AlarmReceiver().onReceive(context, fired);
        NotificationManager notifications = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        Notification shown = shadowOf(notifications).getAllNotifications().get(0);
        assertTrue(shown.extras.getString(Notification.EXTRA_TITLE).startsWith("Alice Reed's -- Birthday"));
        Intent tap = shadowOf(shown.contentIntent).getSavedIntent();
        assertEquals(EventCardActivity.class.getName(), tap.getComponent().getClassName());

        // Built from the notification's content intent, as a tap would start it.
        EventCardActivity card = Robolectric.buildActivity(EventCardActivity.class, tap).setup().get();
        assertEquals("Alice Reed", ((TextView) card.findViewById(R.id.tv_person_name)).getText().toString());
        assertEquals("Happy Birthday", ((TextView) card.findViewById(R.id.tv_heading)).getText().toString());
        click(card.findViewById(R.id.layout_send));
        Intent share = shadowOf(card).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, share.getAction());
        // Send shares exactly the message shown on the card as ACTION_SEND text.
        assertEquals(((TextView) card.findViewById(R.id.tv_event_card_message)).getText().toString(), share.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void contactEventsAreImportedHiddenAndUnhidden() {
        // Registered before the home screen is built, so the import that opening the birthday tab
        // performs reads this stub.
        Robolectric.setupContentProvider(Contacts.class, ContactsContract.AUTHORITY);
        shadowOf(context).grantPermissions(Manifest.permission.READ_CONTACTS);
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        click(home.findViewById(R.id.layout_birthday));
        RecyclerView list = home.findViewById(R.id.recycler_view_birthday);
        // Both stub rows become list rows.
        assertEquals(2, list.getAdapter().getItemCount());
        assertNotNull(findText(list, "Bob Stone"));
        assertNotNull(findText(list, "Carol Dane"));
        // Carol's row, id 8, is expected to have priority 1, and Bob's row, id 7, to be marked as
        // a contact; both ids come straight from the stub.
        assertEquals(1, (int) dao.getByKey(8).getPriority());
        assertTrue(dao.getById(7).isContact());

        AddBirthdayActivity edit = open(home, row(list, "Bob Stone"));
        // For a contact event, deleting and confirming with the positive button hides it: the row
        // leaves the list here but turns up on the hidden-events screen below.
        click(edit.findViewById(R.id.delete_layout));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.btn_positive));
        assertEquals(1, list.getAdapter().getItemCount());
        assertNull(findText(list, "Bob Stone"));

        HiddenEventActivity hidden = start(HiddenEventActivity.class, null);
        RecyclerView hiddenList = hidden.findViewById(R.id.recycle_view_hidden_events);
        assertNotNull(findText(hiddenList, "Bob Stone"));
        // Bob is the only hidden row, so the first tv_unhide found is his.
        click(hiddenList.findViewById(R.id.tv_unhide));
        assertEquals(0, hiddenList.getAdapter().getItemCount());
        // The home list behind the hidden-events screen shows both rows again, and the stored row
        // is no longer hidden.
        assertEquals(2, list.getAdapter().getItemCount());
        assertFalse(dao.getById(7).isHidden());
    }

    @Test
    @Config(qualifiers = "h1200dp")
    public void daysLeftAgeAndSearchFollowTheDates() {
        Calendar today = Calendar.getInstance();
        // Ann falls today and turns 30; Ben falls tomorrow and was born 40 years before that date,
        // so he is still 39 today; Cid falls in ten days and has an owner name, which is expected
        // to hide his age.
        addEvent("Ann Today", today, 0, 30, null);
        addEvent("Ben Tomorrow", today, 1, 40, null);
        addEvent("Cid Later", today, 10, 20, "Yes");
        // Same grant as in the import test; the first test shows that without it, opening the tab
        // brings up a permission dialog.
        shadowOf(context).grantPermissions(Manifest.permission.READ_CONTACTS);
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        click(home.findViewById(R.id.layout_birthday));
        RecyclerView list = home.findViewById(R.id.recycler_view_birthday);
        assertEquals(context.getString(R.string.text_today), rowText(list, "Ann Today", R.id.tv_days_left));
        assertEquals("30", rowText(list, "Ann Today", R.id.tv_age));
        assertEquals(context.getString(R.string.text_tmr), rowText(list, "Ben Tomorrow", R.id.tv_days_left));
        assertEquals("39", rowText(list, "Ben Tomorrow", R.id.tv_age));
        assertEquals("10  Days left", rowText(list, "Cid Later", R.id.tv_days_left));
        assertEquals(View.INVISIBLE, row(list, "Cid Later").findViewById(R.id.layout_age).getVisibility());

        // Only Ben Tomorrow contains ben when case is ignored, so one row is left.
        EventBus.getDefault().post(new Choice(801, "ben"));
        idle();
        assertEquals(1, list.getAdapter().getItemCount());
        // A null label brings back all three rows.
        EventBus.getDefault().post(new Choice(801, null));
        idle();
        assertEquals(3, list.getAdapter().getItemCount());
    }

    /**
     * Inserts an event straight through the DAO, dated inDays from today and yearsAgo years back;
     * yearUnknown is stored as the owner name, and the Cid row shows that a non-null value hides
     * the age.
     */
    private void addEvent(String name, Calendar today, int inDays, int yearsAgo, String yearUnknown) {
        // Cloned so each call shifts its own copy and today stays unchanged for the next call.
        Calendar date = (Calendar) today.clone();
        date.add(Calendar.DAY_OF_MONTH, inDays);
        Task event = new Task();
        event.setName(name);
        // Example: one day ahead with yearsAgo 40 gives tomorrow's month and day in the year 40
        // before tomorrow's year.
        event.setDescription(AppUtils.formatDate(date.get(Calendar.YEAR) - yearsAgo, date.get(Calendar.MONTH), date.get(Calendar.DAY_OF_MONTH)));
        event.setPriority(0);
        event.setDone(false);
        event.setOwnerName(yearUnknown);
        dao.insert(event);
    }

    /**
     * Reads the text of the view with this id inside the row found by name.
     */
    private static String rowText(RecyclerView list, String name, int id) {
        return ((TextView) row(list, name).findViewById(id)).getText().toString();
    }
}
