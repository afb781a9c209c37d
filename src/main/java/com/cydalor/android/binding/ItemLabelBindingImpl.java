/*
 * Binds a single text label row, subclassing ItemDialogListBinding. setLabel stores a String and
 * sets bit 0x1, invalidateAll sets 0x2, and executeBindings, reached through requestRebind, writes
 * the text and its color whenever either bit is set. The constructor maps a two-slot array of
 * tagged views, the root and the text view, and clears both tags.
 */
package com.cydalor.android.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

public class ItemLabelBindingImpl extends ItemDialogListBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * There is no id map; both views are found by their binding tags.
     */
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @androidx.annotation.NonNull
    private final RelativeLayout rootLayout;
    private long mDirtyFlags = -1L;

    public ItemLabelBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemLabelBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.textView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 marks a full rebind and falls inside the 0x3 mask that executeBindings checks.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }
    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // Id 5 is the only variable accepted; any other id returns false and nothing changes.
        if (5 == variableId) {
            setLabel((String) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setLabel(@androidx.annotation.Nullable String Label) {
        // The label is stored in the inherited itemText field, and a null label is passed on to
        // the views unchanged.
        this.itemText = Label;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing under the lock means a setLabel call made during this pass sets a bit for
            // the next pass.
            mDirtyFlags = 0;
        }
        java.lang.String itemTextItem = itemText;
        // 0x3 covers both setLabel and invalidateAll, so the first pass after construction always
        // writes the text.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView, itemTextItem);
            // This runs with the same string right after setText, so the label text and its color
            // always change together.
            com.cydalor.android.util.ViewUtils.setLabelColor(this.textView, itemTextItem);
        }
    }
}
