/*
 * Concrete binding for the hidden events screen, which nests a toolbar binding inside its root.
 * The static tables tell mapBindings to bind the included toolbar layout into slot 1 and to place
 * three id-matched views in slots 2 to 4; the constructor passes these to RecyclerLayoutBinding.
 * Its own layout has no expressions, so executeBindings clears the flag and then runs pending
 * bindings on the toolbar, and hasPendingBindings and invalidateAll also reach into the toolbar
 * binding.
 */
package com.cydalor.android.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.cydalor.android.R;

public class FragmentHiddenEventsBinding extends RecyclerLayoutBinding  {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Five slots; the include named toolbar sits inside the root at index 0, and its binding
        // is stored in slot 1.
        sIncludes = new IncludedLayouts(5);
        sIncludes.setIncludes(0, new String[]{"toolbar"}, new int[]{1}, new int[]{R.layout.toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_no_events, 2);
        sViewsWithIds.put(R.id.iv_no_events, 3);
        sViewsWithIds.put(R.id.recycle_view_hidden_events, 4);
    }

    private long mDirtyFlags;
    private final RelativeLayout mRoot;

    public FragmentHiddenEventsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private FragmentHiddenEventsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3 goes to the first view parameter, slot 2 becomes the container and slot 4 the
        // RecyclerView.
        super(bindingComponent, root, 1
                , (ImageView) bindings[3]
                , (RelativeLayout) bindings[2]
                , (ToolbarTitleBinding) bindings[1]
                , (RecyclerView) bindings[4]
        );
        this.mDirtyFlags = -1L;
        // Links the toolbar as a child binding, so its rebind requests are routed through this
        // binding.
        this.setContainedBinding(this.toolbarLayout);
        this.mRoot = (RelativeLayout) bindings[0];
        this.mRoot.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }


    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
        // Runs after this binding's flags are cleared, so the toolbar binds in the same pass.
        executeBindingsOn(this.toolbarLayout);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        // Pending work in the toolbar also counts, because executeBindings runs it.
        return toolbarLayout.hasPendingBindings();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 marks a full refresh; the toolbar is invalidated as well, so both rebind in
            // the next pass.
            mDirtyFlags = 2L;
        }
        this.toolbarLayout.invalidateAll();
        super.requestRebind();
    }
}
