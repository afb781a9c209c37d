/*
 * Binds one grid item that shows an attachment's image and path, and hides the layout in slot 2
 * unless the item is checked. Each setter stores its value in a superclass field, sets a dirty bit
 * and requests a rebind. executeBindings later snapshots and clears the bits, reads the stored
 * values and updates only the views whose inputs changed. Bits 0x1 and 0x2 come from the two
 * setters and 0x4 from invalidateAll, which refreshes both groups of views.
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
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.cydalor.android.R;
import com.cydalor.android.database.entity.Attachment;
import com.cydalor.android.util.ViewUtils;

public 
class ImageItemBindingImpl extends CanvasContentItemBinding {
    @Nullable
    private static final IncludedLayouts includes;
    @Nullable
    private static final SparseIntArray viewIds;
    private long mDirtyFlags;
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    private final RelativeLayout mboundView2;

    static {
        includes = null;
        viewIds = new SparseIntArray();
        // Only the image card is looked up by id. The icon, the slot-2 layout and the title are
        // found through binding tags, and the constructor clears those tags afterwards.
        viewIds.put(R.id.layout_image, 4);
    }

    public ImageItemBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includes, viewIds));
    }

    private ImageItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
            (ImageView) bindings[1],
            (CardView) bindings[4],
            (TextView) bindings[3]
        );
        this.mDirtyFlags = -1L;
        this.icon.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (RelativeLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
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
        // Variable ids 4 and 3 carry the note and the checked value. Any other id returns false,
        // so the caller knows the value was not applied.
        if (4 == variableId) {
            setNote((Attachment) variable);
        }
        else if (3 == variableId) {
            setChecked((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets only bit 0x1, so the next pass reloads the image and title but leaves the visibility
     * alone.
     */
    public void setNote(@Nullable Attachment Note) {
        this.item = Note;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    public void setChecked(@Nullable java.lang.Boolean Checked) {
        this.selected = Checked;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags under the lock means a setter called during this pass sets
        // fresh bits for the next pass instead of losing them.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // 0x1: note changed, 0x2: checked changed, 0x4: full rebind
        Attachment note = item;
        java.lang.Boolean checked1 = selected;
        java.lang.String LabelName = null;
        byte[] Drawable = null;
        boolean checked = false;
        int checkedVisibility = 0;

        // Mask 0x5 matches a note change or a full rebind. With a null note, the image and title
        // are bound to null.
        if ((dirtyFlags & 0x5L) != 0) {
                if (note != null) {
                    Drawable = note.getData();
                    LabelName = note.getPath();
                }
        }
        long dirtyChecked = dirtyFlags & 0x6L;
        if (dirtyChecked != 0) {
                // A null Boolean unboxes to false, so an item whose checked value was never set
                // has its slot-2 layout hidden. For example, setChecked(true) sets 0x2, so mask
                // 0x6 matches, checked is true, and the visibility stays 0, which is View.VISIBLE.
                checked = ViewDataBinding.safeUnbox(checked1);
                if (dirtyChecked != 0) {
                    dirtyFlags |= checked ? 0x10L : 0x8L;
                }
                if (!checked) {
                    checkedVisibility = View.GONE;
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // Passes the attachment's raw bytes, or null, to ViewUtils.loadImage together with the
            // icon view.
            ViewUtils.loadImage(this.icon, Drawable);
            TextViewBindingAdapter.setText(this.title, LabelName);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.mboundView2.setVisibility(checkedVisibility);
        }
    }
}
