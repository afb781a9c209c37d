/*
 * Binds the drawing editor layout. A static table gives each of sixteen layout ids a slot in the
 * array that mapBindings fills, and the private constructor casts those slots to the types the
 * base constructor expects. No data is bound, so a binding pass only clears dirtyFlags, and the
 * constructor's invalidateAll makes that first pass pending.
 */
package com.cydalor.android.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cydalor.android.R;
import com.cydalor.android.utils.customview.DrawingView;

public class DrawingEditorBindingImpl extends DrawingEditorBaseBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Slots 1 to 16 go to these ids and slot 0 is the root, which is why mapBindings is asked
        // for 17 entries. Changing an index here means changing the matching cast in the
        // constructor too.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layout_toolbar, 1);
        sViewsWithIds.put(R.id.iv_back, 2);
        sViewsWithIds.put(R.id.edt_title, 3);
        sViewsWithIds.put(R.id.drawing_view, 4);
        sViewsWithIds.put(R.id.layout_seek_bar, 5);
        sViewsWithIds.put(R.id.view_pen_color, 6);
        sViewsWithIds.put(R.id.seek_bar, 7);
        sViewsWithIds.put(R.id.layout_bottom_view, 8);
        sViewsWithIds.put(R.id.layout_undo, 9);
        sViewsWithIds.put(R.id.layout_redo, 10);
        sViewsWithIds.put(R.id.layout_pen, 11);
        sViewsWithIds.put(R.id.view_pen, 12);
        sViewsWithIds.put(R.id.layout_eraser, 13);
        sViewsWithIds.put(R.id.view_eraser, 14);
        sViewsWithIds.put(R.id.layout_clear, 15);
        sViewsWithIds.put(R.id.layout_save, 16);
    }

    private final android.widget.RelativeLayout rootLayout;
    private long dirtyFlags = -1L;

    public DrawingEditorBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }

    private DrawingEditorBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, not slot order: slot 4, the
        // drawing view, goes first and slot 3, the title field, goes second.
        super(bindingComponent, root, 0,
                (DrawingView) bindings[4],
                (EditText) bindings[3],
                (ImageView) bindings[2],
                (LinearLayout) bindings[8],
                (LinearLayout) bindings[15],
                (LinearLayout) bindings[13],
                (LinearLayout) bindings[11],
                (LinearLayout) bindings[10],
                (LinearLayout) bindings[16],
                (RelativeLayout) bindings[5],
                (RelativeLayout) bindings[1],
                (LinearLayout) bindings[9],
                (AppCompatSeekBar) bindings[7],
                (View) bindings[14],
                (View) bindings[12],
                (CardView) bindings[6]);

        // The root is kept privately as a RelativeLayout, and this cast fails if the layout's root
        // element is of another type.
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);

        // Links this binding to the root view so it can be looked up again from that view.
        this.setRootTag(root);
        this.invalidateAll();

    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only bit 0x1 is used here, and any non-zero value tells hasPendingBindings that a
            // pass is due.
            dirtyFlags = 0x1L;
        }
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are observed, so no change is ever handled here.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0x0L;
        }
    }

}
