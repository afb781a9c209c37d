/*
 * Exposes the rate button and the decline text of the rate-us dialog layout as final fields. The
 * one-argument inflate supplies the default binding component; the two-argument one inflates
 * R.layout.dialog_rate_us with no parent and casts the result, so the caller attaches the returned
 * root to its dialog.
 */
package com.cydalor.android.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cydalor.android.R;

public abstract class RateUsDialogBinding extends ViewDataBinding {

    // views

    @NonNull
    public final AppCompatButton btnRateUs;
    @NonNull
    public final TextView tvNoThanks;

    protected RateUsDialogBinding(Object bindingComponent, View root, int localFieldCount
        , @NonNull AppCompatButton btnRateUs
        , @NonNull TextView tvNoThanks
    ) {
        super(bindingComponent, root, localFieldCount);
        this.btnRateUs = btnRateUs;
        this.tvNoThanks = tvNoThanks;
    }

    @NonNull
    public static RateUsDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // DataBindingUtil's default component is null unless the app has set one.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives {@link LayoutInflater} as an argument and inflates {@link RateUsDialogBinding}
     * along with provided Binding Component.
     *
     * @param inflater A {@link LayoutInflater}.
     * @return {@link RateUsDialogBinding}
     */
    @NonNull
    @Deprecated
    public static RateUsDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
        // A null parent with attachToRoot false leaves the view detached, so the layout params on
        // its root element are not applied until a container adds it.
        return (RateUsDialogBinding) inflateInternal(inflater, R.layout.dialog_rate_us, null, false, bindingComponent);
    }

}
