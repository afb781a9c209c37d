/*
 * Binds the folder list screen, which holds no bound variables but embeds two included toolbar
 * bindings. The constructor maps eight slots, wires the toolbars in as child bindings and
 * schedules a full pass. invalidateAll, hasPendingBindings and executeBindings each handle their
 * own single dirty bit and then forward to both children, so refreshing this binding also
 * refreshes the toolbars.
 */
package com.cydalor.android.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.cydalor.android.R;

public 
class FolderFragmentBindingImpl extends FolderFragmentBinding {
    @Nullable
    private static final IncludedLayouts includes;
    @Nullable
    private static final SparseIntArray viewIds;
    private long mDirtyFlags;
    @NonNull
    private final RelativeLayout mboundView0;

    static {
        // Eight slots in total. The view in slot 1 hosts two includes, the toolbar and search
        // toolbar layouts, whose bindings go into slots 2 and 3.
        includes = new IncludedLayouts(8);
        includes.setIncludes(1, new String[]{ "toolbar", "toolbar_search" }, new int[]{ 2, 3 }, new int[]{ R.layout.toolbar, R.layout.toolbar_search });
        viewIds = new SparseIntArray();
        viewIds.put(R.id.layout_no_folder, 4);
        viewIds.put(R.id.iv_no_folder, 5);
        viewIds.put(R.id.recycler_view_folder, 6);
        viewIds.put(R.id.fab_add_folder, 7);
    }

    public FolderFragmentBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, includes, viewIds));
    }

    private FolderFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the local field count passed to the base class. The slot 1 container becomes
        // layoutFolderContainer, and slot 5 holds the empty-state image.
        super(bindingComponent, root, 2,
            (FloatingActionButton) bindings[7],
            (ImageView) bindings[5], (RelativeLayout) bindings[4], (RecyclerView) bindings[6],
            (ToolbarTitleBinding) bindings[2], (RelativeLayout) bindings[1],
            (SearchToolbarBinding) bindings[3]);
        this.mDirtyFlags = -1L;
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers each included binding as a child of this one. It must run after super, because
        // super is what assigns the toolbar fields.
        setContainedBinding(this.toolbar);
        this.layoutFolderContainer.setTag(null);
        setContainedBinding(this.toolbarSearch);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 is the only flag this class sets; any nonzero value means a rebind is
                // due.
                mDirtyFlags = 4;
        }
        this.toolbar.invalidateAll();
        this.toolbarSearch.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if(mDirtyFlags != 0) {
                return true;
            }
        }
        // Children are checked after this binding's own flags, so a pending toolbar change still
        // counts even when this binding is clean.
        if(this.toolbar.hasPendingBindings()) {
            return true;
        }
        if(this.toolbarSearch.hasPendingBindings()) {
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Flushes the children's pending bindings right after this binding clears its flags. Both
        // children run on each pass, since this binding has nothing of its own to bind.
        ViewDataBinding.executeBindingsOn(this.toolbar);
        ViewDataBinding.executeBindingsOn(this.toolbarSearch);
    }
}
