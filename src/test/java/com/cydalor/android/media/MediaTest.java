/*
 * Drives the personal folder, canvas, audio recording and saved-place screens end to end under
 * Robolectric with native graphics, checking both the widgets and the rows left in the app
 * database. Each test starts screens with Screens.start, answers permission requests, pickers and
 * dialogs by hand through Robolectric shadows, and then reads results back through the DAOs taken
 * in setUp. Most steps act on ShadowDialog.getLatestDialog(), so the order of clicks decides which
 * dialog a later step reaches. Private helpers draw strokes, write a solid-colour PNG and type
 * into the latest dialog. FixedGeocoder replaces reverse lookups for the places test, and its
 * static fields are set by that test and read on each lookup.
 */
package com.cydalor.android.media;

import static com.cydalor.android.support.Screens.click;
import static com.cydalor.android.support.Screens.dialog;
import static com.cydalor.android.support.Screens.find;
import static com.cydalor.android.support.Screens.findText;
import static com.cydalor.android.support.Screens.idle;
import static com.cydalor.android.support.Screens.start;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.app.KeyguardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.media.MediaPlayer;
import android.media.MediaRecorder;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cydalor.android.R;
import com.cydalor.android.binding.FolderItemBinding;
import com.cydalor.android.database.AppDatabase;
import com.cydalor.android.database.DatabaseClient;
import com.cydalor.android.database.entity.Alarm;
import com.cydalor.android.database.entity.Attachment;
import com.cydalor.android.database.entity.Profile;
import com.cydalor.android.database.entity.Schedule;
import com.cydalor.android.myaudios.MyAudiosActivity;
import com.cydalor.android.mycanvas.MyCanvasActivity;
import com.cydalor.android.mylocation.MyLocationsActivity;
import com.cydalor.android.personalfolder.AddFileActivity;
import com.cydalor.android.personalfolder.AddFolderActivity;
import com.cydalor.android.util.AppUtils;
import com.cydalor.android.util.BindingViewHolder;
import com.cydalor.android.utils.customview.DrawingView;
import com.theartofdev.edmodo.cropper.CropImageActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/** Personal folder, canvas drawings, audio recordings and saved locations, through their screens. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MediaTest {
    /**
     * Application from Robolectric, used to grant permissions, find the cache folder and resolve
     * strings.
     */
    private Application app;
    /**
     * Database from the DatabaseClient singleton; every check on stored rows goes through its
     * DAOs.
     */
    private AppDatabase db;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        db = DatabaseClient.getInstance(app).getDatabase();
    }

    @Test
    public void folderKeepsImagesAndPdfsAndIsLockedRenamedAndDeleted() throws Exception {
        AddFolderActivity folders = start(AddFolderActivity.class, null);
        // The add button opens a name dialog; type fills its edt_title and btn_ok creates the
        // folder row.
        click(folders.findViewById(R.id.fab_add_folder));
        type(R.id.edt_title, "Docs");
        click(ShadowDialog.getLatestDialog().findViewById(R.id.btn_ok));
        // The folder is read back from canvasDao as an Alarm row, taken as the first row returned.
        Alarm folder = db.canvasDao().getAll().get(0);
        assertEquals("Docs", folder.getLabel());
        RecyclerView folderList = folders.findViewById(R.id.recycler_view_folder);
        // Clicking the row starts AddFileActivity; start builds that screen from the captured
        // intent so the folder travels with it.
        click(folderList.findViewHolderForAdapterPosition(0).itemView);
        AddFileActivity files = start(AddFileActivity.class, shadowOf(folders).getNextStartedActivity());

        // PDF chosen before the storage permission: the grant goes on to the PDF picker
        click(files.findViewById(R.id.fab_add_file));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.layout_pdf));
        // The grant is set on the shadow app first, then the result is delivered by hand with both
        // results 0, which is PackageManager.PERMISSION_GRANTED.
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        files.onRequestPermissionsResult(202, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE}, new int[]{0, 0});
        // Since the PDF was asked for before the grant, the grant carries on to the picker and the
        // next started-for-result intent is GET_CONTENT.
        Intent pick = shadowOf(files).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        File pdf = new File(app.getCacheDir(), "report.pdf");
        // A small file with a PDF header, returned below as the picker's data URI.
        Files.write(pdf.toPath(), "%PDF-1.4 test".getBytes());
        shadowOf(files).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(pdf)));
        // The PDF import is let to settle before the gallery path starts; the assertions further
        // down expect it stored.
        idle(1000);

        // an image from the gallery, cropped
        click(files.findViewById(R.id.fab_add_file));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.layout_gallery));
        pick = shadowOf(files).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        // The gallery answers with a solid red 40 by 30 PNG; the screen responds by starting the
        // cropper for a result.
        shadowOf(files).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture(Color.RED))));
        Intent cropIntent = shadowOf(files).getNextStartedActivityForResult().intent;
        // The cropper is built from that intent; clicking the first Button in its window ends it
        // with a result intent, which is forwarded to the file screen as the crop result.
        Activity crop = Robolectric.buildActivity(CropImageActivity.class, cropIntent).setup().get();
        click(find(crop.getWindow().getDecorView(), Button.class));
        shadowOf(files).receiveResult(cropIntent, Activity.RESULT_OK, shadowOf(crop).getResultIntent());
        idle();

        // Both files are stored under the folder id: index 0 is the image with STATUS_IDLE
        // priority, index 1 the PDF labelled by its name without the extension.
        List<Schedule> stored = db.imageDao().getAllByFolder(folder.getId());
        assertEquals(2, stored.size());
        assertEquals(Schedule.STATUS_IDLE, stored.get(0).getPriority());
        assertEquals("report", stored.get(1).getLabel());
        RecyclerView fileList = files.findViewById(R.id.recycler_view_images);
        assertEquals(2, fileList.getAdapter().getItemCount());
        click(fileList.findViewHolderForAdapterPosition(0).itemView);
        assertNotNull(ShadowDialog.getLatestDialog().findViewById(R.id.full_screen_image_view));
        // The PDF row starts a chooser whose EXTRA_INTENT views the file as application/pdf
        // through a content URI under a file-provider authority.
        click(fileList.findViewHolderForAdapterPosition(1).itemView);
        Intent view = shadowOf(files).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("application/pdf", view.getType());
        assertEquals("com.codepath.fileprovider", view.getData().getAuthority());
        // Opening the PDF leaves a copy in the temp folder with the same bytes that were written.
        assertEquals("%PDF-1.4 test", new String(Files.readAllBytes(new File(AppUtils.getTempFolder(app), "report.pdf").toPath())));

        // folder menu: lock, favourite, rename, delete with its files
        KeyguardManager keyguard = (KeyguardManager) app.getSystemService(Context.KEYGUARD_SERVICE);
        // The keyguard is made secure before the lock option is chosen; after lock, favourite and
        // rename the row reads back isEnabled and isRepeat true and the new label.
        shadowOf(keyguard).setIsKeyguardSecure(true);
        folderMenu(folderList, R.string.label_lock);
        folderMenu(folderList, R.string.label_favourite);
        folderMenu(folderList, R.string.label_rename);
        type(R.id.edt_title, "Papers");
        click(ShadowDialog.getLatestDialog().findViewById(R.id.btn_ok));
        // Read again because the earlier object no longer reflects the menu changes.
        folder = db.canvasDao().getAll().get(0);
        assertTrue(folder.isEnabled());
        assertTrue(folder.isRepeat());
        assertEquals("Papers", folder.getLabel());
        folderMenu(folderList, R.string.label_delete);
        // Confirming the delete removes the folder and its files, and the empty-folder placeholder
        // shows.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.btn_positive));
        assertTrue(db.canvasDao().getAll().isEmpty());
        assertEquals(0, db.imageDao().countByFolderId(folder.getId()));
        assertEquals(View.VISIBLE, folders.findViewById(R.id.layout_no_folder).getVisibility());
    }

    @Test
    public void searchedFolderOpensTheFolderShown() throws Exception {
        for (String name : new String[]{"Home", "Work"}) {
            Alarm folder = new Alarm();
            folder.setLabel(name);
            // The two folders get different times, 2000 for Work and 1000 for Home.
            folder.setTime(name.equals("Work") ? 2000L : 1000L);
            db.canvasDao().insert(folder);
        }
        AddFolderActivity folders = start(AddFolderActivity.class, null);
        // The search menu item shows edt_search, and typing a prefix starts the filter.
        shadowOf(folders).clickMenuItem(R.id.action_search);
        ((EditText) folders.findViewById(R.id.edt_search)).setText("Hom");
        RecyclerView list = folders.findViewById(R.id.recycler_view_folder);
        // Polls at most 100 times at 10 ms each, about one second, and stops early once one row is
        // left; the assertion after the loop catches a filter that never finished.
        for (int i = 0; i < 100 && list.getAdapter().getItemCount() != 1; i++) {
            Thread.sleep(10); // the filter runs on its own thread
            idle();
        }
        idle();
        assertEquals(1, list.getAdapter().getItemCount());
        click(list.findViewHolderForAdapterPosition(0).itemView);
        // Position 0 of the filtered list must open Home, so the click goes to the filtered row
        // and not the first unfiltered one.
        assertEquals("Home", shadowOf(folders).getNextStartedActivity().getStringExtra("folderName"));
    }

    @Test
    public void drawingIsSavedListedPreviewedEditedAndDeleted() {
        MyCanvasActivity list = start(MyCanvasActivity.class, null);
        assertEquals(View.VISIBLE, list.findViewById(R.id.layout_no_canvas).getVisibility());
        click(list.findViewById(R.id.fab_add_canvas));
        // With a null class, start builds the activity named by the captured intent.
        Activity editor = start(null, shadowOf(list).getNextStartedActivity());
        DrawingView drawing = editor.findViewById(R.id.drawing_view);
        // The first stroke at y 20 uses the starting pen colour; pen colour 2 is then picked and
        // the second stroke drawn at y 60.
        stroke(drawing, 20);
        click(editor.findViewById(R.id.view_pen_color));
        RecyclerView colors = ShadowDialog.getLatestDialog().findViewById(R.id.recycler_view);
        click(colors.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.view_color));
        stroke(drawing, 60);
        ((EditText) editor.findViewById(R.id.edt_title)).setText("Sketch");
        click(editor.findViewById(R.id.layout_save));
        assertTrue(editor.isFinishing());
        // The canvas is stored through folderDao as an Attachment, with the title in path and the
        // background colour, WHITE here, in parentId.
        Attachment saved = db.folderDao().getAll().get(0);
        assertEquals("Sketch", saved.getPath());
        assertEquals(Color.WHITE, (int) saved.getParentId());
        // The pixel at (50, 20) lies on the first stroke, which spans x 10 to 120, so its red is
        // below 60; (50, 60) lies on the second stroke and must be strongly red with little green.
        Bitmap image = AppUtils.decodeBitmap(saved.getData());
        assertTrue(Color.red(image.getPixel(50, 20)) < 60);
        int red = image.getPixel(50, 60);
        assertTrue(Color.red(red) > 180 && Color.green(red) < 90);

        // A fresh list screen reloads the saved canvas from the database.
        list = start(MyCanvasActivity.class, null);
        RecyclerView grid = list.findViewById(R.id.recycler_view_canvas);
        assertNotNull(findText(grid, "Sketch"));
        click(grid.findViewHolderForAdapterPosition(0).itemView);
        Dialog preview = ShadowDialog.getLatestDialog();
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        click(preview.findViewById(R.id.layout_save));
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Saved to "));
        // substring(9) drops the nine characters of "Saved to " and leaves the folder path, which
        // must hold exactly one file.
        File pictures = new File(ShadowToast.getTextOfLatestToast().substring(9));
        assertEquals(1, pictures.listFiles().length);
        // Edit closes the preview and starts the editor for the same canvas.
        click(preview.findViewById(R.id.layout_edit));
        assertFalse(preview.isShowing());

        // edit: a third stroke undone, the title changed
        editor = start(null, shadowOf(list).getNextStartedActivity());
        assertEquals("Sketch", ((EditText) editor.findViewById(R.id.edt_title)).getText().toString());
        drawing = editor.findViewById(R.id.drawing_view);
        // A stroke at y 100 is undone before saving, so (50, 100) stays near the white background,
        // with red above 200, while the first stroke remains.
        stroke(drawing, 100);
        click(editor.findViewById(R.id.layout_undo));
        ((EditText) editor.findViewById(R.id.edt_title)).setText("Sketch 2");
        click(editor.findViewById(R.id.layout_save));
        saved = db.folderDao().getAll().get(0);
        // Saving an edited canvas updates its row instead of adding one.
        assertEquals(1, db.folderDao().getAll().size());
        assertEquals("Sketch 2", saved.getPath());
        image = AppUtils.decodeBitmap(saved.getData());
        assertTrue(Color.red(image.getPixel(50, 20)) < 60);
        assertTrue(Color.red(image.getPixel(50, 100)) > 200);

        list = start(MyCanvasActivity.class, null);
        grid = list.findViewById(R.id.recycler_view_canvas);
        click(grid.findViewHolderForAdapterPosition(0).itemView);
        // Delete in the preview removes the row and empties the grid, and the no-canvas
        // placeholder shows.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.layout_delete));
        assertTrue(db.folderDao().getAll().isEmpty());
        assertEquals(0, grid.getAdapter().getItemCount());
        assertEquals(View.VISIBLE, list.findViewById(R.id.layout_no_canvas).getVisibility());
    }

    @Test
    public void recordingIsNamedListedPlayedRenamedAndDeleted() throws Exception {
        // The recording and storage permissions are granted before the screen starts.
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE);
        MyAudiosActivity audios = start(MyAudiosActivity.class, null);
        assertEquals(View.VISIBLE, audios.findViewById(R.id.layout_no_audio).getVisibility());
        click(audios.findViewById(R.id.fab_add_audio));
        Dialog record = ShadowDialog.getLatestDialog();
        click(record.findViewById(R.id.layout_start_stop));
        // The recorder is read from the activity's private field by reflection.
        MediaRecorder recorder = ReflectionHelpers.getField(audios, "recorder");
        // the shadowed recorder writes nothing: the recording's bytes are put where it was told to write
        File recorded = new File(shadowOf(recorder).getOutputPath());
        Files.write(recorded.toPath(), new byte[]{1, 2, 3});
        // The second click stops recording and opens a name dialog; naming it moves the file into
        // the audio folder as Meeting.mp3 and removes the recorded file.
        click(record.findViewById(R.id.layout_start_stop));
        type(R.id.edt_title, "Meeting");
        click(ShadowDialog.getLatestDialog().findViewById(R.id.btn_ok));
        File meeting = new File(AppUtils.getAudioFolder(app), "Meeting.mp3");
        assertTrue(meeting.exists());
        assertFalse(recorded.exists());

        audios = start(MyAudiosActivity.class, null);
        RecyclerView list = audios.findViewById(R.id.recycler_view_my_audios);
        assertNotNull(findText(list, "Meeting.mp3"));
        // ShadowMediaPlayer needs media info for a data source before it can prepare: 5000 ms
        // duration and no preparation delay.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(meeting.getAbsolutePath()), new ShadowMediaPlayer.MediaInfo(5000, 0));
        click(list.findViewHolderForAdapterPosition(0).itemView);
        Dialog player = ShadowDialog.getLatestDialog();
        assertEquals("Meeting.mp3", ((TextView) player.findViewById(R.id.tv_file_name)).getText().toString());
        // The player dialog's private mediaPlayer starts playing as soon as the row is opened.
        MediaPlayer media = ReflectionHelpers.getField(player, "mediaPlayer");
        assertTrue(media.isPlaying());
        player.dismiss();
        // Dismissed and idled so the player dialog is gone before the long-press.
        idle();

        // A long-press opens the row's action menu, and clickMenuItem picks rename.
        list.findViewHolderForAdapterPosition(0).itemView.performLongClick();
        idle();
        shadowOf(audios).clickMenuItem(R.id.action_rename);
        type(R.id.edt_title, "Standup");
        click(ShadowDialog.getLatestDialog().findViewById(R.id.btn_ok));
        File standup = new File(AppUtils.getAudioFolder(app), "Standup.mp3");
        assertTrue(standup.exists());
        assertNotNull(findText(list, "Standup.mp3"));

        list.findViewHolderForAdapterPosition(0).itemView.performLongClick();
        idle();
        shadowOf(audios).clickMenuItem(R.id.action_delete);
        // Delete removes both the file and the list row.
        assertFalse(standup.exists());
        assertEquals(0, list.getAdapter().getItemCount());

        // a recording kept under its own name survives a later record dialog that is cancelled
        click(audios.findViewById(R.id.fab_add_audio));
        record = ShadowDialog.getLatestDialog();
        click(record.findViewById(R.id.layout_start_stop));
        recorded = new File(shadowOf((MediaRecorder) ReflectionHelpers.getField(audios, "recorder")).getOutputPath());
        Files.write(recorded.toPath(), new byte[]{1, 2, 3});
        click(record.findViewById(R.id.layout_start_stop));
        // OK with no name typed keeps the recording under the name it was written with.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.btn_ok));
        click(audios.findViewById(R.id.fab_add_audio));
        // Closing a new record dialog with iv_close must leave the earlier recording in place.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.iv_close));
        assertTrue(recorded.exists());

        // one gone from the folder opens a player whose play button plays nothing
        assertTrue(recorded.delete());
        click(list.findViewHolderForAdapterPosition(0).itemView);
        click(ShadowDialog.getLatestDialog().findViewById(R.id.iv_play_pause));
        assertNull(ReflectionHelpers.getField(ShadowDialog.getLatestDialog(), "mediaPlayer"));
    }

    @Test
    @Config(shadows = FixedGeocoder.class)
    public void placeIsSavedFromTheMapEditedSharedAndDeleted() throws Exception {
        // GPS is enabled and given a last known fix, which the map screen reads for its first
        // position.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        LocationManager manager = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(48.8584);
        here.setLongitude(2.2945);
        here.setTime(System.currentTimeMillis());
        shadowOf(manager).setLastKnownLocation(LocationManager.GPS_PROVIDER, here);
        // A place saved beforehand, so the list holds two rows after the new one; its coordinates
        // are kept as strings in icon and sound, and its priority is 12.
        Profile other = new Profile();
        other.setName("Office");
        other.setColor("1 Main St");
        other.setIcon("10.0");
        other.setSound("20.0");
        other.setPriority(12);
        db.birthdayDao().insert(other);

        MyLocationsActivity places = start(MyLocationsActivity.class, null);
        click(places.findViewById(R.id.fab_add_location));
        Activity map = start(null, shadowOf(places).getNextStartedActivity());
        // The first lookup answers with the fixed address line; the screen shows that line and the
        // country name joined by two spaces.
        awaitLookups();
        assertFalse(FixedGeocoder.askedOnMainThread);            // the lookup may wait on the network
        assertEquals("5 Avenue Anatole France, Paris  France", ((TextView) map.findViewById(R.id.tv_address)).getText().toString());
        FixedGeocoder.addressLine = null;                        // a point with no address keeps none of the last one
        // The GPS button looks up again; with addressLine null the geocoder answers with no
        // addresses, and the text is cleared.
        click(map.findViewById(R.id.ic_gps));
        awaitLookups();
        assertEquals("", ((TextView) map.findViewById(R.id.tv_address)).getText().toString());
        ((EditText) map.findViewById(R.id.edt_location_name)).setText("Tower");
        click(map.findViewById(R.id.layout_location_icon));
        RecyclerView icons = ShadowDialog.getLatestDialog().findViewById(R.id.location_icon_grid_view);
        // Picking icon 1 makes the saved place's priority read 11.
        click(icons.findViewHolderForAdapterPosition(1).itemView);
        click(map.findViewById(R.id.layout_location_save));
        assertTrue(map.isFinishing());
        // The new place is at index 1 of getAllLocations, with its latitude kept as text in icon.
        Profile saved = db.birthdayDao().getAllLocations().get(1);
        assertEquals("Tower", saved.getName());
        assertEquals(48.8584, Double.parseDouble(saved.getIcon()), 1e-6);
        assertEquals(11, (int) saved.getPriority());

        RecyclerView list = places.findViewById(R.id.recycler_view_my_location);
        assertEquals(2, list.getAdapter().getItemCount());
        // Row 0 of the list shows the new place, not the one saved beforehand.
        View row = list.findViewHolderForAdapterPosition(0).itemView;
        assertNotNull(findText(row, "Tower"));
        click(row);                                              // the row opens the place in a maps app
        assertEquals("geo", shadowOf(places).getNextStartedActivity().getData().getScheme());
        // The edit, share and delete controls are clicked through the parent view of their icons.
        click((View) row.findViewById(R.id.ic_edit).getParent());
        map = start(null, shadowOf(places).getNextStartedActivity());
        awaitLookups();
        assertEquals("Tower", ((EditText) map.findViewById(R.id.edt_location_name)).getText().toString());
        ((EditText) map.findViewById(R.id.edt_location_name)).setText("Eiffel Tower");
        click(map.findViewById(R.id.layout_location_save));
        // Saving from the edit screen renames the existing row under the same id.
        assertEquals("Eiffel Tower", db.birthdayDao().getLocation(saved.getId()).getName());
        assertNotNull(findText(list, "Eiffel Tower"));

        click((View) list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.ic_share).getParent());
        Intent send = shadowOf(places).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        // The shared text ends with the place's latitude and longitude as a daddr pair.
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).endsWith("daddr=48.8584,2.2945"));

        // both rows deleted one after the other
        for (int left = 1; left >= 0; left--) {
            click((View) list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.ic_delete).getParent());
            click(ShadowDialog.getLatestDialog().findViewById(R.id.btn_positive));
            assertEquals(left, db.birthdayDao().getAllLocations().size());
            assertEquals(left, list.getAdapter().getItemCount());
        }
        assertEquals(View.VISIBLE, places.findViewById(R.id.layout_no_saved_location).getVisibility());
    }

    /** Answers every reverse lookup with addressLine, or with none while it is null (Robolectric's ShadowGeocoder keeps answers per instance). */
    @Implements(Geocoder.class)
    public static class FixedGeocoder {
        /**
         * Line given to each answer; null makes getFromLocation return an empty list.
         */
        static String addressLine = "5 Avenue Anatole France, Paris";
        /**
         * Set once any lookup runs on the main looper, and kept true afterwards because it is only
         * ever or-ed in.
         */
        static boolean askedOnMainThread;

        @Implementation
        protected List<Address> getFromLocation(double latitude, double longitude, int maxResults) {
            askedOnMainThread |= Looper.myLooper() == Looper.getMainLooper();
            if (addressLine == null) return Collections.emptyList();
            // One address with the line at index 0 and France as country.
            Address address = new Address(Locale.FRANCE);
            address.setAddressLine(0, addressLine);
            address.setCountryName("France");
            return Collections.singletonList(address);
        }
    }

    /** Waits for the map's address lookups, which run in turn off the UI thread, then shows their answers. */
    private static void awaitLookups() throws InterruptedException {
        CountDownLatch done = new CountDownLatch(1);
        // SERIAL_EXECUTOR runs its tasks one at a time in order, so this count-down runs only
        // after the lookups queued before it.
        AsyncTask.SERIAL_EXECUTOR.execute(done::countDown);
        // Fails if the lookups take longer than 5 seconds; idle then delivers their results on the
        // main thread.
        assertTrue(done.await(5, TimeUnit.SECONDS));
        idle();
    }

    private void folderMenu(RecyclerView folderList, int option) {
        // The menu icon is reached through the data binding of row 0.
        FolderItemBinding row = (FolderItemBinding) ((BindingViewHolder<?>) folderList.findViewHolderForAdapterPosition(0)).getBinding();
        click(row.ivFolderMenu);
        RecyclerView options = ShadowDialog.getLatestDialog().findViewById(R.id.recycler_view_dialog_list);
        if (options.getLayoutManager() == null) { // TODO until dialog_list_view_bottom sets app:layoutManager (res)
            options.setLayoutManager(new androidx.recyclerview.widget.LinearLayoutManager(app));
            idle();
        }
        // The option is chosen by its text in the latest dialog.
        click(dialog(), app.getString(option));
    }

    private File picture(int color) throws Exception {
        // A 40 by 30 bitmap filled with one colour, written as PNG to photo.png in the cache
        // folder, which each call overwrites.
        Bitmap bitmap = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        File file = new File(app.getCacheDir(), "photo.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    private static void stroke(View view, float y) {
        long now = SystemClock.uptimeMillis();
        // Down, move and up share one timestamp and one y, so the view gets a horizontal line from
        // x 10 to 120.
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_MOVE, 60, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 120, y, 0));
        // Idled so the view handles the gesture before the next step.
        idle();
    }

    /**
     * Needs a dialog holding an EditText with that id to be the latest shown.
     */
    private static void type(int id, String text) {
        ((EditText) ShadowDialog.getLatestDialog().findViewById(id)).setText(text);
    }
}
