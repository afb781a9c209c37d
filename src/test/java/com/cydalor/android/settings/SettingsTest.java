/*
 * Drives the settings screens under Robolectric and checks each choice where another part of the
 * app reads it, not only on the screen that made it. Preference rows are tapped and their values
 * read back through AppPreferences and AppUtils getters, the alarm a notification Snooze sets, a
 * new task form and the notification channel list. Categories and the recycle bin are checked
 * against the DAOs, and the feedback, help, more options and about screens against the intents
 * they start or the toasts they show. Taps go through the Screens helpers, which run the main
 * looper after each one so posted work has finished before the next assertion.
 */
package com.cydalor.android.settings;

import static com.cydalor.android.support.Screens.click;
import static com.cydalor.android.support.Screens.dialog;
import static com.cydalor.android.support.Screens.find;
import static com.cydalor.android.support.Screens.findText;
import static com.cydalor.android.support.Screens.idle;
import static com.cydalor.android.support.Screens.show;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.Application;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.TimePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;

import com.cydalor.android.R;
import com.cydalor.android.database.AppDatabase;
import com.cydalor.android.database.DatabaseClient;
import com.cydalor.android.database.entity.Event;
import com.cydalor.android.database.entity.Group;
import com.cydalor.android.database.entity.Reminder;
import com.cydalor.android.database.entity.Task;
import com.cydalor.android.database.entity.TitleBean;
import com.cydalor.android.home.view.activity.AddTaskActivity;
import com.cydalor.android.receiver.NotificationTaskButtonClickReceiver;
import com.cydalor.android.settings.view.activity.AboutDevActivity;
import com.cydalor.android.settings.view.activity.CustomizeCategoryActivity;
import com.cydalor.android.settings.view.activity.FeedbackActivity;
import com.cydalor.android.settings.view.activity.HelpActivity;
import com.cydalor.android.settings.view.activity.MoreOptionsActivity;
import com.cydalor.android.settings.view.activity.PreferenceActivity;
import com.cydalor.android.settings.view.activity.RecycleBinActivity;
import com.cydalor.android.util.AppPreferences;
import com.cydalor.android.util.AppUtils;
import com.cydalor.android.util.NotificationHelper;
import com.google.android.material.textfield.TextInputLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * Settings (issue 12): preference rows and what reads them, categories, recycle bin, feedback,
 * help and more options.
 */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

    /**
     * Robolectric gives each test its own application, and the string resources and system
     * services below are all read from it.
     */
    private final Application app = RuntimeEnvironment.getApplication();
    private AppDatabase db;

    @Before
    public void setUp() {
        // Fetched for each test. When the test application starts it runs
        // AppTestSupport.resetStatics, which closes the previous DatabaseClient, so this handle
        // belongs to the current test's application.
        db = DatabaseClient.getInstance(app).getDatabase();
    }

    /** The row of the preferences list that shows the title. */
    static View row(Activity activity, String title) {
        // show scrolls the first RecyclerView on screen until the title appears. The walk then
        // climbs to the nearest ancestor with a click listener, which is the row a user taps.
        // Precondition: the title is on screen and some ancestor has a listener.
        View v = show(activity, title);
        while (!v.hasOnClickListeners()) v = (View) v.getParent();
        return v;
    }

    void setTime(int hour, int minute) {
        // The latest dialog must be the time picker that the preceding row click opened, or the
        // cast fails. updateTime takes a 24-hour hour, so setTime(20, 5) means 8:05 in the
        // evening. The positive button commits the time, and idle then runs the work it posts.
        TimePickerDialog picker = (TimePickerDialog) ShadowDialog.getLatestDialog();
        picker.updateTime(hour, minute);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
    }

    @Test
    public void preferenceRowsChangeTheValuesTheirReadersUse() {
        // One preference screen serves every step below, so each step must leave the screen open
        // and its list usable for the next.
        PreferenceActivity preferences = Robolectric.buildActivity(PreferenceActivity.class).setup().get();

        // Snooze time: the notification's Snooze button then re-arms the task 10 minutes later.
        click(preferences, app.getString(R.string.text_snooze_default_time));
        // The snooze dialog offers its choices by label, and choosing "10 min" must store the
        // number 10. If nothing were written, the getInt default of 5 would show up here instead.
        click(dialog(), "10 min");
        assertEquals(10, (int) AppPreferences.getInt("taskSnoozeTime", 5));
        // The row is looked up again after the dialog closes, so this checks that its summary was
        // refreshed to the new choice.
        assertNotNull(findText(row(preferences, app.getString(R.string.text_snooze_default_time)), "10 min"));
        // The task is stored with timestamp 1 only so that getLabelByKey can read it back with its
        // generated id, which the Snooze intent needs.
        Event task = new Event();
        task.setLocation("Stretch");
        task.setTimestamp(1L);
        db.taskDao().updateLabel(task);
        int id = db.taskDao().getLabelByKey(1L).getId();
        long before = System.currentTimeMillis();
        // The receiver is called directly with the Snooze action and the task id, as the
        // notification button would deliver them.
        new NotificationTaskButtonClickReceiver().onReceive(app, new Intent("Snooze").putExtra("RemainderId", id));
        idle();
        AlarmManager alarmManager = (AlarmManager) app.getSystemService(Context.ALARM_SERVICE);
        long at = shadowOf(alarmManager).getNextScheduledAlarm().triggerAtTime;
        // Ten minutes is 600,000 ms. The window starts at the time read before the call and allows
        // one more minute for time spent in the receiver, so an alarm at the 5-minute default
        // (before + 300,000) would fail.
        assertTrue(at >= before + 600_000 && at < before + 660_000);

        // Default notify type: a new task starts with it.
        click(preferences, app.getString(R.string.text_default_notify_type));
        click(dialog(), app.getString(R.string.label_alarm));
        // The form is built after the choice, so it reads the new default when it starts and
        // should show the Alarm label.
        AddTaskActivity addTask = Robolectric.buildActivity(AddTaskActivity.class).setup().get();
        assertNotNull(findText(addTask.getWindow().getDecorView(), app.getString(R.string.label_alarm)));

        // Morning time: the time presets read it.
        click(preferences, app.getString(R.string.text_morning));
        // 7:30 is given in 24-hour form, and the getter returns the 12-hour text "07:30 AM".
        // resolveTimeLabel must map the Morning preset label to that same text.
        setTime(7, 30);
        assertEquals("07:30 AM", AppUtils.getMorningTime());
        assertEquals("07:30 AM", AppUtils.resolveTimeLabel(app, app.getString(R.string.text_morning)));

        // Event notification time and notification mode.
        click(preferences, app.getString(R.string.text_event_notification_time));
        // 20:05 comes back as "08:05 PM", which checks both the 12-hour conversion and the leading
        // zero.
        setTime(20, 5);
        assertEquals("08:05 PM", AppUtils.getEventNotificationTime());
        click(preferences, app.getString(R.string.text_change_notification_mode));
        click(dialog(), "Accurate");
        assertEquals("Accurate", AppUtils.getNotificationMode(app));

        // A checkbox row flips its value and its box.
        View sevenDays = row(preferences, app.getString(R.string.text_seven_day_before));
        sevenDays.performClick();
        idle();
        assertTrue(AppUtils.isSevenDayBeforeNotificationOn());
        assertTrue(find(row(preferences, app.getString(R.string.text_seven_day_before)), CheckBox.class).isChecked());

        // Sound off: the notification channel is rebuilt without sound.
        click(preferences, app.getString(R.string.text_notification_sound_on_off));
        // The sound row toggles at once, with no dialog, so its stored value must already be off.
        assertFalse(AppUtils.isNotificationSoundOn());
        // getInstance is called before the channel list is read, and the first channel's id must
        // then carry the "_Off" suffix.
        NotificationHelper.getInstance(app);
        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        NotificationChannel channel = manager.getNotificationChannels().get(0);
        assertTrue(channel.getId().endsWith("_Off"));
    }

    @Test
    public void categoriesAreAddedRefusedRenamedAndDeleted() {
        CustomizeCategoryActivity screen = Robolectric.buildActivity(CustomizeCategoryActivity.class).setup().get();
        // The add item opens a dialog whose edt_title field takes the name, and click then presses
        // the dialog's Add button.
        shadowOf(screen).clickMenuItem(R.id.action_add);
        ((EditText) dialog().findViewById(R.id.edt_title)).setText("Gym");
        click(dialog(), "Add");
        TitleBean gym = db.reminderDao().findNoteByTitle("Gym");
        // A category the user adds is stored as deletable.
        assertTrue(gym.isCanDelete());

        // Adding the same name again must be refused with a toast, and the table must stay at one
        // row, so the duplicate never reaches the DAO.
        shadowOf(screen).clickMenuItem(R.id.action_add);
        ((EditText) dialog().findViewById(R.id.edt_title)).setText("Gym");
        click(dialog(), "Add");
        assertEquals("Same name already exist", ShadowToast.getTextOfLatestToast());
        assertEquals(1, db.reminderDao().getAllNotes().size());

        // The category added in this visit is renamed and then deleted in the database.
        View gymRow = findText(screen.getWindow().getDecorView(), "Gym");
        while (gymRow.findViewById(R.id.iv_title_edit) == null) gymRow = (View) gymRow.getParent();
        // The climb stops at the first ancestor that contains an edit icon, which is the row
        // holding "Gym". This makes sure that row's icon is clicked and not another category's.
        gymRow.findViewById(R.id.iv_title_edit).performClick();
        idle();
        ((EditText) dialog().findViewById(R.id.edt_title)).setText("Fitness");
        click(dialog(), app.getString(R.string.label_ok));
        assertNull(db.reminderDao().findNoteByTitle("Gym"));
        // The same id under the new name shows that the rename updated the existing row rather
        // than inserting a new one.
        assertEquals(gym.getId(), db.reminderDao().findNoteByTitle("Fitness").getId());
        View fitnessRow = findText(screen.getWindow().getDecorView(), "Fitness");
        while (fitnessRow.findViewById(R.id.iv_title_delete) == null) fitnessRow = (View) fitnessRow.getParent();
        fitnessRow.findViewById(R.id.iv_title_delete).performClick();
        idle();
        // Both the table and the screen must be empty afterwards, so the delete removes the row
        // from the adapter as well as from the DAO.
        assertEquals(0, db.reminderDao().getAllNotes().size());
        assertNull(findText(screen.getWindow().getDecorView(), "Fitness"));
    }

    @Test
    public void recycleBinRestoresAndDeletesForever() {
        // Five items of four kinds are stored already marked as trashed, so the bin lists all of
        // them when it opens. The checks below read each DAO's live or deleted lists to see where
        // every item ended up.
        Reminder note = new Reminder();
        note.setTitle("Shopping list");
        note.setNote("Bread and eggs");
        note.setHour(0xFFFFFFFF);
        note.setMinute(0xFF000000);
        note.setEnabled(true);
        db.noteTagDao().insert(note);
        Reminder oldNote = new Reminder();
        oldNote.setTitle("Old");
        oldNote.setNote("Nothing to keep");
        oldNote.setHour(0xFFFFFFFF);
        oldNote.setMinute(0xFF000000);
        oldNote.setEnabled(true);
        db.noteTagDao().insert(oldNote);
        Event task = new Event();
        task.setLocation("Book the tickets");
        task.setTimestamp(2L);
        task.setPriority(0xFFFFFFFF);
        task.setDuration(0xFF000000);
        task.setRepeating(true);
        db.taskDao().updateLabel(task);
        Group checkList = new Group();
        checkList.setName("Packing");
        checkList.setSortOrder(0xFFFFFFFF);
        checkList.setParentId(0xFF000000);
        checkList.setHidden(true);
        db.locationDao().insert(checkList);
        Task birthday = new Task();
        birthday.setName("Anna");
        birthday.setDescription("05 Mar 1990");
        birthday.setPriority(0);
        birthday.setIsFromPhoneContact(false);
        birthday.setDeleted(true);
        db.noteDao().insert(birthday);

        RecycleBinActivity bin = Robolectric.buildActivity(RecycleBinActivity.class).setup().get();
        // The empty-state layout stays hidden while any item is in the bin.
        assertEquals(View.GONE, bin.findViewById(R.id.layout_no_item).getVisibility());
        // Each item is tapped by the text its row shows. For notes that is the note body, not the
        // title.
        click(bin, "Book the tickets");
        click(dialog(), "Restore");
        // The restored task is back in the live list that getLabels returns.
        assertEquals("Book the tickets", db.taskDao().getLabels().get(0).getLocation());
        click(bin, "Bread and eggs");
        click(dialog(), "Restore");
        assertEquals("Shopping list", db.noteTagDao().getAll().get(0).getTitle());
        click(bin, "Nothing to keep");
        click(dialog(), "Delete forever");
        // Delete forever removes the note from the deleted list without restoring it. Only the
        // note restored earlier is live, hence a count of one.
        assertTrue(db.noteTagDao().getDeletedNotes().isEmpty());
        assertEquals(1, db.noteTagDao().getAll().size());
        click(bin, "Packing");
        click(dialog(), "Delete forever");
        assertTrue(db.locationDao().getDeletedCheckLists().isEmpty());
        click(bin, "Anna");
        click(dialog(), "Restore");
        assertEquals("Anna", db.noteDao().getAll().get(0).getName());
        // With all five items handled, the empty state shows again, and the notes heading is
        // hidden because no note is left in the bin.
        assertEquals(View.VISIBLE, bin.findViewById(R.id.layout_no_item).getVisibility());
        assertEquals(View.GONE, bin.findViewById(R.id.tv_heading_note).getVisibility());
    }

    @Test
    public void feedbackRefusesEmptyFieldsThenSendsTheMail() {
        FeedbackActivity screen = Robolectric.buildActivity(FeedbackActivity.class).setup().get();
        // Submitting with both fields empty must flag the name field.
        screen.findViewById(R.id.btn_submit).performClick();
        assertEquals("Please enter your name", ((TextInputLayout) screen.findViewById(R.id.input_name)).getError());
        ((EditText) screen.findViewById(R.id.edt_name)).setText("Mia");
        screen.findViewById(R.id.btn_submit).performClick();
        // Giving a name clears its error, and the same submit then flags the empty feedback field.
        // No activity may start while a field is still empty.
        assertNull(((TextInputLayout) screen.findViewById(R.id.input_name)).getError());
        assertEquals("Please enter your suggestion/feedback",
                ((TextInputLayout) screen.findViewById(R.id.input_feedback)).getError());
        assertNull(shadowOf(screen).getNextStartedActivity());

        ((EditText) screen.findViewById(R.id.edt_feedback)).setText("Love the reminders");
        screen.findViewById(R.id.btn_submit).performClick();
        // The started activity is a chooser, and the mail intent sits in its EXTRA_INTENT extra.
        // Its bare mailto: URI with ACTION_SENDTO limits the choice to apps that handle mailto.
        Intent mail = shadowOf(screen).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals("mailto:", mail.getDataString());
        assertEquals("Notify Me - User Feedback", mail.getStringExtra(Intent.EXTRA_SUBJECT));
        String body = mail.getStringExtra(Intent.EXTRA_TEXT);
        // The body has the name line first and the feedback last, after a blank line.
        assertTrue(body.startsWith("Name :Mia\n"));
        assertTrue(body.endsWith("\n\nLove the reminders"));
    }

    @Test
    public void helpAndMoreOptionsOpenTheirTargets() {
        HelpActivity help = Robolectric.buildActivity(HelpActivity.class).setup().get();
        // show scrolls the help list until the heading appears, and the Contact Us entry is then
        // tapped from the same screen.
        assertNotNull(show(help, "Have more queries?"));
        click(help, "Contact Us");
        Intent mail = shadowOf(help).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        // The mail subject must equal what buildContactUsText returns for this application.
        assertEquals(AppUtils.buildContactUsText(app), mail.getStringExtra(Intent.EXTRA_SUBJECT));

        MoreOptionsActivity more = Robolectric.buildActivity(MoreOptionsActivity.class).setup().get();
        // The version line is label_version formatted with the app's version.
        assertNotNull(findText(more.getWindow().getDecorView(), app.getString(R.string.label_version, AppUtils.getAppVersion(app))));
        click(more, app.getString(R.string.text_feedback));
        assertEquals(FeedbackActivity.class.getName(), shadowOf(more).getNextStartedActivity().getComponent().getClassName());
        click(more, app.getString(R.string.text_about_developer));
        assertEquals(AboutDevActivity.class.getName(), shadowOf(more).getNextStartedActivity().getComponent().getClassName());
        // The invite text must contain the package name.
        click(more, app.getString(R.string.text_invite_friends));
        assertTrue(shadowOf(more).getNextStartedActivity().getStringExtra(Intent.EXTRA_TEXT).contains(app.getPackageName()));

        // Version check: no answer from the store, the same version, then a newer one.
        click(more, app.getString(R.string.text_check_update));
        // The check's answer is steered by the store.version system property. Unset gives the
        // failure toast, the app's own version gives "no update", and 99.0 gives the update
        // dialog. idle(3000) moves the main looper three seconds on, so the delayed result is
        // handled before the toast is read.
        idle(3000);
        assertEquals("Sorry could not check for updates. Try Again.", ShadowToast.getTextOfLatestToast());
        System.setProperty("store.version", AppUtils.getAppVersion(app));
        click(more, app.getString(R.string.text_check_update));
        idle(3000);
        assertEquals("No Update found. App is running with latest version", ShadowToast.getTextOfLatestToast());
        System.setProperty("store.version", "99.0");
        click(more, app.getString(R.string.text_check_update));
        idle(3000);
        // The property is cleared before the dialog is used, because system properties outlive the
        // test and a leftover value would change any later update check.
        System.clearProperty("store.version");
        click(dialog(), "Go to playstore");
        // The store link opened from the dialog must name this package.
        assertTrue(shadowOf(more).getNextStartedActivity().getDataString().contains(app.getPackageName()));
        // an answer that comes after the screen has closed is dropped
        ActivityController<MoreOptionsActivity> closed = Robolectric.buildActivity(MoreOptionsActivity.class).setup();
        // A second screen starts a check that would find a newer version, and the screen is
        // destroyed before the three-second wait ends. Nothing further is asserted, so this step
        // passes as long as handling the late answer throws nothing.
        System.setProperty("store.version", "99.0");
        click(closed.get(), app.getString(R.string.text_check_update));
        System.clearProperty("store.version");
        closed.pause().stop().destroy();
        idle(3000);

        AboutDevActivity about = Robolectric.buildActivity(AboutDevActivity.class).setup().get();
        about.findViewById(R.id.btn_contact_us).performClick();
        // The about screen's contact button also starts a chooser that wraps a SENDTO mail intent.
        assertEquals(Intent.ACTION_SENDTO, ((Intent) shadowOf(about).getNextStartedActivity()
                .getParcelableExtra(Intent.EXTRA_INTENT)).getAction());
    }
}
