/*
 * Binds a list row that shows one FaqItem's question and a button that reports clicks to an
 * ItemClickListener. The two setters store the item and the listener in superclass fields and flag
 * a rebind. executeBindings then writes the text and, on a full rebind, attaches a
 * PositionClickListener built once in the constructor with this binding as its handler.
 * onItemClick reads the current item and listener at click time, so replacing either one later
 * needs no new click listener.
 */
package com.cydalor.android.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.cydalor.android.listener.PositionClickListener;
import com.cydalor.android.model.FaqItem;
import com.cydalor.android.util.ItemClickListener;

public 
class LocationButtonBindingImpl extends HelpContactItemBinding implements PositionClickListener.ItemClickHandler {
    @Nullable
    private static final IncludedLayouts includes;
    @Nullable
    private static final SparseIntArray viewIds;
    private long mDirtyFlags;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @Nullable
    private final View.OnClickListener mCallback1;

    static {
        includes = null;
        // Both are null because every view here is reached through binding tags: slot 0 is the
        // root, slot 1 the text and slot 2 the button.
        viewIds = null;
    }

    public LocationButtonBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includes, viewIds));
    }

    private LocationButtonBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
            (AppCompatButton) bindings[2]
        );
        this.mDirtyFlags = -1L;
        this.contactUsButton.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Created after the views are mapped and before invalidateAll, so the first pass has a
        // listener to attach. The 1 is the id this callback passes to its handler.
        mCallback1 = new PositionClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if(mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (4 == variableId) {
            setLocation((FaqItem) variable);
        }
        else if (6 == variableId) {
            setItemClickListener((ItemClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setLocation(@Nullable FaqItem Location) {
        this.contactItemModel = Location;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    public void setItemClickListener(@Nullable ItemClickListener ItemClickListener) {
        this.viewModel = ItemClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // 0x1: location changed, 0x2: listener changed, 0x4: full rebind
        FaqItem location = contactItemModel;
        java.lang.String locationLabel = null;

        // Mask 0x5 matches a location change or a full rebind. The label stays null when no item
        // is set, which clears the text.
        if ((dirtyFlags & 0x5L) != 0) {
                if (location != null) {
                    locationLabel = location.getQuestion();
                }
        }
        // The click listener is attached only on a full rebind, bit 0x4, because it is the same
        // object for the binding's whole life. Calling setItemClickListener sets only 0x2 and
        // leaves the button untouched.
        if ((dirtyFlags & 0x4L) != 0) {
            this.contactUsButton.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, locationLabel);
        }
    }

    @Override
    public final void onItemClick(int position, View view) {
        // Reads both values at click time rather than at bind time, so the latest item and
        // listener are used.
        FaqItem contactItemModel = this.contactItemModel;
        boolean viewModelIsNull = false;
        ItemClickListener viewModel = this.viewModel;

        viewModelIsNull = (viewModel) != (null);
        // The flag is true when a listener is set; with no listener, the click is ignored.
        if (viewModelIsNull) {
            viewModel.onItemClick(view, 0, contactItemModel);
        }
    }
}
