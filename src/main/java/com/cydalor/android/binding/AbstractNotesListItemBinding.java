/*
 * Base binding for one row of the notes list that exposes the card, title, body, sound text,
 * pinned icon, swipe icon and divider views. It carries two bound variables, the Reminder shown
 * and a selected flag, which the subclass reads when it refreshes the row. inflate uses the
 * default binding component and passes on to inflateWithComponent, which inflates item_notes_list.
 */
package com.cydalor.android.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cydalor.android.R;
import com.cydalor.android.database.entity.Reminder;

public abstract class AbstractNotesListItemBinding extends ViewDataBinding {
  public final ImageView ivPinned;

  public final ImageView ivSwipeIcon;

  public final View viewDivider;

  public final TextView tvSound;

  public final TextView tvTitle;

  public final TextView tvNote;

  public final CardView cardNote;

  /**
   * The row's note; when it is null, the subclass shows empty texts and hides the pinned and swipe
   * icons.
   */
  protected Reminder note;

  /**
   * Boxed flag; the subclass treats null as false and shows the selection border only when the
   * value is true.
   */
  protected Boolean selected;

  protected AbstractNotesListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivPinned, ImageView ivNoteItemSelected, ImageView ivSwipeIcon,
      ImageView ivSwipeDelete, LinearLayout layoutNoteBottomIcons,
      RelativeLayout layoutNoteHeading, View viewDivider, TextView tvSound, TextView tvTitle,
      TextView tvNote, CardView cardNote, CardView cardNoteBackground) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivPinned = ivPinned;
    this.ivSwipeIcon = ivSwipeIcon;
    this.viewDivider = viewDivider;
    this.tvSound = tvSound;
    this.tvTitle = tvTitle;
    this.tvNote = tvNote;
    this.cardNote = cardNote;
  }

  public static AbstractNotesListItemBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AbstractNotesListItemBinding inflateWithComponent(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_notes_list, root, attachToRoot, component);
  }
}
