/*
 * Binds a ColorItem to a status row. setItem or setVariable stores the item and marks it dirty,
 * and executeBindings later copies the item's icon and title into the image and text views. Two
 * dirty bits are used: 0x1 for a new item and 0x2 for a full invalidation. Either one makes the
 * next pass read the item and push both values.
 */
package com.cydalor.android.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.cydalor.android.ui.model.ColorItem;
import com.cydalor.android.util.ViewUtils;

public class ItemStatusBindingImpl extends MoreOptionsItemBinding {

    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // No view is looked up by id. The two bound views are found by the binding tags the layout
        // gives to views with expressions, so mapBindings still needs 3 slots: root, icon and
        // title.
        sViewsWithIds = null;
    }

    private final RelativeLayout mRootLayout;
    private long mDirtyFlags;

    public ItemStatusBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ItemStatusBindingImpl(DataBindingComponent bindings, View root, Object[] bindingComponents) {
        super(bindings, root, 0
                , (ImageView) bindingComponents[1]
                , (TextView) bindingComponents[2]
        );
        this.mDirtyFlags = -1L;
        // Clears the binding tags that were used for mapping.
        this.iconView.setTag(null);
        this.mRootLayout = (RelativeLayout) bindingComponents[0];
        this.mRootLayout.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void setItem(ColorItem item) {
        this.item = item;
        synchronized (this) {
            // The OR keeps a pending 0x2 from the constructor, so setting an item before the first
            // pass gives 0x3.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Copying and clearing under the lock means a setItem during the pass sets the flag
            // again for the next pass instead of being lost.
            mDirtyFlags = 0;
        }
        java.lang.String itemTitle = null;
        // Read once, so this pass works from a single item even if setItem runs meanwhile.
        ColorItem item = this.item;
        java.lang.Integer itemIcon = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item, both values stay null and are still passed to the views.
                if (item != null) {
                    // read item.icon
                    itemIcon = item.getIcon();
                    // read item.title
                    itemTitle = item.getTitle();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            ViewUtils.setImageResourceId(this.iconView, itemIcon);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, itemTitle);
        }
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
            // Assigns rather than ORs, but 0x2 alone still passes the 0x3 mask, so the whole item
            // is reapplied.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 4 is the same variable id notified in setItem. Any other id returns false and leaves the
        // binding unchanged.
        if (4 == variableId) {
            setItem((ColorItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

}
