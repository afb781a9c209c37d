/*
 * Declares the binding for a single dialog list row, holding its TextView and an itemText variable
 * for a concrete subclass. The inflate methods use the default component to build it from
 * R.layout.item_dialog_list_item, with the caller choosing the parent and whether to attach.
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

public abstract class ItemDialogListBinding extends ViewDataBinding {

    @NonNull
    public final TextView textView;


    /**
     * Holds the row's text for the concrete subclass to bind; it stays null until a value is set.
     */
    @Nullable
    protected String itemText;

    protected ItemDialogListBinding(Object _bindingComponent, View _root, int _localFieldCount
            , TextView textView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.textView = textView;
    }


    public static ItemDialogListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflateInternal(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }


    @Deprecated
    public static ItemDialogListBinding inflateInternal(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_dialog_list_item, root, attachToRoot, component);
    }

}
