/*
 * Binds a Group and an editing flag to a note card in the recycle bin. The card has a title, a
 * modified timestamp and a divider, plus an included date-time layout that receives the Group.
 * setNote sets dirty bit 0x2, setEditing sets bit 0x4 and invalidateAll sets bit 0x8. In
 * executeBindings, mask 0xa refreshes the views that depend on the note. Mask 0xe recolors the
 * card whenever either input changed. The included binding is invalidated, queried and executed
 * together with this one.
 */
package com.cydalor.android.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.cydalor.android.R;
import com.cydalor.android.database.entity.Group;
import com.cydalor.android.util.ViewUtils;

public class NoteDetailBinding extends RecycleBinChecklistItemBinding  {

    @NonNull
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @NonNull
    private static final SparseIntArray sViewsWithIds;
    static {
        // The layout_date_time_checklist_list layout is included inside slot 5, and its binding
        // goes to slot 6. Slots 7–11 come from the id table, for a total of 12.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(5, new String[]{"layout_date_time_checklist_list"},
            new int[]{6}, new int[]{R.layout.layout_date_time_checklist_list});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view_note_background, 7);
        sViewsWithIds.put(R.id.iv_delete, 8);
        sViewsWithIds.put(R.id.iv_restore, 9);
        sViewsWithIds.put(R.id.layout_heading, 10);
        sViewsWithIds.put(R.id.layout_checklist_items, 11);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    private final RelativeLayout mboundView5;

    public NoteDetailBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private NoteDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 is reserved for the included binding. Slot 6 is cast to
        // AbstractDateTimeBinding and becomes includeToolbar.
        super(bindingComponent, root, 1
            , (android.view.View) bindings[2]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.LinearLayout) bindings[11]
            , (AbstractDateTimeBinding) bindings[6]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (androidx.cardview.widget.CardView) bindings[1]
            , (androidx.cardview.widget.CardView) bindings[7]
            );
        this.viewDivider.setTag(null);
        // Ties the include to this binding, so the include is rebound together with it.
        setContainedBinding(includeToolbar);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (RelativeLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.tvChecklistTitle.setTag(null);
        this.tvChecklistDate.setTag(null);
        this.cardChecklist.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        // The include keeps separate dirty state, so it has to be invalidated explicitly for a
        // full rebind to reach it.
        this.includeToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the include also keeps this binding pending.
        if (this.includeToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 4 takes the Group and id 3 takes the editing flag. Any other id returns false.
        if (4 == variableId) {
            setNote((com.cydalor.android.database.entity.Group) variable);
        }
        else if (3 == variableId) {
            setEditing((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setEditing(@Nullable java.lang.Boolean editing) {
        // The editing flag is stored in the inherited mSelected field. Its bit 0x4 falls only
        // inside mask 0xe, so it affects only the card color.
        this.mSelected = editing;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    public void setNote(@Nullable com.cydalor.android.database.entity.Group note) {
        // Stores the note in mChecklistItem. Bit 0x2 falls inside both masks, so every view that
        // depends on the note is refreshed.
        this.mChecklistItem = note;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taken and cleared under the lock, so setters called during the pass queue a new one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String noteColor = null;
        java.lang.String noteName = null;
        Group note = mChecklistItem;
        java.lang.String noteDescription = null;
        boolean noteDescriptionNotNull = false;
        boolean noteDescriptionLength2 = false;
        boolean noteColorNotNull = false;
        boolean noteColorLength2 = false;
        int noteColorLength2EVISIBLEGONE = 0;
        java.lang.Integer noteSortOrder = null;
        java.lang.Integer noteCardColor = null;
        java.lang.Boolean editing = mSelected;
        boolean editing1 = false;
        java.lang.String noteModifiedTimestamp = null;

        if ((dirtyFlags & 0xeL) != 0) {
            if ((dirtyFlags & 0xaL) != 0) {
                // A null note leaves the name, description, sort order and timestamp null. The
                // visibility chain then ends in GONE.
                if (note != null) {
                    noteName = note.getName();
                    noteDescription = note.getDescription();
                    noteSortOrder = note.getSortOrder();
                    noteModifiedTimestamp = note.getModifiedTimestamp();
                }


                noteDescriptionNotNull = noteDescription != null;
                if ((dirtyFlags & 0xaL) != 0) {
                    if(noteDescriptionNotNull) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
            }
            // The card color is read on every pass that touches the card, including one caused
            // only by a change to editing.
            noteCardColor = note != null ? note.getCardColor() : null;
            // safeUnbox turns a null editing value into false.
            editing1 = ViewDataBinding.safeUnbox(editing);
        }
        if ((dirtyFlags & 0x20L) != 0) {
                // Runs only when the description is non-null (branch bit 0x20). For example, "ab"
                // gives false and "abc" gives true.
                noteDescriptionLength2 = (noteDescription != null ? noteDescription.length() : 0) > 2;
        }
        if ((dirtyFlags & 0xaL) != 0) {
            if (!noteDescriptionNotNull) {
                noteDescriptionLength2 = false;
            }
            if ((dirtyFlags & 0xaL) != 0) {
                if(noteDescriptionLength2) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
        }
        else {
            // When the note was not dirty, the chain values are reset to false. They are not
            // applied, because the view writes are also gated on 0xa.
            noteDescriptionLength2 = false;
        }
        if ((dirtyFlags & 0x80L) != 0) {
                if (note != null) {
                    // The color is fetched only after the description passes its length test. A
                    // short description therefore never reads the color.
                    noteColor = note.getColor();
                }
                noteColorNotNull = noteColor != null;
        }
        if ((dirtyFlags & 0xaL) != 0) {
            if (!noteDescriptionLength2) {
                noteColorNotNull = false;
            }
            if ((dirtyFlags & 0xaL) != 0) {
                if(noteColorNotNull) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
        }
        else {
            noteColorNotNull = false;
        }
        if ((dirtyFlags & 0x800L) != 0) {
                if (note != null) {
                    noteColor = note.getColor();
                }
                // For example, a description of "abc" with a color of "#FF0" makes mboundView5
                // VISIBLE. A description of "ab" hides it whatever the color is.
                noteColorLength2 = (noteColor != null ? noteColor.length() : 0) > 2;
        }
        // the include is shown only when both the description and the color are longer than two characters
        if ((dirtyFlags & 0xaL) != 0) {
            if (!noteColorNotNull) {
                noteColorLength2 = false;
            }
            if ((dirtyFlags & 0xaL) != 0) {
                if(noteColorLength2) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            noteColorLength2EVISIBLEGONE = noteColorLength2 ? View.VISIBLE : View.GONE;
        }

        // An editing-only change skips this block, so the title, the timestamp, the include's note
        // and the wrapper visibility stay as they were.
        if ((dirtyFlags & 0xaL) != 0) {
            ViewBindingAdapter.setBackground(this.viewDivider, Converters.convertColorToDrawable(ViewDataBinding.safeUnbox(noteSortOrder)));
            // Passes the note to the include. The include renders it in the executeBindingsOn call
            // at the end of this method.
            this.includeToolbar.setReminder(note);
            this.mboundView5.setVisibility(noteColorLength2EVISIBLEGONE);
            TextViewBindingAdapter.setText(this.tvChecklistTitle, noteName);
            TextViewBindingAdapter.setText(this.tvChecklistDate, noteModifiedTimestamp);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // Both the editing flag and the card color go to ViewUtils.setCardColor, which decides
            // how the card is painted.
            ViewUtils.setCardColor(this.cardChecklist, editing1, noteCardColor);
        }
        // Runs the include's bindings in this same pass, so it shows the note set just above.
        executeBindingsOn(this.includeToolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
