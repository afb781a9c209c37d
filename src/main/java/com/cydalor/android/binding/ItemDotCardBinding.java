/*
 * Binds a category card row. setDot stores a TitleBean, marks bit 1 dirty and requests a rebind;
 * executeBindings later reads the bean's title and delete permission to set the title text and to
 * show or hide the icon and delete views. invalidateAll marks bit 2, so the first pass after
 * construction binds everything. mapBindings fills the view slots: tagged views go in slots 1 to 3
 * and the card, found by id, in slot 4, and all are handed to ItemCustomizeCategoryBinding.
 */
package com.cydalor.android.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.cydalor.android.R;

public class ItemDotCardBinding extends ItemCustomizeCategoryBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the card view is located by id; slots 1 to 3 come from binding tags in the layout.
        sViewsWithIds.put(R.id.dot_view, 4);
    }

    private final RelativeLayout mRoot;
    private long mDirtyFlags;

    public ItemDotCardBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ItemDotCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (CardView) bindings[4]
                , (ImageView) bindings[3]
                , (ImageView) bindings[2]
                , (TextView) bindings[1]
        );
        this.mDirtyFlags = -1L;
        // Tags on the bound views served only as markers for mapBindings, so they are cleared once
        // the views are located.
        this.iconView.setTag(null);
        this.deleteView.setTag(null);
        this.mRoot = (RelativeLayout) bindings[0];
        this.mRoot.setTag(null);
        this.titleView.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Variable id 4 is the same id that setDot reports through notifyPropertyChanged; any
        // other id returns false.
        if (4 == variableId) {
            this.setDot((com.cydalor.android.database.entity.TitleBean) variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    public void setDot(@Nullable com.cydalor.android.database.entity.TitleBean dot) {
        // The bean is stored in the inherited category field, which executeBindings reads.
        this.category = dot;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        this.notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        boolean canDelete = false;
        long dirtyFlags;
        // Flags are copied and cleared under the lock, so a setDot that arrives during binding
        // marks a new pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        String titleName = null;
        com.cydalor.android.database.entity.TitleBean category = this.category;
        int categoryISDeleteViewBindingAdapterGoneIsDelete = 0;
        // Mask 3 covers bit 1 from setDot and bit 2 from invalidateAll.
        if ((dirtyFlags & 3L) != 0L) {
            // A null bean leaves the title null and canDelete false, so both views end up hidden.
            if (category != null) {
                titleName = category.getTitleName();
                canDelete = category.isCanDelete();
            }

            if ((dirtyFlags & 3L) != 0L) {
                dirtyFlags |= canDelete ? 8L : 4L;
            }

            // 8 is View.GONE and the default 0 is View.VISIBLE: a bean with canDelete true keeps
            // both views visible, and any other bean hides both.
            if (!canDelete) {
                categoryISDeleteViewBindingAdapterGoneIsDelete = 8;
            }
        }

        if ((dirtyFlags & 3L) != 0L) {
            // The icon and delete views share one visibility value.
            this.iconView.setVisibility(categoryISDeleteViewBindingAdapterGoneIsDelete);
            this.deleteView.setVisibility(categoryISDeleteViewBindingAdapterGoneIsDelete);
            TextViewBindingAdapter.setText(this.titleView, titleName);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }

        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are observed (count 0), so a field change never triggers a rebind.
        return false;
    }
}
