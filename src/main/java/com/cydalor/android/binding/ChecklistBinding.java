/*
 * Binds a checklist screen whose root relative layout holds a recycler view, an empty-state layout
 * and that layout's image, and which keeps no data variables. The public constructor lets
 * mapBindings gather the root into slot 0 and the three id-mapped views into slots 1 to 3. The
 * private constructor then hands those views to the parent and marks the binding dirty. A rebind
 * only clears the dirty flags, because no expression here reads any data.
 */
package com.cydalor.android.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cydalor.android.R;

public class ChecklistBinding extends FragmentCheckListBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Each id is paired with its slot in the array that mapBindings fills, and the private
        // constructor reads the views back by the same numbers.
        sViewsWithIds.put(R.id.recycler_view_checklist, 1);
        sViewsWithIds.put(R.id.layout_no_check_list, 2);
        sViewsWithIds.put(R.id.image_no_check_list, 3);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Starts with every bit set, but this initializer runs after the parent constructor returns,
     * and the invalidateAll call in the constructor body then replaces the value with 0x1.
     */
    private long mDirtyFlags = -1L;

    /**
     * This constructor is init code block of data binding
     * @param bindingComponent the binding component
     * @param root the root view
     */
    public ChecklistBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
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
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Reports every id as handled without storing the value, since this binding keeps no
        // variable fields.
        return true;

    }

    // internal constructor with bindings and view
    private ChecklistBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.RelativeLayout) bindings[2]
            , (RecyclerView) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
