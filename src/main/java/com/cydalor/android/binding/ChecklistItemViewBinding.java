/*
 * Concrete binding for the checklist row layout. The public constructor maps the inflated view
 * tree into an array indexed by sViewsWithIds and passes those views to ChecklistItemBinding. The
 * layout declares no variables, so rebinding only touches a single dirty bit. invalidateAll sets
 * that bit and schedules a rebind, and executeBindings clears it without updating any view.
 */
package com.cydalor.android.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cydalor.android.R;

public class ChecklistItemViewBinding extends ChecklistItemBinding {

    @SuppressWarnings("unused")
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each row view's resource id to its slot in the bindings array. Slot 0 is the root and
     * slots 1 to 5 hold these ids, which is why mapBindings is asked for 6 slots.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_drag_icon, 1);
        sViewsWithIds.put(R.id.layout_check_box, 2);
        sViewsWithIds.put(R.id.check_list_check_box, 3);
        sViewsWithIds.put(R.id.edt_checklist_item, 4);
        sViewsWithIds.put(R.id.layout_remove, 5);
    }

    /**
     * Starts with all bits set; invalidateAll, called at the end of construction, narrows it to
     * 0x1.
     */
    private long mDirtyFlags = -1;

    private final RelativeLayout rootLayout;

    public ChecklistItemViewBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6,
                sIncludes, sViewsWithIds));
    }

    private ChecklistItemViewBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (CheckBox) bindings[3], (EditText) bindings[4],
                (RelativeLayout) bindings[2], (RelativeLayout) bindings[1],
                (ImageView) bindings[5]);
        this.rootLayout = (RelativeLayout) bindings[0];
        // The root's tag is cleared once mapBindings has read it, and setRootTag then stores this
        // binding on the root view so the binding can be looked up from that view later.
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
        // Nothing is bound for this layout, so a rebind only marks the pending work as done.
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 0x1L;
        }
        super.requestRebind();
    }
}
