/*
 * Concrete checklist-screen binding built on FragmentHomeBinding. The static tables lay out an
 * 18-slot array for ViewDataBinding.mapBindings: slot 0 is the root, slots 1 and 2 hold the
 * included toolbar_checklist and layout_save_delete_button, and slots 3 to 17 hold id-tagged
 * views. The private constructor casts each slot into the superclass constructor and registers
 * toolbarBinding and contentBinding as children. A dirty-flag word under the instance lock is set
 * by invalidateAll and cleared by executeBindings, which only forwards the pass to the two
 * children because no variables are bound here.
 */
package com.cydalor.android.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cydalor.android.R;

public class ChecklistBindingImpl extends FragmentHomeBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(18);
        // Both includes sit inside the root (index 0), and the order of the arrays decides which
        // include lands in slot 1 and which in slot 2.
        sIncludes.setIncludes(
            0, new String[] {"toolbar_checklist", "layout_save_delete_button"},
            new int[] {1, 2},
            new int[] {R.layout.toolbar_checklist, R.layout.layout_save_delete_button});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_check_list_heading, 3);
        sViewsWithIds.put(R.id.layout_select_date, 4);
        sViewsWithIds.put(R.id.image_check_list_date, 5);
        sViewsWithIds.put(R.id.tv_selected_date, 6);
        sViewsWithIds.put(R.id.layout_select_time, 7);
        sViewsWithIds.put(R.id.image_check_list_time, 8);
        sViewsWithIds.put(R.id.tv_selected_time, 9);
        sViewsWithIds.put(R.id.layout_select_repeat_type, 10);
        sViewsWithIds.put(R.id.image_check_list_repeat, 11);
        sViewsWithIds.put(R.id.tv_selected_repeat_type, 12);
        sViewsWithIds.put(R.id.layout_set_color, 13);
        sViewsWithIds.put(R.id.card_view_selected_color, 14);
        sViewsWithIds.put(R.id.tv_selected_color, 15);
        sViewsWithIds.put(R.id.tv_overdue, 16);
        sViewsWithIds.put(R.id.recycler_view_checklist, 17);
    }
    
    /**
     * Every bit is set at the start, so the binding reads as pending before its first execution.
     */
    private long mDirtyFlags = -1L;
    
    private final RelativeLayout layoutRoot;
    
    public ChecklistBindingImpl(androidx.databinding.DataBindingComponent component, View root) {
        this(component, root, ViewDataBinding.mapBindings(component, root, 18, sIncludes, sViewsWithIds));
    }
    private ChecklistBindingImpl(androidx.databinding.DataBindingComponent component, View root, Object[] bindings) {
        // 2 is the local field count for the base class; the casts must follow the parameter order
        // of FragmentHomeBinding's constructor, or a slot yields a ClassCastException or the wrong
        // view.
        super(component, root, 2
            , (CardView) bindings[14]
            , (ImageView) bindings[5]
            , (ImageView) bindings[11]
            , (ImageView) bindings[8]
            , (LinearLayout) bindings[3]
            , (ImageTextBinding) bindings[1]
            , (SaveDeleteButtonBinding) bindings[2]
            , (RelativeLayout) bindings[4]
            , (RelativeLayout) bindings[10]
            , (RelativeLayout) bindings[7]
            , (RelativeLayout) bindings[13]
            , (RecyclerView) bindings[17]
            , (TextView) bindings[16]
            , (TextView) bindings[15]
            , (TextView) bindings[6]
            , (TextView) bindings[12]
            , (TextView) bindings[9]
            );
        // Both children are registered before invalidateAll runs, so the rebind it requests goes
        // through this parent.
        setContainedBinding(toolbarBinding);    setContainedBinding(contentBinding);    this.layoutRoot = (RelativeLayout) bindings[0];
        this.layoutRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the one bit used here and marks everything stale.
                mDirtyFlags = 0x4L;
        }
        this.toolbarBinding.invalidateAll();
        // Each child keeps its own flags, so each is invalidated on its own.
        this.contentBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work pending in either child counts as pending here, because executeBindings runs both.
        if (toolbarBinding.hasPendingBindings()) {
            return true;
        }
        if (contentBinding.hasPendingBindings()) {
            return true;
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
            // Cleared before the children run, so an invalidation raised during the pass survives
            // for the next one.
            mDirtyFlags = 0;
        }
        // batch finished
        ViewDataBinding.executeBindingsOn(toolbarBinding);
        // Children run in the order they were registered: toolbar first, then content.
        ViewDataBinding.executeBindingsOn(contentBinding);
    }
}
