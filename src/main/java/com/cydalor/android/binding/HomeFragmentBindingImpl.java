/*
 * Wires the home screen. mapBindings fills a 15-slot array with the root, the included toolbar
 * binding in slot 1 and thirteen views with ids in slots 2 to 14, which are cast and passed to
 * HomeFragmentBinding in its parameter order. No variables are bound, so bit 0x2 only marks a
 * pending pass, and that pass clears the flags and runs the toolbar binding.
 */
package com.cydalor.android.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cydalor.android.R;

public class HomeFragmentBindingImpl extends com.cydalor.android.binding.HomeFragmentBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(15);
        // The root in slot 0 includes R.layout.toolbar, and its binding is stored in slot 1.
        sIncludes.setIncludes(0, new String[] {"toolbar"}, new int[] {1}, new int[] {R.layout.toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.loader, 2);
        sViewsWithIds.put(R.id.layout_scroll_view, 3);
        sViewsWithIds.put(R.id.tv_heading_note, 4);
        sViewsWithIds.put(R.id.recycler_view_note, 5);
        sViewsWithIds.put(R.id.tv_heading_task, 6);
        sViewsWithIds.put(R.id.recycler_view_task, 7);
        sViewsWithIds.put(R.id.tv_heading_checklist, 8);
        sViewsWithIds.put(R.id.recycler_view_checklist, 9);
        sViewsWithIds.put(R.id.tv_heading_events, 10);
        sViewsWithIds.put(R.id.recycler_view_event, 11);
        sViewsWithIds.put(R.id.layout_no_item, 12);
        sViewsWithIds.put(R.id.image_no_deleted_item, 13);
        sViewsWithIds.put(R.id.text_no_birthdays, 14);
    }

    private long mDirtyFlags = -1L;

    public HomeFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 15, sIncludes, sViewsWithIds));
    }
    private HomeFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The casts follow the base constructor's parameters, not slot order. For example, slot 13
        // is passed first as imageNoDeletedItem, and slot 2, the loader, is passed fourth.
        super(bindingComponent, view, 1
            , (ImageView) bindings[13]
            , (RelativeLayout) bindings[12]
            , (NestedScrollView) bindings[3]
            , (ProgressBar) bindings[2]
            , (RecyclerView) bindings[9]
            , (RecyclerView) bindings[11]
            , (RecyclerView) bindings[5]
            , (RecyclerView) bindings[7]
            , (TextView) bindings[14]
            , (com.cydalor.android.binding.ToolbarTitleBinding) bindings[1]
            , (TextView) bindings[8]
            , (TextView) bindings[10]
            , (TextView) bindings[4]
            , (TextView) bindings[6]
            );
        this.mRoot = (RelativeLayout) bindings[0] ;
        this.mRoot.setTag(null);
        // Placed after super() because the base assigns the toolbar field. Once linked, the
        // toolbar's rebind requests go through this binding.
        this.setContainedBinding(toolbar);
        setRootTag(view);
        // rebind dirty flags
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting 0x2 replaces any other bits. The included toolbar is then reset through
                // its own invalidateAll.
                mDirtyFlags = 0x2L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work pending only in the toolbar still counts as pending here.
        if (toolbar.hasPendingBindings()) {
            return true;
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable is tracked, so no field change ever triggers a rebind from here.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs the toolbar's pending bindings as part of this pass.
        ViewDataBinding.executeBindingsOn(toolbar);
    }

    private  final RelativeLayout mRoot;
}
