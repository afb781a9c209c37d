/*
 * Binds the help screen layout, which includes a toolbar layout as a nested binding and has a
 * recycler view found by id. The constructor maps both into slots and passes them to
 * RecyclerToolbarBinding. It also links the nested toolbar binding, so pending-state checks,
 * invalidation and binding passes all reach the toolbar as well.
 */
package com.cydalor.android.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.cydalor.android.R;

public class HelpBindingImpl extends RecyclerToolbarBinding {

    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Size 3 covers three slots: the root in slot 0, the include tagged "toolbar" inside the
        // root (index 0) in slot 1, inflated from R.layout.toolbar, and the recycler id in slot 2.
        sIncludes = new IncludedLayouts(3);
        sIncludes.setIncludes(0, new String[]{"toolbar"}, new int[]{1}, new int[]{R.layout.toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.help_recycler_view, 2);
    }

    private final LinearLayout mRootLayout;
    private long mDirtyFlags;

    public HelpBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private HelpBindingImpl(DataBindingComponent bindings, View root, Object[] bindingComponents) {
        // Slot 1 holds the included layout's binding rather than a view, hence the
        // ToolbarTitleBinding cast.
        super(bindings, root, 1
                , (RecyclerView) bindingComponents[2]
                , (ToolbarTitleBinding) bindingComponents[1]
        );
        this.mDirtyFlags = -1L;
        // Registers the toolbar's binding as contained in this one.
        setContainedBinding(this.toolbar);
        this.mRootLayout = (LinearLayout) bindingComponents[0];
        this.mRootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
        // Runs the toolbar's own pending bindings as part of this pass.
        executeBindingsOn(this.toolbar);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        // Pending work in the toolbar also counts as pending here, even when this binding's flag
        // is clear.
        if (this.toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 marks a full invalidation. The toolbar is invalidated too, so both rebind on
            // the next pass.
            this.mDirtyFlags = 2L;
        }
        this.toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
