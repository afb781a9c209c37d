/*
 * Concrete drawer theme binding: setItem and setListener store a variable, set its dirty bit and
 * request a rebind, and executeBindings later copies the item's name and count into the views. The
 * theme colour and the click listener are applied only on a full invalidation, which the
 * constructor triggers once. Clicks on the root layout arrive through a PositionClickListener that
 * calls onItemClick, which passes the item name to the listener.
 */
package com.cydalor.android.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cydalor.android.model.NamedCount;
import com.cydalor.android.util.AppUtils;
import com.cydalor.android.util.ViewUtils;

public class DrawerThemeItemBindingImpl extends DrawerThemeItemBinding implements com.cydalor.android.listener.PositionClickListener.ItemClickHandler {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    /**
     * Bits: 0x1 item changed, 0x2 listener changed, 0x4 full invalidation. The constructor's
     * invalidateAll replaces the initial -1 with 0x4.
     */
    private long mDirtyFlags = -1L;

    @NonNull
    private final RelativeLayout rootLayout;

    private final View.OnClickListener clickListener;

    public DrawerThemeItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        boolean variableSet = true;
        // Each known id goes to its typed setter; any other id returns false, so the caller can
        // tell the variable does not belong to this layout.
        if (4 == variableId) {
            setItem((NamedCount) value);
        }
        else if (6 == variableId) {
            setListener((com.cydalor.android.adapter.MultiTypeAdapter.OnItemSelectedListener) value);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setItem(@Nullable NamedCount Item) {
        this.item = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    public void setListener(@Nullable com.cydalor.android.adapter.MultiTypeAdapter.OnItemSelectedListener Listener) {
        this.listener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public final void onItemClick(int sourceId, android.view.View view) {
        // Reads both fields once into locals, so a setter running in between cannot change them
        // between the null checks and the call. Nothing happens unless both are non-null.
        com.cydalor.android.model.NamedCount item_ = item;
        com.cydalor.android.adapter.MultiTypeAdapter.OnItemSelectedListener listener_ = listener;
        boolean listenerNotNull = (listener_) != (null);
        if (listenerNotNull) {
            boolean itemNotNull = (item_) != (null);

            if (itemNotNull) {
                listener_.onSelected(item_.getName());
            }
        }
    }

    @Override
    protected void executeBindings() {
        long flags;
        synchronized (this) {
            flags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        NamedCount item = this.item;
        Integer _count_ = null;
        String _name_ = null;
        // 0x5 covers an item change or a full invalidation; a listener-only change (0x2) updates
        // no view, because the listener is read at click time. Example: setListener alone leaves
        // flags at 0x2, and 0x2 & 0x5 is 0.
        long dirtyFlag_ = flags & 0x5L;
        if (dirtyFlag_ != 0L) {
            if (item != null) {
                _name_ = item.getName();
                _count_ = item.getCount();
            }
        }
        if (dirtyFlag_ != 0L) {
            ViewUtils.setImageResourceId(ivThemeIcon, _count_);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvThemeName, _name_);
        }
        if ((flags & 0x4L) != 0L) {
            // Runs only on a full invalidation, so the card is recoloured only after
            // invalidateAll; safeUnbox turns a null colour into 0.
            cardTheme.setCardBackgroundColor(ViewDataBinding.safeUnbox(AppUtils.getThemePrimaryColor(getRoot().getContext())));
            rootLayout.setOnClickListener(this.clickListener);
        }
    }


    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 4L;
        }
        requestRebind();
    }

    private DrawerThemeItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[1]
                , (android.widget.TextView) bindings[2]
                , (androidx.cardview.widget.CardView) bindings[3]
        );
        this.ivThemeIcon.setTag(null);
        this.tvThemeName.setTag(null);
        this.cardTheme.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // listeners
        this.clickListener = new com.cydalor.android.listener.PositionClickListener(this, 1);
        invalidateAll();
    }

}
