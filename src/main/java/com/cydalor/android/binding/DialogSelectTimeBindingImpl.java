/*
 * Concrete binding for the time-selection dialog. mapBindings collects the five id-bearing views
 * into slots, and the constructor hands them to DialogSelectTimeBinding. A one-bit dirty flag
 * marks whether the empty binding pass is pending, and construction finishes by scheduling that
 * pass.
 */
package com.cydalor.android.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.cydalor.android.R;

public class DialogSelectTimeBindingImpl extends DialogSelectTimeBinding {

    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Slot numbers follow the ids listed here. Slot 0 is the root, so mapBindings is given 6.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 1);
        sViewsWithIds.put(R.id.tv_5min, 2);
        sViewsWithIds.put(R.id.tv_15min, 3);
        sViewsWithIds.put(R.id.tv_30min, 4);
        sViewsWithIds.put(R.id.recycler_view_select_time, 5);
    }

    private final RelativeLayout mRootLayout;
    private long mDirtyFlags;

    public DialogSelectTimeBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private DialogSelectTimeBindingImpl(DataBindingComponent bindings, View root, Object[] bindingComponents) {
        // The argument order is the superclass's, not slot order: slot 5 (recycler), then 3 (15
        // min), 4 (30 min), 2 (5 min) and 1 (title).
        super(bindings, root, 0
                , (RecyclerView) bindingComponents[5]
                , (TextView) bindingComponents[3]
                , (TextView) bindingComponents[4]
                , (TextView) bindingComponents[2]
                , (TextView) bindingComponents[1]
        );
        // Replaced with 1 when invalidateAll runs below.
        this.mDirtyFlags = -1L;
        this.mRootLayout = (RelativeLayout) bindingComponents[0];
        // Clears the tag the root carried during mapping, before setRootTag puts this binding
        // there.
        this.mRootLayout.setTag(null);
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
            // Any nonzero value makes hasPendingBindings true until executeBindings clears it.
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // There are no layout variables, so every id is accepted without being stored.
        return true;
    }
}
