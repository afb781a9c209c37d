/*
 * Concrete main-screen binding that maps the inflated view tree into the typed fields and drives
 * rebinds for the included toolbar. The public constructor runs mapBindings over seven slots and
 * passes the array to the private constructor. That constructor clears the root tag, registers the
 * toolbar as a child, tags the root and calls invalidateAll. A single dirty bit then makes
 * executeBindings clear the flags and forward the pass to the toolbar binding.
 */
package com.cydalor.android.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.cydalor.android.R;

public class ActivityMainBindingImpl extends ActivityMainBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0, the root, holds the tab_layout_toolbar include, whose binding is placed in slot
        // 1 of the seven-slot array.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, new String[] {"tab_layout_toolbar"},
            new int[] {1},
            new int[] { R.layout.tab_layout_toolbar});
        // Views found by id rather than by binding tag fill slots 2 to 6.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_drawer_container, 2);
        sViewsWithIds.put(R.id.layout_drawer_top_bng, 3);
        sViewsWithIds.put(R.id.iv_app_icon, 4);
        sViewsWithIds.put(R.id.tv_date, 5);
        sViewsWithIds.put(R.id.recycler_view_drawer, 6);
    }
    /**
     * Starts with all bits set, so hasPendingBindings reports true until the constructor's
     * invalidateAll narrows the mask to one bit.
     */
    private long mDirtyFlags = -1L;

    public ActivityMainBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (androidx.drawerlayout.widget.DrawerLayout) bindings[0]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[3]
            , (com.cydalor.android.binding.MainActivityBinding) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.TextView) bindings[5]
            );
        // Clears the tag that mapBindings used to find the root, so the view keeps no binding
        // marker.
        this.drawerLayout.setTag(null);
        // Registers the toolbar binding as a child; hasPendingBindings, invalidateAll and
        // executeBindings below also call into it directly.
        setContainedBinding(this.includedToolbar);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included toolbar also counts, and it is checked outside this
        // object's lock.
        if (includedToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the only bit this class sets, and it marks a full rebind.
            mDirtyFlags = 0x2L;
        }
        includedToolbar.invalidateAll();
        requestRebind();
    }
    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        // The value is not stored, and true is returned for every id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // The flags are cleared first and the pass is then forwarded, so the toolbar's own pending
        // bindings run inside this pass.
        executeBindingsOn(includedToolbar);
    }
}
