/*
 * Abstract binding for a hidden event list item. It keeps the rounded icon and four text views as
 * public fields and offers static inflate helpers that resolve through the default binding
 * component.
 */
package com.cydalor.android.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.joooonho.SelectableRoundedImageView;
import com.cydalor.android.R;

public abstract class ItemHiddenEventBinding extends ViewDataBinding {
    public final SelectableRoundedImageView ivIcon;
    public final TextView tvTitle;
    public final TextView tvDate;
    public final TextView tvTime;
    public final TextView tvDescription;

    /**
     * The RelativeLayout argument is not stored, and tvEventDescription becomes the tvDescription
     * field.
     */
    protected ItemHiddenEventBinding(Object bindingComponent, View root, int localFieldCount,
                                     SelectableRoundedImageView ivIcon, RelativeLayout relativeLayout,
                                     TextView tvTitle, TextView tvDate, TextView tvTime, TextView tvEventDescription) {
        super(bindingComponent, root, localFieldCount);
        this.ivIcon = ivIcon;
        this.tvTitle = tvTitle;
        this.tvDate = tvDate;
        this.tvTime = tvTime;
        this.tvDescription = tvEventDescription;
    }

    public static ItemHiddenEventBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // The default component comes from DataBindingUtil and is null unless the app has set one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemHiddenEventBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // Passing root with attachToRoot false lets the parent supply layout params without
        // attaching, which is what a RecyclerView adapter needs when creating item views.
        return (ItemHiddenEventBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_hidden_event, root, attachToRoot, bindingComponent);
    }
}
