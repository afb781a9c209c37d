/*
 * Shows a single-choice list built from a string array, with the entry matching selectedItem
 * pre-checked. It reports the tapped string plus a caller-defined type integer through
 * ChoiceListener. newInstance packs all inputs into the arguments Bundle and onCreate unpacks
 * them, so the fragment should be built through newInstance. A tap reports and closes at once,
 * with no confirm button.
 */
package com.cydalor.android.dialogs;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.fragment.app.DialogFragment;

import com.cydalor.android.util.AppUtils;

public class SingleChoiceDialogFragment extends DialogFragment {

    private String title, selectedItem;
    /**
     * Starts as an empty array until onCreate reads the arguments.
     */
    private String[] items = new String[0];
    /**
     * Returned unchanged with every choice, so one listener can tell several pickers apart.
     */
    private int type = 0;
    private ChoiceListener listener;
    private AlertDialog dialog;

    private void onItemClick(DialogInterface dialogInterface, int which) {
        // which is the tapped row, so tapping the second row reports items[1].
        if (listener != null) listener.onChoiceSelected(items[which], type);
        dialogInterface.dismiss();
    }

    public static SingleChoiceDialogFragment newInstance(String title, String selectedItem, String[] items, int type) {
        SingleChoiceDialogFragment frag = new SingleChoiceDialogFragment();
        Bundle args = new Bundle();
        args.putString("title", title);
        args.putString("selectedItem", selectedItem);
        args.putStringArray("arrayData", items);
        args.putInt("type", type);
        frag.setArguments(args);
        return frag;
    }


    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        if (getActivity() != null) {
            final AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
            builder.setTitle(title);

            // Whatever AppUtils returns is passed to the builder as the checked item, and the
            // platform treats -1 as nothing checked.
            int selectedIndex = AppUtils.indexOfString(items, selectedItem);
            if (items !=null) {
                builder.setSingleChoiceItems(items, selectedIndex, (dialogInterface, which) -> onItemClick(dialogInterface, which));
                dialog = builder.create();
            }
        }
        return dialog;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments()!=null) {
            title = getArguments().getString("title");
            selectedItem = getArguments().getString("selectedItem");
            items = getArguments().getStringArray("arrayData");
            type = getArguments().getInt("type");
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The listener is not kept in the arguments, so a recreated fragment needs setListener
        // again.
        listener = null;
    }

    public void setListener(ChoiceListener listener) {
        this.listener = listener;
    }

    public interface ChoiceListener {
        void onChoiceSelected(String selection, int type);
    }
}
