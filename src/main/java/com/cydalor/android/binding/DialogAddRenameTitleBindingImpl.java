/*
 * Concrete binding for the add/rename title dialog. It maps the five id-bearing views into an
 * array by id, passes them to DialogAddRenameTitleBinding in that class's constructor order, and
 * tracks a single dirty flag. There are no variables or expressions, so a binding pass only clears
 * that flag.
 */
package com.cydalor.android.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.cydalor.android.R;

public class DialogAddRenameTitleBindingImpl extends DialogAddRenameTitleBinding {

    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Slots 1 to 5 hold the ids. With the root in slot 0, the array passed to mapBindings has
        // 6 entries.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 1);
        sViewsWithIds.put(R.id.input_title, 2);
        sViewsWithIds.put(R.id.edt_title, 3);
        sViewsWithIds.put(R.id.btn_ok, 4);
        sViewsWithIds.put(R.id.btn_cancel, 5);
    }

    private final RelativeLayout mRootLayout;
    private long mDirtyFlags;

    public DialogAddRenameTitleBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private DialogAddRenameTitleBindingImpl(DataBindingComponent bindings, View root, Object[] bindingComponents) {
        // The slots go in reverse here because the superclass lists btnCancel first: slot 5
        // (btn_cancel) comes first and slot 1 (tv_title) comes last.
        super(bindings, root, 0
                , (androidx.appcompat.widget.AppCompatButton) bindingComponents[5]
                , (androidx.appcompat.widget.AppCompatButton) bindingComponents[4]
                , (com.google.android.material.textfield.TextInputEditText) bindingComponents[3]
                , (com.google.android.material.textfield.TextInputLayout) bindingComponents[2]
                , (TextView) bindingComponents[1]
        );
        this.mDirtyFlags = -1L;
        this.mRootLayout = (RelativeLayout) bindingComponents[0];
        this.mRootLayout.setTag(null);
        // Stores this binding as the root's tag so it can be looked up from the view later.
        setRootTag(root);
        // Sets the flag to 1 and schedules the first pass.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads under the same lock that invalidateAll and executeBindings use to write the flag.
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
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables, so every id returns true without being stored.
        return true;
    }
}
