/*
 * Runs backups and restores end to end under Robolectric. Tasks and notes are written through the
 * app's database and editor, then backed up from the preferences screen. The tables are emptied
 * and RestoreActivity brings the data back. Online backups go to a LocalDriveServer over a new
 * temporary folder per test, and the online test counts that folder's .json files. Sign-in
 * requests are answered by feeding the waiting activity a result that carries an account name. The
 * static, package-visible helpers take the application from RuntimeEnvironment, so other tests in
 * the package can call them.
 */
package com.cydalor.android.backup;

import static com.cydalor.android.support.Screens.click;
import static com.cydalor.android.support.Screens.findText;
import static com.cydalor.android.support.Screens.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.accounts.AccountManager;
import android.app.Activity;
import android.app.Application;
import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.Context;
import android.content.Intent;
import android.text.Html;
import android.view.View;
import android.widget.TextView;

import com.cydalor.android.R;
import com.cydalor.android.database.DatabaseClient;
import com.cydalor.android.database.entity.Event;
import com.cydalor.android.database.entity.Reminder;
import com.cydalor.android.home.view.activity.AddNoteActivity;
import com.cydalor.android.home.view.activity.HomeActivity;
import com.cydalor.android.service.AutoLocalBackUpService;
import com.cydalor.android.settings.view.activity.PreferenceActivity;
import com.cydalor.android.settings.view.activity.RestoreActivity;
import com.cydalor.android.utils.customview.NoteEditorView;
import com.cydalor.android.util.AppPreferences;
import com.cydalor.android.util.AppUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.TreeSet;

import stubs.drive.LocalDriveServer;

/**
 * Backup and restore (issue 13): local and online (Drive through LocalDriveServer) backup from the
 * preferences, restore through RestoreActivity after the database was emptied, the daily job.
 */
@RunWith(RobolectricTestRunner.class)
public class BackupTest {

    private final Application app = RuntimeEnvironment.getApplication();
    private File driveFolder;

