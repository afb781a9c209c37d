/*
 * Shows the stored folders in a three-column grid and lets the user add, rename, lock, unlock,
 * favourite, delete and inspect them. The folders list is the one instance shared with
 * FolderAdapter. LoadFoldersTask fills it, refreshFolders sorts it in place by the saved order and
 * redraws, and the dialog callbacks edit its entries before writing them through canvasDao.
 * Callbacks that act on a single folder read it from folders at selectedPosition, so that index
 * must be set before the menu, confirmation, input or screen lock prompt is shown. Opening or
 * unlocking a locked folder first goes through the device screen lock, whose outcome arrives in
 * onActivityResult under request code 241 or 242.
 */
package com.cydalor.android.personalfolder;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.app.KeyguardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;

import com.cydalor.android.R;
import com.cydalor.android.base.AppController;
import com.cydalor.android.base.BaseActivity;
import com.cydalor.android.binding.DialogFolderDetailsBinding;
import com.cydalor.android.binding.FolderFragmentBinding;
import com.cydalor.android.database.DatabaseClient;
import com.cydalor.android.database.entity.Alarm;
import com.cydalor.android.util.AppPreferences;
import com.cydalor.android.util.AppUtils;
import com.cydalor.android.util.ItemActionListener;
import com.cydalor.android.util.SimpleTextWatcher;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Lists personal folders in a three-column grid. Dialog results come back through onConfirmed2,
 * onConfirmed(String), onItemPicked and onChoiceSelected, and confirmAction, inputAction and
 * selectedPosition say what each result applies to.
 */
public class AddFolderActivity extends BaseActivity implements ItemActionListener<Alarm> {
    /**
     * This is the same list instance handed to FolderAdapter, so edits made here are what the
     * adapter shows after a notify. It is filled and emptied in place and never reassigned.
     */
    private List<Alarm> folders = new ArrayList<>();
    private FolderFragmentBinding binding;
    private FolderAdapter folderAdapter;
    // 200: delete one folder, 201: delete the selected folders
    private int confirmAction;
    // 100: add a folder, 101: rename a folder
    private int inputAction;
    /**
     * Index into folders, the full unfiltered list, because the adapter reports positions with
     * folders.indexOf. It is set by onItemClick, showFolderMenu and toggleSelection.
     */
    private int selectedPosition;
    private KeyguardManager keyguardManager;
    /**
     * True while the adapter holds at least one selected folder. In that state a tap toggles
     * selection instead of opening the folder, and the menu shows only delete.
     */
    private boolean selectionMode = false;

    /**
     * inputAction is set first so that onConfirmed(String) treats the entered name as a new folder.
     */
    private void showAddFolderDialog(View view) {
        inputAction = 100;
        showInputDialog(getString(R.string.label_add_folder),
                getString(R.string.hint_folder_name),
                null,
                getString(R.string.label_ok),
                getString(R.string.label_cancel));
    }

    /**
     * Passes the folder's label and id to AddFileActivity, then empties any search so the full
     * grid is shown on return.
     */
    private void openFolder() {
        Alarm folder = folders.get(selectedPosition);
        Intent intent = new Intent(AddFolderActivity.this, AddFileActivity.class);
        intent.putExtra("folderName", folder.getLabel());
        intent.putExtra("folderId", folder.getId());
        startActivity(intent);
        clearSearch();
    }

    /**
     * Example: with one folder already selected, a long press on another makes the count 2, hides
     * the add button and sets the title to "(2)  items selected". Toggling the last one off drops
     * the count to 0, and exitSelectionMode restores the normal title and button. The options menu
     * is invalidated so onCreateOptionsMenu rebuilds it from selectionMode.
     */
    private void toggleSelection(int position) {
        selectedPosition = position;
        invalidateOptionsMenu();

        if (folderAdapter != null) {
            folderAdapter.toggleSelection(position);
            selectionMode = folderAdapter.getSelectedCount() > 0;
            if (selectionMode) {
                binding.fab.setVisibility(View.GONE);
                String action;
                if (folderAdapter.getSelectedCount() > 1) {
                    action = "  items selected";
                } else {
                    action = "  item selected";
                }
                setToolbarTitle("(" + folderAdapter.getSelectedCount() + ")" + action);
            } else {
                exitSelectionMode();
            }
        }
    }

