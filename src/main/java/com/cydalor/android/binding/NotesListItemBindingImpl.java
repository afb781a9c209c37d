/*
 * Fills one notes list row from a Reminder and a selected flag. Dirty bit 0x1 marks the note, 0x2
 * the selection and 0x4 a full refresh, so mask 0x5 refreshes the note views and mask 0x6
 * refreshes the selection border. executeBindings takes the bits under a lock, reads the note once
 * and writes only the affected views. A null note gives empty texts, a card color of 0 and hidden
 * pinned and swipe icons.
 */
package com.cydalor.android.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.cydalor.android.R;

public class NotesListItemBindingImpl extends AbstractNotesListItemBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Five views without bindings are found by id at slots 9 to 13; slots 1 to 8 hold the views
    // written below, and the root sits at 0.
    sViewsWithIds.put(R.id.view_note_background, 9);
    sViewsWithIds.put(R.id.iv_swipe_delete, 10);
    sViewsWithIds.put(R.id.layout_note_heading, 11);
    sViewsWithIds.put(R.id.layout_note_bottom_icons, 12);
    sViewsWithIds.put(R.id.iv_note_item_selected, 13);
  }

  private final RelativeLayout layoutRoot;

  /**
   * Border card that is shown only while the row is selected; it is not part of the base class.
   */
  private final CardView cardNoteBorder;

  private long mDirtyFlags;

  public NotesListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,
      View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
  }

  private NotesListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0, (android.widget.ImageView) bindings[6], (android.widget.ImageView) bindings[13], (android.widget.ImageView) bindings[7], (android.widget.ImageView) bindings[10], (android.widget.LinearLayout) bindings[12], (android.widget.RelativeLayout) bindings[11], (android.view.View) bindings[2], (android.widget.TextView) bindings[4], (android.widget.TextView) bindings[3], (android.widget.TextView) bindings[5], (androidx.cardview.widget.CardView) bindings[1], (androidx.cardview.widget.CardView) bindings[9]);
    this.mDirtyFlags = -1;
    this.ivPinned.setTag(null);
    this.ivSwipeIcon.setTag(null);
    this.layoutRoot = (android.widget.RelativeLayout) bindings[0];
    this.layoutRoot.setTag(null);
    this.cardNoteBorder = (androidx.cardview.widget.CardView) bindings[8];
    this.cardNoteBorder.setTag(null);
    this.viewDivider.setTag(null);
    this.tvSound.setTag(null);
    this.tvTitle.setTag(null);
    this.tvNote.setTag(null);
    this.cardNote.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    switch (variableId) {
      // Id 4 is the note and id 3 the selected flag; a value of the wrong type for either makes
      // the cast throw ClassCastException.
      case 4:
        setNote((com.cydalor.android.database.entity.Reminder) variable);
        break;
      case 3:
        setSelected((java.lang.Boolean) variable);
        break;
      default:
        variableSet = false;
    }
    return variableSet;
  }

  public void setNote(com.cydalor.android.database.entity.Reminder note) {
    this.note = note;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(4);
    super.requestRebind();
  }

  public void setSelected(java.lang.Boolean selected) {
    this.selected = selected;
    synchronized (this) {
      // 0x2 affects only the selection border, so toggling selection does not rewrite the note's
      // text or colors.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(3);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.cydalor.android.database.entity.Reminder note = this.note;
    java.lang.Boolean selected = this.selected;
    java.lang.String noteTitle;
    java.lang.Integer noteLabelColor;
    boolean noteLocked;
    int noteCardColor;
    int notePinnedVisibility;
    int noteLockedVisibility;
    java.lang.String noteSound;
    if ((dirtyFlags & 0x5L) != 0) {
      int noteLockState;
      java.lang.Integer noteColor;
      boolean notePinned;
      if (note != null) {
        noteLockState = note.getLockState();
        noteTitle = note.getTitle();
        noteColor = note.getNoteColor();
        notePinned = note.isPinned();
        noteLabelColor = note.getLabelColor();
        noteSound = note.getSound();
      } else {
        noteLockState = 0;
        noteTitle = null;
        noteColor = null;
        notePinned = false;
        noteLabelColor = null;
        noteSound = null;
      }
      if ((dirtyFlags & 0x5L) != 0) {
        dirtyFlags |= notePinned ? 0x40L : 0x20L;
      }
      // a lock state of 1 marks a locked note
      noteLocked = noteLockState == 1;
      // safeUnbox turns a null note color into 0, which makes the card background fully
      // transparent.
      noteCardColor = ViewDataBinding.safeUnbox(noteColor);
      notePinnedVisibility = notePinned ? View.VISIBLE : View.GONE;
      if ((dirtyFlags & 0x5L) != 0) {
        if (noteLocked) {
          // 0x100 and 0x400 record a locked note and 0x80 and 0x200 an unlocked one; the body text
          // below reads 0x80.
          dirtyFlags |= 0x100L | 0x400L;
        } else {
          dirtyFlags |= 0x80L | 0x200L;
        }
      }
      noteLockedVisibility = noteLocked ? View.VISIBLE : View.GONE;
    } else {
      noteCardColor = 0;
      noteTitle = null;
      noteLocked = false;
      // These zero defaults never reach a view, because those views are only written under the
      // same 0x5 mask.
      notePinnedVisibility = 0;
      noteLockedVisibility = 0;
      noteLabelColor = null;
      noteSound = null;
    }
    int selectedVisibility;
    if ((dirtyFlags & 0x6L) != 0) {
      // A null selected flag unboxes to false, which hides the border.
      boolean selectedValue = ViewDataBinding.safeUnbox(selected);
      if ((dirtyFlags & 0x6L) != 0) {
        dirtyFlags |= selectedValue ? 0x10L : 0x8L;
      }
      selectedVisibility = selectedValue ? View.VISIBLE : View.GONE;
    } else {
      selectedVisibility = 0;
    }
    // the content of a locked note is replaced by a placeholder label
    java.lang.String noteContent = (dirtyFlags & 0x80L) != 0 && note != null ? note.getContent() : null;
    // Example: lock state 1 sets noteLocked and leaves 0x80 unset, so getContent is skipped and
    // label_note_locked is shown; any other lock state shows the note's content.
    if ((dirtyFlags & 0x5L) != 0) {
      if (noteLocked) {
        noteContent = this.tvNote.getResources().getString(R.string.label_note_locked);
      }
    } else {
      // With no note change pending, the body text is not written, so this null never reaches the
      // view.
      noteContent = null;
    }
    if ((dirtyFlags & 0x5L) != 0) {
      this.ivPinned.setVisibility(notePinnedVisibility);
      this.ivSwipeIcon.setVisibility(noteLockedVisibility);
      // A null label color unboxes to 0 and becomes a transparent color drawable on the divider.
      androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.viewDivider, androidx.databinding.adapters.Converters.convertColorToDrawable(ViewDataBinding.safeUnbox(noteLabelColor)));
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSound, noteSound);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, noteTitle);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNote, noteContent);
      this.cardNote.setCardBackgroundColor(noteCardColor);
    }
    if ((dirtyFlags & 0x6L) != 0) {
      this.cardNoteBorder.setVisibility(selectedVisibility);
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
      // 0x4 lies in both the 0x5 and 0x6 masks, so a full refresh rewrites the note views and the
      // border together.
      mDirtyFlags = 0x4L;
    }
    requestRebind();
  }
}
