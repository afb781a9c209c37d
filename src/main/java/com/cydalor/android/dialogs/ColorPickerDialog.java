/*
 * Presents a full-width color grid pinned to the bottom of the screen and reports one light and
 * one dark color for the cell tapped. onCreate loads two parallel integer arrays from resources.
 * Only the light array feeds ColorPickerAdapter, while the click handler indexes both arrays with
 * the same grid position. The two resource arrays must therefore stay aligned, entry for entry.
 * Each tap fires the callback once, and the dialog then dismisses itself.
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
import android.widget.AdapterView;

import com.cydalor.android.R;
import com.cydalor.android.binding.ColorPickerDialogBinding;
import com.cydalor.android.util.ColorPickerAdapter;

public class ColorPickerDialog extends Dialog {

    private ColorCallback callback;
    private Context context;

    public ColorPickerDialog(Context context, ColorCallback callback) {
        super(context, R.style.BottomViewDialogTheme);
        this.context = context;
        this.callback = callback;

    }

    /**
     * The position comes straight from the grid, so tapping the third cell (position 2) yields
     * colorsLight[2] and colorsDark[2] as one pair.
     */
    private void onColorClick(int[] colorsLight, int[] colorsDark, AdapterView<?> parent, View view, int position, long id) {
        int colorLight = colorsLight[position];
        int colorDark = colorsDark[position];
        if (callback != null) callback.onColorSelected(colorLight, colorDark);
        dismiss();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ColorPickerDialogBinding b = ColorPickerDialogBinding.inflate(LayoutInflater.from(getContext()));
        setContentView(b.getRoot());

        // Bottom gravity and MATCH_PARENT width pin the sheet to the bottom edge across the full
        // width. The whole block is skipped when no window is attached.
        Window window = getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
            // A transparent window background means only the inflated layout draws a background.
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        setCancelable(true);
        setCanceledOnTouchOutside(true);

        b.tvHeading.setText(R.string.label_select_color);

        // Both arrays come from the application context's resources. Their order decides which
        // light and dark colors pair up.
        int[] colorValuesLight = context.getApplicationContext().getResources().getIntArray(R.array.array_color_light);
        int[] colorValuesDark = context.getApplicationContext().getResources().getIntArray(R.array.array_color_dark);

        ColorPickerAdapter adapter = new ColorPickerAdapter(context, colorValuesLight);
        b.gridViewColor.setAdapter(adapter);
        b.gridViewColor.setOnItemClickListener((parent, v, position, id) -> onColorClick(colorValuesLight, colorValuesDark, parent, v, position, id));
    }

    public interface ColorCallback {
        void onColorSelected(Integer colorLight, Integer colorDark);
    }
}