    /**
     * Does nothing when no secure lock screen is set, so in that case the folder is neither opened
     * nor unlocked. The prompt title uses the label at selectedPosition.
     */
    private void confirmDeviceCredential(int requestCode) {
        // Asks for the screen lock; the result arrives in onActivityResult
        if (null != keyguardManager && keyguardManager.isKeyguardSecure()) {
            Intent intent = keyguardManager.createConfirmDeviceCredentialIntent("Unlock " + folders.get(selectedPosition).getLabel() + " Folder", "Confirm your screen lock pattern, PIN or password");
            startActivityForResult(intent, requestCode);
        }
    }

    /**
     * Reads the sort order from AppPreferences each time, so a new choice made in onChoiceSelected
     * takes effect here. Sorting reorders folders in place.
     */
    private void refreshFolders() {
        String sortBy = AppPreferences.getFolderSortOrder(this);
        sortFolders(sortBy);
        folderAdapter.notifyDataSetChanged();
    }

    /**
     * Drops the adapter's selection without redrawing or rebuilding the menu. handleBackPress and
     * DeleteFoldersTask do both after calling it.
     */
    private void exitSelectionMode() {
        folderAdapter.clearSelection();
        selectionMode = false;
        setToolbarTitle(getString(R.string.text_personal_folder));
        binding.fab.setVisibility(View.VISIBLE);
    }

    /**
     * The saved order is one of the displayed label strings, so it is matched against the same
     * resources. A value that matches none leaves the current order unchanged.
     */
    private void sortFolders(String sortedBy) {
        if (sortedBy.equals(getString(R.string.label_sort_by_lmd))) {
            Collections.sort(folders, Alarm.byTime);
        } else if (sortedBy.equals(getString(R.string.label_sort_by_folder_name))) {
            Collections.sort(folders, Alarm.byLabel);
        } else if (sortedBy.equals(getString(R.string.label_sort_by_fav_folder))) {
            Collections.sort(folders, Alarm.byRepeat);
        } else if (sortedBy.equals(getString(R.string.label_sort_by_locked_folder))) {
            Collections.sort(folders, Alarm.byEnabled);
        }
    }

    /**
     * Shows the name, formatted time and file count of the folder at selectedPosition in a dialog
     * 70% of the screen width. For example, a 1080 px wide display gives a 756 px wide dialog.
     */
    private void showFolderDetails() {
        final Dialog inputDialog = new Dialog(this, R.style.CustomDialog);

        final DialogFolderDetailsBinding dialogBinding = DialogFolderDetailsBinding.inflate(LayoutInflater.from(this));

        inputDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

        inputDialog.setContentView(dialogBinding.getRoot());

        inputDialog.setCancelable(true);
        inputDialog.setCanceledOnTouchOutside(true);

        Alarm folder = folders.get(selectedPosition);
        dialogBinding.nameText.setText(folder.getLabel());
        dialogBinding.dateText.setText(AppUtils.formatDateTimeMillis(folder.getTime()));

        // The file count query runs on the calling thread, here the main thread, before the dialog
        // is shown.
        int fileCount = DatabaseClient.getInstance(getApplicationContext()).getDatabase().imageDao().countByFolderId(folder.getId());
        dialogBinding.countText.setText(String.valueOf(fileCount));
        dialogBinding.actionButton.setOnClickListener(v -> inputDialog.dismiss());

        inputDialog.show();

        DisplayMetrics metrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(metrics);
        int width = (int) (metrics.widthPixels * 0.70);
        if (inputDialog.getWindow() != null) {
            inputDialog.getWindow().setLayout(width, WindowManager.LayoutParams.WRAP_CONTENT);
        }
    }

    private void setToolbarTitle(String title) {
        binding.toolbar.titleText.setText(title);
    }

