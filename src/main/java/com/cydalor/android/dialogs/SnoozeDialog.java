/*
 * A bottom sheet offering three fixed presets as text views plus a list of extra options from
 * ChoiceAdapter. It reports whichever string is picked through PresetListener and then closes. The
 * fixed presets send localized resource strings, so the listener receives label text rather than
 * numbers. The extra options come from setPresets and are read only in onCreate, so they must be
 * supplied before the dialog first shows.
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
import com.cydalor.android.binding.DialogSelectTimeBinding;
import com.cydalor.android.adapter.ChoiceAdapter;
import com.cydalor.android.model.Option;

import java.util.List;

public class SnoozeDialog extends Dialog {

    private PresetListener listener;
    /**
     * Handed to ChoiceAdapter as is. It is still null if setPresets was never called.
     */
    private List<Option> presets;
    private Context context;

    public SnoozeDialog(Context context, PresetListener listener) {
        super(context, R.style.BottomViewDialogTheme);
        this.listener = listener;
        this.context = context;
    }

    private void onFiveMinClick(View v) {
        // Sends the label string itself, so any parsing in the listener must match the resource
        // text in every locale.
        if (listener != null) listener.onPresetSelected(context.getString(R.string.label_5min));
        dismiss();
    }

    private void onFifteenMinClick(View v) {
        if (listener != null) listener.onPresetSelected(context.getString(R.string.label_15min));
        dismiss();
    }

    private void onThirtyMinClick(View v) {
        if (listener != null) listener.onPresetSelected(context.getString(R.string.label_30min));
        dismiss();
    }

    /**
     * Rows from the adapter report their string to the same listener method the fixed presets use.
     */
    private void onPresetClick(String preset) {
        if (listener != null) listener.onPresetSelected(preset);
        dismiss();
    }

    public void setPresets(List<Option> presets) {
        this.presets = presets;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DialogSelectTimeBinding b = DialogSelectTimeBinding.inflate(LayoutInflater.from(getContext()));
        setContentView(b.getRoot());

        // Pins the sheet to the bottom at full width with a transparent window background. This is
        // skipped when no window is attached.
        Window window = getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        setCancelable(true);
        setCanceledOnTouchOutside(true);

        b.tv5min.setOnClickListener(v -> onFiveMinClick(v));
        b.tv15min.setOnClickListener(v -> onFifteenMinClick(v));
        b.tv30min.setOnClickListener(v -> onThirtyMinClick(v));

        ChoiceAdapter adapter = new ChoiceAdapter(presets, context, preset -> onPresetClick(preset));
        b.recyclerView.setAdapter(adapter);
    }

    public interface PresetListener {
        void onPresetSelected(String PresetChosen);
    }
}
