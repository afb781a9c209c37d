/*
 * Abstract base for a settings row with a checkbox. It exposes the checkbox, the divider and two
 * text views as public final fields, holds the bound SettingItem for a subclass, and inflates
 * R.layout.item_settings_checkbox through static helpers.
 */
package com.cydalor.android.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.cydalor.android.R;
import com.cydalor.android.model.SettingItem;

public abstract class SettingsCheckboxItemBinding extends ViewDataBinding {
    // views
    public final CheckBox checkBox;
    public final View divider;
    public final TextView summaryText;
    public final TextView titleText;
    // variables
    protected SettingItem mSettingItem;

    protected SettingsCheckboxItemBinding(Object _bindingComponent, View _root, int _localFieldCount, CheckBox checkBox,
        View divider, TextView summaryText,
        TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.checkBox = checkBox;
        this.divider = divider;
        this.summaryText = summaryText;
        this.titleText = titleText;
    }

    /**
     * Supplies DataBindingUtil's default component to the four-argument overload.
     */
    public static SettingsCheckboxItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static SettingsCheckboxItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // Returns the binding attached to the inflated row. When attachToRoot is true, the row is
        // also added to root.
        return (SettingsCheckboxItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_settings_checkbox, root, attachToRoot, component);
    }
}
