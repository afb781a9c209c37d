/*
 * Declares the main screen's typed view references: the drawer layout, the included toolbar
 * binding, the drawer list and the date text. A concrete subclass fills them from its mapped view
 * array through the protected constructor, which forwards the binding component, root and
 * observed-field count to ViewDataBinding before assigning them.
 */
package com.cydalor.android.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;

public abstract class ActivityMainBinding extends ViewDataBinding {
    @androidx.annotation.NonNull
    public final DrawerLayout drawerLayout;
    @androidx.annotation.Nullable
    public final MainActivityBinding includedToolbar;
    @androidx.annotation.Nullable
    public final androidx.recyclerview.widget.RecyclerView recyclerViewDrawer;
    @androidx.annotation.Nullable
    public final TextView tvDate;

    protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount
        , DrawerLayout drawerLayout
        , android.widget.ImageView ivAppIcon
        , android.widget.RelativeLayout layoutDrawerContainer
        , android.widget.RelativeLayout layoutDrawerTopBng
        , MainActivityBinding includeToolbar
        , androidx.recyclerview.widget.RecyclerView recyclerViewDrawer
        , TextView tvDate
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.drawerLayout = drawerLayout;
        // The toolbar's child binding is stored as includedToolbar, and the subclass registers it
        // as a contained binding and rebinds it.
        this.includedToolbar = includeToolbar;
        this.recyclerViewDrawer = recyclerViewDrawer;
        this.tvDate = tvDate;
    }
}
