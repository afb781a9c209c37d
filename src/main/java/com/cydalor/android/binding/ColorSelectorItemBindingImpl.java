/*
 * Binds a color selector item layout that has two id-bearing views and no data expressions,
 * passing the selector layout and the color card to ColorPickerItemBinding. The dirty flag only
 * records whether the single, empty binding pass is pending.
 */
package com.cydalor.android.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;

import com.cydalor.android.R;

public class ColorSelectorItemBindingImpl extends ColorPickerItemBinding {

    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Slot 0 is the root, so the two ids in slots 1 and 2 make the array size 3 passed to
        // mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_selector, 1);
        sViewsWithIds.put(R.id.view_color, 2);
    }

    private final RelativeLayout mRootLayout;
    private long mDirtyFlags;

    public ColorSelectorItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ColorSelectorItemBindingImpl(DataBindingComponent bindings, View root, Object[] bindingComponents) {
        super(bindings, root, 0
                , (RelativeLayout) bindingComponents[1]
                , (CardView) bindingComponents[2]
        );
        // Replaced by 1 in invalidateAll at the end of the constructor, so the first scheduled
        // pass still runs.
        this.mDirtyFlags = -1L;
        this.mRootLayout = (RelativeLayout) bindingComponents[0];
        this.mRootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing the flag is all a pass does, which makes hasPendingBindings report false
            // afterwards.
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
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables exist here, so any id returns true without being stored.
        return true;
    }
}
