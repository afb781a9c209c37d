/*
 * Typed holder for the color picker dialog's heading text and list, with static inflate helpers
 * that build the dialog layout through the data binding library.
 */
package com.cydalor.android.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.cydalor.android.R;

public abstract class DialogColorPickerBinding extends ViewDataBinding {
    @androidx.annotation.NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @androidx.annotation.NonNull
    public final TextView headingText;

    protected DialogColorPickerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView recyclerView
        , TextView headingText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.headingText = headingText;
    }

    public static DialogColorPickerBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        // Delegates with whatever default binding component DataBindingUtil currently holds.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static DialogColorPickerBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object bindingComponent) {
        // Inflates dialog_canvas_color_picker with no parent and attachToRoot false, so the
        // returned root is detached and the caller must attach it. The cast assumes that this
        // layout produces a binding of this type.
        return (DialogColorPickerBinding)inflateInternal(inflater, R.layout.dialog_canvas_color_picker, null, false, bindingComponent);
    }
}
