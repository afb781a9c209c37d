/*
 * Shows a byte array as an image in a cancelable dialog with no title that fills the screen over a
 * transparent window background.
 */
package com.cydalor.android.util;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;

import com.cydalor.android.R;

public class FullScreenImageDialog {
    public static void show(Context context, byte[] fileBytes) {
        try {
            final Dialog dialog = new Dialog(context);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.dialog_full_screen_image);
            dialog.setCancelable(true);

            ImageView imageView = dialog.findViewById(R.id.full_screen_image_view);
            AppUtils.loadImageBytes(context, fileBytes, imageView);

            // Set after setContentView so the match-parent size replaces the dialog's default wrap
            // size; getWindow may return null, hence the check.
            if (dialog.getWindow() != null) {
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                dialog.getWindow().setGravity(Gravity.TOP);
            }
            dialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
