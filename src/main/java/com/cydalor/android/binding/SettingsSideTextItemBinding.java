/*
 * Abstract base for a settings row that shows a title, a subtitle, a side value text and a
 * divider. It also carries a protected SettingItem field for subclasses. inflate takes the default
 * binding component and passes the work to inflateDeprecated, which inflates
 * item_settings_side_text through ViewDataBinding.inflateInternal and casts the result.
 */
package com.cydalor.android.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cydalor.android.R;
import com.cydalor.android.model.SettingItem;

public abstract class SettingsSideTextItemBinding extends ViewDataBinding {
    @NonNull
    public final View divider;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final TextView valueText;
    /**
     * Declared for subclasses; nothing in this class assigns or reads it.
     */
    protected SettingItem item;

    /**
     * The views arrive already found; only the divider and the three text views are kept in
     * fields.
     */
    protected SettingsSideTextItemBinding(@Nullable final Object bindingComponent, @NonNull final View view, final int localFieldCount, @NonNull final LinearLayout rootLayout, @NonNull final LinearLayout linearLayout, @NonNull final View divider, @NonNull final TextView titleText, @NonNull final TextView subtitleText, @NonNull final TextView valueText) {
        super(bindingComponent, view, localFieldCount);
        this.divider = divider;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.valueText = valueText;
    }

    @NonNull
    public static SettingsSideTextItemBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot) {
        return inflateDeprecated(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static SettingsSideTextItemBinding inflateDeprecated(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot, @Nullable final Object bindingComponent) {
        return (SettingsSideTextItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_settings_side_text, root, attachToRoot, bindingComponent);
    }
}
