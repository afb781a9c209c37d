/*
 * Finishes a note footer binding, whose layout holds an edited-date row and delete and save button
 * areas. The footer has no binding expressions or variables. The constructor only locates the
 * views through the id table and hands them to the superclass. The dirty-flag methods keep the
 * standard rebind protocol: invalidateAll marks work as pending and executeBindings clears it.
 */
package com.cydalor.android.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cydalor.android.R;

public class NoteFooterBinding extends SaveDeleteButtonBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @NonNull
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Every child view is found by id, in slots 1–8. None of them carries a binding
        // expression, so none needs its tag cleared.
        sViewsWithIds.put(R.id.layout_edited_date, 1);
        sViewsWithIds.put(R.id.tv_edited_date_heading, 2);
        sViewsWithIds.put(R.id.tv_edited_date, 3);
        sViewsWithIds.put(R.id.button_layout, 4);
        sViewsWithIds.put(R.id.delete_layout, 5);
        sViewsWithIds.put(R.id.iv_delete_icon, 6);
        sViewsWithIds.put(R.id.save_layout, 7);
        sViewsWithIds.put(R.id.iv_save_icon, 8);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;

    public NoteFooterBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: the root RelativeLayout in slot 0 and the id-mapped views after it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private NoteFooterBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing observable is watched. Rebinds come only from
        // explicit invalidation.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the footer as pending until the first executeBindings pass clears the flags.
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // There is only one bit, because no variable has a bit of its own.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no expressions to evaluate, so the pass only clears the flags. After that,
            // hasPendingBindings reports false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
