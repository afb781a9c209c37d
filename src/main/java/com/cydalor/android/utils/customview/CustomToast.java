package com.cydalor.android.utils.customview;

import android.content.Context;
import android.widget.Toast;

/**
 * The app's toast. kind 111 reports a success, 112 an error; both are shown as the platform's text
 * toast, which is the form a toast from the background can still take on current Android.
 */
public class CustomToast {

    public static Toast makeText(Context context, int kind, CharSequence text, int duration) {
        return Toast.makeText(context, text, duration);
    }
}
