/*
 * Binds an active-task list item layout that has no data expressions. mapBindings collects the
 * layout's nine id-bearing views into slots, and the constructor hands them to ClockRippleBinding.
 * After that the class keeps only a dirty flag. Construction clears the root's tag, registers the
 * binding on the root and schedules a first pass. That pass, executeBindings, just clears the flag
 * because there is nothing to set.
 */
package com.cydalor.android.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextClock;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.cydalor.android.R;
import com.skyfishjy.library.RippleBackground;

public class ActiveTaskItemBindingImpl extends ClockRippleBinding {

    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Each id maps to its slot in the array that mapBindings fills. Slot 0 is the root, so the
        // nine ids need an array of 10.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.clock, 1);
        sViewsWithIds.put(R.id.tv_task_date, 2);
        sViewsWithIds.put(R.id.layout_task_ripple_view, 3);
        sViewsWithIds.put(R.id.layout_start, 4);
        sViewsWithIds.put(R.id.tv_task_title, 5);
        sViewsWithIds.put(R.id.tv_task_description, 6);
        sViewsWithIds.put(R.id.layout_task_edit, 7);
        sViewsWithIds.put(R.id.layout_task_postpone, 8);
        sViewsWithIds.put(R.id.layout_task_done, 9);
    }

    private final RelativeLayout mRootLayout;
    private long mDirtyFlags;

    public ActiveTaskItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private ActiveTaskItemBindingImpl(DataBindingComponent bindings, View root, Object[] bindingComponents) {
        // The superclass takes views in its own parameter order, not slot order, so each cast must
        // match the id registered for that slot above; for example, slot 1 is R.id.clock and goes
        // in as the TextClock.
        super(bindings, root, 0
                , (TextClock) bindingComponents[1]
                , (RelativeLayout) bindingComponents[4]
                , (LinearLayout) bindingComponents[9]
                , (LinearLayout) bindingComponents[7]
                , (LinearLayout) bindingComponents[8]
                , (RippleBackground) bindingComponents[3]
                , (TextView) bindingComponents[2]
                , (TextView) bindingComponents[6]
                , (TextView) bindingComponents[5]
        );
        // Overwritten by invalidateAll at the end of the constructor, which sets it to 1.
        this.mDirtyFlags = -1L;
        this.mRootLayout = (RelativeLayout) bindingComponents[0];
        // Clears the tag the root carried during mapping; setRootTag then stores this binding on
        // the root view.
        this.mRootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // There is nothing to bind, so a pass only clears the flag, and hasPendingBindings
            // then reports false.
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
            // Any nonzero value means a pass is pending, and 1 is the only bit this class sets.
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout has no variables, so every id is accepted and nothing is stored.
        return true;
    }
}
