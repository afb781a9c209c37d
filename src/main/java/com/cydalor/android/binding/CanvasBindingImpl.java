/*
 * Concrete binding for the canvas screen. The static tables tell ViewDataBinding.mapBindings where
 * each view lands in a six-slot array, the private constructor casts those slots into the
 * superclass fields, and the included toolbar binding is registered as a child. State is a single
 * dirty-flag word guarded by the instance lock: invalidateAll sets it and schedules a rebind, and
 * executeBindings clears it and forwards the pass to the toolbar.
 */
package com.cydalor.android.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.cydalor.android.R;

public class CanvasBindingImpl extends CanvasBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Six slots: root at 0, the toolbar include at 1, id-tagged views at 2 to 5; the include
        // entry maps the tag "toolbar" inside slot 0 to slot 1 using R.layout.toolbar.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(
            0, new String[] {"toolbar"},
            new int[] {1},
            new int[] {R.layout.toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recycler_view_canvas, 2);
        sViewsWithIds.put(R.id.layout_no_canvas, 3);
        sViewsWithIds.put(R.id.iv_no_folder, 4);
        sViewsWithIds.put(R.id.fab_add_canvas, 5);
    }

    /**
     * Starts with every bit set so the binding reads as pending until the first executeBindings
     * clears it.
     */
    private long mDirtyFlags = -1L;

    private final RelativeLayout layoutRoot;

    public CanvasBindingImpl(androidx.databinding.DataBindingComponent component, View root) {
        // mapBindings walks the inflated tree once and returns the views in an array indexed as in
        // the static tables.
        this(component, root, ViewDataBinding.mapBindings(component, root, 6, sIncludes, sViewsWithIds));
    }

    private CanvasBindingImpl(androidx.databinding.DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, 1
                , (FloatingActionButton) bindings[5]
                , (ImageView) bindings[4]
                , (RelativeLayout) bindings[3]
                , (ToolbarTitleBinding) bindings[1]
                , (RecyclerView) bindings[2]
        );
        // Makes the toolbar route its rebind requests through this binding, so both run in one
        // pass.
        setContainedBinding(this.toolbar);
        this.layoutRoot = (RelativeLayout) bindings[0];
        // The root's mapping tag is cleared, then setRootTag attaches this binding to the root so
        // it can be found from the view.
        this.layoutRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the one bit this binding uses and means everything is stale; it keeps
            // hasPendingBindings true until executeBindings runs.
            mDirtyFlags = 0x2L;
        }
        // The toolbar keeps its own flags, so it has to be invalidated separately.
        this.toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work pending in the child counts as pending here, because executeBindings is what runs
        // it.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Flags are cleared under the lock before any work, so an invalidation raised during
            // the pass is kept for the next one.
            mDirtyFlags = 0;
        }
        // batch finished
        ViewDataBinding.executeBindingsOn(toolbar);
    }
}
