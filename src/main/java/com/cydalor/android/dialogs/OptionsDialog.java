/*
 * A bottom sheet with three tappable rows, each reporting a fixed integer code through
 * OptionCallback before closing. The first row reports 10, the second 11 and the third 12. The
 * third row is shown or made invisible according to showThirdOption, which is read only in
 * onCreate and so must be set before the dialog is first shown.
 */
package com.cydalor.android.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.cydalor.android.R;
import com.cydalor.android.binding.ImagePickerDialogBinding;

public class OptionsDialog extends Dialog {

    private OptionCallback listener;
    /**
     * Defaults to false, so the third row stays invisible unless setShowThirdOption(true) is
     * called first.
     */
    private boolean showThirdOption;

    public OptionsDialog(Context context, OptionCallback listener) {
        super(context, R.style.BottomViewDialogTheme);
        this.listener = listener;
    }

    private void onFirstClick(View v) {
        // Callers compare against these fixed codes, so changing a number here changes what every
        // caller receives.
        if (listener != null) listener.onOptionSelected(10);
        dismiss();
    }

    private void onSecondClick(View v) {
        if (listener != null) listener.onOptionSelected(11);
        dismiss();
    }

    private void onThirdClick(View v) {
        if (listener != null) listener.onOptionSelected(12);
        dismiss();
    }

    public void setShowThirdOption(boolean showThirdOption) {
        this.showThirdOption = showThirdOption;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ImagePickerDialogBinding b = ImagePickerDialogBinding.inflate(LayoutInflater.from(getContext()));
        setContentView(b.getRoot());

        Window window = getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        setCancelable(true);
        setCanceledOnTouchOutside(true);

        // INVISIBLE rather than GONE keeps the third row's space in the layout, so the sheet
        // height stays the same either way.
        if (showThirdOption) b.pdfLayout.setVisibility(View.VISIBLE);
        else b.pdfLayout.setVisibility(View.INVISIBLE);

        b.cameraLayout.setOnClickListener(v -> onFirstClick(v));
        b.galleryLayout.setOnClickListener(v -> onSecondClick(v));
        b.pdfLayout.setOnClickListener(v -> onThirdClick(v));
    }

    public interface OptionCallback {
        void onOptionSelected(int option);
    }
}
