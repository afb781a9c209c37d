/*
 * Binds the main screen layout, which has no variables of its own. It maps 21 views and embeds a
 * search toolbar binding and a delete toolbar binding. The constructor casts each slot to its view
 * type, registers both toolbars as children and schedules a full pass. invalidateAll,
 * hasPendingBindings and executeBindings act on a single dirty bit and then forward to the two
 * children, search toolbar first.
 */
package com.cydalor.android.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.bottomappbar.BottomAppBar;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.cydalor.android.R;

public 
class MainActivityBindingImpl extends MainActivityBinding {
    @Nullable
    private static final IncludedLayouts includes;
    @Nullable
    private static final SparseIntArray viewIds;
    private long mDirtyFlags;
    @NonNull
    private final CoordinatorLayout mboundView0;
    @NonNull
    private final RelativeLayout mboundView1;

    static {
        // 21 slots: 0 is the coordinator root, 1 the container that hosts both includes, 2 and 3
        // the included bindings, and 4 to 20 the id-mapped views below.
        includes = new IncludedLayouts(21);
        // The names and layouts pair up by position, so slot 2 gets the search toolbar and slot 3
        // the delete toolbar.
        includes.setIncludes(1, new String[]{ "toolbar_search", "toolbar_delete" }, new int[]{ 2, 3 }, new int[]{ R.layout.toolbar_search, R.layout.toolbar_delete });
        viewIds = new SparseIntArray();
        // Each entry assigns a view id to a fixed slot. The constructor's casts rely on these
        // numbers, so changing a slot means changing the matching cast.
        viewIds.put(R.id.app_bar, 4);
        viewIds.put(R.id.toolbar, 5);
        viewIds.put(R.id.layout_fragment_container, 6);
        viewIds.put(R.id.bottom_appbar, 7);
        viewIds.put(R.id.layout_note, 8);
        viewIds.put(R.id.iv_note, 9);
        viewIds.put(R.id.tv_note, 10);
        viewIds.put(R.id.layout_task, 11);
        viewIds.put(R.id.iv_task, 12);
        viewIds.put(R.id.tv_task, 13);
        viewIds.put(R.id.layout_checklist, 14);
        viewIds.put(R.id.iv_checklist, 15);
        viewIds.put(R.id.tv_checklist, 16);
        viewIds.put(R.id.layout_birthday, 17);
        viewIds.put(R.id.iv_birthday, 18);
        viewIds.put(R.id.tv_birthday, 19);
        viewIds.put(R.id.fab, 20);
    }

    public MainActivityBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, includes, viewIds));
    }

    private MainActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order. For example, slot 20
        // goes third as the floating button and slot 3 goes tenth as the delete toolbar.
        super(bindingComponent, root, 2,
            (AppBarLayout) bindings[4],
            (BottomAppBar) bindings[7],
            (FloatingActionButton) bindings[20],
            (ImageView) bindings[18],
            (ImageView) bindings[15],
            (ImageView) bindings[9],
            (ImageView) bindings[12],
            (LinearLayout) bindings[17],
            (LinearLayout) bindings[14],
            (ToolbarBinding) bindings[3],
            (FrameLayout) bindings[6],
            (LinearLayout) bindings[8],
            (SearchToolbarBinding) bindings[2],
            (LinearLayout) bindings[11],
            (Toolbar) bindings[5],
            (TextView) bindings[19],
            (TextView) bindings[16],
            (TextView) bindings[10],
            (TextView) bindings[13]
        );
        this.mDirtyFlags = -1L;
        // Registers the children only after the superclass has assigned the toolbar fields, making
        // this binding their container.
        setContainedBinding(this.toolbarDelete);
        setContainedBinding(this.toolbarSearch);
        this.mboundView0 = (CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-rebind bit, and it replaces the -1 set in the constructor.
                mDirtyFlags = 0x4L;
        }
        this.toolbarSearch.invalidateAll();
        this.toolbarDelete.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if(mDirtyFlags != 0) {
                return true;
            }
        }
        if(this.toolbarSearch.hasPendingBindings()) {
            return true;
        }
        if(this.toolbarDelete.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // This binding has already cleared its own flag; it now flushes the search toolbar and
        // then the delete toolbar.
        ViewDataBinding.executeBindingsOn(this.toolbarSearch);
        ViewDataBinding.executeBindingsOn(this.toolbarDelete);
    }
}
