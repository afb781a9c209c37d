/*
 * Declares the binding for a text colour picker item whose layout exposes no views as fields. It
 * only declares colorValue and selectedColor variables for a concrete subclass, and inflate builds
 * it from R.layout.item_note_text_color_picker with the default component.
 */
package com.cydalor.android.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cydalor.android.R;

public abstract class ItemTextColorPickerBinding extends ViewDataBinding {


    /**
     * The item's colour value; boxed, so it can be null until it is set.
     */
    @Nullable
    protected Integer colorValue;

    protected ItemTextColorPickerBinding(Object _bindingComponent, View _root, int _localFieldCount

    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }


    /**
     * Boxed and nullable like colorValue; a concrete subclass sets both.
     */
    @Nullable
    protected Integer selectedColor;


    public static ItemTextColorPickerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflateInternal(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }


    @Deprecated
    public static ItemTextColorPickerBinding inflateInternal(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_note_text_color_picker, root, attachToRoot, component);
    }


}
