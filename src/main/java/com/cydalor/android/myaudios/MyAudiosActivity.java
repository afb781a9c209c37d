/*
 * Lists the .mp3 files in the app's audio folder in a three-column grid, plays one on tap, and
 * records new ones through RecordAudioDialogFragment and a MediaRecorder. FileLoadTask reads the
 * folder off the main thread and then builds the AudioAdapter around the same audioList that later
 * deletes, renames and inserts change in place. A long press enters selection mode. It hides the
 * record button, shows a count in the toolbar and exposes delete, plus rename for a single item,
 * in the options menu; back or home leaves it. Saving a recording and renaming both set
 * pendingAction and call showInputDialog, and onConfirmed and onCancelled2 act on whichever was
 * set.
 */
package com.cydalor.android.myaudios;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageManager;
import android.media.MediaRecorder;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.SparseBooleanArray;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;

import com.cydalor.android.R;
import com.cydalor.android.base.PermissionActivity;
import com.cydalor.android.binding.MyAudiosBinding;
import com.cydalor.android.util.AppUtils;
import com.cydalor.android.util.ItemActionListener;
import com.cydalor.android.utils.customview.CustomToast;

import java.io.File;
import java.io.IOException;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class MyAudiosActivity extends PermissionActivity implements ItemActionListener<AudioItem> {
    private static final String TAG4 = MyAudiosActivity.class.getSimpleName();
    private List<AudioItem> audioList = new ArrayList<>();
    private AudioAdapter adapter;

    private MyAudiosBinding binding;
    private boolean selectionMode = false;

    private MediaRecorder recorder;
    private RecordAudioDialogFragment recordDialog;
    private String fileName;
    private int selectedPosition;
    // 100 = renaming an existing audio, 101 = saving a new recording
    private int pendingAction;

    /**
     * Returns true only if the source exists, the target name is free and File.renameTo succeeds;
     * the first two failures show a toast, but a failed renameTo does not.
     */
    private boolean renameFile(String oldName, String newName) {


        File oldFile = new File(AppUtils.getAudioFolder(this), oldName);
        if (oldFile.exists()) {
            File newFile = new File(AppUtils.getAudioFolder(this), newName);
            if (!newFile.exists()) {
                return oldFile.renameTo(newFile);
            } else {
                CustomToast.makeText(this, 112, "File with same name exists", Toast.LENGTH_SHORT).show();
            }
        } else {
            CustomToast.makeText(this, 112, "Error Renaming file", Toast.LENGTH_SHORT).show();
        }

        return false;
    }

    private void onRecordClicked(View v) {

        showRecordDialog();
    }

    private void toggleSelection(int position) {
        selectedPosition = position;
        invalidateOptionsMenu();
        if (adapter != null) {
            adapter.toggleItem(position);
            // Selection mode lasts while at least one item is selected; the last deselection falls
            // through to clearSelection.
            selectionMode = adapter.getSelectedCount() > 0;
            if (selectionMode) {
                binding.fabAddAudio.setVisibility(View.GONE);
                String text = "  item selected";
                if (adapter.getSelectedCount() > 1) {
                    text = "  items selected";
                }
                // With three items selected the title reads "(3)  items selected".
                setToolbarTitle("(" + adapter.getSelectedCount() + ")" + text);
            } else {
                clearSelection();
            }
        }
    }

    private void clearSelection() {
        selectionMode = false;
        adapter.clearSelections();
        // clearSelections does not notify, so this call is what redraws the cells as unselected.
        adapter.notifyDataSetChanged();
        setToolbarTitle(MyAudiosActivity.this.getString(R.string.text_my_audios));
        binding.fabAddAudio.setVisibility(View.VISIBLE);
        invalidateOptionsMenu();
    }

    private void showRecordDialog() {


        // Ends any leftover recording and forgets the previous name, so cancelling before
        // recording starts deletes nothing, because deleteAudioFile ignores null.
        stopRecording();
        fileName = null;
        recordDialog = RecordAudioDialogFragment.newInstance();
        recordDialog.setListener(new RecordAudioDialogFragment.RecordDialogListener() {
            @Override
            public void onCancelled() {
                // The recording is discarded: the recorder is stopped and released before its file
                // is deleted.
                stopRecording();
                deleteAudioFile(MyAudiosActivity.this.fileName);
            }

            @Override
            public void onStopped() {
                stopRecording();
                // Marks the name prompt as a save, so onConfirmed keeps the file and onCancelled2
                // deletes it; the timestamp name is offered as the default.
                pendingAction = 101;
                showInputDialog("Save File", "FileName", fileName, MyAudiosActivity.this.getString(R.string.label_save), MyAudiosActivity.this.getString(R.string.label_delete));
            }

            @Override
            public void onPermissionRequired() {
                // Request code 100 is the one onRequestPermissionsResult checks.
                ActivityCompat.requestPermissions(MyAudiosActivity.this, new String[]{
                        Manifest.permission.RECORD_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE}, 100);
            }

            @Override
            public void onRecordStarted() {

                startRecording();
            }
        });

        recordDialog.show(getSupportFragmentManager(), "Record Audio Dialog");

    }

    private void startRecording() {
        recorder = new MediaRecorder();
        recorder.setAudioSource(MediaRecorder.AudioSource.MIC);
        recorder.setOutputFormat(MediaRecorder.OutputFormat.THREE_GPP);
        File folder = AppUtils.getAudioFolder(this);
        String filename = "";
        if (folder != null) {
            // The name is the current time in milliseconds plus .mp3, so FileLoadTask lists it
            // like the other entries; it is kept in the field for the later save, rename or
            // delete.
            fileName = System.currentTimeMillis() + ".mp3";
            filename = folder.getAbsolutePath() + "/" + fileName;
            recorder.setOutputFile(filename);
            recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AMR_NB);

            try {
                recorder.prepare();
                recorder.start();
            } catch (IOException e) {
                // On failure the recorder is released, the record dialog is closed and the user is
                // asked to try again.
                e.printStackTrace();
                recorder.release();
                recorder = null;
                dismissRecordDialog();
                Toast.makeText(this, "Audio recording failed! Try again.", Toast.LENGTH_SHORT).show();
            }
        }
    }

    private void stopRecording() {


        if (recorder != null) {
            // stop() is wrapped so that release() still runs when stopping throws.
            try {
                recorder.stop();
            } catch (Exception ex) {
                ex.printStackTrace();
            }
            recorder.release();

        }
        recorder = null;
    }


    private void setToolbarTitle(String title) {
        binding.toolbar.titleText.setText(title);
    }

    private void updateEmptyView() {
        if (audioList.size() > 0) {
            binding.layoutNoAudio.setVisibility(View.GONE);
        } else {
            binding.layoutNoAudio.setVisibility(View.VISIBLE);
        }
    }

    private void deleteSelected() {
        if (adapter != null) {
            SparseBooleanArray checked = adapter.getSelectedItems();
            // Walks the selected keys from the highest position to the lowest, because each
            // removal shifts later indices down. With {1, 3} selected, removing 3 first leaves
            // index 1 still pointing at the right item, while ascending order would delete the
            // wrong one.
            for (int i = checked.size() - 1; i >= 0; i--) {
                if (checked.valueAt(i)) {
                    int position = checked.keyAt(i);
                    String fileName = audioList.get(position).getFileName();
                    audioList.remove(position);
                    deleteAudioFile(fileName);

                }
            }
            clearSelection();
            updateEmptyView();
        }
    }

    private void deleteAudioFile(String fileName) {
        // Null names are ignored, which covers a cancelled record dialog where no recording
        // started.
        if (fileName != null) {
            File file = new File(AppUtils.getAudioFolder(this), fileName);
            if (file.exists()) {
                file.delete();
            }
        }
    }

    @SuppressLint("StaticFieldLeak")
    private class FileLoadTask extends AsyncTask<Void, Void, List<AudioItem>> {
        /**
         * Held weakly so the background work does not keep a finished activity alive.
         */
        private WeakReference<Context> contextRef;

        FileLoadTask(Context context) {
            contextRef = new WeakReference<>(context);
        }

        @Override
        protected List<AudioItem> doInBackground(Void... voids) {
            List<AudioItem> list = new ArrayList<>();
            Context context = contextRef.get();
            if (context != null) {
                File folder = AppUtils.getAudioFolder(context);
                if (folder != null) {
                    // listFiles returns null when the folder cannot be read, and it guarantees no
                    // order, so the grid follows whatever order it returns.
                    File[] files = folder.listFiles();
                    if (files != null) {

                        for (File file : files) {
                            String fName = file.getName();
                            // Only .mp3 names are listed, which is why saved and renamed files are
                            // given that suffix.
                            if (fName.endsWith(".mp3")) {
                                AudioItem item = new AudioItem(fName);
                                list.add(item);
                            }
                        }

                    }
                }
            }
            return list;
        }

        @Override
        protected void onPostExecute(List<AudioItem> audioItems) {
            // Refills the existing list instead of replacing it, then builds a new adapter that
            // shares it.
            audioList.clear();
            audioList.addAll(audioItems);
            setupRecyclerView();
        }
    }

    private void dismissRecordDialog() {
        try {
            // Dismisses only a visible dialog; any exception from dismiss is printed and ignored.
            if (recordDialog != null && recordDialog.isVisible()) {
                recordDialog.dismiss();

            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    private int getFirstSelectedPosition() {
        SparseBooleanArray checked = adapter.getSelectedItems();
        // SparseBooleanArray keeps its keys in ascending order, so this is the lowest selected
        // position; with nothing selected, the last recorded position is returned.
        if (checked.size() > 0) {
            selectedPosition = checked.keyAt(0);
        }
        return selectedPosition;
    }

    private void setupRecyclerView() {

        binding.recyclerViewMyAudios.setLayoutManager(new GridLayoutManager(this, 3));
        adapter = new AudioAdapter(audioList, this, this);
        binding.recyclerViewMyAudios.setAdapter(adapter);
        updateEmptyView();
    }

    @Override
    public void onItemClick(View view, int position, AudioItem item) {
        selectedPosition = position;
        // In selection mode a tap toggles the item; otherwise it opens a player for that file.
        if (selectionMode) {

            toggleSelection(position);
        } else {

            AudioPlayerDialog dialog = new AudioPlayerDialog(this);
            // The name must be set before show(), which runs the dialog's onCreate.
            dialog.setFileName(item.getFileName());
            dialog.show();
        }
    }

    @Override
    public void onItemLongClick(View view, int position, AudioItem item) {
        toggleSelection(position);
    }

    @Override
    public void onCancelled2() {
        // Only an unsaved new recording is deleted; cancelling a rename leaves the file alone.
        if (pendingAction == 101) {
            deleteAudioFile(fileName);
        }
    }

    @Override
    public void onConfirmed(String fileName) {

        // The list shows only ".mp3" files, so a name without it would hide the file
        if (!fileName.endsWith(".mp3")) fileName = fileName + ".mp3";
        switch (pendingAction) {
            case 101:
                AudioItem item = new AudioItem();
                // Keeps the timestamp name when the entered name is the same or the rename fails;
                // either way the recording is inserted at the top of the grid.
                if (!fileName.equals(MyAudiosActivity.this.fileName) && renameFile(MyAudiosActivity.this.fileName, fileName)) {
                    item.setFileName(fileName);
                } else {
                    item.setFileName(MyAudiosActivity.this.fileName);
                }
                audioList.add(0, item);
                adapter.notifyItemInserted(0);
                updateEmptyView();
                break;
            case 100:

                // Renames the entry chosen by getFirstSelectedPosition; if it fails, the selection
                // stays so the user can try again.
                if (renameFile(audioList.get(selectedPosition).getFileName(), fileName)) {
                    audioList.get(selectedPosition).setFileName(fileName);
                    clearSelection();
                }

                break;
        }
    }

    @Override
    public void onBackPressed() {
        handleBackPress();
    }

    private void handleBackPress() {
        if (selectionMode) {

            clearSelection();

        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_my_audio_recordings);
        setupToolbar(binding.toolbar.toolbar, getString(R.string.text_my_audios));
        binding.layoutNoAudio.setVisibility(View.GONE);
        binding.fabAddAudio.setOnClickListener(v -> onRecordClicked(v));
        new FileLoadTask(this).execute();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_image, menu);
        MenuItem deleteItem = menu.findItem(R.id.action_delete);
        MenuItem renameItem = menu.findItem(R.id.action_rename);
        // Rename is offered only when exactly one item is selected, and delete for any number.
        if (selectionMode) {
            deleteItem.setVisible(true);
            if (adapter.getSelectedCount() > 1) {
                renameItem.setVisible(false);
            } else {
                renameItem.setVisible(true);
            }
        } else {
            deleteItem.setVisible(false);
            renameItem.setVisible(false);

        }
        return true;
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();


        if (id == android.R.id.home) {
            handleBackPress();
            return true;
        } else if (id == R.id.action_delete) {

            deleteSelected();
            return true;

        } else if (id == R.id.action_rename) {
            pendingAction = 100;
            // Prefills the prompt with the current name of the lowest selected item and records
            // that position for onConfirmed.
            showInputDialog("Rename File", "File Name", audioList.get(getFirstSelectedPosition()).getFileName(), getString(R.string.label_ok), getString(R.string.label_cancel));
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onPermissionResult(int requestCode, boolean success) {

    }


    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode == 100 && grantResults.length > 0) {

            // Results come in the order requested: record audio first, then write storage.
            boolean audioAccepted = grantResults[0] == PackageManager.PERMISSION_GRANTED;
            boolean storageAccepted = grantResults[1] == PackageManager.PERMISSION_GRANTED;
            if (audioAccepted && storageAccepted) {

                CustomToast.makeText(getApplicationContext(), 111, "Permission granted. Tap to start recording", Toast.LENGTH_SHORT).show();

            } else {
                CustomToast.makeText(getApplicationContext(), 112, "Please enable record audio and storage permission to use this feature", Toast.LENGTH_SHORT).show();

            }
        }
    }
}
