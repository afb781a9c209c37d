/*
 * Declares the views of a toolbar layout with a title, exposing the Toolbar and its title TextView
 * as final fields set once in the constructor.
 */
package com.cydalor.android.binding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

public abstract class ToolbarTitleBinding extends ViewDataBinding {
    public final Toolbar toolbar;
    public final TextView titleText;

    protected ToolbarTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                  Toolbar toolbar, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbar = toolbar;
        this.titleText = tvTitle;
    }
}
