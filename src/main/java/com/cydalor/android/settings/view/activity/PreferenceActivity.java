/*
 * Builds the app's settings list, then turns each row tap into an action: a time picker, a radio
 * choice dialog, a sound picker, a toggle, a new screen or a backup. Each choice is written to
 * AppPreferences and shown by updating the adapter row at selectedPosition. onItemClick records
 * selectedPosition and selectedTitle, and the later dialog, picker and backup callbacks read them.
 * A local backup runs AutoBackupTask with code 101. An online backup first needs Google sign-in
 * (request code 1), then AutoBackupTask with code 100, then DriveBackupTask to upload. Both
 * backups first check storage permission, request it with code 103 when missing, and resume
 * through pending flags.
 */
package com.cydalor.android.settings.view.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ProgressDialog;
import android.app.TimePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.widget.TimePicker;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.databinding.DataBindingUtil;
import androidx.work.WorkManager;

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.Scope;
import com.cydalor.android.R;
import com.cydalor.android.base.AppController;
import com.cydalor.android.base.BaseActivity;
import com.cydalor.android.binding.PreferenceListBinding;
import com.cydalor.android.dialogs.ActionSheetDialog;
import com.cydalor.android.dialogs.TimePickerFragment;
import com.cydalor.android.common.AutoBackupTask;
import com.cydalor.android.model.SettingItem;
import com.cydalor.android.ui.adapter.SettingsAdapter;
import com.cydalor.android.util.AppPreferences;
import com.cydalor.android.util.AppUtils;
import com.cydalor.android.util.DriveBackupManager;
import com.cydalor.android.util.ItemClickListener;
import com.cydalor.android.util.NotificationHelper;
import com.cydalor.android.utils.customview.CustomToast;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Calendar;

