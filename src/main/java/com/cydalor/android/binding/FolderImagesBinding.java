/*
 * Binds a screen built from a root RelativeLayout that includes a toolbar layout, next to a
 * recycler list, an empty-state view and an add button. The screen has no variables of its own.
 * Every lifecycle call is forwarded to the included toolbar binding: invalidateAll invalidates it,
 * hasPendingBindings asks it, and executeBindings runs its pending bindings.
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

public class FolderImagesBinding extends CanvasFragmentBinding  {

    @NonNull
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @NonNull
    private static final SparseIntArray sViewsWithIds;
    static {
        // Includes the toolbar layout inside slot 0, which is the root, and places its binding in
        // slot 1. Slots 2–5 are found through the id table.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, new String[]{"toolbar"},
            new int[]{1}, new int[]{R.layout.toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recycler_view_images, 2);
        sViewsWithIds.put(R.id.layout_no_files, 3);
        sViewsWithIds.put(R.id.iv_no_folder, 4);
        sViewsWithIds.put(R.id.fab_add_file, 5);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;

    public FolderImagesBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FolderImagesBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 leaves room for the one included binding. Slot 1 holds that
        // toolbar binding, and it is cast to ToolbarTitleBinding.
        super(bindingComponent, root, 1
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.RelativeLayout) bindings[3]
            , (ToolbarTitleBinding) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        // Registers the toolbar as a contained binding, so it follows this binding's lifecycle.
        setContainedBinding(this.toolbar);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // The toolbar has its own dirty state, so it must be invalidated explicitly. Otherwise a
        // full rebind here would leave it stale.
        this.toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the toolbar counts as pending here too, even when this binding's own
        // flags are clear.
        if (this.toolbar.hasPendingBindings()) {
            return true;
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
            // There are no expressions of its own to evaluate, so clearing the flags is the only
            // local work.
            mDirtyFlags = 0;
        }
        // Runs the toolbar's bindings in this same pass.
        executeBindingsOn(this.toolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
