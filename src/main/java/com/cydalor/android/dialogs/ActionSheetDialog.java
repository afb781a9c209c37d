/*
 * Shows a centered dialog listing items through ItemSelectionAdapter, where a tap on an item only
 * records the chosen string in currentValue. The OK button later hands that value to ValueCallback
 * and closes. Cancel, a tap outside and any touch that reaches the root view all close the dialog
 * without reporting anything. Tapping OK before any item is picked just dismisses.
 */
package com.cydalor.android.dialogs;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;

import com.cydalor.android.R;
import com.cydalor.android.binding.NotificationSoundDialogBinding;
import com.cydalor.android.ui.adapter.ItemSelectionAdapter;

public class ActionSheetDialog extends Dialog {

    private ValueCallback listener;
    private Context context;
    /**
     * Holds the last item the adapter reported. It is null until the first tap, and each later tap
     * overwrites it.
     */
    private String currentValue;

    public ActionSheetDialog(Context context, ValueCallback listener) {
        super(context, R.style.CustomDialog);
        this.context = context;
        this.listener = listener;
    }

    private void setCurrentValue(String value) {
        currentValue = value;
    }

    private void onOkClick(View v) {
        // Null or empty selections skip the callback, but the dialog is dismissed either way.
        if (currentValue!=null && currentValue.length()>0) {
            if (listener !=null) listener.onValueSelected(currentValue);
        }
        dismiss();
    }

    private void onCancelClick(View v) {
        dismiss();
    }

    @SuppressLint("ClickableViewAccessibility")
    private boolean onTouchOutside(View v, MotionEvent m) {
        dismiss();
        // Returning true consumes the touch, so the root view does no further handling of it.
        return true;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        NotificationSoundDialogBinding b = NotificationSoundDialogBinding.inflate(LayoutInflater.from(getContext()));
        setContentView(b.getRoot());
        setCancelable(true);
        setCanceledOnTouchOutside(true);

        ItemSelectionAdapter adapter = new ItemSelectionAdapter(context, SelectedItem -> setCurrentValue(SelectedItem));
        b.recyclerViewSounds.setAdapter(adapter);
        b.okButton.setOnClickListener(v -> onOkClick(v));
        b.cancelButton.setOnClickListener(v -> onCancelClick(v));
        b.getRoot().setOnTouchListener((v, m) -> onTouchOutside(v, m));
    }

    public interface ValueCallback {
        void onValueSelected(String value);
    }
}
