/*
 * Binds one row of a list of groups. The group's description and colour string go into two text
 * views, both passed to makeBold with the group's expanded state, and its icon string goes into a
 * third text view beside an image. executeBindings snapshots and clears the dirty bits, reads the
 * group once, and sets the icon image and icon text to the same visibility. Both are VISIBLE only
 * when the icon string is non-null and longer than two characters. Bit 0x1 marks a new group and
 * 0x2 a full invalidation, so mask 0x3 covers both.
 */
package com.cydalor.android.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cydalor.android.R;
import com.cydalor.android.database.entity.Group;
import com.cydalor.android.util.ViewUtils;

public class ReminderBinding extends ItemNoteBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // These two icons are located by id into slots 5 and 6; the constructor clears tags only
        // on the tag-located views.
        sViewsWithIds.put(R.id.iv_calender, 5);
        sViewsWithIds.put(R.id.iv_clock, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    private long mDirtyFlags = -1L;

    /**
     * This constructor is init code block of data binding
     * @param bindingComponent the binding component
     * @param root the root view
     */
    public ReminderBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any id other than 2 is refused with false and leaves the binding untouched.
        boolean variableSet = true;
        if (2 == variableId) {
            setItem((Group) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable Group Item) {
        this.item = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);

        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        @Nullable Group item = this.item;
        boolean itemIsExpanded = false;
        java.lang.String itemColor = null;
        java.lang.String itemIcon = null;
        java.lang.String itemDescription = null;
        boolean itemIconNotNull = false;
        boolean itemIconLengthGreaterThan2 = false;
        boolean showIcon = false;
        int iconVisibility = 0;

        if ((dirtyFlags & 0x3L) != 0) {
            // A null group leaves expanded false and all three strings null.
            if(item != null) {
                // read item.isExpanded()
                itemIsExpanded = item.isExpanded();
                // read item.color
                itemColor = item.getColor();
                // read item.icon
                itemIcon = item.getIcon();
                // read item.description
                itemDescription = item.getDescription();
            }

            // read item.icon != null
            itemIconNotNull = (itemIcon) != (null);
            // 0x8 marks a non-null icon and gates the length check below; 0x4 marks a null one.
            if((dirtyFlags & 0x3L) != 0) {
                if(itemIconNotNull) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
        }
        // The length is read only when the non-null bit was set; the inner null test keeps the
        // expression defined regardless.
        if ((dirtyFlags & 0x8L) != 0) {
            // read item.icon.length() > 2
            itemIconLengthGreaterThan2 = ((itemIcon != null) ? itemIcon.length() : 0) > (2);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Example: an icon of two characters gives false and both views go GONE, three
            // characters gives VISIBLE, and a null icon gives false without any length being read.
            showIcon = ((itemIconNotNull) ? (itemIconLengthGreaterThan2) : (false));
            if((dirtyFlags & 0x3L) != 0) {
                if(showIcon) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            iconVisibility = ((showIcon) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.imageView.setVisibility(iconVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, itemDescription);
            // The same expanded value goes to makeBold for both the title and the date view, so
            // the two always change together.
            ViewUtils.makeBold(this.titleText, itemIsExpanded);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contentText, itemIcon);
            // The icon text shares the image's visibility, so neither is shown without the other.
            this.contentText.setVisibility(iconVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dateText, itemColor);
            ViewUtils.makeBold(this.dateText, itemIsExpanded);
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;

            }

        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x2 alone passes every 0x3 test, so each view is rewritten from the current group.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    // internal constructor with bindings and view
    private ReminderBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[5]
            , (ImageView) bindings[6]
            , (ImageView) bindings[3]
            , (TextView) bindings[1]
            , (TextView) bindings[4]
            , (TextView) bindings[2]
            );
        this.imageView.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.titleText.setTag(null);
        this.contentText.setTag(null);
        this.dateText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
