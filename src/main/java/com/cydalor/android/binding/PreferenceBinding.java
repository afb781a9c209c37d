/*
 * Concrete binding for a preference list screen whose layout includes the toolbar layout at slot 1
 * and a RecyclerView at slot 2. The constructor registers the toolbar as a contained binding, and
 * each lifecycle method forwards to it. invalidateAll invalidates the toolbar as well,
 * hasPendingBindings reports the toolbar's pending work, and executeBindings runs the toolbar's
 * bindings after clearing this binding's own flag.
 */
package com.cydalor.android.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cydalor.android.R;

public class PreferenceBinding extends PreferenceListBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // The size 3 matches the slot count given to mapBindings. The include is declared on slot
        // 0, the root, and its binding object lands in slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(
                0, // index
                new String[]{"toolbar"}, // layouts
                new int[]{1}, // indexes
                new int[]{R.layout.toolbar} // layout ids
        );
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.preference_recycler_view, 2);
    }

    private long mDirtyFlags = -1;

    private final RelativeLayout rootLayout;

    public PreferenceBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3,
                sIncludes, sViewsWithIds));
    }

    private PreferenceBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1, (ToolbarTitleBinding) bindings[1],
                (RecyclerView) bindings[2]);
        // Registering the toolbar makes it forward its rebind requests to this binding, so both
        // update in one pass.
        setContainedBinding(this.toolbarInclude);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
        ViewDataBinding.executeBindingsOn(this.toolbarInclude);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.toolbarInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the full-invalidate bit here. The toolbar is invalidated before requestRebind
            // so both have pending work when the scheduled pass runs.
            this.mDirtyFlags = 0x2L;
        }
        this.toolbarInclude.invalidateAll();
        super.requestRebind();
    }
}
