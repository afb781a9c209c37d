/*
 * Shows a standard AlertDialog with an optional title, a plain message and a single button, and
 * notifies MessageListener when that button is pressed. newInstance stores the texts in the
 * arguments Bundle, and onCreate reads them back before onCreateDialog builds the alert. The
 * listener lives only in a field and is cleared in onDestroyView, so it must be reattached after
 * recreation. Back and outside taps are disabled once the dialog shows.
 */
package com.cydalor.android.dialogs;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

public class MessageDialogFragment extends DialogFragment {

    private MessageListener listener;
    private String title, message, confirmText;
    private AlertDialog dialog;

    /**
     * Here the listener runs before dismiss, the reverse of the order in ConfirmDialogFragment.
     */
    private void onPositiveClick(DialogInterface dialog, int which) {
        if (listener != null) listener.onConfirmed();
        dismiss();
    }

    private void onDialogShow(DialogInterface dialog) {
        this.dialog.setCancelable(false);
        this.dialog.setCanceledOnTouchOutside(false);
    }

    public static MessageDialogFragment newInstance(String title, String message, String confirmButton) {
        MessageDialogFragment frag = new MessageDialogFragment();
        Bundle args = new Bundle();
        args.putString("title", title);
        args.putString("dialogMsg", message);
        args.putString("btnPositiveText", confirmButton);
        frag.setArguments(args);
        return frag;
    }

    public void setListener(MessageListener listener) {
        this.listener = listener;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        if (getActivity() != null) {
            final AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
            // Only a null title is skipped; an empty string still sets an empty title.
            if(title != null) builder.setTitle(title);
            builder.setMessage(message);
            // The button label comes from the arguments, and the lambda routes the click to
            // onPositiveClick.
            builder.setPositiveButton(confirmText, (dialogInterface, which) -> onPositiveClick(dialogInterface, which));
            dialog = builder.create();
            dialog.setOnShowListener(dialogInterface -> onDialogShow(dialogInterface));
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
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        listener = null;
    }

    public interface MessageListener {
        void onConfirmed();
    }
}
