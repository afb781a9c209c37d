/*
 * Collects a name and a feedback message and checks that neither is empty. It then builds an email
 * body with a device-info header and offers it through a chooser for a mailto SENDTO intent. The
 * name is read from feedbackEditText and the message from nameEditText. Each error goes on the
 * layout paired with that field, and each field has its own ErrorClearingWatcher.
 */
package com.cydalor.android.settings.view.activity;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;

import com.cydalor.android.R;
import com.cydalor.android.base.BaseActivity;
import com.cydalor.android.binding.FeedbackFormBinding;
import com.cydalor.android.util.AppUtils;
import com.cydalor.android.util.ErrorClearingWatcher;
import com.cydalor.android.utils.customview.CustomToast;

public class FeedbackActivity extends BaseActivity {
    private FeedbackFormBinding binding;

    private void onSendClicked(View v) {
        sendFeedback();
    }

    private void sendFeedback() {
        String name = binding.feedbackEditText.getText().toString().trim();
        String feedback = binding.nameEditText.getText().toString().trim();
        StringBuilder feedbackBuilder = new StringBuilder();

        // The name is checked first, so at most one error shows per tap. Either return stops
        // before any intent is built.
        if (name.isEmpty()) {
            binding.feedbackInputLayout.setError("Please enter your name");
            return;
        }
        if (feedback.isEmpty()) {
            binding.nameInputLayout.setError("Please enter your suggestion/feedback");
            return;
        }
        // If the header throws, the partial header is kept and the feedback text is still
        // appended. A full body reads "Name :<name>\nDevice :…\nModel :…\nOS version :<sdk>\nApp
        // version :<version>\n\n<feedback>".
        try {
            String device = Build.MANUFACTURER;
            String model = Build.MODEL;
            int version = Build.VERSION.SDK_INT;

            feedbackBuilder.append("Name :")
                    .append(name)
                    .append("\n")
                    .append("Device :")
                    .append(device)
                    .append("\n")
                    .append("Model :")
                    .append(model)
                    .append("\n")
                    .append("OS version :")
                    .append(version)
                    .append("\n")
                    .append("App version :")
                    .append(AppUtils.getAppVersion(this))
                    .append("\n")
                    .append("\n");

        } catch (Exception e1) {
            e1.printStackTrace();
        }
        feedbackBuilder
                .append(feedback);

        Intent emailIntent = new Intent(Intent.ACTION_SENDTO);
        // A bare "mailto:" with SENDTO limits the targets to email apps. The recipient goes in
        // EXTRA_EMAIL.
        emailIntent.setData(Uri.parse("mailto:"));
        emailIntent.putExtra(Intent.EXTRA_EMAIL, new String[]{"feedback@mail.example"});
        emailIntent.putExtra(Intent.EXTRA_SUBJECT, "Notify Me - User Feedback");
        emailIntent.putExtra(Intent.EXTRA_TEXT, feedbackBuilder.toString());
        try {
            startActivity(Intent.createChooser(emailIntent, "Send Feedback Via :"));
        } catch (ActivityNotFoundException e) {
            // Shown when no app can take the chooser intent.
            CustomToast.makeText(getApplicationContext(), 112, "No Email application found", Toast.LENGTH_SHORT).show();
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_feedback);
        setupToolbar(binding.toolbarBinding.toolbar, getString(R.string.text_feedback));
        binding.feedbackEditText.addTextChangedListener(new ErrorClearingWatcher(binding.feedbackInputLayout));
        binding.nameEditText.addTextChangedListener(new ErrorClearingWatcher(binding.nameInputLayout));
        // feedbackEditText is the name field, so focus starts on the name.
        binding.feedbackEditText.requestFocus();
        binding.submitButton.setOnClickListener(v -> onSendClicked(v));
    }
}
