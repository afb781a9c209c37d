/*
 * Base binding that exposes a toolbar, its delete, back and palette icons, and its title text as
 * final fields, all set once by the constructor from views a subclass finds in the inflated
 * layout.
 */
package com.cydalor.android.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

public abstract class ToolbarBinding extends ViewDataBinding {

    // views

    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final ImageView ivDelete;
    @NonNull
    public final ImageView ivBackArrow;
    @NonNull
    public final ImageView ivPalette;
    @NonNull
    public final TextView tvTitle;

    protected ToolbarBinding(Object bindingComponent, View root, int localFieldCount
        , @NonNull Toolbar toolbar
        , @NonNull ImageView ivDelete
        , @NonNull ImageView ivBackArrow
        , @NonNull ImageView ivPalette
        , @NonNull TextView tvTitle
    ) {
        // The base class is set up with component, root and field count before any view is stored.
        super(bindingComponent, root, localFieldCount);
        this.toolbar = toolbar;
        this.ivDelete = ivDelete;
        this.ivBackArrow = ivBackArrow;
        this.ivPalette = ivPalette;
        this.tvTitle = tvTitle;
    }

}
