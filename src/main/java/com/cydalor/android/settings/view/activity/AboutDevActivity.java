/*
 * Shows the about-the-developer screen and turns taps on two views into a mail draft.
 * contactDeveloper builds an ACTION_SENDTO intent with a mailto: URI, adds the recipient and a
 * subject from AppUtils.buildContactUsText, and opens it through a chooser.
 */
package com.cydalor.android.settings.view.activity;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;

import com.cydalor.android.R;
import com.cydalor.android.base.BaseActivity;
import com.cydalor.android.binding.AbstractContactUsBinding;
import com.cydalor.android.util.AppUtils;
import com.cydalor.android.utils.customview.CustomToast;

/**
 * About the developer. The mail row and the contact button open a mail to the developer; the
 * binding keeps only the toolbar, so they are found by id.
 */
public class AboutDevActivity extends BaseActivity {
    private AbstractContactUsBinding binding;

    private void contactDeveloper() {
        Intent emailIntent = new Intent(Intent.ACTION_SENDTO);
        // A bare mailto: URI limits matches to mail handlers, while the recipient travels in
        // EXTRA_EMAIL.
        emailIntent.setData(Uri.parse("mailto:"));
        emailIntent.putExtra(Intent.EXTRA_EMAIL, new String[]{"contact@mail.example"});
        emailIntent.putExtra(Intent.EXTRA_SUBJECT, AppUtils.buildContactUsText(this));
        try {
            // If no handler is found, the ActivityNotFoundException is caught and shown as a toast
            // instead of ending the screen.
            startActivity(Intent.createChooser(emailIntent, "Contact Via :"));
        } catch (ActivityNotFoundException e) {
            CustomToast.makeText(getApplicationContext(), 112, "No Email application found", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_about_developer);
        // Only the toolbar is reached through the binding; the two contact views are looked up by
        // id below.
        setupToolbar(binding.toolbarBinding.toolbar, getString(R.string.text_about_developer));
        findViewById(R.id.layout_mail).setOnClickListener(v -> contactDeveloper());
        findViewById(R.id.btn_contact_us).setOnClickListener(v -> contactDeveloper());
    }
}
