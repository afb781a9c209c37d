/*
 * Binds a SettingItem to a heading row with a divider, title, subtitle and value text. setItem or
 * setVariable stores the item and sets dirty bit 0x1, and invalidateAll sets 0x2. executeBindings
 * copies and clears the flags, and if either bit is set it reads the item and applies text and
 * visibility. The divider shows only when the item asks for a separator, and the title and value
 * views are hidden when their text is null. The subtitle's visibility is never changed here.
 */
package com.cydalor.android.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.cydalor.android.R;
import com.cydalor.android.model.SettingItem;

public class TaskHeadingBindingImpl extends SettingsSideTextItemBinding {

    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the two layout containers have ids, in slots 5 and 6. The four bound views in slots
        // 1 to 4 are found by their binding tags, and with the root in slot 0 mapBindings is given
        // 7.
        sViewsWithIds.put(R.id.layout_heading, 5);
        sViewsWithIds.put(R.id.layout_side_heading, 6);
    }

    private final RelativeLayout mRootLayout;
    private long mDirtyFlags;

    public TaskHeadingBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private TaskHeadingBindingImpl(DataBindingComponent bindings, View root, Object[] bindingComponents) {
        // Slots 5 and 6 are the two layouts and slot 4 is the divider; slots 3, 1 and 2 are the
        // text views, in the superclass's order.
        super(bindings, root, 0
                , (LinearLayout) bindingComponents[5]
                , (LinearLayout) bindingComponents[6]
                , (View) bindingComponents[4]
                , (TextView) bindingComponents[3]
                , (TextView) bindingComponents[1]
                , (TextView) bindingComponents[2]
        );
        this.mDirtyFlags = -1L;
        this.mRootLayout = (RelativeLayout) bindingComponents[0];
        this.mRootLayout.setTag(null);
        // Clears the binding tags of the four expression views now that they are mapped.
        this.divider.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.valueText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void setItem(SettingItem item) {
        this.item = item;
        synchronized (this) {
            // The OR keeps any pending 0x2, so an item set before the first pass leaves 0x3.
            mDirtyFlags |= 0x1L;
        }
        // Uses the same id 4 that setVariable accepts.
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copy and clear under the lock, so a setItem during the pass sets a fresh flag for
            // the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean itemShowSeparator = false;
        SettingItem item = this.item;
        java.lang.String itemValue = null;
        java.lang.String itemTitle = null;
        java.lang.String itemSubTitle = null;
        // Defaults apply when item is null: the separator flag stays false, so the divider becomes
        // GONE, and the null title and value hide those views too.
        int viewVISIBLEViewGONE = 0;
        boolean itemTitleNotNull = false;
        boolean itemValueNotNull = false;
        int itemTitleVisibility = 0;
        int itemValueVisibility = 0;

        if ((dirtyFlags & 0x3L) != 0) {



                if (item != null) {
                    // read item.showSeparator
                    itemShowSeparator = item.isShowSeparator();
                    // read item.subTitle
                    itemSubTitle = item.getSubTitle();
                    // read item.title
                    itemTitle = item.getTitle();
                    // read item.value
                    itemValue = item.getValue();
                }
            // The extra bits go only into the local copy and record which branch each condition
            // took; mDirtyFlags is not touched, and the final check uses the 0x3 mask alone.
            if((dirtyFlags & 0x3L) != 0) {
                if(itemShowSeparator) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read item.showSeparator ? View.VISIBLE : View.GONE
                viewVISIBLEViewGONE = ((itemShowSeparator) ? (View.VISIBLE) : (View.GONE));

            // read (item.title != null)
            itemTitleNotNull = itemTitle != null;
            // read (item.value != null)
            itemValueNotNull = itemValue != null;
            // For example, a title "Notes" sets 0x80 and a null value sets 0x4, which leads to a
            // VISIBLE title and a GONE value below.
            if((dirtyFlags & 0x3L) != 0) {
                if(itemTitleNotNull) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(itemValueNotNull) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read [(item.title != null)] ? [View.VISIBLE] : [View.GONE]
                itemTitleVisibility = ((itemTitleNotNull) ? (View.VISIBLE) : (View.GONE));
                // read [(item.value != null)] ? [View.VISIBLE] : [View.GONE]
                itemValueVisibility = ((itemValueNotNull) ? (View.VISIBLE) : (View.GONE));
        }
        // Worked case: an item with showSeparator true, title "Notes" and value null gives a
        // VISIBLE divider, a title set and VISIBLE, and a value text set to null and GONE.
        if ((dirtyFlags & 0x3L) != 0) {

            this.divider.setVisibility(viewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, itemTitle);
            this.titleText.setVisibility(itemTitleVisibility);
            // The subtitle text is set even when null, and its visibility stays as it was.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, itemSubTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.valueText, itemValue);
            this.valueText.setVisibility(itemValueVisibility);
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
            // Assigns 0x2 alone; the 0x3 mask in executeBindings covers it, so the whole item is
            // reapplied.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Any other id returns false, so the caller learns this binding has no such variable.
        if (4 == variableId) {
            setItem((SettingItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

}
