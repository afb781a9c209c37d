/*
 * Binds a saved-location list screen whose only dynamic part is an included toolbar binding. The
 * constructor fills six slots, registers the toolbar as a child and schedules a full pass. The
 * other methods keep a single dirty bit and pass each invalidate, pending check and binding pass
 * on to the toolbar.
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

public class LocationFragmentBindingImpl extends FabRecyclerBinding  {

    @Nullable
    private static final IncludedLayouts includes;
    @Nullable
    private static final SparseIntArray viewIds;
    /**
     * Starts at -1 so the object counts as dirty from construction. invalidateAll then narrows it
     * to bit 0x2.
     */
    private  long dirtyFlags = -1L;
    @NonNull
    private final RelativeLayout rootLayout;

    static {
        // The include hangs off slot 0, the root itself, and its binding goes into slot 1.
        includes = new IncludedLayouts(6);
        includes.setIncludes(0, new String[]{"toolbar"}, new int[]{1}, new int[]{com.cydalor.android.R.layout.toolbar});
        viewIds = new SparseIntArray();
        viewIds.put(R.id.recycler_view_my_location, 2);
        viewIds.put(R.id.layout_no_saved_location, 3);
        viewIds.put(R.id.iv_no_location, 4);
        viewIds.put(R.id.fab_add_location, 5);
    }


    public LocationFragmentBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, includes, viewIds));
    }

    private LocationFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count here is 1. toolbarBinding is a superclass field set by this call,
        // so setContainedBinding can only come after it.
        super(bindingComponent, root, 1
            , (FloatingActionButton) bindings[5],
             (ImageView) bindings[4],
             (RelativeLayout) bindings[3],
             (ToolbarTitleBinding) bindings[1],
             (RecyclerView) bindings[2]
        );
        setContainedBinding(toolbarBinding);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2;
        }
        // Invalidates the child along with this binding, so the toolbar also rebinds on the next
        // pass.
        toolbarBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (toolbarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
        ViewDataBinding.executeBindingsOn(this.toolbarBinding);
    }
}
