/*
 * Binds a note card in a grid from two inputs. The note supplies the title, date, card and divider
 * colours, a reminder icon, a lock icon and a subtitle, while a separate boxed flag drives an
 * overlay card. executeBindings snapshots and clears the dirty bits, derives visibilities from the
 * note and the flag, and adds branch bits to its local copy. It then writes only the views whose
 * inputs changed. Bit 0x1 is the note, 0x2 the flag and 0x4 a full invalidation, so masks 0x5 and
 * 0x6 both include the first pass.
 */
package com.cydalor.android.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cydalor.android.R;
import com.cydalor.android.database.entity.Reminder;

public class NoteCardBinding extends ItemNotesGridBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Only these two views are found by id; slots 1 to 8 are located through view tags, which
        // is why the constructor clears tags on those views and not on these.
        sViewsWithIds.put(R.id.view_note_background, 9);
        sViewsWithIds.put(R.id.layout_note_bottom_icons, 10);
    }
    // views
    @NonNull
    private final CardView mboundView8;
    @NonNull
    private final RelativeLayout mboundView0;
    private long mDirtyFlags = -1L;

    /**
     * This constructor is init code block of data binding
     * @param bindingComponent the binding component
     * @param root the root view
     */
    public NoteCardBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        if (4 == variableId) {
            setNote((Reminder) variable);
        }
        else if (3 == variableId) {
            setLocked((java.lang.Boolean) variable);
        }
        else {
            return false;
        }
        return true;
    }

    /**
     * Stores into the parent's selected field, and only the overlay card's visibility depends on
     * it.
     */
    public void setLocked(@Nullable java.lang.Boolean isLocked) {
        this.selected = isLocked;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);

        super.requestRebind();
    }
    public void setNote(@Nullable Reminder Note) {
        this.note = Note;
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
        // Both fields are copied into locals once, so one pass works on a consistent pair even if
        // a setter replaces a field meanwhile.
        @Nullable Reminder note = this.note;
        @Nullable java.lang.Boolean isLocked = this.selected;
        int noteLockState = 0;
        @Nullable java.lang.String noteDate = null;
        @Nullable java.lang.Integer noteColor = null;
        boolean noteHasReminder = false;
        @Nullable java.lang.Integer noteAccentColor = null;
        @Nullable java.lang.String noteTitle = null;
        @Nullable java.lang.String noteContent = null;
        @Nullable java.lang.String subtitle = null;
        boolean noteLocked = false;
        boolean isLockedUnboxed = false;
        int noteColorInt = 0;
        int reminderIconVisibility = 0;
        int lockIconVisibility = 0;
        int lockedOverlayVisibility = 0;

        if ((dirtyFlags & 0x5L) != 0) {


                // With a null note every local keeps its default: lock state 0, so unlocked, no
                // reminder, and null colours that safeUnbox later turns into 0.
                if (note != null) {
                    noteLockState = note.getLockState();
                    noteDate = note.getDate();
                    noteColor = note.getColor();
                    noteHasReminder = note.hasReminder();
                    noteAccentColor = note.getAccentColor();
                    noteTitle = note.getTitle();
                }
            if((dirtyFlags & 0x5L) != 0) {
                if(noteHasReminder) {
                        // Branch bits go into the local copy only; they record which side a
                        // condition took during this pass and vanish with it.
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }

                // read note.lockState == 1
                noteLocked = (noteLockState) == (1);
                // safeUnbox maps a null Integer to 0 instead of throwing.
                noteColorInt = ViewDataBinding.safeUnbox(noteColor);
                reminderIconVisibility = ((noteHasReminder) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            if((dirtyFlags & 0x5L) != 0) {
                // noteLocked is true only when the lock state equals 1; the unlocked side adds
                // 0x80, and that bit alone later permits reading the content.
                if(noteLocked) {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                }
            }
                lockIconVisibility = ((noteLocked) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x6L) != 0) {

                // A null flag unboxes to false, so the overlay stays GONE until setLocked(true) is
                // called.
                isLockedUnboxed = ViewDataBinding.safeUnbox(isLocked);
            if((dirtyFlags & 0x6L) != 0) {
                if(isLockedUnboxed) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
                lockedOverlayVisibility = ((isLockedUnboxed) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // the content is only read while the note is not locked
        if ((dirtyFlags & 0x80L) != 0) {

                if (note != null) {
                    noteContent = note.getContent();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

                // Example: a note with lock state 1 skips the 0x80 block, so the subtitle is the
                // locked-label string; with lock state 0 the content is read and shown as is, and
                // a null content passes null to setText.
                subtitle = ((noteLocked) ? (this.subtitleText.getResources().getString(R.string.label_note_locked)) : (noteContent));
        }
        if ((dirtyFlags & 0x5L) != 0) {

            this.imageView1.setVisibility(reminderIconVisibility);
            this.imageView2.setVisibility(lockIconVisibility);
            // The accent colour is unboxed again here, so a null accent becomes 0 before
            // convertColorToDrawable wraps it.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.divider, androidx.databinding.adapters.Converters.convertColorToDrawable(ViewDataBinding.safeUnbox(noteAccentColor)));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, noteTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dateText, noteDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, subtitle);
            this.cardView.setCardBackgroundColor(noteColorInt);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Only this overlay depends on the flag, so a setLocked call on its own rewrites no
            // other view.
            this.mboundView8.setVisibility(lockedOverlayVisibility);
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
            // 0x4 falls in both masks, so the first pass after construction or invalidation fills
            // every bound view.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    // internal constructor with bindings and view
    private NoteCardBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[6]
            , (ImageView) bindings[7]
            , (LinearLayout) bindings[10]
            , (View) bindings[2]
            , (TextView) bindings[5]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (CardView) bindings[1]
            , (CardView) bindings[9]
            );
        this.imageView1.setTag(null);
        this.imageView2.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView8 = (CardView) bindings[8];
        this.mboundView8.setTag(null);
        this.divider.setTag(null);
        this.titleText.setTag(null);
        this.dateText.setTag(null);
        this.subtitleText.setTag(null);
        this.cardView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /* flag mapping
        flag 0 (0x1L): note
        flag 1 (0x2L): isLocked
        flag 2 (0x4L): null
    flag mapping end*/
}
