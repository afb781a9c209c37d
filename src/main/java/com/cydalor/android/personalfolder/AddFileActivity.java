/*
 * Shows the files stored in one folder as a three-column grid and lets the user add images (camera
 * or gallery, both cropped) or PDFs, open them, rename one and delete a selection. onCreate reads
 * the folder extras, then LoadFilesTask queries the rows for folderId in the background and only
 * afterwards builds the adapter. Picked content comes back through onActivityResult, which puts
 * its bytes in the shared fileData field before saveFileRecord inserts a Schedule row and prepends
 * it to the list. Selection lives in the adapter, with selectionMode mirroring it. The toolbar
 * title, add button and menu items follow selectionMode.
 */
package com.cydalor.android.personalfolder;

import android.annotation.SuppressLint;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.provider.MediaStore;
import android.provider.OpenableColumns;
import android.util.SparseBooleanArray;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import androidx.core.content.FileProvider;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;

import com.cydalor.android.R;
import com.cydalor.android.base.AppController;
import com.cydalor.android.base.PermissionActivity;
import com.cydalor.android.binding.CanvasFragmentBinding;
import com.cydalor.android.database.DatabaseClient;
import com.cydalor.android.database.entity.Schedule;
import com.cydalor.android.util.AppUtils;
import com.cydalor.android.util.FullScreenImageDialog;
import com.cydalor.android.util.ItemActionListener;
import com.cydalor.android.utils.customview.CustomToast;
import com.theartofdev.edmodo.cropper.CropImage;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

public class AddFileActivity extends PermissionActivity implements ItemActionListener<Schedule> {

    private CanvasFragmentBinding binding;
    private PersonalFileAdapter adapter;
    /**
     * Mutated in place by loading, saving and deleting, never reassigned, so every path works on
     * the same list object.
     */
    private List<Schedule> files = new ArrayList<>();
    /**
     * Bytes of the most recent PDF pick or cropped image, written just before saveFileRecord reads
     * them.
     */
    private byte[] fileData;
    /**
     * Position that onConfirmed renames; set on each toggle and again by findFirstSelected when
     * the rename dialog opens.
     */
    private int selectedPosition;
    private String folderName;
    /**
     * Filters the load query and is stored as the state of every new row; getInt yields 0 if the
     * extra is absent.
     */
    private Integer folderId;
    private boolean selectionMode = false;
    // The option (11 gallery, 12 PDF) a storage permission request resumes
    private int pendingOption;

    /**
     * SparseBooleanArray keeps keys in ascending order, so keyAt(0) is the lowest selected
     * position: with {4, 1} selected it returns 1. With nothing selected the previous
     * selectedPosition is returned unchanged.
     */
    private int findFirstSelected() {
        SparseBooleanArray selectedItems = adapter.getSelectedItems();
        if (selectedItems.size() > 0) {
            selectedPosition = selectedItems.keyAt(0);
        }
        return selectedPosition;
    }

    private void setupRecyclerView() {
        // Runs only after the load finishes, which is why onCreate hides the add button until
        // here.
        binding.recyclerViewCanvas.setLayoutManager(new GridLayoutManager(this, 3));
        adapter = new PersonalFileAdapter(files, this, this);
        binding.recyclerViewCanvas.setAdapter(adapter);
        binding.fabAddCanvas.setVisibility(View.VISIBLE);
        updateEmptyState();
    }

    private void handleBackPress() {
        if (selectionMode) {
            clearSelection();
        } else {
            super.onBackPressed();
        }
    }

    private void onAddClicked(View v) {
        showProgressDialog(true);
    }

