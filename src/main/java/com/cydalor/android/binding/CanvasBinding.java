/*
 * Declares typed handles to the canvas screen's views: an add button, an empty-state layout, a
 * nested toolbar binding and a list. A concrete subclass such as CanvasBindingImpl finds the views
 * and passes them into the protected constructor.
 */
package com.cydalor.android.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

public abstract class CanvasBinding extends ViewDataBinding {

    public final FloatingActionButton fabAddCanvas;

    public final RelativeLayout layoutNoCanvas;

    /**
     * Binding of the included toolbar layout rather than a plain view, so its own bindings only
     * run when the owning binding drives them.
     */
    public final ToolbarTitleBinding toolbar;

    public final RecyclerView recyclerViewCanvas;

    /**
     * base class constructor
     *
     * @param bindingComponent DataBindingComponent
     * @param root             root view; used by {@link #getRoot()}
     * @param localFieldCount  local field count
     */
    protected CanvasBinding(Object bindingComponent, View root, int localFieldCount,
            FloatingActionButton fabAddCanvas, ImageView ivNoFolder,
            RelativeLayout layoutNoCanvas, ToolbarTitleBinding toolbar,
            RecyclerView recyclerViewCanvas) {
        // Fields are final, so the views are fixed for the binding's lifetime once this
        // constructor returns.
        super(bindingComponent, root, localFieldCount);
        this.fabAddCanvas = fabAddCanvas;
        this.layoutNoCanvas = layoutNoCanvas;
        this.toolbar = toolbar;
        this.recyclerViewCanvas = recyclerViewCanvas;
    }
}
