/*
 * Binds a drawer row that shows a named count as an icon and a label, and reports clicks on the
 * whole row. setItem and setHandler store their values in parent fields, set a dirty bit and
 * request a rebind. executeBindings later snapshots and clears the bits, then pushes the item's
 * count and name into the views. The handler is never copied into a view: onItemClick reads it,
 * along with the current item, at click time. The root's click listener is attached only when the
 * invalidateAll bit is set.
 */
package com.cydalor.android.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cydalor.android.listener.PositionClickListener;
import com.cydalor.android.adapter.MultiTypeAdapter;
import com.cydalor.android.model.NamedCount;
import com.cydalor.android.util.ViewUtils;

public class ClickableItemBinding extends ItemDrawerContentBinding implements PositionClickListener.ItemClickHandler {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final RelativeLayout mboundView0;
    // listeners
    @NonNull
    private final View.OnClickListener mCallback;
    private long mDirtyFlags = -1L;

    /**
     * This constructor is init code block of data binding
     * @param bindingComponent the binding component
     * @param root the root view
     */
    public ClickableItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returning false for an unknown id tells the caller that this binding holds no such
        // variable.
        if (4 == variableId) {
            setItem((NamedCount) variable);
        }
        else if (6 == variableId) {
            setHandler((MultiTypeAdapter.OnItemSelectedListener) variable);
        }
        else {
            return false;
        }
        return true;
    }

    public void setItem(@Nullable NamedCount Item) {
        this.viewModel = Item;
        synchronized(this) {
            // The lock pairs with the read-and-clear in executeBindings, so a bit set while a
            // rebind runs survives and is handled by the next requested pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);

        super.requestRebind();
    }
    public void setHandler(@Nullable MultiTypeAdapter.OnItemSelectedListener Handler) {
        this.contentViewModel = Handler;
        synchronized(this) {
            // executeBindings tests only 0x1 and 0x4, so this bit changes no view; the new handler
            // takes effect on the next click, when onItemClick reads the field.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(6);

        super.requestRebind();
    }

    @Override
    public final void onItemClick(int id,@Nullable View v) {
        @Nullable NamedCount item = this.viewModel;
        @Nullable MultiTypeAdapter.OnItemSelectedListener listener = this.contentViewModel;
        // Nothing happens unless both a handler and an item are present, so a click on a row bound
        // to null is ignored; the id and view arguments are not consulted.
        boolean notNullValue = (listener != null);
        boolean notNullItem = (item != null);
        if (notNullValue) {
            if (notNullItem) {
                listener.onSelected(item.getName());
            }
        }
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        @Nullable NamedCount item = this.viewModel;
        String viewModelGetName3 = null;
        java.lang.Integer viewModelGetCount = null;

        // Mask 0x5 covers the item bit and the invalidateAll bit, so the first pass reads the item
        // too; with a null item, count and name stay null and are still written to the views.
        if ((dirtyFlags & 0x5L) != 0) {

                if (item != null) {
                    // read viewModel.count
                    viewModelGetCount = item.getCount();
                    // read viewModel.name
                    viewModelGetName3 = item.getName();
                }
        }
        // Only invalidateAll sets 0x4, so a later setItem, which sets 0x1, skips this and leaves
        // the listener already attached in place.
        if ((dirtyFlags & 0x4L) != 0) {
            this.mboundView0.setOnClickListener(mCallback);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            ViewUtils.setImageResourceId(this.icon, viewModelGetCount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.label, viewModelGetName3);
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
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    // internal constructor with bindings and view
    private ClickableItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (TextView) bindings[2]
            );
        this.icon.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.label.setTag(null);
        setRootTag(root);
        // Created once, with this binding as the click handler and id 1; the pass triggered by the
        // invalidateAll below attaches it to the root.
        mCallback = new PositionClickListener(this, 1);
        invalidateAll();
    }

    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): handler
        flag 2 (0x4L): null
    flag mapping end*/
}