    /**
     * invalidateOptionsMenu only schedules a menu rebuild, so calling it before the toggle still
     * lets onCreateOptionsMenu see the new count. Example: with one item selected, toggling a
     * second gives a count of 2 and the title "(2)  items selected" with the add button hidden.
     * Toggling the last one off restores the folder name.
     */
    private void toggleSelection(int position) {
        selectedPosition = position;
        invalidateOptionsMenu();
        if (adapter != null) {
            adapter.toggleSelection(position);
            selectionMode = adapter.getSelectedCount() > 0;
            if (selectionMode) {
                String title = adapter.getSelectedCount() > 1 ? "  items selected" : "  item selected";
                setToolbarTitle("(" + adapter.getSelectedCount() + ")" + title);
                binding.fabAddCanvas.setVisibility(View.GONE);
            } else {
                adapter.clearSelection();
                setToolbarTitle(folderName);
                binding.fabAddCanvas.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * notifyDataSetChanged redraws every cell so no highlight survives; the menu rebuild then
     * hides delete and rename.
     */
    private void clearSelection() {
        selectionMode = false;
        adapter.clearSelection();
        adapter.notifyDataSetChanged();
        setToolbarTitle(folderName);
        binding.fabAddCanvas.setVisibility(View.VISIBLE);
        invalidateOptionsMenu();
    }

    /**
     * Type 12 PDFs are stored with priority STATUS_ACTIVE and cropped images with STATUS_IDLE;
     * onItemClick uses that to pick a viewer. Any exception is printed and swallowed, so a failed
     * insert adds nothing to the grid.
     */
    private void saveFileRecord(String fileName, int type) {
        try {
            Schedule file = new Schedule();
            file.setState(folderId);
            file.setPayload(fileData);
            file.setStartedAt(System.currentTimeMillis());
            file.setLabel(fileName);
            file.setPriority(type);
            // The DAO returns the new row id, narrowed to int here; the insert runs on the main
            // thread.
            file.setId((int) DatabaseClient.getInstance(getApplicationContext()).getDatabase().imageDao().insert(file));
            if (adapter != null) {
                // Index 0 puts the newest file first in the grid.
                files.add(0, file);
                adapter.notifyItemInserted(0);
            }
            AppController.getInstance().trackEvent("File", "File Saved", "User added new file");
            updateEmptyState();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void openPdfFile(File file) {
        Uri uri;
        // The URI comes from the app's FileProvider, and the read-grant flag lets whichever viewer
        // is chosen open it; with no viewer installed the exception is only printed.
        uri = FileProvider.getUriForFile(this, "com.codepath.fileprovider", file);
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(uri, "application/pdf");
        intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_ACTIVITY_NO_HISTORY);
        Intent chooser = Intent.createChooser(intent, "Open File");
        try {
            startActivity(chooser);
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
        }
    }

    private void setToolbarTitle(String title) {
        binding.toolbar.titleText.setText(title);
    }

    private void updateEmptyState() {
        if (files.size() > 0) {
            binding.layoutNoCanvas.setVisibility(View.GONE);
        } else {
            binding.layoutNoCanvas.setVisibility(View.VISIBLE);
        }
    }

    private void readUriBytes(Uri uri) {
        // Cleared first so a failed read cannot reuse bytes from an earlier pick.
        fileData = null;
        try (InputStream iStream = getContentResolver().openInputStream(uri)) {
            if (iStream != null) {
                ByteArrayOutputStream boas = new ByteArrayOutputStream();
                byte[] buffer = new byte[1024];
                int read;
                while ((read = iStream.read(buffer)) != -1) {
                    boas.write(buffer, 0, read);
                }
                // Sets the shared fileData buffer that saveFileRecord stores. A read error leaves
                // it null.
                fileData = boas.toByteArray();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Writes the stored bytes to "<label>.pdf" in the temp folder, replacing any earlier file with
     * that label, then opens it; onDestroy deletes that folder.
     */
    private void savePdfAndOpen(byte[] data, String fileName) {
        if (AppUtils.hasStoragePermission(this)) {
            File file = new File(AppUtils.getTempFolder(this), fileName + ".pdf");
            try {
                try (OutputStream output = new FileOutputStream(file)) {
                    output.write(data);
                    output.flush();
                }
                openPdfFile(file);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            CustomToast.makeText(this, 112, "Enable Storage permission to view the file", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * The selection array is captured and handed to DeleteFilesTask, which removes rows and
     * database entries in the background.
     */
    private void deleteSelectedFiles() {
        if (adapter != null) {
            SparseBooleanArray selectedItems = adapter.getSelectedItems();
            adapter.clearSelection();
            binding.fabAddCanvas.setVisibility(View.VISIBLE);
            new DeleteFilesTask(files, selectedItems).execute();
        }
    }

    private void readIntentExtras() {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            folderName = bundle.getString("folderName");
            folderId = bundle.getInt("folderId");
            setupToolbar(binding.toolbar.toolbar, folderName);
        }
    }

    @Override
    public void onItemClick(View view, int position, Schedule file) {
        if (selectionMode) {
            toggleSelection(position);
        } else {
            // STATUS_ACTIVE marks rows saved from a PDF pick; anything else is shown as an image.
            if (file.getPriority() == Schedule.STATUS_ACTIVE) {
                savePdfAndOpen(file.getPayload(), file.getLabel());
            } else {
                FullScreenImageDialog.show(this, file.getPayload());
            }
        }
    }

    @Override
    public void onItemLongClick(View view, int position, Schedule file) {
        toggleSelection(position);
    }

    // 10: camera, 11: gallery image, 12: PDF document
    @Override
    public void onOptionSelected(int optionId) {
        // Recorded before any permission check so onPermissionResult can resume the same action
        // after a grant; other ids do nothing.
        pendingOption = optionId;
        switch (optionId) {
            case 10:
                if (AppUtils.hasCameraPermission(this)) {
                    dispatchCameraIntent();
                } else {
                    requestCameraAndStoragePermissions();
                }
                break;
            case 11:
                if (AppUtils.hasStoragePermission(this)) {
                    pickImageFromGallery();
                } else {
                    requestStoragePermissions();
                }
                break;
            case 12:
                if (AppUtils.hasStoragePermission(this)) {
                    pickPdfFile();
                } else {
                    requestStoragePermissions();
                }
                break;
        }
    }

    @Override
    public void onConfirmed(String fileName) {
        // selectedPosition was set by findFirstSelected when the rename dialog opened; rename is
        // offered only with exactly one item selected. The update runs on the main thread.
        files.get(selectedPosition).setLabel(fileName);
        DatabaseClient.getInstance(getApplicationContext()).getDatabase().imageDao().update(files.get(selectedPosition));
        clearSelection();
    }

    // 202: storage permission request, 203: camera and storage permission request
    @Override
    public void onPermissionResult(int requestCode, boolean isGranted) {
        switch (requestCode) {
            // A storage grant resumes the gallery or PDF picker; a combined grant resumes the camera.
            case 202:
                if (isGranted) {
                    if (pendingOption == 12) pickPdfFile(); else pickImageFromGallery();
                } else {
                    CustomToast.makeText(getApplicationContext(), 112, "Without Storage permission cannot use this feature", Toast.LENGTH_SHORT).show();
                }
                break;
            case 203:
                if (isGranted) {
                    dispatchCameraIntent();
                } else {
                    CustomToast.makeText(getApplicationContext(), 112, "Without Camera and Storage permission cannot use this feature", Toast.LENGTH_SHORT).show();
                }
                break;
        }
    }

    // 231: camera capture, 232: gallery pick, 233: PDF pick, 203: crop result
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        if (requestCode == 231) {
            if (resultCode == RESULT_OK) {
                // The captured photo at getPhotoUri is cropped with a fixed aspect ratio; the
                // cropper reports back with request code 203.
                CropImage.ActivityBuilder cropBuilder = CropImage.activity(getPhotoUri());
                cropBuilder.setFixAspectRatio(true);
                cropBuilder.start(this);
            }
        } else if (requestCode == 232) {
            if (resultCode == RESULT_OK) {
                if (intent != null && intent.getData() != null) {
                    CropImage.activity(intent.getData()).start(this);
                }
            }
        } else if (requestCode == 233) {
            if (resultCode == RESULT_OK) {
                if (intent != null && intent.getData() != null) {
                    readUriBytes(intent.getData());
                    // A null buffer means readUriBytes failed, so nothing is saved.
                    if (fileData != null) {
                        // The label is the picked file's name without extension, from getFileName.
                        saveFileRecord(getFileName(intent.getData()), Schedule.STATUS_ACTIVE);
                    }
                }
            }
        } else if (requestCode == 203) {
            if (resultCode == RESULT_OK) {
                try {
                    Uri uri = CropImage.getActivityResult(intent).getUri();
                    if (uri != null) {
                        // The cropped image is re-encoded as JPEG and labelled by time, e.g.
                        // "IMG_" followed by the current milliseconds.
                        fileData = AppUtils.bitmapToJpegBytes(MediaStore.Images.Media.getBitmap(getContentResolver(), uri));
                        saveFileRecord("IMG_" + System.currentTimeMillis(), Schedule.STATUS_IDLE);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    @Override
    public void onBackPressed() {
        handleBackPress();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_add_file);
        // Both stay hidden until the load completes, so neither the add button nor the empty view
        // shows for a folder whose contents are not yet known.
        binding.fabAddCanvas.setVisibility(View.GONE);
        binding.layoutNoCanvas.setVisibility(View.GONE);
        binding.fabAddCanvas.setOnClickListener(this::onAddClicked);
        readIntentExtras();
        // The adapter is created only when this task finishes, so it is null until then;
        // saveFileRecord, toggleSelection and deleteSelectedFiles check for that.
        new LoadFilesTask().execute();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_image, menu);
        MenuItem textView = menu.findItem(R.id.action_delete);
        MenuItem editView = menu.findItem(R.id.action_rename);
        // selectionMode implies at least one selected item, so rename shows only when exactly one
        // is selected, while delete shows for any selection.
        if (selectionMode) {
            textView.setVisible(true);
            if (adapter.getSelectedCount() > 1) {
                editView.setVisible(false);
            } else {
                editView.setVisible(true);
            }
        } else {
            textView.setVisible(false);
            editView.setVisible(false);
        }
        return true;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes the PDFs written for viewing once the screen is gone.
        File dir = AppUtils.getTempFolder(this);
        if (dir != null) {
            AppUtils.deleteRecursive(dir);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        int itemId = menuItem.getItemId();
        if (itemId == android.R.id.home) {
            handleBackPress();
            return true;
        } else if (itemId == R.id.action_delete) {
            deleteSelectedFiles();
            return true;
        } else if (itemId == R.id.action_rename) {
            String title = "Rename File";
            String message = getString(R.string.text_hint_enter_title);
            String positive = getString(R.string.label_ok);
            String negative = getString(R.string.label_cancel);
            // The dialog is pre-filled with the current label of the lowest selected position.
            showInputDialog(title, message, files.get(findFirstSelected()).getLabel(), positive, negative);
            return true;
        }
        return super.onOptionsItemSelected(menuItem);
    }

    /**
     * A content URI is asked for its display name; otherwise, or if that fails, the last path
     * segment is used. Everything from the first dot on is dropped, so "report.final.pdf" gives
     * "report". The result is null when neither source yields a name.
     */
    public String getFileName(Uri uri) {
        String result = null;
        if (uri.getScheme() != null && uri.getScheme().equals("content")) {
            Cursor cursor = getContentResolver().query(uri, null, null, null, null);
            try {
                if (cursor != null && cursor.moveToFirst()) {
                    result = cursor.getString(cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME));
                }
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                if (cursor != null) {
                    cursor.close();
                }
            }
        }
        if (result == null) {
            result = uri.getPath();
            int cut = result != null ? result.lastIndexOf('/') : -1;
            if (cut != -1) {
                result = result.substring(cut + 1);
            }
        }
        if (result != null && result.contains(".")) {
            String[] fileSplit = result.split("\\.");
            return fileSplit[0];
        } else {
            return result;
        }
    }

    @SuppressLint("StaticFieldLeak")
    private class DeleteFilesTask extends AsyncTask<Void, Void, Void> {
        private List<Schedule> fileList;
        private SparseBooleanArray selection;

        public DeleteFilesTask(List<Schedule> fileList, SparseBooleanArray selection) {
            this.fileList = fileList;
            this.selection = selection;
        }

        @Override
        protected Void doInBackground(Void... voids) {
            // Keys are ascending, so walking backwards removes higher positions first and keeps
            // lower indexes valid. With {1, 3} selected, 3 is removed, then 1; forward order would
            // remove 1 and then hit the item that was at 4.
            for (int i = selection.size() - 1; i >= 0; i--) {
                if (selection.valueAt(i)) {
                    int position = selection.keyAt(i);
                    Schedule fileInfo = fileList.get(position);
                    fileList.remove(position);
                    // The row is matched by its creation time and folder rather than its id.
                    DatabaseClient.getInstance(getApplicationContext()).getDatabase().imageDao().deleteByStartedAtAndState(fileInfo.getStartedAt(), fileInfo.getState());
                }
            }
            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);
            // Several positions may have gone, so the whole grid is refreshed instead of single
            // removals.
            adapter.notifyDataSetChanged();
            selectionMode = false;
            setToolbarTitle(folderName);
            invalidateOptionsMenu();
            updateEmptyState();
        }
    }

    @SuppressLint("StaticFieldLeak")
    private class LoadFilesTask extends AsyncTask<Void, Void, List<Schedule>> {

        @Override
        protected List<Schedule> doInBackground(Void... voids) {
            return DatabaseClient.getInstance(getApplicationContext()).getDatabase().imageDao().getAllByFolder(folderId);
        }

        @Override
        protected void onPostExecute(List<Schedule> list) {
            // Cleared and refilled rather than replaced, keeping the list object that the rest of
            // the activity uses.
            files.clear();
            files.addAll(list);
            setupRecyclerView();
        }
    }
}
