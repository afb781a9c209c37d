/*
 * Shows a fixed help list of four question rows of type 1, each with an answer from string
 * resources, and a closing "Have more queries?" row of type 2 with no answer. Any click reported
 * by FaqAdapter opens a support email through a chooser. A toast appears instead when no email app
 * exists.
 */
package com.cydalor.android.settings.view.activity;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;

import com.cydalor.android.R;
import com.cydalor.android.base.BaseActivity;
import com.cydalor.android.binding.RecyclerToolbarBinding;
import com.cydalor.android.model.FaqItem;
import com.cydalor.android.ui.adapter.FaqAdapter;
import com.cydalor.android.util.AppUtils;
import com.cydalor.android.util.ItemClickListener;
import com.cydalor.android.utils.customview.CustomToast;

import java.util.ArrayList;

public class HelpActivity extends BaseActivity implements ItemClickListener<FaqItem> {
    private RecyclerToolbarBinding binding;

    private void setupFaqList() {
        ArrayList<FaqItem> mFaqItems = new ArrayList<>();
        mFaqItems.add(new FaqItem("Not getting notification/alarm for birthday's and task ?", getString(R.string.label_answer_1), 1));
        mFaqItems.add(new FaqItem("Not getting notification/alarm sound for xiaomi device ?", getString(R.string.label_answer_2), 1));
        mFaqItems.add(new FaqItem("What is notification mode ?", getString(R.string.label_answer_4), 1));
        mFaqItems.add(new FaqItem("How to restore data from local back up ?", getString(R.string.label_answer_3), 1));
        // The type-2 row has a null answer. FaqAdapter decides how it is drawn and which rows
        // report clicks.
        mFaqItems.add(new FaqItem("Have more queries?", null, 2));
        FaqAdapter adapter = new FaqAdapter(this, mFaqItems, this);
        binding.helpRecyclerView.setAdapter(adapter);
    }

    private void contactSupport() {
        Intent emailIntent = new Intent(Intent.ACTION_SENDTO);
        emailIntent.setData(Uri.parse("mailto:"));
        emailIntent.putExtra(Intent.EXTRA_EMAIL, new String[]{"contact@mail.example"});
        // The subject comes from buildContactUsText and the body is left empty.
        emailIntent.putExtra(Intent.EXTRA_SUBJECT, AppUtils.buildContactUsText(this));
        emailIntent.putExtra(Intent.EXTRA_TEXT, "");
        try {
            startActivity(Intent.createChooser(emailIntent, "Contact Via :"));
        } catch (ActivityNotFoundException e) {
            CustomToast.makeText(getApplicationContext(), 112, "No Email application found", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onItemClick(View view, int position, FaqItem item) {
        // Position and item are ignored: every click reported here opens the same email.
        contactSupport();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_help);
        setupToolbar(binding.toolbar.toolbar, getString(R.string.text_help));
        setupFaqList();
    }

}
