/*
 * Shows a centered two-choice dialog. The primary button reports through ConfirmationListener and
 * then closes; the secondary text, back and outside taps only close it.
 */
package com.cydalor.android.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import com.cydalor.android.R;
import com.cydalor.android.binding.RateUsDialogBinding;

public class ConfirmationDialog extends Dialog {

    private ConfirmationListener listener;

    public ConfirmationDialog(Context context, ConfirmationListener listener) {
        super(context, R.style.CustomDialog);
        this.listener = listener;
    }

    private void onOkClick(View v) {
        // The listener is called before dismiss, so it runs while the dialog is still showing.
        if (listener !=null) listener.onConfirm();
        dismiss();
    }

    private void onCancelClick(View v) {
        dismiss();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        RateUsDialogBinding b = RateUsDialogBinding.inflate(LayoutInflater.from(getContext()));
        setContentView(b.getRoot());
        setCancelable(true);
        setCanceledOnTouchOutside(true);

        b.btnRateUs.setOnClickListener(v -> onOkClick(v));
        b.tvNoThanks.setOnClickListener(v -> onCancelClick(v));
    }

    public interface ConfirmationListener {
        void onConfirm();
    }
}
