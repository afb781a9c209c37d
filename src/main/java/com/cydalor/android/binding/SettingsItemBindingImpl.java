/*
 * Binds one SettingItem to a settings row with a checkbox, title, summary and divider. setItem
 * stores the item, raises dirty bit 0x1 and schedules a rebind; invalidateAll raises 0x2 instead.
 * executeBindings takes a snapshot of the flags and clears them under the lock, then, if either
 * bit is set, reads the item once and pushes the checked state, the title, the summary text and
 * the visibility of the summary and divider into the views. A null item leaves every view in its
 * empty state.
 */
package com.cydalor.android.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.cydalor.android.model.SettingItem;

public class SettingsItemBindingImpl extends SettingsCheckboxItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final RelativeLayout rootLayout;

    public SettingsItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 slots: root in 0, title 1, summary 2, divider 3, checkbox 4, matching the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private SettingsItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (CheckBox) bindings[4]
            , (View) bindings[3]
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            );
        // Clears the binding tags used for mapping so they are not left on the views.
        this.checkBox.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.divider.setTag(null);
        this.titleText.setTag(null);
        this.summaryText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-rebind bit; executeBindings treats it like an item change
                // because it tests the mask 0x3.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 4 is the binding id of the setting item variable
        if (4 == variableId) {
            setItem((SettingItem) variable);
        } else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable SettingItem Item) {
        // The field is written before the flag is raised, so the pass triggered below reads the
        // new item.
        this.mSettingItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that variable id 4 changed; the views themselves are
        // updated only by the scheduled executeBindings.
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so a setItem that arrives during this pass raises
            // a fresh flag and causes another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int settingItemDividerVisibility = 0;
        // Read once into a local, so the whole pass uses one item even if setItem replaces the
        // field meanwhile.
        SettingItem settingItem = mSettingItem;
        String settingItemDesc = null;
        int settingItemDescVisibility = 0;
        boolean settingItemIsChecked = false;
        String settingItemTitle = null;

        // True for 0x1 from setItem, for 0x2 from invalidateAll, and for the all-ones starting
        // value.
        if ((dirtyFlags & 0x3L) != 0) {
                boolean settingItemDividerVisible = false;

                // With a null item the defaults stay: not checked, null title and summary, and no
                // divider.
                if (settingItem != null) {
                    // read item.isDividerVisible
                    settingItemDividerVisible = settingItem.isShowSeparator();
                    // read item.title
                    settingItemTitle = settingItem.getTitle();
                    // read item.isChecked
                    settingItemIsChecked = settingItem.isChecked();
                    // read item.description
                    settingItemDesc = settingItem.getSubTitle();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(settingItemDividerVisible) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
                // read item.isDividerVisible ? View.VISIBLE : View.GONE
                settingItemDividerVisibility = ((settingItemDividerVisible) ? android.view.View.VISIBLE : android.view.View.GONE);

                // The summary's visibility follows getSubTitle(); an empty string still counts as
                // present and shows the view.
                boolean settingItemHasDesc = settingItemDesc != null;
            if((dirtyFlags & 0x3L) != 0) {
                if(settingItemHasDesc) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
                // read item.description != null ? View.VISIBLE : View.GONE
                settingItemDescVisibility = ((settingItemHasDesc) ? android.view.View.VISIBLE : android.view.View.GONE);
        }
        // Same mask as above, so the views are written only in a pass where the item changed or a
        // full rebind was requested.
        if ((dirtyFlags & 0x3L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.checkBox, settingItemIsChecked);
            this.divider.setVisibility(settingItemDividerVisibility);
            TextViewBindingAdapter.setText(this.titleText, settingItemTitle);
            TextViewBindingAdapter.setText(this.summaryText, settingItemDesc);
            this.summaryText.setVisibility(settingItemDescVisibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
        flag 2 (0x4L): item.getDescription() != null ? View.VISIBLE : View.GONE
        flag 3 (0x8L): item.getDescription() != null ? View.VISIBLE : View.GONE
        flag 4 (0x10L): item.isDividerVisible() ? View.VISIBLE : View.GONE
        flag 5 (0x20L): item.isDividerVisible() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
