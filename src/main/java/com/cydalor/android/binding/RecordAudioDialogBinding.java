/*
 * Abstract base for an audio recording dialog. It gives typed access to a chronometer, two icons,
 * a card, a ripple background and a status text. inflate uses the default binding component and
 * passes the work to inflateDeprecated, which inflates dialog_record_audio with no parent and
 * casts the binding that inflateInternal returns.
 */
package com.cydalor.android.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Chronometer;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cydalor.android.R;
import com.skyfishjy.library.RippleBackground;

public abstract class RecordAudioDialogBinding extends ViewDataBinding {
    @NonNull
    public final Chronometer chronometer;
    @NonNull
    public final ImageView iconLeft;
    @NonNull
    public final ImageView iconRight;
    @NonNull
    public final CardView cardView;
    @NonNull
    public final RippleBackground rippleBackground;
    @NonNull
    public final TextView statusText;

    /**
     * The views arrive already found, and each one kept is stored in a final, non-null field for
     * the life of the binding.
     */
    protected RecordAudioDialogBinding(@Nullable final Object bindingComponent, @NonNull final View view, final int localFieldCount, @NonNull final Chronometer chronometer, @NonNull final ImageView iconLeft, @NonNull final ImageView iconRight, @NonNull final CardView cardView, @NonNull final RelativeLayout relativeLayout, @NonNull final RippleBackground rippleBackground, @NonNull final TextView statusText) {
        super(bindingComponent, view, localFieldCount);
        this.chronometer = chronometer;
        this.iconLeft = iconLeft;
        this.iconRight = iconRight;
        this.cardView = cardView;
        this.rippleBackground = rippleBackground;
        this.statusText = statusText;
    }

    @NonNull
    public static RecordAudioDialogBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflateDeprecated(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static RecordAudioDialogBinding inflateDeprecated(@NonNull final LayoutInflater inflater, @Nullable final Object bindingComponent) {
        return (RecordAudioDialogBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_record_audio, null, false, bindingComponent);
    }
}
