/*
 * Declares the views of a screen that shows a recycler list with an add button, an empty-state
 * layout and an included toolbar binding. Subclasses pass in the views they look up, and this
 * class keeps four of them in public fields.
 */
package com.cydalor.android.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

public abstract class FabRecyclerBinding extends ViewDataBinding {
    @NonNull
    public final FloatingActionButton fabAddFile;
    @NonNull
    public final RelativeLayout layoutNoFiles;
    /**
     * May be null, which differs from the other fields. Callers must check it before use.
     */
    @Nullable
    public final ToolbarTitleBinding toolbarBinding;
    @NonNull
    public final RecyclerView recyclerViewImages;
    protected FabRecyclerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FloatingActionButton fabAddFile
        , ImageView ivNoFolder
        , RelativeLayout layoutNoFiles
        , ToolbarTitleBinding toolbarBinding
        , RecyclerView recyclerViewImages
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.fabAddFile = fabAddFile;
        this.layoutNoFiles = layoutNoFiles;
        this.toolbarBinding = toolbarBinding;
        this.recyclerViewImages = recyclerViewImages;
    }
}
