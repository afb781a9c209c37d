/*
 * Abstract binding for a time selection row. It exposes start and end TextViews and a protected
 * Option field, and offers static helpers that inflate the item layout through the data binding
 * runtime.
 */
package com.cydalor.android.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cydalor.android.R;
import com.cydalor.android.model.Option;

public abstract class ItemSelectTimeBinding extends ViewDataBinding {

    public final TextView tvEnd;
    public final TextView tvStart;
    /**
     * Never assigned in this class, so it stays null unless a subclass stores a value.
     */
    protected Option option;

    protected ItemSelectTimeBinding(Object bindingComponent, View root, int localFieldCount,
                                    TextView tvEnd, TextView tvStart) {
        super(bindingComponent, root, localFieldCount);
        this.tvEnd = tvEnd;
        this.tvStart = tvStart;
    }

    public static ItemSelectTimeBinding inflate(LayoutInflater inflater, ViewGroup root,
                                                boolean attachToRoot) {
        // Uses DataBindingUtil's default component, which is null unless one was set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemSelectTimeBinding inflate(LayoutInflater inflater, ViewGroup root,
                                                boolean attachToRoot, Object bindingComponent) {
        // The cast succeeds only if the runtime maps this layout to an ItemSelectTimeBinding
        // subclass.
        return (ItemSelectTimeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_select_time, root, attachToRoot, bindingComponent);
    }
}
