/*
 * Gives typed access to a color picker item's root RelativeLayout and CardView, and inflates that
 * item layout. inflate supplies the library's default binding component and passes the work to
 * inflateDeprecated, which inflates through ViewDataBinding.inflateInternal and casts the result
 * to this type.
 */
package com.cydalor.android.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cydalor.android.R;

public abstract class ColorPickerItemBinding extends ViewDataBinding {
    @NonNull
    public final RelativeLayout rootLayout;
    @NonNull
    public final CardView cardView;

    protected ColorPickerItemBinding(@Nullable final Object bindingComponent, @NonNull final View view, final int localFieldCount, @NonNull final RelativeLayout rootLayout, @NonNull final CardView cardView) {
        super(bindingComponent, view, localFieldCount);
        this.rootLayout = rootLayout;
        this.cardView = cardView;
    }

    @NonNull
    public static ColorPickerItemBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot) {
        return inflateDeprecated(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ColorPickerItemBinding inflateDeprecated(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot, @Nullable final Object bindingComponent) {
        // The cast only succeeds when the binding built for item_color_picker_canvas_item is a
        // ColorPickerItemBinding subclass.
        return (ColorPickerItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_color_picker_canvas_item, root, attachToRoot, bindingComponent);
    }
}
