/*
 * Shared base for the app's activities: it applies the app theme on creation, makes the toolbar Up
 * button act as back navigation, and offers helpers that launch camera, gallery and PDF pickers
 * and show the app's dialogs with this activity as their listener. The camera, gallery and PDF
 * helpers start activities for results under request codes 231, 232 and 233. The camera path keeps
 * the output URI in photoUri so a subclass can read the image when 231 returns. Every dialog
 * callback is an empty default, so a subclass overrides only the ones its dialogs fire.
 */
package com.cydalor.android.base;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.MenuItem;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.FileProvider;

import com.cydalor.android.R;
import com.cydalor.android.model.Option;
import com.cydalor.android.dialogs.ColorPickerDialog;
import com.cydalor.android.dialogs.ConfirmDialogFragment;
import com.cydalor.android.dialogs.ListPickerDialog;
import com.cydalor.android.dialogs.MessageDialogFragment;
import com.cydalor.android.dialogs.OptionsDialog;
import com.cydalor.android.dialogs.RepeatPickerDialog;
import com.cydalor.android.dialogs.SingleChoiceDialogFragment;
import com.cydalor.android.dialogs.SnoozeDialog;
import com.cydalor.android.dialogs.TextInputDialog;
import com.cydalor.android.util.AppUtils;
import com.cydalor.android.util.Logger;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public abstract class BaseActivity extends androidx.appcompat.app.AppCompatActivity implements
        TextInputDialog.TextInputCallback,
        ColorPickerDialog.ColorCallback,
        ConfirmDialogFragment.ConfirmListener,
        MessageDialogFragment.MessageListener,
        RepeatPickerDialog.RepeatListener,
        SingleChoiceDialogFragment.ChoiceListener,
        OptionsDialog.OptionCallback,
        ListPickerDialog.ItemCallback,
        SnoozeDialog.PresetListener {

    private static final String TAG = BaseActivity.class.getSimpleName();
    /**
     * Content URI of the file the camera was told to write; null until dispatchCameraIntent runs,
     * and replaced on each call.
     */
    private Uri photoUri;

    public Uri getPhotoUri() {
        return photoUri;
    }

    /**
     * Builds a path of the form Pictures/<app name>/IMG_<timestamp>.jpg in public external
     * storage, creating the folder if it is absent; only the folder is created, and the image file
     * is left for the camera to write. If mkdirs fails, nothing is logged and the path is still
     * returned.
     */
    public File createImageFile(){
        // External sdcard location
        File mediaStorageDir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), AppUtils.getAppName(this));
        if (!mediaStorageDir.exists()){
            if (mediaStorageDir.mkdirs()) Logger.log(TAG, "Folder Created");
        }
        // The timestamp has second precision, so two calls within the same second yield the same
        // file name.
        String timeStamp = new SimpleDateFormat("dd-MM-yyyy-HH:mm:ss", Locale.getDefault()).format(new Date());
        return new File(mediaStorageDir.getPath() + File.separator + "IMG_" + timeStamp + ".jpg");
    }

    /**
     * Returns six options in display order: four preset times of day, then select-time and clear.
     * Each preset's third argument is whether that time on the given date is still in the future,
     * while the last two always pass an empty time and true.
     */
    public ArrayList<Option> buildTimeOptions(String date){
        ArrayList<Option> options = new ArrayList<>();
        options.add(new Option(getString(R.string.text_morning),    AppUtils.getMorningTime(), AppUtils.isFutureDateTime(date, AppUtils.getMorningTime())));
        options.add(new Option(getString(R.string.text_noon),       AppUtils.getAfternoonTime(), AppUtils.isFutureDateTime(date, AppUtils.getAfternoonTime())));
        options.add(new Option(getString(R.string.text_evening),    AppUtils.getEveningTime(), AppUtils.isFutureDateTime(date, AppUtils.getEveningTime())));
        options.add(new Option(getString(R.string.text_night),      AppUtils.getNightTime(), AppUtils.isFutureDateTime(date, AppUtils.getNightTime())));
        options.add(new Option(getString(R.string.text_select_time), "", true));
        options.add(new Option(getString(R.string.text_clear), "", true));
        return options;
    }

    public void dispatchCameraIntent() {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // The authority string must match a FileProvider declared for the app, otherwise
        // getUriForFile throws and no camera is launched. photoUri is assigned before the intent
        // starts, so it is ready when the result comes back.
        photoUri = FileProvider.getUriForFile(this, "com.codepath.fileprovider", createImageFile());
        intent.putExtra(MediaStore.EXTRA_OUTPUT, photoUri);
        startActivityForResult(intent, 231);
    }

    public void pickImageFromGallery(){
        Intent intent = new Intent(Intent.ACTION_PICK,
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        startActivityForResult(intent, 232);
    }

    public void pickPdfFile(){
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("application/pdf");
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        // If no installed app handles PDF content, the exception is only printed and no result
        // callback follows.
        try {
            startActivityForResult(intent, 233);
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
        }
    }

    public void setupToolbar(Toolbar toolbar, String title){
        //setting toolbar details
        ((TextView)(toolbar.findViewById(R.id.toolbar_title))).setText(title);
        setSupportActionBar(toolbar);
        // The toolbar needs a child view with id toolbar_title; the Up arrow enabled here is
        // handled in onOptionsItemSelected.
        if (getSupportActionBar() != null) getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    public void showChooserDialog() {
        new ColorPickerDialog(this, this).show();
    }

    public void showConfirmationDialog(String title, String message, String positiveButton, String negativeButton) {
        ConfirmDialogFragment dialog = ConfirmDialogFragment
                .newInstance(title, message, positiveButton, negativeButton);
        dialog.setListener(this);
        dialog.show(getSupportFragmentManager(), "Confirmation Dialog");
    }

    public void showActionDialog(Activity activity) {
        // The dialog is obtained through RepeatPickerDialog.getInstance, given the activity to
        // show on and shown through showOnUiThread, with this activity receiving onRepeatSelected.
        RepeatPickerDialog dialog = RepeatPickerDialog.getInstance();
        dialog.setActivity(activity);
        dialog.setListener(this);
        dialog.showOnUiThread();
    }

    public void showProgressDialog(boolean isNoteModule) {
        OptionsDialog optionsDialog = new OptionsDialog(this, this);
        // The third option is shown only when the caller passes true for the note module.
        optionsDialog.setShowThirdOption(isNoteModule);
        optionsDialog.show();
    }

    public void hideKeyboard() {
        try {
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm != null) {
                // Hides the keyboard using the decor view's window token rather than a focused
                // view's; any exception is printed and ignored.
                imm.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void showListDialog(String title, String[] items) {
        ListPickerDialog listPickerDialog = new ListPickerDialog(this, this);
        ArrayList<String> list = new ArrayList<>(Arrays.asList(items));
        listPickerDialog.setItems(title, list);
        listPickerDialog.show();
    }

    public void showListDialogWithSelection(String title, String[] items, int selectedPosition) {
        ListPickerDialog listPickerDialog = new ListPickerDialog(this, this);
        ArrayList<String> list = new ArrayList<>(Arrays.asList(items));
        listPickerDialog.setItemsWithSelection(title, list, selectedPosition);
        listPickerDialog.show();
    }

    public void showRadioDialog(String title, String positiveButton, String[] items, int code) {
        SingleChoiceDialogFragment dialog = SingleChoiceDialogFragment
                .newInstance(title, positiveButton, items, code);
        dialog.setListener(this);
        dialog.show(getSupportFragmentManager(), "RadioDialog");
    }

    public void showInputDialog(String title, String cancel, String content, String reset, String ok) {
        TextInputDialog dialog = new TextInputDialog(this, this);
        dialog.setTexts(title, content, cancel, reset, ok);
        dialog.show();
    }

    public void showTimeSlotsDialog(List<Option> options) {
        SnoozeDialog dialog = new SnoozeDialog(this, this);
        dialog.setPresets(options);
        dialog.show();
    }

    public void showSingleButtonDialog(String title, String message, String positiveButton) {
        MessageDialogFragment dialog = MessageDialogFragment.newInstance(title, message, positiveButton);
        dialog.setListener(this);
        dialog.show(getSupportFragmentManager(), "Single button Dialog");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs right after super.onCreate, so a subclass that calls super before setContentView,
        // as SplashActivity does, inflates its layout with the app theme already applied.
        AppUtils.applyAppTheme(this);
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        switch (item.getItemId()) {
            case android.R.id.home:
                // Up acts like Back; the item still falls through to the superclass handler below.
                super.onBackPressed();
                break;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onCancelled() {

    }

    @Override
    public void onConfirmed() {

    }

    @Override
    public void onConfirmed(String value) {

    }

    @Override
    public void onCancelled2() {

    }

    @Override
    public void onConfirmed2() {

    }

    @Override
    public void onRepeatSelected(String selection) {

    }

    @Override
    public void onOptionSelected(int extra) {

    }

    @Override
    public void onChoiceSelected(String text, int extra) {

    }

    @Override
    public void onPresetSelected(String selection) {

    }

    @Override
    public void onColorSelected(Integer colorId, Integer position) {

    }

	@Override
    public void onItemPicked(String selection, String message, int extra) {
    }

}
