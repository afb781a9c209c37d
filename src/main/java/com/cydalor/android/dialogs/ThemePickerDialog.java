/*
 * Reuses the color grid layout and ColorPickerAdapter to show app theme swatches from a resource
 * array, and reports the tapped cell as a number. The value sent is the grid position plus one,
 * not the swatch color, so the first cell reports 1 and the fifth reports 5. The dialog is
 * centered rather than pinned to the bottom and closes after any pick.
 */
package com.cydalor.android.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;

import com.cydalor.android.R;
import com.cydalor.android.binding.ColorPickerDialogBinding;
import com.cydalor.android.util.ColorPickerAdapter;

public class ThemePickerDialog extends Dialog {

    private ThemeCallback callback;
    private Context context;

    public ThemePickerDialog(Context context, ThemeCallback callback) {
        super(context, R.style.CustomDialog);
        this.context = context;
        this.callback = callback;

    }

    private void onThemeClick(AdapterView<?> parent, View view, int position, long id) {
        // The zero-based position is shifted by one, so theme numbers start at 1.
        if (callback != null) callback.onThemeSelected(position+1);
        dismiss();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ColorPickerDialogBinding b = ColorPickerDialogBinding.inflate(LayoutInflater.from(getContext()));
        setContentView(b.getRoot());
        setCancelable(true);
        setCanceledOnTouchOutside(true);

        b.tvHeading.setText(R.string.label_select_app_theme);

        // These values only color the swatches; the callback never reads them, so the array's
        // order fixes which number each swatch reports.
        int[] themeValues = context.getApplicationContext().getResources().getIntArray(R.array.array_app_theme);

        ColorPickerAdapter adapter = new ColorPickerAdapter(context, themeValues);
        b.gridViewColor.setAdapter(adapter);
        b.gridViewColor.setOnItemClickListener((parent, v, position, id) -> onThemeClick(parent, v, position, id));
    }

    public interface ThemeCallback {
        void onThemeSelected(Integer color);
    }
}
