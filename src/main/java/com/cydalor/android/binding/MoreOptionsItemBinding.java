/*
 * Abstract base for a more-options list item. It exposes the item's icon and title views and a
 * protected ColorItem field for subclasses. inflate uses the library's default binding component
 * and passes the work to inflateDeprecated, which inflates item_more_options through
 * ViewDataBinding.inflateInternal and casts the result.
 */
package com.cydalor.android.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cydalor.android.R;
import com.cydalor.android.ui.model.ColorItem;

public abstract class MoreOptionsItemBinding extends ViewDataBinding {
    @NonNull
    public final ImageView iconView;
    @NonNull
    public final TextView titleText;
    /**
     * Declared for subclasses; this class neither assigns nor reads it.
     */
    protected ColorItem item;

    protected MoreOptionsItemBinding(@Nullable final Object bindingComponent, @NonNull final View view, final int localFieldCount, @NonNull final ImageView iconView, @NonNull final TextView titleText) {
        super(bindingComponent, view, localFieldCount);
        this.iconView = iconView;
        this.titleText = titleText;
    }

    @NonNull
    public static MoreOptionsItemBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot) {
        return inflateDeprecated(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MoreOptionsItemBinding inflateDeprecated(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot, @Nullable final Object bindingComponent) {
        return (MoreOptionsItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_more_options, root, attachToRoot, bindingComponent);
    }
}
