/*
 * Launch screen that refuses to run on an emulator, opens the database and seeds default data on
 * first launch. After 400 ms it moves on, to RestoreActivity the first time and to HomeActivity
 * afterwards. Preference flags record which one-time steps have already run, and leaving the
 * screen cancels the pending move.
 */
package com.cydalor.android.base;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.widget.Toast;

import com.cydalor.android.R;
import com.cydalor.android.database.DatabaseClient;
import com.cydalor.android.database.entity.TitleBean;
import com.cydalor.android.home.view.activity.HomeActivity;
import com.cydalor.android.settings.view.activity.RestoreActivity;
import com.cydalor.android.util.AppPreferences;
import com.cydalor.android.util.AppUtils;

public class SplashActivity extends BaseActivity {

    private Handler handler;


    private void saveCategory(String name, boolean isEditable) {
        TitleBean student = new TitleBean();
        student.setTitle(name);
        student.setEditable(isEditable);
        DatabaseClient.getInstance(SplashActivity.this).getDatabase().reminderDao().insertNote(student);

    }

    private void navigateNext() {
        // The flag is set before RestoreActivity starts, so the restore screen appears only on the
        // first launch that gets this far.
        if (!AppPreferences.getBoolean("RestoreCheck", false)) {
            AppPreferences.putBoolean("RestoreCheck", true);
            Intent intent = new Intent(this, RestoreActivity.class);
            startActivity(intent);
            finish();
        } else {
            startActivity(new Intent(SplashActivity.this, HomeActivity.class));
            finish();
        }

    }

    private void seedDefaultData() {
        if (!AppPreferences.getBoolean("DefaultTime", false)) {
            AppPreferences.putBoolean("DefaultTime", true);
            getDatabasePath("notifyMe");
        }

        if (!AppPreferences.getBoolean("isDefaultHeadingAdded", false)) {

            // The flag is written before the inserts, so if an insert fails the categories are not
            // attempted again on a later launch.
            AppPreferences.putBoolean("isDefaultHeadingAdded", true);

            // Add the default categories
            saveCategory(getString(R.string.text_personal), false);
            saveCategory(getString(R.string.text_work), false);
            saveCategory(getString(R.string.text_business), false);

            // The first three categories are created as not editable, and these six as editable.
            saveCategory(getString(R.string.text_inbox), true);
            saveCategory("Shopping", true);
            saveCategory("Travelling", true);
            saveCategory("Entertainment", true);
            saveCategory("Medical", true);
            saveCategory("Banking", true);
        }
    }

    private void scheduleNavigation() {
        // Move on to the next screen after a short delay
        handler = new Handler();
        handler.postDelayed(()-> {
            navigateNext();
        }, 400);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);

        if(AppUtils.isEmulator()) {
            Toast.makeText(this, "App cannot run in emulator", Toast.LENGTH_SHORT).show();
            finish();
            return;
        }

        DatabaseClient.getInstance(this);
        seedDefaultData();
        scheduleNavigation();
    }

    @Override
    protected void onStop() {
        super.onStop();
        // handler is null when onCreate returned early on an emulator. Otherwise the pending
        // navigation is dropped and the splash finishes, so leaving it within 400 ms leads to
        // neither next screen.
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
            finish();
        }
    }

}
