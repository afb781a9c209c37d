/*
 * Builds a confirm/cancel alert from a custom layout and reports which button was pressed through
 * ConfirmListener. newInstance stores the texts in the arguments Bundle, onCreate reads them back,
 * and only then does onCreateDialog use them, so the fragment should be created via newInstance.
 * The listener is not part of the arguments and is cleared in onDestroyView, so it must be set
 * again on a recreated fragment. Once shown, the dialog itself is non-cancelable, leaving the two
 * buttons as the way to close it.
 */
package com.cydalor.android.dialogs;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.cydalor.android.R;
import com.cydalor.android.binding.DialogCustomAlertBinding;

public class ConfirmDialogFragment extends DialogFragment {

    private ConfirmListener listener;
    private String title, message, confirmText, cancelText;
    private AlertDialog dialog;

    private void onPositiveClick(View view) {
        // Dismisses before notifying, so the listener runs after the fragment has been asked to
        // close.
        dismiss();
        if (listener!=null) listener.onConfirmed2();
    }

    private void onNegativeClick(View view) {
        dismiss();
        if (listener!=null) listener.onCancelled();
    }

    /**
     * These argument keys must match the ones read back in onCreate.
     */
    public static ConfirmDialogFragment newInstance(String title, String message, String confirmButton, String cancelButton) {
        ConfirmDialogFragment frag = new ConfirmDialogFragment();
        Bundle args = new Bundle();
        args.putString("title", title);
        args.putString("dialogMsg", message);
        args.putString("btnPositiveText", confirmButton);
        args.putString("btnNegativeText", cancelButton);
        frag.setArguments(args);
        return frag;
    }

    public void setListener(ConfirmListener listener) {
        this.listener = listener;
    }

    private void onDialogShow(DialogInterface dialog) {
        // This acts on the stored AlertDialog field rather than the DialogInterface passed in.
        // Both refer to the dialog created in onCreateDialog.
        this.dialog.setCancelable(false);
        this.dialog.setCanceledOnTouchOutside(false);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        if (getActivity() != null) {
            final AlertDialog.Builder builder = new AlertDialog.Builder(getActivity(), R.style.CustomDialog);
            DialogCustomAlertBinding b = DialogCustomAlertBinding.inflate(LayoutInflater.from(getContext()));
            builder.setView(b.getRoot());

            // A null or empty title hides the title view instead of leaving a blank header.
            if (title !=null && title.length()>0) b.title.setText(title);
            else b.title.setVisibility(View.GONE);
            // The message is parsed as HTML, so markup in the text renders as formatting rather
            // than as literal tags.
            b.tvMessage.setText(Html.fromHtml(message));
            b.btnPositive.setText(confirmText);
            b.btnNegative.setText(cancelText);
            b.btnPositive.setOnClickListener(v -> onPositiveClick(v));
            b.btnNegative.setOnClickListener(v -> onNegativeClick(v));
            dialog = builder.create();
            dialog.setOnShowListener(di -> onDialogShow(di));
        }
        return dialog;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments()!=null) {
            title = getArguments().getString("title");
            message = getArguments().getString("dialogMsg");
            confirmText = getArguments().getString("btnPositiveText");
            cancelText = getArguments().getString("btnNegativeText");
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dropping the listener here means a fragment recreated later needs setListener called
        // again.
        listener = null;
    }

    public interface ConfirmListener {
        void onConfirmed2();
        void onCancelled();
    }
}
