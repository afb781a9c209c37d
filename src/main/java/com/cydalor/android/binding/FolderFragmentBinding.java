/*
 * Declares the views of a folder list screen as public final fields that a generated subclass
 * fills in through the constructor: an add button, the empty-state container, the list, the folder
 * container and two included toolbar bindings.
 */
package com.cydalor.android.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

public 
abstract
class FolderFragmentBinding extends ViewDataBinding {
    @NonNull
    public final FloatingActionButton fab;
    @NonNull
    public final RelativeLayout layoutFolderContainer;
    @NonNull
    public final RelativeLayout layoutNoFolder;
    @NonNull
    public final RecyclerView recyclerViewFolder;
    @NonNull
    public final ToolbarTitleBinding toolbar;
    @NonNull
    public final SearchToolbarBinding toolbarSearch;

    /**
     * Stores each view passed in. The subclass supplies them in the order of its bindings array,
     * so swapping two parameters of the same type, such as the two RelativeLayouts, would still
     * compile but bind the wrong view.
     */
    protected FolderFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FloatingActionButton fab, ImageView ivNoFolder, RelativeLayout layoutNoFolder,
      RecyclerView recyclerViewFolder, ToolbarTitleBinding toolbar,
      RelativeLayout layoutFolderContainer, SearchToolbarBinding toolbarSearch) {
        super(_bindingComponent, _root, _localFieldCount);
        this.fab = fab;
        this.layoutNoFolder = layoutNoFolder;
        this.recyclerViewFolder = recyclerViewFolder;
        this.toolbar = toolbar;
        this.layoutFolderContainer = layoutFolderContainer;
        this.toolbarSearch = toolbarSearch;
    }
}
