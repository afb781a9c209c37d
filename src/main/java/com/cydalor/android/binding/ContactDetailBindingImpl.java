/*
 * Binds an Option to the two text views of an ItemSelectTimeBinding layout. setContactInfo stores
 * the option in the base field and sets bit 0x1, and invalidateAll sets 0x2. executeBindings then
 * shows the option's second value in tvStart and its first in tvEnd, and colours tvEnd from that
 * first value.
 */
package com.cydalor.android.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.cydalor.android.model.Option;
import com.cydalor.android.util.ViewUtils;

public class ContactDetailBindingImpl extends ItemSelectTimeBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        // With a null id map, mapBindings finds the root and both text views only through their
        // tags.
        sViewsWithIds = null;
    }

    private long mDirtyFlags = -1L;

    public ContactDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        // 3 slots: the root and the two text views.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, sIncludes, sViewsWithIds));
    }
    private ContactDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0
            , (TextView) bindings[2], (TextView) bindings[1]);
        this.mRoot = (RelativeLayout) bindings[0] ;
        this.mRoot.setTag(null);
        this.tvStart.setTag(null);
        this.tvEnd.setTag(null);
        setRootTag(view);
        // rebind dirty flags
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only id 4 is accepted. The value must be an Option, or the cast throws.
        if (4 == variableId) {
            setContactInfo((Option) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setContactInfo(Option ContactInfo) {
        // Written to the base class's field, which executeBindings reads back as contactInfo.
        this.option = ContactInfo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Both texts stay null when the option is null, so the views are cleared rather than left
        // showing old values.
        java.lang.String contactInfoFirst = null;
        Option contactInfo = option;
        java.lang.String contactInfoSecond = null;

        // 0x3 covers a new option (0x1) or a full rebind (0x2).
        if ((dirtyFlags & 0x3L) != 0) {
                if (contactInfo != null) {
                    // read contactInfo.first
                    contactInfoFirst = contactInfo.getFirst();
                    // read contactInfo.second
                    contactInfoSecond = contactInfo.getSecond();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStart, contactInfoSecond);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvEnd, contactInfoFirst);
            // The colour comes from ViewUtils using the same first value as the text, so a null
            // option passes null here too.
            ViewUtils.setLabelColor(this.tvEnd, contactInfoFirst);
        }
    }

    private  final RelativeLayout mRoot;
}
