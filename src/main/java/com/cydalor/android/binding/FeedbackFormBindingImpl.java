/*
 * Concrete binding for the feedback form. The layout has no expressions of its own, so its only
 * work is running and invalidating the included toolbar binding. The public constructor maps the
 * root's views into a 7-slot array, and the private one spreads those slots into the superclass
 * fields. invalidateAll and executeBindings then move a single dirty bit through the cycle of set,
 * request rebind and clear.
 */
package com.cydalor.android.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.cydalor.android.R;

public class FeedbackFormBindingImpl extends FeedbackFormBinding  {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        // The root at index 0 includes the toolbar layout, whose binding goes in slot 1. The ids
        // below fill slots 2 to 6.
        sIncludes.setIncludes(0, new String[] { "toolbar" }, new int[] { 1 }, new int[] { R.layout.toolbar });
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.input_name, 2);
        sViewsWithIds.put(R.id.edt_name, 3);
        sViewsWithIds.put(R.id.input_feedback, 4);
        sViewsWithIds.put(R.id.edt_feedback, 5);
        sViewsWithIds.put(R.id.btn_submit, 6);
    }

    private long mDirtyFlags;
    @NonNull
    private final LinearLayout rootLayout;

    public FeedbackFormBindingImpl(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, FeedbackFormBindingImpl.sIncludes, FeedbackFormBindingImpl.sViewsWithIds));
    }

    @Override
    public boolean setVariable(final int n, @Nullable final Object o) {
        return true;
    }

    @Override
    protected void executeBindings() {
        // The flag is cleared under the lock before the toolbar runs, so hasPendingBindings
        // reports only work raised after this point.
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
        executeBindingsOn(this.toolbarBinding);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        if (this.toolbarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 2 is this layout's only dirty bit. The toolbar is invalidated too, so both this
            // binding and the toolbar rewrite their views.
            this.mDirtyFlags = 2L;
        }
        this.toolbarBinding.invalidateAll();
        super.requestRebind();
    }
    private FeedbackFormBindingImpl(@Nullable final DataBindingComponent bindingComponent, @NonNull final View view, @NonNull final Object[] array) {
        // localFieldCount is 1, and the toolbar binding in slot 1 is passed on as a
        // ToolbarTitleBinding.
        super(bindingComponent, view, 1, (AppCompatButton)array[6], (TextInputEditText)array[5], (TextInputEditText)array[3], (TextInputLayout)array[4], (TextInputLayout)array[2], (ToolbarTitleBinding)array[1]);
        this.mDirtyFlags = -1L;
        this.setContainedBinding((ViewDataBinding)this.toolbarBinding);
        this.rootLayout = (LinearLayout)array[0];
        this.rootLayout.setTag(null);
        this.setRootTag(view);
        this.invalidateAll();
    }
}
