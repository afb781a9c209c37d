/*
 * Abstract base for the customize screen binding. It keeps the included toolbar's binding and a
 * RecyclerView as public final fields, and a subclass assigns them once through the constructor.
 */
package com.cydalor.android.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class CustomizeBinding extends ViewDataBinding {
    // views
    public final com.cydalor.android.binding.ToolbarTitleBinding toolbar;
    public final RecyclerView recyclerView;

    protected CustomizeBinding(Object _bindingComponent, View _root, int _localFieldCount, com.cydalor.android.binding.ToolbarTitleBinding toolbar,
        RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbar = toolbar;
        this.recyclerView = recyclerView;
    }
}
