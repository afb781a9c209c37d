/*
 * Binds the note editor screen, whose layout includes a separate toolbar_note layout. The static
 * tables place that include's binding in slot 1 and forty-two views by id in slots 2 to 43, with
 * the root in slot 0, and the constructor casts them into the base constructor's long argument
 * list. The toolbar binding is tied to this one, so invalidating, checking for pending work and
 * running a pass each cover both bindings, while this layout itself binds no data.
 */
package com.cydalor.android.binding;

import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cydalor.android.R;
import com.cydalor.android.utils.customview.NoteEditorView;

public class NoteEditorBindingImpl extends NoteEditorBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    private final android.widget.RelativeLayout rootLayout;

    static {
        // The 44 must match the slot count given to mapBindings. setIncludes records that the
        // root, slot 0, contains the toolbar_note include, whose binding goes into slot 1.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(44);
        sIncludes.setIncludes(0, new String[] {"toolbar_note"}, new int[] {1}, new int[] {R.layout.toolbar_note});
        // Ids get slots 2 to 43, after the include's slot. Adding a view means a new index, a
        // larger count in both places and a matching cast in the constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layout_note_heading, 2);
        sViewsWithIds.put(R.id.layout_favourite, 3);
        sViewsWithIds.put(R.id.iv_note_fav, 4);
        sViewsWithIds.put(R.id.layout_note_set_color, 5);
        sViewsWithIds.put(R.id.layout_note_color, 6);
        sViewsWithIds.put(R.id.layout_note_lock, 7);
        sViewsWithIds.put(R.id.iv_note_lock, 8);
        sViewsWithIds.put(R.id.layout_note_copy, 9);
        sViewsWithIds.put(R.id.iv_note_copy, 10);
        sViewsWithIds.put(R.id.layout_save, 11);
        sViewsWithIds.put(R.id.iv_save, 12);
        sViewsWithIds.put(R.id.editor, 13);
        sViewsWithIds.put(R.id.bottom_toolbar, 14);
        sViewsWithIds.put(R.id.bottom_line, 15);
        sViewsWithIds.put(R.id.bottom_layout, 16);
        sViewsWithIds.put(R.id.layout_bold, 17);
        sViewsWithIds.put(R.id.iv_bold, 18);
        sViewsWithIds.put(R.id.layout_italic, 19);
        sViewsWithIds.put(R.id.iv_italic, 20);
        sViewsWithIds.put(R.id.layout_underline, 21);
        sViewsWithIds.put(R.id.iv_underline, 22);
        sViewsWithIds.put(R.id.layout_undo, 23);
        sViewsWithIds.put(R.id.iv_undo, 24);
        sViewsWithIds.put(R.id.layout_redo, 25);
        sViewsWithIds.put(R.id.iv_redo, 26);
        sViewsWithIds.put(R.id.layout_bullet_list, 27);
        sViewsWithIds.put(R.id.iv_bullet_list, 28);
        sViewsWithIds.put(R.id.layout_number_list, 29);
        sViewsWithIds.put(R.id.iv_number_list, 30);
        sViewsWithIds.put(R.id.layout_font_color, 31);
        sViewsWithIds.put(R.id.view_selected_font_color, 32);
        sViewsWithIds.put(R.id.layout_font_background_color, 33);
        sViewsWithIds.put(R.id.view_selected_font_bg_color, 34);
        sViewsWithIds.put(R.id.layout_font_size, 35);
        sViewsWithIds.put(R.id.tv_font_size, 36);
        sViewsWithIds.put(R.id.iv_font_size, 37);
        sViewsWithIds.put(R.id.layout_color_dialog, 38);
        sViewsWithIds.put(R.id.tv_dialog_title, 39);
        sViewsWithIds.put(R.id.iv_dialog_close, 40);
        sViewsWithIds.put(R.id.colors_recycler_view, 41);
        sViewsWithIds.put(R.id.layout_font_dialog, 42);
        sViewsWithIds.put(R.id.fonts_recycler_view, 43);
    }

    /**
     * Starts with every bit set, but the constructor's invalidateAll narrows it to 0x2.
     */
    private long dirtyFlags = -1L;

    public NoteEditorBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 44, sIncludes, sViewsWithIds));
    }

    private NoteEditorBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 1 as the local field count where the other bindings pass 0. Arguments follow the
        // base parameter order, so slot 16 comes first and the include's binding from slot 1 is
        // cast to ToolbarBinding2.
        super(bindingComponent, root, 1,
                (HorizontalScrollView) bindings[16], (View) bindings[15], (RelativeLayout) bindings[14], (RecyclerView) bindings[41],
                (NoteEditorView) bindings[13], (RecyclerView) bindings[43], (ImageView) bindings[18], (ImageView) bindings[28],
                (ImageView) bindings[40], (ImageView) bindings[37], (ImageView) bindings[20], (ImageView) bindings[10],
                (ImageView) bindings[4], (ImageView) bindings[8], (ImageView) bindings[30], (ImageView) bindings[26],
                (ImageView) bindings[12], (ImageView) bindings[22], (ImageView) bindings[24], (RelativeLayout) bindings[17],
                (RelativeLayout) bindings[27], (CardView) bindings[38], (RelativeLayout) bindings[3],
                (LinearLayout) bindings[33], (LinearLayout) bindings[31], (CardView) bindings[42], (RelativeLayout) bindings[35],
                (RelativeLayout) bindings[19], (CardView) bindings[6], (RelativeLayout) bindings[9], (LinearLayout) bindings[2],
                (RelativeLayout) bindings[7], (RelativeLayout) bindings[5], (ToolbarBinding2) bindings[1],
                (RelativeLayout) bindings[29], (RelativeLayout) bindings[25], (RelativeLayout) bindings[11],
                (RelativeLayout) bindings[21], (RelativeLayout) bindings[23], (TextView) bindings[39], (TextView) bindings[36],
                (View) bindings[34], (View) bindings[32]);
        // Registers the toolbar binding as contained in this one, so its rebind requests are
        // handled through this binding.
        this.setContainedBinding(toolbarNote);

        this.rootLayout = (RelativeLayout) bindings[0];
        // Clears the tag that mapBindings read on the root.
        this.rootLayout.setTag(null);

        this.setRootTag(root);
        this.invalidateAll();

    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Marks this layout dirty and also invalidates the toolbar, so both are rebound on the
            // next pass.
            dirtyFlags = 0x2L;
        }
        toolbarNote.invalidateAll();
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Reports pending work even when only the toolbar is dirty, so callers that wait for
        // bindings also wait for the toolbar.
        if (toolbarNote.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Stores nothing and returns true for any id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field of this layout is observed, so no change here marks it dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // This binding's own flags are cleared first, and then executeBindingsOn runs the
            // toolbar's pass within this one.
            dirtyFlags = 0x0L;
        }
        executeBindingsOn(toolbarNote);
    }

}
