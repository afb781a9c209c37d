/*
 * Binds the title toolbar layout, whose root is the Toolbar itself. It passes that toolbar to
 * ToolbarBinding2 together with the title drop-down layout, title text and arrow icon. There are
 * no variables or expressions, so after construction the class only tracks one dirty bit that a
 * binding pass clears.
 */
package com.cydalor.android.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;

import com.cydalor.android.R;

public class ToolbarTitleBindingImpl extends ToolbarBinding2 {

    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Slot 0 is the root toolbar and the three ids take slots 1 to 3, hence 4 in mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_title_drop_down, 1);
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.iv_drop_down_arrow, 3);
    }

    private long mDirtyFlags;

    public ToolbarTitleBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ToolbarTitleBindingImpl(DataBindingComponent bindings, View root, Object[] bindingComponents) {
        // The root toolbar in slot 0 is passed in as a view field, so this class keeps no separate
        // root layout field.
        super(bindings, root, 0
                , (ImageView) bindingComponents[3]
                , (RelativeLayout) bindingComponents[1]
                , (Toolbar) bindingComponents[0]
                , (TextView) bindingComponents[2]
        );
        this.mDirtyFlags = -1L;
        // Clears the root's mapping tag before setRootTag stores this binding on it.
        this.toolbar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value counts as pending until executeBindings clears it.
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
