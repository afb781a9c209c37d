/*
 * Holds the view references for a check-list item layout: it hands the binding component, root
 * view and observed-field count to ViewDataBinding and keeps the RelativeLayout it is given as
 * rootLayout.
 */
package com.cydalor.android.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

public abstract class CheckListItemBinding extends ViewDataBinding {
    public final RelativeLayout rootLayout;

    protected CheckListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                   ImageView ivAddCheckListItem, RelativeLayout layoutCheckListItem) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = layoutCheckListItem;
    }
}
