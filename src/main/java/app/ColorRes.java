package app;

import com.cydalor.android.R;

/** Colour resources that the shape views in app.shapes fall back to. */
public final class ColorRes {
    public static final int primary = R.color.colorPrimary;
}
