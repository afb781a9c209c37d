/*
 * Binds a recycle-bin row to a Reminder. setNote stores the reminder and sets bit 0x1,
 * invalidateAll sets bit 0x2, and executeBindings reads the reminder's fields and writes them into
 * five views. The background view, the date, title and content text and the card color are
 * refreshed together whenever either bit is set. A null reminder clears the text and sets both
 * colors to 0.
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
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.cydalor.android.R;
import com.cydalor.android.database.entity.Reminder;

public 
class RecycleBinNoteItemBindingImpl extends RecycleBinNoteItemBinding {
    @Nullable
    private static final IncludedLayouts includes;
    @Nullable
    private static final SparseIntArray viewIds;
    private long mDirtyFlags;
    @NonNull
    private final RelativeLayout mboundView0;

    static {
        includes = null;
        viewIds = new SparseIntArray();
        // Slots 6 to 9 are found by id and slots 1 to 5 by binding tags. The view with id
        // view_background fills slot 6 and is passed as cardBackground, while the viewBackground
        // field comes from tagged slot 2.
        viewIds.put(R.id.view_background, 6);
        viewIds.put(R.id.iv_delete, 7);
        viewIds.put(R.id.iv_restore, 8);
        viewIds.put(R.id.layout_recycle_bin_note_heading, 9);
    }

    public RecycleBinNoteItemBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, includes, viewIds));
    }

    private RecycleBinNoteItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
            (ImageView) bindings[7],
            (ImageView) bindings[8],
            (RelativeLayout) bindings[9],
            (View) bindings[2],
            (TextView) bindings[4],
            (TextView) bindings[3],
            (TextView) bindings[5],
            (CardView) bindings[6],
            (CardView) bindings[1]
        );
        this.mDirtyFlags = -1L;
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the binding tags on the tagged views that the binding pass writes to.
        this.viewBackground.setTag(null);
        this.noteDate.setTag(null);
        this.noteTitle.setTag(null);
        this.noteContent.setTag(null);
        this.noteCard.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 2;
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
        // Only variable id 4 is accepted; any other id returns false.
        if (4 == variableId) {
            setNote((Reminder) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setNote(@Nullable Reminder Note) {
        this.mNote = Note;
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
        // 0x1: note changed, 0x2: full rebind
        Reminder note = mNote;
        java.lang.String noteTitle = null;
        java.lang.String noteNote = null;
        java.lang.String noteSound = null;
        int notePriorities = 0;
        java.lang.Integer notePrioritiesGet = null;
        java.lang.Integer notePrioritiesGetA = null;

        // Mask 0x3 matches a note change or a full rebind, so the first pass after construction
        // runs this block even when no note is set.
        if ((dirtyFlags & 0x3L) != 0) {
                if (note != null) {
                    notePrioritiesGetA = note.getMinute();
                    noteTitle = note.getTitle();
                    noteNote = note.getNote();
                    noteSound = note.getSound();
                    notePrioritiesGet = note.getHour();
                }
                // safeUnbox turns a null hour into 0, so a missing reminder gives a card color of
                // 0, which is fully transparent in ARGB.
                notePriorities = ViewDataBinding.safeUnbox(notePrioritiesGet);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Uses the minute value as a color int, wrapped as a ColorDrawable for the background
            // view, while the hour value becomes the card's background color. For example, a
            // minute of 0 yields a transparent background.
            ViewBindingAdapter.setBackground(this.viewBackground, Converters.convertColorToDrawable(ViewDataBinding.safeUnbox(notePrioritiesGetA)));
            // The date view shows the reminder's sound string, and a null string clears it.
            TextViewBindingAdapter.setText(this.noteDate, noteSound);
            TextViewBindingAdapter.setText(this.noteTitle, noteTitle);
            TextViewBindingAdapter.setText(this.noteContent, noteNote);
            this.noteCard.setCardBackgroundColor(notePriorities);
        }
    }
}
