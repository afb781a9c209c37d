/*
 * Exposes the heading text of a settings list section as a final field and holds the SettingItem
 * the heading shows for the binding that fills it. The short inflate supplies the default binding
 * component; the longer one inflates R.layout.item_settings_heading and casts the result to this
 * type.
 */
package com.cydalor.android.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cydalor.android.R;
import com.cydalor.android.model.SettingItem;

public abstract class SettingsHeadingBinding extends ViewDataBinding {

    // views

    @NonNull
    public final TextView tvHeading;
    // variables
    protected SettingItem mHeading;

    protected SettingsHeadingBinding(Object bindingComponent, View root, int localFieldCount
        , @NonNull TextView tvHeading
    ) {
        // The base constructor runs before the text view is stored, as Java requires.
        super(bindingComponent, root, localFieldCount);
        this.tvHeading = tvHeading;
    }

    @NonNull
    public static SettingsHeadingBinding inflate(@NonNull LayoutInflater inflater,
     @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component, null unless the app has set one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives {@link LayoutInflater} as an argument and inflates {@link SettingsHeadingBinding}
     * along with provided Binding Component.
     *
     * @param inflater A {@link LayoutInflater}.
     * @return {@link SettingsHeadingBinding}
     */
    @NonNull
    @Deprecated
    public static SettingsHeadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast succeeds only when the binding created for this layout is a subtype of this
        // class.
        return (SettingsHeadingBinding) inflateInternal(inflater, R.layout.item_settings_heading, root, attachToRoot, bindingComponent);
    }

}
