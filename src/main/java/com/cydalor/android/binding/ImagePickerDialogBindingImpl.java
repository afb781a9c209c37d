/*
 * Binds the image picker dialog layout: mapBindings fills four slots, with the root in slot 0 and
 * the three option layouts in slots 1 to 3, and the constructor passes those on in order. No data
 * is bound, so each pass only clears dirtyFlags.
 */
package com.cydalor.android.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cydalor.android.R;

public class ImagePickerDialogBindingImpl extends ImagePickerDialogBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Changing these indices requires the same change in the constructor's casts, and the slot
        // count of 4 must stay in step.
        sViewsWithIds.put(R.id.layout_camera, 1);
        sViewsWithIds.put(R.id.layout_gallery, 2);
        sViewsWithIds.put(R.id.layout_pdf, 3);
    }

    private final android.widget.RelativeLayout rootLayout;
    private long dirtyFlags = -1L;

    public ImagePickerDialogBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ImagePickerDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (LinearLayout) bindings[1],
                (LinearLayout) bindings[2],
                (LinearLayout) bindings[3]);

        // This cast requires the layout's root element to be a RelativeLayout.
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);

        this.setRootTag(root);
        this.invalidateAll();

    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Stores nothing and returns true for any id.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flag is all a pass does; after it, hasPendingBindings returns false until
        // invalidateAll runs again.
        synchronized (this) {
            dirtyFlags = 0x0L;
        }
    }

}
