/*
 * Binds a SettingItem's title into a heading text view. setData stores the item in an inherited
 * field, raises bit 0x1 and requests a rebind. invalidateAll raises bit 0x2. executeBindings takes
 * and clears the bits under the lock, and writes the title when either bit was set.
 */
package com.cydalor.android.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.cydalor.android.model.SettingItem;

public class TextItemBinding extends SettingsHeadingBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Both tables are null because the layout has no includes and no id-only views, so
        // mapBindings finds its two views through binding tags alone.
        sIncludes = null;
        sViewsWithIds = null;
    }

    private long mDirtyFlags;
    @NonNull
    private final RelativeLayout rootLayout;

    public TextItemBinding(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, TextItemBinding.sIncludes, TextItemBinding.sViewsWithIds));
    }

    @Override
    public boolean setVariable(final int variableId, @Nullable final Object variable) {
        boolean b = true;
        if (4 == variableId) {
            this.setData((SettingItem)variable);
        }
        else {
            b = false;
        }
        return b;
    }

    public void setData(@Nullable final SettingItem heading) {
        // The field is written before the bit is raised, so the rebind that follows reads the new
        // item.
        this.mHeading = heading;
        synchronized (this) {
            this.mDirtyFlags |= 0x1L;
        }
        this.notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long mDirtyFlags = 0L;
        String title = null;
        synchronized (this) {
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        final SettingItem heading = this.mHeading;
        // Bit 0x1 (new data) and bit 0x2 (invalidateAll) both pass the 0x3 mask. A null heading
        // leaves title null, and that null is still written to the view.
        if ((mDirtyFlags & 0x3L) != 0x0L && heading != null) {
            title = heading.getTitle();
        }
        if ((mDirtyFlags & 0x3L) != 0x0L) {
            TextViewBindingAdapter.setText((TextView)this.tvHeading, title);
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
            this.mDirtyFlags = 2L;
        }
        super.requestRebind();
    }

    private TextItemBinding(@Nullable final DataBindingComponent bindingComponent, @NonNull final View view, @NonNull final Object[] array) {
        // Slot 0 is the root layout and slot 1 the heading text view; localFieldCount is 0.
        super(bindingComponent, view, 0, (TextView)array[1]);
        this.mDirtyFlags = -1L;
        this.rootLayout = (RelativeLayout)array[0];
        this.rootLayout.setTag(null);
        this.tvHeading.setTag(null);
        this.setRootTag(view);
        this.invalidateAll();
    }
}
