/*
 * Concrete binding for a search toolbar whose root is a Toolbar holding a back button, a search
 * field, a close button and a progress loader. The id table, filled in the static block, maps
 * those four views to slots 1 to 4 for mapBindings, and the private constructor passes them and
 * the root to SearchToolbarBinding. The layout has no expressions, so the dirty flag only tracks
 * whether a rebind is pending.
 */
package com.cydalor.android.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;

import com.cydalor.android.R;

public class SearchBarBinding extends SearchToolbarBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    /**
     * Created at its declaration and filled by the static block below, which runs before any
     * constructor can use it.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    public SearchBarBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private long mDirtyFlags;

    static {
        sIncludes = null;
        sViewsWithIds.put(R.id.iv_back, 1);
        sViewsWithIds.put(R.id.edt_search, 2);
        sViewsWithIds.put(R.id.iv_close_btn, 3);
        sViewsWithIds.put(R.id.pb_search_loader, 4);
    }

    private SearchBarBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the Toolbar root itself, so the root view also serves as the toolbar field.
        super(bindingComponent, root, 0, (EditText) bindings[2], (ImageView) bindings[1], (ImageView) bindings[3], (ProgressBar) bindings[4], (Toolbar) bindings[0]);
        this.mDirtyFlags = -1L;
        // The tag served only to let mapBindings locate the root, so it is cleared afterwards.
        this.toolbar.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts every variable id and reports it as handled.
        return true;
    }
}
