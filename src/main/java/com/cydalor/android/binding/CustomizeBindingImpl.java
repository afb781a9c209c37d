/*
 * Wires the customize screen. mapBindings places the root, the included toolbar binding and the
 * RecyclerView in a 3-slot array, and the toolbar is registered as a contained binding. No
 * variables exist, so each pass only clears the flags and runs the toolbar's own pending bindings.
 */
package com.cydalor.android.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cydalor.android.R;

public class CustomizeBindingImpl extends com.cydalor.android.binding.CustomizeBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(3);
        // The root in slot 0 includes R.layout.toolbar, and its binding is stored in slot 1.
        sIncludes.setIncludes(0, new String[] {"toolbar"}, new int[] {1}, new int[] {R.layout.toolbar});
        sViewsWithIds = new SparseIntArray();
        // The RecyclerView is found by id and takes slot 2.
        sViewsWithIds.put(R.id.recycler_view_customize_title, 2);
    }

    private long mDirtyFlags = -1L;

    public CustomizeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, sIncludes, sViewsWithIds));
    }
    private CustomizeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 1
            , (com.cydalor.android.binding.ToolbarTitleBinding) bindings[1]
            , (RecyclerView) bindings[2]
            );
        // Must come after super(), because the toolbar field is assigned there. Linking it routes
        // the toolbar's rebind requests through this binding.
        this.setContainedBinding(toolbar);
        this.mRoot = (RelativeLayout) bindings[0] ;
        this.mRoot.setTag(null);
        setRootTag(view);
        // rebind dirty flags
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs, leaving only the full-rebind bit. The included
                // toolbar is reset through its own invalidateAll().
                mDirtyFlags = 0x2L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work pending only in the toolbar still counts as pending here.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            // Returns true for any id without storing a value.
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // The toolbar's bindings are the only real work, and running them here updates the
        // included layout in the same pass.
        ViewDataBinding.executeBindingsOn(toolbar);
    }

    private  final RelativeLayout mRoot;
}