    @Before
    public void setUp() throws Exception {
        // Both storage permissions are granted before any screen is built, so every test starts
        // with them held.
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE);
        // Each test gets an empty temporary folder, so the online test's folder and file counts
        // see only its own uploads.
        driveFolder = Files.createTempDirectory("drive").toFile();
        LocalDriveServer.start(driveFolder);
    }

    @After
    public void tearDown() {
        // The server is stopped after every test, failed ones included, so no server outlives its
        // test.
        LocalDriveServer.stop();
    }

    /** Answers the Google sign-in the screen asked for with an account. */
    static void signIn(Activity activity) {
        // This takes the pending sign-in request off the shadow's queue. If the screen asked for
        // none, the field access throws a NullPointerException.
        Intent signIn = shadowOf(activity).getNextStartedActivityForResult().intent;
        // The result arrives as RESULT_OK with the account name stored under
        // AccountManager.KEY_ACCOUNT_NAME. idle then lets the screen act on it.
        shadowOf(activity).receiveResult(signIn, Activity.RESULT_OK,
                new Intent().putExtra(AccountManager.KEY_ACCOUNT_NAME, "me@example.com"));
        idle();
    }

    static void saveTask(String text) {
        Event task = new Event();
        task.setName("Personal");
        task.setLocation(text);
        task.setTimestamp(System.nanoTime());
        DatabaseClient.getInstance(RuntimeEnvironment.getApplication()).getDatabase().taskDao().updateLabel(task);
    }

    static int taskCount() {
        return DatabaseClient.getInstance(RuntimeEnvironment.getApplication()).getDatabase().taskDao().getLabels().size();
    }

    /**
     * Calls insertLabel once for each stored task. The assertion below proves this leaves the
     * table empty, so a restore that finds a task really brought it back.
     */
    static void emptyTasks() {
        for (Event task : DatabaseClient.getInstance(RuntimeEnvironment.getApplication()).getDatabase().taskDao().getLabels()) {
            DatabaseClient.getInstance(RuntimeEnvironment.getApplication()).getDatabase().taskDao().insertLabel(task);
        }
        assertEquals(0, taskCount());
    }

    /** Restores through the restore screen and checks it offers Get started, which opens Home. */
    void restore(boolean online) {
        // A fresh RestoreActivity is built for each restore. Online mode is chosen by clicking its
        // radio button, and this must happen before the restore button is pressed.
        RestoreActivity restore = Robolectric.buildActivity(RestoreActivity.class).setup().get();
        if (online) restore.findViewById(R.id.radioOnlineBackup).performClick();
        restore.findViewById(R.id.btn_restore).performClick();
        idle();
        // An online restore waits for sign-in, so the success text is only checked after signIn
        // has answered it.
        if (online) signIn(restore);
        assertEquals(app.getString(R.string.text_restore_success),
                ((TextView) restore.findViewById(R.id.text_no_back_up)).getText().toString());
        assertEquals(View.VISIBLE, restore.findViewById(R.id.layout_get_started).getVisibility());
        restore.findViewById(R.id.btn_get_started).performClick();
        assertEquals(HomeActivity.class.getName(),
                shadowOf(restore).getNextStartedActivity().getComponent().getClassName());
        // Get started must both start HomeActivity and finish the restore screen.
        assertTrue(restore.isFinishing());
    }

    @Test
    public void localBackupThenRestoreBringsTheTaskBack() {
        // Before any backup exists, restoring reports that there is no backup and shows the skip
        // layout.
        RestoreActivity first = Robolectric.buildActivity(RestoreActivity.class).setup().get();
        first.findViewById(R.id.btn_restore).performClick();
        idle();
        assertEquals(app.getString(R.string.text_no_back_up),
                ((TextView) first.findViewById(R.id.text_no_back_up)).getText().toString());
        assertEquals(View.VISIBLE, first.findViewById(R.id.layout_skip_restore).getVisibility());

        saveTask("Pay the rent");
        saveNote("Before the backup");
        PreferenceActivity preferences = Robolectric.buildActivity(PreferenceActivity.class).setup().get();
        click(preferences, app.getString(R.string.text_local_back_up));
        assertEquals(app.getString(R.string.text_local_back_up_success), ShadowToast.getTextOfLatestToast());
        // The database copy must be non-empty, while the WAL file only has to exist.
        assertTrue(AppUtils.getBackUpDbFile(app).length() > 0);
        assertTrue(AppUtils.getBackUpWalFile(app).exists());
        String date = AppUtils.getLocalBackupDate(app);
        // The stored date string is the last-backed-up label followed by three spaces. The
        // preferences screen must show that exact string.
        assertTrue(date.startsWith(app.getString(R.string.text_last_backed_up_on) + "   "));
        assertNotNull(findText(preferences.getWindow().getDecorView(), date));

        emptyTasks();
        // Choosing restore in the preferences only starts RestoreActivity. The restore itself runs
        // in the screen that restore(false) builds.
        click(preferences, app.getString(R.string.text_restore_back_up));
        assertEquals(RestoreActivity.class.getName(),
                shadowOf(preferences).getNextStartedActivity().getComponent().getClassName());
        restore(false);
        assertEquals(1, taskCount());
        assertEquals("Pay the rent", DatabaseClient.getInstance(app).getDatabase().taskDao().getLabels().get(0).getLocation());
        // Writes go on after the restore: a note saved in the editor is read back with the restored one.
        saveNote("After the restore");
        // notes() returns the texts sorted, so the expected list is in alphabetical order, not the
        // order they were saved.
        assertEquals("[After the restore, Before the backup]", notes());
    }

    static void saveNote(String words) {
        AddNoteActivity editor = Robolectric.buildActivity(AddNoteActivity.class).setup().get();
        ((NoteEditorView) editor.findViewById(R.id.editor)).setText(words);
        click(editor.findViewById(R.id.layout_save));
    }

    static String notes() {
        TreeSet<String> words = new TreeSet<>();
        for (Reminder note : DatabaseClient.getInstance(RuntimeEnvironment.getApplication()).getDatabase().noteTagDao().getAll()) {
            // Notes are stored as HTML. fromHtml turns each back into text, and trim drops the
            // line breaks it adds at paragraph ends.
            words.add(Html.fromHtml(note.getNote()).toString().trim());
        }
        return words.toString();
    }

    @Test
    public void onlineBackupThenRestoreBringsTheTaskBack() throws Exception {
        saveTask("Call the bank");
        PreferenceActivity preferences = Robolectric.buildActivity(PreferenceActivity.class).setup().get();
        // Backs up online twice in a row. The counts below check what the second backup left on
        // the server.
        for (int i = 0; i < 2; i++) {
            click(preferences, app.getString(R.string.text_online_back_up));
            signIn(preferences);
            assertEquals(app.getString(R.string.text_online_back_up_success), ShadowToast.getTextOfLatestToast());
        }
        // The second backup made a new folder and deleted the first: one folder, three files.
        int folders = 0, files = 0;
        // Each .json file the server wrote is read as text. A folder is recognised by the Drive
        // folder mime type, and a file by the id of the backup folder appearing in its metadata.
        for (File meta : driveFolder.listFiles((d, name) -> name.endsWith(".json"))) {
            String json = new String(Files.readAllBytes(meta.toPath()));
            if (json.contains("application/vnd.google-apps.folder")) folders++;
            else if (json.contains(AppUtils.getBackUpFolderId())) files++;
        }
        assertEquals(1, folders);
        assertEquals(3, files);
        assertTrue(AppUtils.getOnlineBackupDate(app).startsWith(app.getString(R.string.text_last_backed_up_on)));

        // The restore downloads the files again, so the local copies are dropped first.
        assertTrue(AppUtils.getBackUpDbFile(app).delete());
        emptyTasks();
        restore(true);
        assertEquals(1, taskCount());
        assertTrue(AppUtils.getBackUpDbFile(app).exists());
        // The online restore leaves a non-empty downloadFolderId preference behind.
        assertFalse(AppPreferences.getString("downloadFolderId", "").isEmpty());
    }

    @Test
    public void scheduledJobRunsTheLocalBackup() {
        saveTask("Water the plants");
        AppUtils.scheduleAutoBackup(app);
        // getPendingJob returns null when no job is scheduled under 1001, and the next line then
        // throws.
        JobInfo job = ((JobScheduler) app.getSystemService(Context.JOB_SCHEDULER_SERVICE)).getPendingJob(1001);
        assertEquals(AutoLocalBackUpService.class.getName(), job.getService().getClassName());

        AutoLocalBackUpService service = Robolectric.setupService(AutoLocalBackUpService.class);
        // Returning true from onStartJob means the job's work goes on after the call. idle lets
        // that work run until it reports the job finished.
        assertTrue(service.onStartJob(null));
        idle();
        assertTrue(AppUtils.getBackUpDbFile(app).length() > 0);
        // Only the first 11 characters of getCurrentDateTime are matched, so later characters may
        // differ between the backup and the check.
        assertTrue(AppUtils.getLocalBackupDate(app).contains(AppUtils.getCurrentDateTime().substring(0, 11)));
        assertTrue(shadowOf(service).getIsJobFinished());
    }
}
