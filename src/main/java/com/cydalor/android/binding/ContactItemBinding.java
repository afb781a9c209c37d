/*
 * Abstract binding base for a contact row layout, holding its icon, action icon, four text views
 * and one Event value that subclasses bind through bindContact.
 */
package com.cydalor.android.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ContactItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivAction;

  @NonNull
  public final ImageView ivIcon;

  /**
   * Holds the Event for subclasses; nothing in this class reads or writes it.
   */
  protected com.cydalor.android.database.entity.Event mContact;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDetail;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTime;

  protected ContactItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBackground, ImageView ivBadge, ImageView ivIcon, ImageView ivAction,
      TextView tvName, TextView tvDetail, TextView tvDate, TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
    this.ivAction = ivAction;
    this.tvName = tvName;
    this.tvDetail = tvDetail;
    this.tvDate = tvDate;
    this.tvTime = tvTime;
  }

  /**
   * Implementations receive the Event to show in this row and decide how null is handled.
   */
  public abstract void bindContact(com.cydalor.android.database.entity.Event contact);
}
