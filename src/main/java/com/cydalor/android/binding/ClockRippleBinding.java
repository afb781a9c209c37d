/*
 * Abstract base that holds the views of a clock-and-ripple layout as typed fields, so code reaches
 * them without looking them up by id. A subclass finds the views and passes them to the protected
 * constructor, which hands the binding component, root view and local field count to
 * ViewDataBinding and keeps five of them in final fields.
 */
package com.cydalor.android.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextClock;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.skyfishjy.library.RippleBackground;

public abstract class ClockRippleBinding extends ViewDataBinding {
    @NonNull
    public final TextClock timeClock;
    @NonNull
    public final RippleBackground rippleBackground;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final TextView descriptionText;

    /**
     * Every view argument is marked non-null, and the stored fields are final, so each keeps
     * pointing at the same view for the life of the binding.
     */
    protected ClockRippleBinding(@Nullable final Object bindingComponent, @NonNull final View view, final int localFieldCount, @NonNull final TextClock timeClock, @NonNull final RelativeLayout backgroundRelative, @NonNull final LinearLayout replaceLayout, @NonNull final LinearLayout cancelLayout, @NonNull final LinearLayout stopLayout, @NonNull final RippleBackground rippleBackground, @NonNull final TextView titleText, @NonNull final TextView subtitleText, @NonNull final TextView descriptionText) {
        super(bindingComponent, view, localFieldCount);
        this.timeClock = timeClock;
        this.rippleBackground = rippleBackground;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.descriptionText = descriptionText;
    }
}
