/*
 * Binds the hidden-event item layout by locating the root and six views with ids through
 * mapBindings and handing them to the ItemHiddenEventBinding base. No variables are bound. The one
 * dirty bit only marks that a first pass is pending, and executeBindings clears it without writing
 * to any view.
 */
package com.cydalor.android.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.joooonho.SelectableRoundedImageView;
import com.cydalor.android.R;

public class BirthdayItemBindingImpl extends ItemHiddenEventBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array that mapBindings fills. Slot 0 is the
     * root, so these ids take slots 1 to 6.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.contact_pic_image_view, 1);
        sViewsWithIds.put(R.id.text_name, 2);
        sViewsWithIds.put(R.id.layout_birthday_date, 3);
        sViewsWithIds.put(R.id.text_dob, 4);
        sViewsWithIds.put(R.id.tv_event_type, 5);
        sViewsWithIds.put(R.id.tv_unhide, 6);
    }

    /**
     * Starts with every bit set. The constructor's invalidateAll() call then overwrites it with the single
     * rebind bit.
     */
    private long mDirtyFlags = -1L;

    public BirthdayItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        // 7 is the array size: the root plus the six ids listed above.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 7, sIncludes, sViewsWithIds));
    }
    private BirthdayItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The 0 is the count of observable local fields, and none are tracked here. Views are cast
        // in the base constructor's parameter order, not slot order; for example, slot 3, the date
        // layout, is passed second.
        super(bindingComponent, view, 0
            , (SelectableRoundedImageView) bindings[1], (RelativeLayout) bindings[3], (TextView) bindings[4]
            , (TextView) bindings[2], (TextView) bindings[5], (TextView) bindings[6]);
        this.mRoot = (RelativeLayout) bindings[0] ;
        // Clears the tag mapBindings read on the root so that it no longer marks the view.
        this.mRoot.setTag(null);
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
        // Returns true for every id without storing anything, so a caller never learns that an id
        // went unused.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole pass, and it is what lets hasPendingBindings return
            // false afterwards.
            mDirtyFlags = 0;
        }
    }

    private  final RelativeLayout mRoot;
}
