/*
 * Abstract binding for the event detail screen. Its constructor receives every mapped view of the
 * layout, including the included toolbar and save/delete button bindings. It keeps only ten of
 * them as public fields, and the concrete subclass supplies all of them from its binding array. No
 * inflate helpers are declared here.
 */
package com.cydalor.android.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.ViewDataBinding;

import com.joooonho.SelectableRoundedImageView;

public abstract class EventDetailBinding extends ViewDataBinding {
  @NonNull
  public final EditText edtEventNote;

  @NonNull
  public final EditText edtName;

  @NonNull
  public final SelectableRoundedImageView ivProfilePic;

  /**
   * Binding of an included layout rather than a plain view; this screen's binding runs and
   * invalidates it.
   */
  @NonNull
  public final ToolbarTitleBinding toolbar;

  /**
   * Also an included binding, handled the same way as the toolbar.
   */
  @NonNull
  public final SaveDeleteButtonBinding saveDeleteButton;

  @NonNull
  public final RelativeLayout layoutShowContact;

  @NonNull
  public final SwitchCompat switchRemindMe;

  @NonNull
  public final TextView tvSelectedDate;

  @NonNull
  public final TextView tvSelectedEvent;

  @NonNull
  public final TextView tvSelectedGender;

  /**
   * Views such as the divider, the headings and the container layouts are received only to fill
   * the parameter order and are not stored.
   */
  protected EventDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View divider, EditText edtEventNote, EditText edtName, ImageView imageShowContact,
      SelectableRoundedImageView ivProfilePic, RelativeLayout layoutAddProfilePic,
      RelativeLayout layoutClearName, RelativeLayout layoutEvent, ToolbarTitleBinding toolbar,
      RelativeLayout layoutGender, RelativeLayout layoutProfile, RelativeLayout layoutProfilePic,
      SaveDeleteButtonBinding saveDeleteButton, RelativeLayout layoutSelectDate,
      RelativeLayout layoutShowContact, ImageView notificationImageView,
      SwitchCompat switchRemindMe, TextView tvDateHeading, TextView tvEventHeading,
      TextView tvSelectedDate, TextView tvSelectedEvent, TextView tvSelectedGender) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edtEventNote = edtEventNote;
    this.edtName = edtName;
    this.ivProfilePic = ivProfilePic;
    this.toolbar = toolbar;
    this.saveDeleteButton = saveDeleteButton;
    this.layoutShowContact = layoutShowContact;
    this.switchRemindMe = switchRemindMe;
    this.tvSelectedDate = tvSelectedDate;
    this.tvSelectedEvent = tvSelectedEvent;
    this.tvSelectedGender = tvSelectedGender;
  }
}