    /**
     * Writes the changed entity back through canvasDao on the calling thread. Callers sort the
     * in-memory list first.
     */
    private void saveFolder(Alarm folder) {
        DatabaseClient.getInstance(getApplicationContext()).getDatabase().canvasDao().update(folder);
    }

    /**
     * Also serves as the adapter's count callback, so during a search it shows the empty view when
     * no folder matches.
     */
    private void updateEmptyView(int folderSize) {
        if (folderSize > 0) {
            binding.layoutNoFolder.setVisibility(View.GONE);
        } else {
            binding.layoutNoFolder.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Animates the search bar away only if it is open. Emptying the text fires the watcher set in
     * setupSearch, which refilters with an empty query and so restores the full list. The keyboard
     * is hidden either way.
     */
    private void clearSearch() {
        if (binding.toolbarSearch.toolbar.getVisibility() == View.VISIBLE) {
            binding.toolbarSearch.searchEdit.setText(null);
            AppUtils.animateReveal(this, binding.toolbarSearch.toolbar, 1, true, false);
        }
        AppUtils.hideKeyboard(this, binding.toolbarSearch.searchEdit);
    }

    /**
     * Hands over the shared list and the adapter's live selection. The task reads the selection in
     * onPreExecute, which runs inside execute on this thread, before anything clears it.
     */
    private void deleteSelectedFolders() {
        if (folderAdapter != null) {
            SparseBooleanArray selected = folderAdapter.getSelectedItems();
            new DeleteFoldersTask(folders, selected).execute();
        }
    }

    /**
     * Must run after setupRecyclerView, because the task's onPostExecute calls refreshFolders,
     * which needs folderAdapter.
     */
    private void loadFolders() {
        new LoadFoldersTask().execute();
    }

    /**
     * The clear icon is visible only while the query is non-empty. Every text change, including
     * setText(null), refilters the adapter; filtering runs off the main thread and the result
     * arrives through the adapter's publishResults.
     */
    private void setupSearch() {
        binding.toolbarSearch.clearIcon.setVisibility(View.INVISIBLE);
        binding.toolbarSearch.progress.setVisibility(View.INVISIBLE);
        binding.toolbarSearch.progress.getIndeterminateDrawable().setColorFilter(Color.parseColor("#ffffff"), PorterDuff.Mode.SRC_IN);
        binding.toolbarSearch.navIcon.setOnClickListener(this::closeSearch);
        binding.toolbarSearch.clearIcon.setOnClickListener(this::clearSearchText);

        binding.toolbarSearch.searchEdit.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.length() > 0) {
                    binding.toolbarSearch.clearIcon.setVisibility(View.VISIBLE);
                } else {
                    binding.toolbarSearch.clearIcon.setVisibility(View.INVISIBLE);
                }

                folderAdapter.getFilter().filter(s);
            }
        });
    }

    /**
     * Hides the empty view until loading finishes. The adapter receives the shared folders list
     * and reports each filtered count to updateEmptyView.
     */
    private void setupRecyclerView() {
        binding.layoutNoFolder.setVisibility(View.GONE);

        binding.recyclerViewFolder.setLayoutManager(new GridLayoutManager(this, 3));
        folderAdapter = new FolderAdapter(folders, this, this, (count) -> updateEmptyView(count));
        binding.recyclerViewFolder.setAdapter(folderAdapter);
        setupSearch();
    }

    /**
     * Back steps out one level at a time: first selection mode, then an open search, and only then
     * the activity itself. The toolbar home button takes the same path.
     */
    private void handleBackPress() {
        if (selectionMode) {
            exitSelectionMode();
            folderAdapter.notifyDataSetChanged();
            invalidateOptionsMenu();
        } else {
            if (binding.toolbarSearch.toolbar.getVisibility() == View.VISIBLE) {
                binding.toolbarSearch.searchEdit.setText(null);
                clearSearch();
            } else {
                super.onBackPressed();
            }
        }
    }

    private void closeSearch(View view) {
        binding.toolbarSearch.searchEdit.setText(null);
        clearSearch();
    }

    /**
     * Empties the query but, unlike closeSearch, leaves the search bar open.
     */
    private void clearSearchText(View view) {
        binding.toolbarSearch.searchEdit.setText(null);
    }

    /**
     * Entries depend on state: locked folders get Unlock, favourites get Remove favourite.
     * onItemPicked matches the same label strings.
     */
    public void showFolderMenu(int position, Alarm folder) {
        // Example: a locked folder that is not a favourite gets Unlock, Favourite, Rename, Delete
        // and Details, in that order. Whether a folder counts as locked or favourite comes from
        // isEnabled and isRepeat.
        selectedPosition = position;
        List<String> blocks = new ArrayList<>();

        if (folder.isEnabled()) {
            blocks.add(getString(R.string.label_unlock));
        } else {
            blocks.add(getString(R.string.label_lock));
        }

        if (folder.isRepeat()) {
            blocks.add(getString(R.string.label_remove_favourite));
        } else {
            blocks.add(getString(R.string.label_favourite));
        }

        blocks.add(getString(R.string.label_rename));
        blocks.add(getString(R.string.label_delete));
        blocks.add(getString(R.string.label_details));

        String[] actions = blocks.toArray(new String[blocks.size()]);

        showListDialog(folder.getLabel(), actions);
    }

    /**
     * For 200, the folder is read before removeItem, because that call takes it out of the shared
     * list at selectedPosition; the database delete then runs in the background. For 201, every
     * selected folder is deleted.
     */
    @Override
    public void onConfirmed2() {
        switch (confirmAction) {
            case 200:
                Alarm folder = folders.get(selectedPosition);
                folderAdapter.removeItem(selectedPosition);
                new DeleteFolderTask().execute(folder);
                break;
            case 201:
                deleteSelectedFolders();
                break;
        }
    }

    /**
     * position is the folder's index in the full list. In selection mode every tap, even one on
     * the more-options icon, toggles selection. Otherwise a locked folder first asks for the
     * screen lock.
     */
    @Override
    public void onItemClick(View view, int position, Alarm folder) {
        selectedPosition = position;
        if (view.getId() == R.id.iv_folder_more_options && !selectionMode) {
            showFolderMenu(position, folder);
        } else {
            if (selectionMode) {
                toggleSelection(position);
            } else {
                if (folder.isEnabled()) {
                    // 241: open the locked folder once the screen lock is confirmed
                    confirmDeviceCredential(241);
                } else {
                    openFolder();
                }
            }
        }
    }

    /**
     * A long press always toggles selection, so the first one enters selection mode.
     */
    @Override
    public void onItemLongClick(View view, int position, Alarm folder) {
        toggleSelection(position);
    }

    /**
     * Saves the chosen label as the folder sort order, then re-sorts the grid with it.
     */
    @Override
    public void onChoiceSelected(String value, int position) {
        AppPreferences.putString("folderSortDefault", value);
        refreshFolders();
    }

    /**
     * Lock marks the folder locked only when a secure lock screen exists; otherwise it shows a
     * note and changes nothing. Unlock waits for the screen lock and finishes in onActivityResult.
     * Each change re-sorts before saving, since lock and favourite state can be sort keys.
     */
    @Override
    public void onItemPicked(String value, String type, int position) {
        Alarm folder = folders.get(selectedPosition);
        String folderName = folder.getLabel();

        if (value.equals(getString(R.string.label_lock))) {
            if (keyguardManager != null && keyguardManager.isKeyguardSecure()) {
                folder.setEnabled(true);
                refreshFolders();
                saveFolder(folder);
            } else {
                showSingleButtonDialog(null, getString(R.string.dialog_msg_note_lock), getString(R.string.label_ok));
            }
        } else if (value.equals(getString(R.string.label_unlock))) {
            // 242: unlock the folder once the screen lock is confirmed
            confirmDeviceCredential(242);
        } else if (value.equals(getString(R.string.label_favourite))) {
            folder.setRepeat(true);
            refreshFolders();
            saveFolder(folder);
        } else if (value.equals(getString(R.string.label_remove_favourite))) {
            folder.setRepeat(false);
            refreshFolders();
            saveFolder(folder);
        } else if (value.equals(getString(R.string.label_delete))) {
            // Marks the pending confirmation as a single-folder delete for onConfirmed2.
            confirmAction = 200;
            showConfirmationDialog(getString(R.string.label_delete),
                    getString(R.string.dialog_delete_folder, folderName),
                    getString(R.string.text_yes), getString(R.string.text_no));
        } else if (value.equals(getString(R.string.label_rename))) {
            // The input dialog opens pre-filled with the current name, and 101 makes onConfirmed
            // rename the folder instead of creating one.
            inputAction = 101;
            showInputDialog(getString(R.string.label_rename_folder),
                    getString(R.string.hint_folder_name),
                    folderName,
                    getString(R.string.label_ok),
                    getString(R.string.label_cancel));
        } else if (value.equals(getString(R.string.label_details))) {
            showFolderDetails();
        }
    }

    /**
     * For 100, the new folder gets the current time, is inserted, and takes the generated row id
     * narrowed to int. It is then added and sorted, and the empty view is updated directly because
     * adding does not pass through the filter. For 101, the folder at selectedPosition is renamed
     * in place and written back.
     */
    @Override
    public void onConfirmed(String name) {
        switch (inputAction) {
            case 100: {
                Alarm folder = new Alarm();
                folder.setLabel(name);
                folder.setTime(System.currentTimeMillis());
                long id = DatabaseClient.getInstance(getApplicationContext()).getDatabase().canvasDao().insert(folder);
                folder.setId(Long.valueOf(id).intValue());
                folders.add(folder);
                refreshFolders();
                updateEmptyView(folders.size());
                AppController.getInstance().trackEvent("Folder", "New Folder", "User Created New Folder");
                break;
            }
            case 101: {
                folders.get(selectedPosition).setLabel(name);
                DatabaseClient.getInstance(getApplicationContext()).getDatabase().canvasDao().update(folders.get(selectedPosition));
                refreshFolders();
                break;
            }
        }
    }

    /**
     * Only RESULT_OK acts, so cancelling the screen lock leaves the folder closed or still locked.
     * For 242, the folder is unlocked, re-sorted and saved.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (resultCode == Activity.RESULT_OK && requestCode == 241) {
            openFolder();
        } else if (resultCode == Activity.RESULT_OK && requestCode == 242) {
            Alarm folder = folders.get(selectedPosition);
            folder.setEnabled(false);
            refreshFolders();
            saveFolder(folder);
        }
    }

    @Override
    public void onBackPressed() {
        handleBackPress();
    }

    /**
     * The keyguard service is fetched before any click can need it. The grid is set up before
     * loading so the load result has an adapter to refresh.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_add_folder);
        keyguardManager = (KeyguardManager) getSystemService(Context.KEYGUARD_SERVICE);
        setupToolbar(binding.toolbar.toolbar, getString(R.string.text_personal_folder));
        setupRecyclerView();
        loadFolders();
        binding.fab.setOnClickListener(view -> showAddFolderDialog(view));
    }

    /**
     * Rebuilt after each invalidateOptionsMenu: delete appears only in selection mode, and search
     * and sort only outside it.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_folder, menu);

        MenuItem deleteItem = menu.findItem(R.id.action_delete);
        MenuItem searchItem = menu.findItem(R.id.action_search);
        MenuItem sortItem = menu.findItem(R.id.action_sort);

        if (selectionMode) {
            deleteItem.setVisible(true);
            searchItem.setVisible(false);
            sortItem.setVisible(false);
        } else {
            deleteItem.setVisible(false);
            searchItem.setVisible(true);
            sortItem.setVisible(true);
        }

        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        switch (id) {
            case R.id.action_delete:
                // 201 tells onConfirmed2 to delete all selected folders.
                confirmAction = 201;
                showConfirmationDialog(getString(R.string.label_delete),
                        getString(R.string.dialog_delete_all_selected_folder),
                        getString(R.string.text_yes),
                        getString(R.string.text_no)
                );
                return true;
            case R.id.action_search: {
                AppUtils.animateReveal(this, binding.toolbarSearch.toolbar, 1, true, true);
                binding.toolbarSearch.searchEdit.requestFocus();
                hideKeyboard();
                return true;
            }

            case R.id.action_sort: {
                // The radio list is preselected with the saved order, and the pick arrives in
                // onChoiceSelected.
                showRadioDialog(getString(R.string.label_sort_by),
                        AppPreferences.getFolderSortOrder(this),
                        getResources().getStringArray(R.array.array_folder_sort),
                        0);
                return true;
            }

            case android.R.id.home:
                handleBackPress();
                return true;
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * Reads all folders off the main thread, then refills the shared list in place so the
     * adapter's reference stays valid, before sorting and updating the empty view.
     */
    @SuppressLint("StaticFieldLeak")
    private class LoadFoldersTask extends AsyncTask<String, Void, List<Alarm>> {
        @Override
        protected List<Alarm> doInBackground(String... params) {
            return DatabaseClient.getInstance(getApplicationContext()).getDatabase().canvasDao().getAll();
        }

        @Override
        protected void onPostExecute(List<Alarm> folderList) {
            folders.clear();
            folders.addAll(folderList);
            refreshFolders();
            updateEmptyView(folders.size());
        }
    }

    /**
     * Removes the selected folders in three steps: collect them on the main thread, delete their
     * files and rows in the background, then update the shared list and leave selection mode.
     */
    @SuppressLint("StaticFieldLeak")
    private class DeleteFoldersTask extends AsyncTask<Void, Void, Void> {

        /**
         * This is the activity's folders list itself, not a copy.
         */
        private List<Alarm> folders;
        private SparseBooleanArray selected;
        private final List<Alarm> removed = new ArrayList<>();

        DeleteFoldersTask(List<Alarm> folders, SparseBooleanArray selected) {
            this.folders = folders;
            this.selected = selected;
        }

        @Override
        protected void onPreExecute() {
            // Collect the selected items; the list itself is changed in onPostExecute
            for (int i = selected.size() - 1; i >= 0; i--) {
                if (selected.valueAt(i)) {
                    // Get the item position and item
                    int position = selected.keyAt(i);
                    // Entries are collected as objects, not positions, so the later removeAll does
                    // not depend on indexes.
                    removed.add(folders.get(position));
                }
            }
        }

        @Override
        protected Void doInBackground(Void... params) {
            // Remove items from the database
            for (Alarm folder : removed) {
                // A folder's files are deleted by its id before the folder row is deleted.
                DatabaseClient.getInstance(getApplicationContext()).getDatabase().imageDao().deleteByFolderId(folder.getId());
                DatabaseClient.getInstance(getApplicationContext()).getDatabase().canvasDao().delete(folder);
            }

            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);
            folders.removeAll(removed);
            exitSelectionMode();
            // Reapplying the current query rebuilds the filtered list, which during a search is a
            // separate list still holding the deleted folders.
            folderAdapter.getFilter().filter(binding.toolbarSearch.searchEdit.getText());
            folderAdapter.notifyDataSetChanged();
            invalidateOptionsMenu();
            updateEmptyView(folders.size());
        }
    }

    /**
     * Deletes one folder that onConfirmed2 has already removed from the list, first its files and
     * then its row. In onPostExecute, folders is the activity's list, since the array parameter
     * only shadows it inside doInBackground. For example, with 1 folder left before deletion, the
     * size is now 0 and the empty view appears.
     */
    @SuppressLint("StaticFieldLeak")
    private class DeleteFolderTask extends AsyncTask<Alarm, Void, Void> {

        @Override
        protected Void doInBackground(Alarm... folders) {
            Alarm folder = folders[0];
            DatabaseClient.getInstance(getApplicationContext()).getDatabase().imageDao().deleteByFolderId(folder.getId());
            DatabaseClient.getInstance(getApplicationContext()).getDatabase().canvasDao().delete(folders[0]);
            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            updateEmptyView(folders.size());
        }
    }
}
