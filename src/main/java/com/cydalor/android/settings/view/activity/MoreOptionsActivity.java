/*
 * Builds a settings menu of five rows. Taps are dispatched by comparing each row's title with
 * string resources, to open help, feedback or about screens, share the app, or check for updates.
 * An update check first needs a network connection. It then shows a spinner, runs VersionCheckTask
 * with this activity as listener, and waits for onUpdateVersionResult. handleUpdateCheck dismisses
 * the spinner and compares the version strings, so showUpdateProgress must run before it.
 */
package com.cydalor.android.settings.view.activity;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;

import com.cydalor.android.R;
import com.cydalor.android.base.AppController;
import com.cydalor.android.base.BaseActivity;
import com.cydalor.android.binding.MoreOptionsBinding;
import com.cydalor.android.common.VersionCheckTask;
import com.cydalor.android.ui.model.ColorItem;
import com.cydalor.android.ui.adapter.MoreOptionsAdapter;
import com.cydalor.android.util.AppUtils;
import com.cydalor.android.util.ItemClickListener;

import java.util.ArrayList;

public class MoreOptionsActivity extends BaseActivity implements ItemClickListener<ColorItem>, VersionCheckTask.VersionCheckListener {
    private MoreOptionsBinding binding;
    /**
     * Null until the first update check. showUpdateProgress creates it and handleUpdateCheck
     * dereferences it.
     */
    private ProgressDialog progressDialog;

    /**
     * onItemClick matches rows by title, so each title here must equal a string compared there.
     */
    private void setupMenu() {
        String version = AppUtils.getAppVersion(getApplicationContext());
        binding.tvVersion.setText(getString(R.string.label_version, version));
        ArrayList<ColorItem> colorItems = new ArrayList<>();
        colorItems.add(new ColorItem(getString(R.string.text_help), R.drawable.ic_drawer_help));
        colorItems.add(new ColorItem(getString(R.string.text_feedback), R.drawable.ic_drawer_feedback));
        colorItems.add(new ColorItem(getString(R.string.text_invite_friends), R.drawable.ic_drawer_share));
        colorItems.add(new ColorItem(getString(R.string.text_check_update), R.drawable.ic_drawer_check_update));
        colorItems.add(new ColorItem(getString(R.string.text_about_developer), R.drawable.ic_drawer_abt_developer));
        MoreOptionsAdapter adapter = new MoreOptionsAdapter(this, colorItems, this);
        binding.recyclerViewMoreOptions.setAdapter(adapter);
    }

    private void handleUpdateCheck(String version) {
        // Dismissed here because the dialog cannot be cancelled by the user.
        if (progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        String currentVersion = AppUtils.getAppVersion(this);
        // Any null or empty version on either side ends with a retry toast.
        if (currentVersion == null || version == null || currentVersion.isEmpty() || version.isEmpty()) {
            Toast.makeText(this, "Sorry could not check for updates. Try Again.", Toast.LENGTH_SHORT).show();
            return;
        }
        // The comparison is exact string equality: "1.2" against "1.2.0" counts as different and
        // shows the update dialog.
        if (currentVersion.equals(version)) {
            Toast.makeText(this, "No Update found. App is running with latest version", Toast.LENGTH_SHORT).show();
        } else {
            showConfirmationDialog("Update", "New version is available at playstore. Please update your app.", "Go to playstore", getString(R.string.label_cancel));
        }
    }

    private void openActivity(Class<?> activity) {
        Intent intent = new Intent(this, activity);
        startActivity(intent);
    }

    private void showUpdateProgress() {
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("Checking for update...");
        // Back and outside touches cannot close it, so it stays until handleUpdateCheck.
        progressDialog.setCancelable(false);
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        progressDialog.setIndeterminate(true);
        progressDialog.show();
    }

    @Override
    public void onConfirmed2() {
        // Opens the app's rating page through AppUtils when this confirmation callback fires.
        AppUtils.openAppRating(this);
    }

    @Override
    public void onUpdateVersionResult(String version) {
        // The result is handled 2000 ms later, so the spinner stays up at least 2 s after the
        // check returns. Handler() uses the current thread's looper. A screen destroyed by then
        // (closed or recreated) has no window left to show the answer on.
        new Handler().postDelayed(() -> {
            if (!isDestroyed()) handleUpdateCheck(version);
        }, 2000);
    }

    @Override
    public void onItemClick(View view, int position, ColorItem option) {
        // A title that matches none of the resources below does nothing.
        String selectedOption = option.getTitle();
        if (selectedOption.equals(getString(R.string.text_feedback))) {
            openActivity(FeedbackActivity.class);
        } else if (selectedOption.equals(getString(R.string.text_invite_friends))) {
            Intent shareIntent = new Intent();
            shareIntent.setAction(Intent.ACTION_SEND);
            // The store link is built from this package's name.
            shareIntent.putExtra(Intent.EXTRA_TEXT, "Hey check out this cool app NOTIFY ME to save your daily notes and ideas, also set reminders to get notification about important things.\n\nClick the link below to install the app.\n\nhttps://play.google.com/store/apps/details?id=" + getPackageName());
            shareIntent.setType("text/plain");
            // Started directly without a chooser, then the share is recorded with AppController.
            startActivity(shareIntent);
            // track app share
            AppController.getInstance().trackEvent("Share App", "Share", "User clicked share button");
        } else if (selectedOption.equals(getString(R.string.text_about_developer))) {
            openActivity(AboutDevActivity.class);
        } else if (selectedOption.equals(getString(R.string.text_help))) {
            openActivity(HelpActivity.class);
        } else if (selectedOption.equals(getString(R.string.text_check_update))) {
            if (AppUtils.isNetworkAvailable(this)) {
                showUpdateProgress();
                // Started only after the spinner is shown, so the result always has a dialog to
                // dismiss.
                new VersionCheckTask(getPackageName(), this).execute();
            } else {
                Toast.makeText(this, R.string.text_no_internet_connection, Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // binding must exist before setupToolbar and setupMenu read its views.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_more_options);
        setupToolbar(binding.toolbar.toolbar, getString(R.string.text_more_options));
        setupMenu();
    }
}
