/*
 * Base fragment that shows color, confirmation and single-choice dialogs with itself as listener.
 * It uses the child fragment manager, so the dialog fragments are attached under this fragment
 * rather than the activity. The callbacks it overrides are empty defaults for subclasses to
 * replace.
 */
package com.cydalor.android.base;

import android.content.Context;

import androidx.fragment.app.Fragment;

import com.cydalor.android.dialogs.ColorPickerDialog;
import com.cydalor.android.dialogs.ConfirmDialogFragment;
import com.cydalor.android.dialogs.SingleChoiceDialogFragment;

public abstract class BaseFragment extends Fragment implements
        ConfirmDialogFragment.ConfirmListener,
        SingleChoiceDialogFragment.ChoiceListener,
        ColorPickerDialog.ColorCallback {

    /**
     * Holds the most recently shown confirmation dialog; replaced on each showConfirmationDialog
     * call.
     */
    private ConfirmDialogFragment fragment;

    public void showChooserDialog(Context context) {
        // Takes a Context argument because a fragment is not a Context itself.
        new ColorPickerDialog(context, this).show();
    }

    public void showConfirmationDialog(String title, String message, String positiveButton, String negativeButton) {
        fragment = ConfirmDialogFragment
                .newInstance(title, message, positiveButton, negativeButton);
        fragment.setListener(this);
        fragment.show(getChildFragmentManager(), "Confirmation Dialog");
    }

    public void showRadioDialog(String title, String positiveButton, String[] items, int code) {
        SingleChoiceDialogFragment dialog = SingleChoiceDialogFragment
                .newInstance(title, positiveButton, items, code);
        dialog.setListener(this);
        dialog.show(getChildFragmentManager(), "RadioDialog");
    }

    @Override
    public void onConfirmed2() {

    }

    @Override
    public void onCancelled() {

    }

    @Override
    public void onColorSelected(Integer colorId, Integer position) {

    }

}
