/*
 * Concrete binding for the date picker dialog. It has no includes, maps three id-tagged views into
 * slots 1 to 3 with the root in slot 0, and binds no data. Its only state is a dirty-flag word
 * that invalidateAll sets and executeBindings clears, so a rebind does no view work.
 */
package com.cydalor.android.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.DatePicker;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

import com.cydalor.android.R;

public class DobDatePickerDialogBindingImpl extends DobDatePickerDialogBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts, so mapBindings receives null for the include table.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.date_picker, 1);
        sViewsWithIds.put(R.id.btn_cancel, 2);
        sViewsWithIds.put(R.id.btn_ok, 3);
    }
    
    private long mDirtyFlags = -1L;
    
    private final RelativeLayout layoutRoot;
    
    public DobDatePickerDialogBindingImpl(androidx.databinding.DataBindingComponent component, View root) {
        // Four slots: the root plus the three views in the table.
        this(component, root, ViewDataBinding.mapBindings(component, root, 4, sIncludes, sViewsWithIds));
    }
    private DobDatePickerDialogBindingImpl(androidx.databinding.DataBindingComponent component, View root, Object[] bindings) {
        // Zero observable local fields; the casts follow the superclass parameters, so slot 2
        // becomes the cancel button and slot 3 the OK button.
        super(component, root, 0
            , (AppCompatButton) bindings[2]
            , (AppCompatButton) bindings[3]
            , (DatePicker) bindings[1]
            );
        this.layoutRoot = (RelativeLayout) bindings[0];
        this.layoutRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 marks everything stale and stays set until executeBindings runs.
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
            return true;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole pass, because nothing here depends on data.
            mDirtyFlags = 0;
        }
    }
}
