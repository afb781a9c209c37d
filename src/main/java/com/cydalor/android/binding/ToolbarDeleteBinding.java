/*
 * Concrete binding for a delete-mode toolbar that has no binding expressions. The public
 * constructor maps the root and four id'd views into a 5-slot array, and the private one passes
 * them to ToolbarBinding. The only state is one dirty bit, which invalidateAll sets and
 * executeBindings clears.
 */
package com.cydalor.android.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cydalor.android.R;

public class ToolbarDeleteBinding extends ToolbarBinding  {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // There are no includes. The back icon, counter text, delete icon and palette icon are
        // found by id into slots 1 to 4.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        ToolbarDeleteBinding.sViewsWithIds.put(R.id.iv_delete_back, 1);
        ToolbarDeleteBinding.sViewsWithIds.put(R.id.tv_delete_counter, 2);
        ToolbarDeleteBinding.sViewsWithIds.put(R.id.iv_delete, 3);
        ToolbarDeleteBinding.sViewsWithIds.put(R.id.iv_delete_palette, 4);
    }

    private long mDirtyFlags;

    public ToolbarDeleteBinding(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, ToolbarDeleteBinding.sIncludes, ToolbarDeleteBinding.sViewsWithIds));
    }

    @Override
    public boolean setVariable(final int n, @Nullable final Object o) {
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 1 is the only bit, so hasPendingBindings stays true until the next executeBindings
            // clears it.
            this.mDirtyFlags = 1L;
        }
        super.requestRebind();
    }
    private ToolbarDeleteBinding(@Nullable final DataBindingComponent bindingComponent, @NonNull final View view, @NonNull final Object[] array) {
        // Slot 0 is the Toolbar root, and the other slots are passed in the order the superclass
        // constructor takes them, not in slot order.
        super(bindingComponent, view, 0, (Toolbar)array[0], (ImageView)array[3], (ImageView)array[1], (ImageView)array[4], (TextView)array[2]);
        this.mDirtyFlags = -1L;
        this.toolbar.setTag(null);
        this.setRootTag(view);
        this.invalidateAll();
    }
}
