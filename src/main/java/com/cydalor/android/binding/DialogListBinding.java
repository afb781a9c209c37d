/*
 * Abstract binding for a dialog list layout. It exposes the layout's RecyclerView and title
 * TextView, and provides static helpers that inflate the layout through the data binding runtime
 * and cast the result to this type.
 */
package com.cydalor.android.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cydalor.android.R;

public abstract class DialogListBinding extends ViewDataBinding {
    public final RecyclerView recyclerView;
    public final TextView tvTitle;

    protected DialogListBinding(Object bindingComponent, View root, int localFieldCount,
                                RecyclerView recyclerView, TextView tvTitle) {
        super(bindingComponent, root, localFieldCount);
        this.recyclerView = recyclerView;
        this.tvTitle = tvTitle;
    }

    public static DialogListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogListBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        // Inflates with no parent and attachToRoot false, so the caller must place the returned
        // root view in a dialog or container itself.
        return (DialogListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_list_view_bottom, null, false, bindingComponent);
    }
}
