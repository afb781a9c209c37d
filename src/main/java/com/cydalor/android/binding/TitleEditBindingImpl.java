/*
 * Binds the title-editing layout to ToolbarContainerBinding. The Toolbar is the root in slot 0,
 * while the title layout and the EditText are found by id in slots 1 and 2. There are no
 * variables, so bit 0x1 only records that a first pass is pending, and that pass just clears it.
 */
package com.cydalor.android.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.cydalor.android.R;

public class TitleEditBindingImpl extends ToolbarContainerBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_title_bng, 1);
        sViewsWithIds.put(R.id.edt_title, 2);
    }

    private long mDirtyFlags = -1L;

    public TitleEditBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        // 3 slots: the root plus the two ids listed above.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, sIncludes, sViewsWithIds));
    }
    private TitleEditBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0
            , (EditText) bindings[2], (RelativeLayout) bindings[1], (Toolbar) bindings[0]);
        // The root is also the toolbar field, so this clears the root's tag.
        this.toolbar.setTag(null);
        setRootTag(view);
        // rebind dirty flags
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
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
            // Clearing the flags is the whole pass, and afterwards hasPendingBindings returns
            // false.
            mDirtyFlags = 0;
        }
    }
}
