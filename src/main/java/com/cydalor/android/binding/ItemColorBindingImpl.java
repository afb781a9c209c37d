/*
 * Binds one color swatch in a picker list: a card whose background is a stored color, and a check
 * image that is shown only when two stored colors match. Each setter stores an Integer, sets a
 * dirty bit and requests a rebind: setColorValue sets 0x4, setSelectedColor sets 0x2 and
 * invalidateAll sets 0x8. executeBindings then snapshots and clears the bits under the lock and
 * updates only the views that those bits affect.
 */
package com.cydalor.android.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

public class ItemColorBindingImpl extends ItemTextColorPickerBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * There is no id map; all three views are found by binding tags, which mapBindings places in
     * slots 0 to 2.
     */
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @androidx.annotation.NonNull
    private final RelativeLayout rootLayout;
    @androidx.annotation.NonNull
    private final CardView cardView;
    @androidx.annotation.NonNull
    private final ImageView colorImage;
    private long mDirtyFlags = -1L;

    public ItemColorBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemColorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.cardView = (androidx.cardview.widget.CardView) bindings[1];
        this.cardView.setTag(null);
        this.colorImage = (android.widget.ImageView) bindings[2];
        this.colorImage.setTag(null);
        setRootTag(root);
        invalidateAll();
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
            // 0x8 falls inside both masks used by executeBindings, 0xe and 0xc, so a full
            // invalidation refreshes both the card and the image.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }
    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 7, 8 and 1 route to the three setters; any other id returns false, meaning the
        // variable was not handled.
        if (7 == variableId) {
            setColorIndex((java.lang.Integer) variable);
        }
        else if (8 == variableId) {
            setSelectedColor((java.lang.Integer) variable);
        }
        else if (1 == variableId) {
            setColorValue((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setColorValue(@androidx.annotation.Nullable java.lang.Integer Color) {
        // The argument goes into the selectedColor field, which executeBindings uses as the card
        // background and as the right side of the equality test.
        this.selectedColor = Color;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    public void setSelectedColor(@androidx.annotation.Nullable java.lang.Integer SelectedColor) {
        // The argument goes into the colorValue field, which is the left side of the equality test
        // that shows the check image.
        this.colorValue = SelectedColor;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    // the color index is not bound to any view
    public void setColorIndex(@androidx.annotation.Nullable java.lang.Integer ColorIndex) {

    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so setter calls made during this pass set fresh bits
        // for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer colorValue = this.colorValue;
        java.lang.Integer selectedColor = this.selectedColor;
        int cardBackgroundColor = 0;
        // 0xe is 0x2, 0x4 and 0x8 combined, so any setter call or invalidateAll recomputes the
        // check visibility.
        long colorFlags = dirtyFlags & 0xeL;
        int colorImageVisibility;
        if (colorFlags != 0) {
            boolean colorValueEqSelectedColor;
            if (colorValue != null) {
                // A null colorValue never matches, and equals also returns false when
                // selectedColor is null, so in both cases the image is hidden.
                colorValueEqSelectedColor = colorValue.equals(selectedColor);
            } else {
                colorValueEqSelectedColor = false;
            }
            if (colorFlags != 0) {
                // The bits 0x20 and 0x10 only record the chosen branch in the local copy; they are
                // never written back to mDirtyFlags.
                dirtyFlags |= colorValueEqSelectedColor ? 0x20L : 0x10L;
            }
            colorImageVisibility = colorValueEqSelectedColor ? View.VISIBLE : View.GONE;
            if ((dirtyFlags & 0xcL) != 0) {
                // 0xc is 0x4 and 0x8 combined, so only setColorValue or invalidateAll recompute
                // the background, and safeUnbox turns null into 0. Example: after only
                // setSelectedColor, dirtyFlags is 0x2, so the visibility is reapplied but the card
                // keeps its previous color.
                cardBackgroundColor = ViewDataBinding.safeUnbox(selectedColor);
            }
        } else {
            // This value is never applied, because the guard below skips the image when no bit in
            // 0xe is set.
            colorImageVisibility = 0;
        }

        if ((dirtyFlags & 0xcL) != 0) {
            this.cardView.setCardBackgroundColor(cardBackgroundColor);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            this.colorImage.setVisibility(colorImageVisibility);
        }
    }
}
