/*
 * Binds the check-list item layout, finding its views once through mapBindings and then running
 * binding passes that have no data to bind, so each pass only clears the dirty flag. The
 * constructor marks the binding dirty, so hasPendingBindings stays true until the first
 * executeBindings.
 */
package com.cydalor.android.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cydalor.android.R;

public class CheckListItemBindingImpl extends CheckListItemBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The view with this id gets slot 1 of the mapped array and the root takes slot 0, so
        // mapBindings below is asked for 2 entries.
        sViewsWithIds.put(R.id.iv_add_check_list_item, 1);
    }

    /**
     * Starts at -1 (all bits set), but the constructor's invalidateAll replaces it with 0x1 before
     * any pass.
     */
    private long dirtyFlags = -1L;

    public CheckListItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private CheckListItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (ImageView) bindings[1],
                (RelativeLayout) bindings[0]);

        this.rootLayout.setTag(null);

        this.setRootTag(root);
        this.invalidateAll();

    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0x0L;
        }
    }

}
