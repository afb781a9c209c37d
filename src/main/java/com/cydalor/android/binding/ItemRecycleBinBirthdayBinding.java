/*
 * Abstract binding for the item_recycle_bin_birthday row layout. It exposes the profile picture,
 * the age group and five text views, holds one Task variable in mContact, and provides static
 * inflate helpers. The constructor receives every view the implementation finds, including delete
 * and restore icons and two cards, but stores only the listed fields.
 */
package com.cydalor.android.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.joooonho.SelectableRoundedImageView;
import com.cydalor.android.R;

public abstract class ItemRecycleBinBirthdayBinding extends ViewDataBinding {
  /**
   * Written by the implementation's setContact; executeBindings reads the contact name, event name
   * and event type from it.
   */
  protected com.cydalor.android.database.entity.Task mContact;

  @NonNull
  public final SelectableRoundedImageView ivProfilePic;

  @NonNull
  public final RelativeLayout layoutAge;

  @NonNull
  public final TextView tvAge;

  @NonNull
  public final TextView tvContactName;

  @NonNull
  public final TextView tvDaysLeft;

  @NonNull
  public final TextView tvEventDate;

  @NonNull
  public final TextView tvEventName;

  @NonNull
  public final TextView tvEventType;

  /**
   * Parameter order must match the implementation's super call, which passes views by array slot;
   * swapping two parameters of the same type would bind the wrong views without any error.
   */
  protected ItemRecycleBinBirthdayBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SelectableRoundedImageView ivProfilePic, ImageView ivRecycleBinDelete,
      ImageView ivRecycleBinRestore, RelativeLayout layoutAge, RelativeLayout layoutEventDate,
      TextView tvAge, TextView tvEventDate, TextView tvDaysLeft, TextView tvContactName,
      TextView tvEventName, TextView tvEventType, CardView viewBackground, CardView viewForeground) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivProfilePic = ivProfilePic;
    this.layoutAge = layoutAge;
    this.tvAge = tvAge;
    this.tvContactName = tvContactName;
    this.tvDaysLeft = tvDaysLeft;
    this.tvEventDate = tvEventDate;
    this.tvEventName = tvEventName;
    this.tvEventType = tvEventType;
  }

  @NonNull
  public static ItemRecycleBinBirthdayBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates the layout using the given binding component, passed as a plain Object.
   */
  @NonNull
  @Deprecated
  public static ItemRecycleBinBirthdayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing the parent lets the inflater apply the row's XML layout params even when
    // attachToRoot is false.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_recycle_bin_birthday, root, attachToRoot, component);
  }
}