public class PreferenceActivity extends BaseActivity implements ItemClickListener<SettingItem>,
        TimePickerDialog.OnTimeSetListener, AutoBackupTask.BackupCallback,
        DriveBackupManager.BackupCallback, ActionSheetDialog.ValueCallback {

    /**
     * Row index of the last tapped item, set in onItemClick. Callbacks that arrive later use it to
     * update the right row, so it must still point at the row that started the dialog or backup.
     */
    private int selectedPosition;
    /**
     * Title of the last tapped row. onTimeSet compares it with string resources to pick which time
     * preference to write.
     */
    private String selectedTitle;
    private PreferenceListBinding binding;
    /**
     * Backing list for the adapter. Its order defines the positions that selectedPosition refers
     * to.
     */
    private ArrayList<SettingItem> settingItems;
    private SettingsAdapter settingsAdapter;
    /**
     * Created in onActivityResult after a successful sign-in and read later by DriveBackupTask. It
     * is null until an online sign-in has completed in this activity.
     */
    private DriveBackupManager driveHelper;
    private ProgressDialog progressDialog;
    /**
     * Set when a backup is waiting on the storage permission request. onRequestPermissionsResult
     * reads them to resume the right backup.
     */
    private boolean localBackupPending, onlineBackupPending;

    /**
     * Method to start local back up
     */
    private void startLocalBackup() {

        // When permission is missing, the flag is set before the request so that the permission
        // result can call this method again, which re-checks the permission.
        if (AppUtils.hasStoragePermission(this)) {
            showProgress();
            // Request code 101 marks this as a local backup. onBackupTaskResult uses it to finish
            // here instead of going on to the Drive upload.
            new AutoBackupTask(this, PreferenceActivity.this, 101)
                    .execute();
        } else {
            localBackupPending = true;
            ActivityCompat.requestPermissions(this,
                    new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE,
                            Manifest.permission.READ_EXTERNAL_STORAGE},
                    103);
        }
    }

    /**
     * Method to start online back up
     */
    private void startOnlineBackup() {

        if (AppUtils.hasStoragePermission(this)) {

            // Only the sign-in is started here. The backup itself begins in onSignedIn, after
            // onActivityResult hands the sign-in result to DriveBackupManager.
            if (AppUtils.isNetworkAvailable(this)) {
                requestDriveSignIn(this);
            } else {
                CustomToast.makeText(this, 112,
                        getString(R.string.text_no_internet_connection),
                        Toast.LENGTH_SHORT).show();
            }
        } else {
            // Uses the same permission request code 103 as local backup. The pending flag tells
            // the two apart when the result arrives.
            onlineBackupPending = true;
            ActivityCompat.requestPermissions(this,
                    new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE,
                            Manifest.permission.READ_EXTERNAL_STORAGE},
                    103);
        }
    }


    /**
     * Runs once DriveBackupManager reports a successful sign-in. It creates the local backup with
     * code 100, and a successful result then leads to the Drive upload in onBackupTaskResult.
     */
    @Override
    public void onSignedIn() {

        showProgress();
        new AutoBackupTask(this, this, 100).execute();
    }

    /**
     * Called with the notification sound picked in the dialog
     * @param data selected string in the dialog
     */
    @Override
    public void onValueSelected(String data) {

        // The name is stored before the NotificationHelper instance is reset. The displayed value
        // is then updated in the row that opened the sheet.
        AppPreferences.putString("notificationSoundName", data);
        NotificationHelper.getInstance(this).resetInstance();
        settingsAdapter.updateValue(data, selectedPosition);
    }

    @Override
    public void onSignInError() {

        CustomToast.makeText(getApplicationContext(), 112,
                getString(R.string.text_error_signing_google_account),
                Toast.LENGTH_LONG).show();
    }

    /**
     * Receives the radio dialog result. requestCode decides which preference the choice is written
     * to.
     */
    @Override
    public void onChoiceSelected(String selectedValue, int requestCode) {

        switch (requestCode) {

            // Codes 444, 333 and 222 match the ones passed to showRadioDialog in
            // onItemClick.
            case 444:

                AppPreferences.putString("notificationModeType", selectedValue);
                settingsAdapter.updateValue(selectedValue, selectedPosition);
                // cancelAllWork cancels every unfinished WorkManager job of the app.
                // scheduleNotifications then sets up the work again under the newly stored mode.
                WorkManager.getInstance(this).cancelAllWork();
                AppUtils.scheduleNotifications(this);
                break;

            case 333:

                AppPreferences.putString("notifyTypeDefault", selectedValue);
                settingsAdapter.updateValue(selectedValue, selectedPosition);
                break;

            case 222:

                // Only the number before the first space is stored. For example, a choice "15
                // Minutes" splits to "15" and stores 15. A non-numeric first word makes parseInt
                // throw, so 5 is stored instead. A value without a space stores nothing, but the
                // row text is still updated.
                if (selectedValue != null && selectedValue.contains(" ")) {
                    String [] sData = selectedValue.split(" ");
                    try {
                        AppPreferences.putInt("taskSnoozeTime", Integer.parseInt(sData[0]));
                    } catch (Exception e) {
                        AppPreferences.putInt("taskSnoozeTime", 5);
                    }
                }
                settingsAdapter.updateValue(selectedValue, selectedPosition);
                break;
        }
    }

    /**
     * statusCode 1 means success, 2 means failure and 3 means missing storage permission. Any
     * other value does nothing.
     */
    @Override
    public void onBackupTaskResult(int statusCode, int requestCode) {
        switch (statusCode) {
            case 1:
                // For an online backup (code 100), the progress dialog stays up and
                // DriveBackupTask dismisses it when the upload finishes. That task uses the
                // driveHelper from the sign-in.
                if (requestCode == 101) {
                    dismissProgress();
                    String lastBackedDate = getString(R.string.text_last_backed_up_on)
                            + "   " + AppUtils.getCurrentDateTime();
                    AppPreferences.putString("LocalBackUpDate", lastBackedDate);
                    // The subtitle goes to selectedPosition, which is the Local Backup row as long
                    // as no other row was tapped while the task ran.
                    settingsAdapter.updateSubtitle(lastBackedDate, selectedPosition);
                    CustomToast.makeText(getApplicationContext(), 111,
                            getString(R.string.text_local_back_up_success),
                            Toast.LENGTH_SHORT).show();
                } else {
                    new DriveBackupTask(driveHelper, this).execute();
                }
                break;

            case 2:
                dismissProgress();
                CustomToast.makeText(getApplicationContext(), 112,
                        getString(R.string.text_backing_up_failed),
                        Toast.LENGTH_SHORT).show();
                break;

            case 3:
                dismissProgress();
                CustomToast.makeText(getApplicationContext(), 112,
                        "Enable Storage Permission to create back up",
                        Toast.LENGTH_LONG).show();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

        // Request code 1 matches the one used in requestDriveSignIn. A cancelled sign-in or a null
        // intent leaves driveHelper unchanged, and no backup starts.
        if (requestCode == 1
                && resultCode == RESULT_OK) {

            if (data != null) {
                // A new DriveBackupManager is built for each successful sign-in and replaces any
                // earlier one. Its signIn call leads to onSignedIn or onSignInError.
                driveHelper = new DriveBackupManager(PreferenceActivity.this, this);
                driveHelper.signIn(data);
                AppController.getInstance().trackEvent("Online Backup",
                        "Online Backup Event",
                        "User Saved data online");
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        // The binding must exist before populateSettings, which attaches the adapter to
        // binding.recyclerView.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_preference);
        setupToolbar(binding.toolbarInclude.toolbar,
                getString(R.string.text_preferences));
        populateSettings();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           @NonNull String[] permissions, @NonNull int[] grantResults) {

        // Only the first grant result is checked, so granting the write permission is enough to
        // resume a backup.
        if (requestCode == 103
                && grantResults.length > 0) {
            boolean permissionGranted = grantResults[0] == PackageManager.PERMISSION_GRANTED;
            if (permissionGranted) {

                // A pending local backup takes priority. Each flag is cleared before its backup
                // restarts, so a second denial does not loop back here.
                if (localBackupPending) {
                    localBackupPending = false;
                    startLocalBackup();
                } else if (onlineBackupPending) {
                    onlineBackupPending = false;
                    startOnlineBackup();
                } else {
                    CustomToast.makeText(getApplicationContext(), 111,
                            "Permission Granted.", Toast.LENGTH_SHORT).show();
                }

            } else {
                // On denial both flags are cleared, so a later grant does not start an old
                // request.
                localBackupPending = false;
                onlineBackupPending = false;
                CustomToast.makeText(getApplicationContext(), 112,
                        "Please enable storage permission to use this feature",
                        Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    public void onTimeSet(TimePicker timePicker, int hourOfDay, int minute) {

        // The raw text is unpadded, e.g. 7:05 becomes "7:5", and AppUtils.formatTime12h receives that
        // form.
        String date = hourOfDay + ":" + minute;
        date = AppUtils.formatTime12h(date);

        // If the stored title matches none of these five strings, the chosen time is dropped
        // without being saved.
        if (selectedTitle.equals(getString(R.string.text_morning))) {
            AppPreferences.putString("MorningTime", date);
            settingsAdapter.updateValue(date, selectedPosition);
        } else if (selectedTitle.equals(getString(R.string.text_noon))) {
            AppPreferences.putString("AfternoonTime", date);
            settingsAdapter.updateValue(date, selectedPosition);
        } else if (selectedTitle.equals(getString(R.string.text_evening))) {
            AppPreferences.putString("EveningTime", date);
            settingsAdapter.updateValue(date, selectedPosition);
        } else if (selectedTitle.equals(getString(R.string.text_night))) {
            AppPreferences.putString("NightTime", date);
            settingsAdapter.updateValue(date, selectedPosition);
        } else if (selectedTitle.equals(getString(R.string.text_event_notification_time))) {
            AppPreferences.putString("DefaultBirthdayNotificationTime", date);
            settingsAdapter.updateValue(date, selectedPosition);
            // Birthday notifications are rescheduled after the new time is stored, so the
            // scheduling sees the updated value.
            AppUtils.scheduleBirthdayNotifications(this);
        }
    }

    /**
     * Settings List Click Listener
     * @param v clicked view
     * @param position position of clicked view
     * @param data selected item data
     */
    @Override
    public void onItemClick(View v, int position, SettingItem data) {

        selectedPosition = position;
        selectedTitle = data.getTitle();
        String title = data.getTitle();

        if (title != null) {
            // The time rows are matched by title before the type check, so they open the picker
            // whatever their type is.
            if (title.equals(getString(R.string.text_morning))
                    || title.equals(getString(R.string.text_noon))
                    || title.equals(getString(R.string.text_evening))
                    || title.equals(getString(R.string.text_night))
                    || title.equals(getString(R.string.text_event_notification_time))) {

                showTimePicker();

            }  else if (data.getType() == 2) {

                if (title.equals(getString(R.string.text_on_event_date))) {
                    // data.isChecked() is the state before the tap, and toggleSetting flips it.
                    // The reschedule then reads the new value.
                    toggleSetting("OnBirthdayNotification", data.isChecked(), position);
                    AppUtils.scheduleBirthdayNotifications(this);
                } else if (title.equals(getString(R.string.text_one_day_before))) {
                    toggleSetting("1DayBirthdayNotification", data.isChecked(), position);
                    AppUtils.scheduleBirthdayNotifications(this);
                } else if (title.equals(getString(R.string.text_seven_day_before))) {
                    toggleSetting("7DayBirthdayNotification", data.isChecked(), position);
                    AppUtils.scheduleBirthdayNotifications(this);
                } else if (title.equals(getString(R.string.text_notification_sound_on_off))) {
                    toggleSetting("notificationSoundOnOff", data.isChecked(), position);
                    NotificationHelper.getInstance(this).resetInstance();
                }

            } else if (title.equals(getString(R.string.text_snooze_default_time))) {

                // Each dialog gets the current value to preselect and a request code.
                // onChoiceSelected uses that code to route the answer.
                showRadioDialog(getString(R.string.text_snooze_default_time),
                        AppUtils.getSnoozeTime(),
                        getResources().getStringArray(R.array.array_snooze_time),
                        222);

            } else if (title.equals(getString(R.string.text_default_notify_type))) {

                showRadioDialog(getString(R.string.text_default_notify_type),
                        AppUtils.getDefaultNotifyType(this),
                        getResources().getStringArray(R.array.array_notification_type),
                        333);

            } else if (title.equals(getString(R.string.text_change_notification_mode))) {

                showRadioDialog(getString(R.string.text_change_notification_mode),
                        AppUtils.getNotificationMode(this),
                        getResources().getStringArray(R.array.array_notification_mode),
                        444);

            } else if (title.equals(getString(R.string.text_local_back_up))) {
                startLocalBackup();
            } else if (title.equals(getString(R.string.text_online_back_up))) {
                startOnlineBackup();
            } else if (title.equals(getString(R.string.text_restore_back_up))) {
                // Restore runs on its own screen, and this activity keeps no state for it.
                startActivity(new Intent(this, RestoreActivity.class));
            }  else if (title.equals(getString(R.string.text_notification_sound))) {
                ActionSheetDialog dialog = new ActionSheetDialog(this, this);
                dialog.show();
            }  else if (title.equals(getString(R.string.text_show_hidden_events))) {
                startActivity(new Intent(this, HiddenEventActivity.class));
            }
        }
    }

    /**
     * Show back up progress dialog.
     */
    private void showProgress() {

        // A new dialog is created on each call and the field is overwritten. It is non-cancelable,
        // so it stays up until a backup result dismisses it.
        progressDialog = new ProgressDialog(this);
        progressDialog.setCancelable(false);
        progressDialog.setIndeterminate(true);
        progressDialog.setMessage(getString(R.string.text_backing_up));
        progressDialog.show();
    }

    /**
     * Dismiss back up progress dialog.
     */
    private void dismissProgress() {

        // The field is not cleared here, so a later call dismisses the same dialog again.
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
    }

    /**
     * Toggle on and off settings
     * @param settingKey preference key of the setting
     * @param isChecked current state of the setting to toggle
     * @param position position of the setting to be updated
     */
    private void toggleSetting(String settingKey, boolean isChecked, int position) {

        // Writes the inverse of isChecked and mirrors it in the list item. For example, isChecked
        // true stores false and unchecks the row.
        if (isChecked) {
            AppPreferences.putBoolean(settingKey, false);
            settingItems.get(position).setChecked(false);
        } else {
            AppPreferences.putBoolean(settingKey, true);
            settingItems.get(position).setChecked(true);
        }
    }

    //Method to show time picker
    private void showTimePicker() {

        // Hour and minute are passed under the "Hour" and "Minute" keys. This activity is the
        // listener, so the chosen time arrives in onTimeSet.
        Bundle bundle = new Bundle();
        // The picker opens at the time currently shown in the row. The selected row must hold a
        // time that AppUtils.parseTimeOrNow can read.
        Calendar calendar = AppUtils.parseTimeOrNow(
                settingItems.get(selectedPosition).getValue());
        int hour = calendar.get(Calendar.HOUR_OF_DAY);
        int minute = calendar.get(Calendar.MINUTE);
        bundle.putInt("Hour", hour);
        bundle.putInt("Minute", minute);
        final TimePickerFragment timePickerFragment = TimePickerFragment.newInstance(bundle);
        timePickerFragment.setOnTimeSetListener(this);
        timePickerFragment.show(getSupportFragmentManager(), "Time Picker");
    }

    //Method to populate settings
    private void populateSettings() {

        // Rows built with only a title and 1 are section headers. Rows with 2 become toggles, and
        // rows with 3 are tappable value rows. Changing the order shifts every position that
        // selectedPosition later refers to.
        settingItems = new ArrayList<>();

        //back up section
        settingItems.add(new SettingItem(getString(R.string.text_back_and_restore), 1));
        settingItems.add(new SettingItem(getString(R.string.text_online_back_up),
                AppUtils.getOnlineBackupDate(this), null, 3, true));
        settingItems.add(new SettingItem(getString(R.string.text_local_back_up),
                AppUtils.getLocalBackupDate(this), null, 3, true));
        settingItems.add(new SettingItem(getString(R.string.text_restore_back_up),
                3, true));

        //notification Section
        settingItems.add(new SettingItem(getString(R.string.text_notification_settings),
                1));
        settingItems.add(new SettingItem(getString(R.string.text_change_notification_mode),
                getString(R.string.label_change_notification_mode_sub_text), AppUtils.getNotificationMode(this),
                3, true));
        settingItems.add(new SettingItem(getString(R.string.text_notification_sound),
                AppUtils.getNotificationSoundName(), 3, true));
        settingItems.add(new SettingItem(getString(R.string.text_notification_sound_on_off),
                getString(R.string.text_notification_sound_on_off_sub_text),
                2, true, AppUtils.isNotificationSoundOn()));

        //task section
        settingItems.add(new SettingItem(getString(R.string.task_settings), 1));
        settingItems.add(new SettingItem(getString(R.string.text_morning),
                AppUtils.getMorningTime(), 3, true));
        settingItems.add(new SettingItem(getString(R.string.text_noon),
                AppUtils.getAfternoonTime(), 3, true));
        settingItems.add(new SettingItem(getString(R.string.text_evening),
                AppUtils.getEveningTime(), 3, true));
        settingItems.add(new SettingItem(getString(R.string.text_night),
                AppUtils.getNightTime(), 3, true));
        settingItems.add(new SettingItem(getString(R.string.text_snooze_default_time),
                AppUtils.getSnoozeTime(), 3, true));
        settingItems.add(new SettingItem(getString(R.string.text_default_notify_type),
                AppUtils.getDefaultNotifyType(this), 3, true));

        //birthday notification Section
        settingItems.add(new SettingItem(getString(R.string.text_event_settings), 1));
        settingItems.add(new SettingItem(getString(R.string.text_event_notification_time),
                AppUtils.getEventNotificationTime(), 3, true));
        settingItems.add(new SettingItem(getString(R.string.text_on_event_date),
                getString(R.string.text_birthday_notification_on_event_date),
                2, true, AppUtils.isOnEventDateNotificationOn()));
        settingItems.add(new SettingItem(getString(R.string.text_one_day_before),
                getString(R.string.text_birthday_notification_one_day_before),
                2, true, AppUtils.isOneDayBeforeNotificationOn()));
        settingItems.add(new SettingItem(getString(R.string.text_seven_day_before),
                getString(R.string.text_birthday_notification_seven_day_before),
                2, true, AppUtils.isSevenDayBeforeNotificationOn()));

        //hidden events
        settingItems.add(new SettingItem(getString(R.string.text_show_hidden_events),
                3, true));

        // The activity is passed as the click listener, so every row tap goes to onItemClick.
        settingsAdapter = new SettingsAdapter(settingItems, this, this);
        binding.recyclerView.setAdapter(settingsAdapter);
    }

    /**
     * Request google sign in. The restore screen asks the same way.
     */
    public static void requestDriveSignIn(Activity activity) {

        // Asks for the email and the drive.file scope. The scope lets the app reach only Drive
        // files it creates or opens.
        GoogleSignInOptions gso = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestEmail()
                .requestScopes(new Scope("https://www.googleapis.com/auth/drive.file"))
                .build();
        GoogleSignInClient client = GoogleSignIn.getClient(activity, gso);
        // The result returns to the given activity's onActivityResult with request code 1, which
        // that activity must handle.
        activity.startActivityForResult(client.getSignInIntent(), 1);
    }

    /**
     * An inner class, so onPostExecute can use the activity's progressDialog, settingsAdapter,
     * selectedPosition and getString directly.
     */
    @SuppressLint("StaticFieldLeak")
    private class DriveBackupTask extends AsyncTask<Void, Void, Integer> {

        private DriveBackupManager driveHelper;
        /**
         * Only the context passed to the constructor is held weakly. onPostExecute skips the toast
         * and row update once it has been collected.
         */
        private WeakReference<Context> contextRef;

        DriveBackupTask(DriveBackupManager helper, Context context) {
            driveHelper =  helper;
            contextRef = new WeakReference<>(context);
        }

        @Override
        protected Integer doInBackground(Void... voids) {

            // Starts at 3, so both a failed folder creation and a failed upload report 3. Only a
            // full upload changes it to 1.
            Integer status = 3;
            String attachmentPath = driveHelper.createBackupFolder();
            if (attachmentPath != null) {
                // Only a result of 1 counts as success. On any other result, the folder just
                // created is deleted so no partial backup remains.
                int result = driveHelper.uploadBackupFiles(attachmentPath);
                if (result == 1) {
                    // The old backup folder is checked and deleted only after the new upload
                    // succeeds, so a failed run does not remove it.
                    driveHelper.checkAndDeleteOldFolder();
                    status = 1;
                } else {
                    driveHelper.deleteFile(attachmentPath);
                }
            }
            return status;
        }

        @Override
        protected void onPostExecute(Integer result) {

            super.onPostExecute(result);
            // The field is cleared after dismissal so that dismissProgress and this task do not
            // dismiss the same dialog again.
            if (progressDialog != null) {
                progressDialog.dismiss();
                progressDialog = null;
            }

            final Context context = contextRef.get();
            if (context != null) {
                // The success date is saved through AppUtils.setOnlineBackUpDate and shown in the
                // row at selectedPosition. Every other result shows the failure toast.
                if (result == 1) {
                    String lastBackedDate = getString(R.string.text_last_backed_up_on)
                            + "  " + AppUtils.getCurrentDateTime();
                    AppUtils.setOnlineBackUpDate(lastBackedDate);
                    settingsAdapter.updateSubtitle(lastBackedDate, selectedPosition);
                    CustomToast.makeText(context.getApplicationContext(), 111,
                            getString(R.string.text_online_back_up_success),
                            Toast.LENGTH_SHORT).show();
                } else {
                    CustomToast.makeText(context.getApplicationContext(), 112,
                            getString(R.string.text_online_back_up_failed),
                            Toast.LENGTH_SHORT).show();
                }
            }
        }
    }
}
