package com.cydalor.android.settings.view.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.databinding.DataBindingUtil;

import com.google.common.io.Files;
import com.cydalor.android.R;
import com.cydalor.android.base.BaseActivity;
import com.cydalor.android.binding.RestoreBaseBinding;
import com.cydalor.android.database.DatabaseClient;
import com.cydalor.android.home.view.activity.HomeActivity;
import com.cydalor.android.util.AppPreferences;
import com.cydalor.android.util.AppUtils;
import com.cydalor.android.util.DriveBackupManager;
import com.cydalor.android.util.Logger;
import com.cydalor.android.utils.customview.CustomToast;

import java.io.File;
import java.io.IOException;

/**
 * Restores the database files notifyMe, notifyMe-shm and notifyMe-wal from the local backup in the
 * app folder, or from the Drive backup folder, which is first downloaded there. Offered once on the
 * first launch and from the preferences; Skip and Get started lead to HomeActivity.
 */
public class RestoreActivity extends BaseActivity implements DriveBackupManager.BackupCallback {

    private static final String TAG = RestoreActivity.class.getSimpleName();
    private RestoreBaseBinding binding;
    private DriveBackupManager driveHelper;

    /**
     * Both ways need storage permission, because the backup lives in the app folder. Online
     * restore signs in first and goes on in onSignedIn.
     */
    private void startRestore() {

        if (AppUtils.hasStoragePermission(this)) {
            if (binding.radioGroupRestore.getCheckedRadioButtonId() == R.id.radioOnlineBackup) {
                if (AppUtils.isNetworkAvailable(this)) {
                    PreferenceActivity.requestDriveSignIn(this);
                } else {
                    CustomToast.makeText(this, 112,
                            getString(R.string.text_no_internet_connection),
                            Toast.LENGTH_SHORT).show();
                }
            } else {
                showProgress();
                new RestoreTask(null).execute();
            }
        } else {
            ActivityCompat.requestPermissions(this,
                    new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE,
                            Manifest.permission.READ_EXTERNAL_STORAGE},
                    103);
        }
    }

    @Override
    public void onSignedIn() {

        showProgress();
        new RestoreTask(driveHelper).execute();
    }

    @Override
    public void onSignInError() {

        CustomToast.makeText(getApplicationContext(), 112,
                getString(R.string.text_error_signing_google_account),
                Toast.LENGTH_LONG).show();
    }

    private void showProgress() {

        binding.layoutRestoreSelection.setVisibility(View.GONE);
        binding.layoutRestoreStatus.setVisibility(View.GONE);
        binding.layoutSkipRestore.setVisibility(View.GONE);
        binding.loadingIndicator.setVisibility(View.VISIBLE);
    }

    /**
     * 1 restored: Get started is offered. 4 no backup found, 3 failed: the choice is offered again.
     */
    private void showRestoreStatus(int status) {

        binding.loadingIndicator.setVisibility(View.GONE);
        binding.layoutRestoreStatus.setVisibility(View.VISIBLE);
        if (status == 1) {
            binding.textNoBackUp.setText(R.string.text_restore_success);
            binding.layoutGetStarted.setVisibility(View.VISIBLE);
        } else {
            binding.textNoBackUp.setText(status == 4 ? R.string.text_no_back_up : R.string.text_restore_failed);
            binding.layoutRestoreSelection.setVisibility(View.VISIBLE);
            binding.layoutSkipRestore.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Copies the backup files of the app folder over the database files. The database is closed
     * first, so the next getInstance opens the restored files.
     */
    private int restoreDbFiles() {

        File dbFile = AppUtils.getBackUpDbFile(this);
        if (!dbFile.exists()) {
            return 4;
        }
        DatabaseClient.close();
        try {
            Files.copy(dbFile, getDatabasePath("notifyMe"));
            Files.copy(AppUtils.getBackUpShmFile(this), getDatabasePath("notifyMe-shm"));
            Files.copy(AppUtils.getBackUpWalFile(this), getDatabasePath("notifyMe-wal"));
            return 1;
        } catch (IOException e) {
            Logger.log(TAG, "Restore failed :" + e.toString());
            return 3;
        }
    }

    /**
     * Home is started as a new task, so no screen still shows the data from before the restore.
     */
    private void openHome() {

        Intent intent = new Intent(this, HomeActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

        if (requestCode == 1
                && resultCode == RESULT_OK
                && data != null) {
            driveHelper = new DriveBackupManager(RestoreActivity.this, this);
            driveHelper.signIn(data);
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           @NonNull String[] permissions, @NonNull int[] grantResults) {

        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 103
                && grantResults.length > 0) {
            if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                startRestore();
            } else {
                CustomToast.makeText(getApplicationContext(), 112,
                        "Please enable storage permission to use this feature",
                        Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_restore);
        binding.btnRestore.setOnClickListener(v -> startRestore());
        binding.btnSkip.setOnClickListener(v -> openHome());
        // The binding does not keep the Get started button, only its layout.
        findViewById(R.id.btn_get_started).setOnClickListener(v -> openHome());
    }

    /**
     * Online: the Drive backup folder holding all three files is looked up and downloaded into the
     * app folder first. Then the files are copied into place.
     */
    @SuppressLint("StaticFieldLeak")
    private class RestoreTask extends AsyncTask<Void, Void, Integer> {

        private DriveBackupManager driveHelper;

        RestoreTask(DriveBackupManager helper) {
            driveHelper = helper;
        }

        @Override
        protected Integer doInBackground(Void... voids) {

            if (driveHelper != null) {
                int status = driveHelper.checkIfOnlineBackupPresent();
                if (status == 1) {
                    status = driveHelper.restoreDbFiles(AppPreferences.getString("downloadFolderId", ""));
                }
                if (status != 1) {
                    return status;
                }
            }
            return restoreDbFiles();
        }

        @Override
        protected void onPostExecute(Integer status) {

            super.onPostExecute(status);
            showRestoreStatus(status);
        }
    }
}
