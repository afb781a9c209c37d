/*
 * Declares the base binding for a screen made of a container layout, an included toolbar binding
 * and a RecyclerView; a subclass such as the hidden events binding locates these views and passes
 * them to the constructor.
 */
package com.cydalor.android.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerLayoutBinding extends ViewDataBinding {

    @NonNull
    public final RelativeLayout container;

    /**
     * Binding of the included toolbar layout rather than a view; a subclass runs its pending
     * bindings and invalidation alongside its own.
     */
    @NonNull
    public final ToolbarTitleBinding toolbarLayout;

    @NonNull
    public final RecyclerView recyclerView;


    protected RecyclerLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ImageView fabReset
            , RelativeLayout container
            , ToolbarTitleBinding toolbarLayout
            , RecyclerView recyclerView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.toolbarLayout = toolbarLayout;
        this.recyclerView = recyclerView;
    }


}
