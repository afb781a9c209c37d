/*
 * Binds a labelled row with an icon. setModel stores an IdLabel and setTitle stores a string; each
 * marks its own dirty bit and requests a rebind. executeBindings writes the model's label into the
 * text view and shows the icon only when the title equals that label, so only a row whose label
 * matches the current title shows it. Both views are located by binding tags in slots 1 and 2, and
 * the fields holding the model and title are inherited from ItemNoteFontSizeBinding.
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
import androidx.databinding.adapters.TextViewBindingAdapter;

public class ItemTitleBinding extends ItemNoteFontSizeBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // No id lookups or includes: the root and its two views are all found by binding tags.
        sViewsWithIds = null;
    }

    private final RelativeLayout mRoot;
    private final ImageView mIconView;
    private final TextView mTitleView;
    private long mDirtyFlags;

    public ItemTitleBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ItemTitleBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No views are passed to the parent, so this class keeps its own references to the title
        // text and the icon.
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1L;
        this.mRoot = (RelativeLayout) bindings[0];
        this.mRoot.setTag(null);
        this.mTitleView = (TextView) bindings[1];
        this.mTitleView.setTag(null);
        this.mIconView = (ImageView) bindings[2];
        this.mIconView.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 4 selects the model setter and id 9 the title setter; each setter reports the same id
        // to notifyPropertyChanged.
        if (4 == variableId) {
            this.setModel((com.cydalor.android.model.IdLabel) variable);
        } else if (9 == variableId) {
            this.setTitle((String) variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    public void setModel(@Nullable com.cydalor.android.model.IdLabel model) {
        // Stored in the inherited fontSizeItem field; bit 1 marks it as changed.
        this.fontSizeItem = model;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        this.notifyPropertyChanged(4);
        super.requestRebind();
    }

    public void setTitle(@Nullable String title) {
        // Stored in the inherited label field; bit 2 marks it as changed.
        this.label = title;
        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }
        this.notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        boolean mainTitleFontSizeClickContextMainTitleIconClickContextVisibleCtxColorIITextViewsMainTitle = false;
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        com.cydalor.android.model.IdLabel model = this.fontSizeItem;
        String title = this.label;
        String mainTitleFontSizeClickContextMainTitleIconClickSMainTitleFontSizeClickContextMainTitleIconClickS = null;
        int mainTitleFontSizeClickContextMainTitleIconClickContextVisibleCtx = 0;
        // Mask 7 means bit 1 (model), bit 2 (title) or bit 4 (full refresh), since the icon
        // depends on both inputs.
        if ((dirtyFlags & 7L) != 0L) {
            if (model != null) {
                mainTitleFontSizeClickContextMainTitleIconClickSMainTitleFontSizeClickContextMainTitleIconClickS = model.getLabel();
            }

            // A null title leaves the match false and hides the icon; a non-null title compared
            // with a null label is also false.
            if (title != null) {
                mainTitleFontSizeClickContextMainTitleIconClickContextVisibleCtxColorIITextViewsMainTitle = title.equals(mainTitleFontSizeClickContextMainTitleIconClickSMainTitleFontSizeClickContextMainTitleIconClickS);
            }

            if ((dirtyFlags & 7L) != 0L) {
                dirtyFlags |= mainTitleFontSizeClickContextMainTitleIconClickContextVisibleCtxColorIITextViewsMainTitle ? 16L : 8L;
            }

            // 8 is View.GONE and the default 0 is View.VISIBLE: title "Medium" with label "Medium"
            // shows the icon, and label "Large" hides it.
            if (!mainTitleFontSizeClickContextMainTitleIconClickContextVisibleCtxColorIITextViewsMainTitle) {
                mainTitleFontSizeClickContextMainTitleIconClickContextVisibleCtx = 8;
            }
        }

        // Mask 5 skips the text update when only the title changed, because the text comes from
        // the model alone.
        if ((dirtyFlags & 5L) != 0L) {
            TextViewBindingAdapter.setText(this.mTitleView, mainTitleFontSizeClickContextMainTitleIconClickSMainTitleFontSizeClickContextMainTitleIconClickS);
        }

        if ((dirtyFlags & 7L) != 0L) {
            this.mIconView.setVisibility(mainTitleFontSizeClickContextMainTitleIconClickContextVisibleCtx);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 4 is part of both masks, so the next pass refreshes both the text and the icon.
            this.mDirtyFlags = 4L;
        }

        this.requestRebind();
    }
}
