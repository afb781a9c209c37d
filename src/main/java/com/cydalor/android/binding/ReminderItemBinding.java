/*
 * Abstract binding for one reminder row. It exposes the type icon, the detail icon and four text
 * views, and holds the bindable Event that drives them. Setting that event is left to the concrete
 * subclass through setReminder.
 */
package com.cydalor.android.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.cydalor.android.database.entity.Event;

public abstract class ReminderItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivDetail;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvSubtitle;

  @Bindable
  protected Event reminder;

  /**
   * The calendar and clock icons are received only to fill the parameter order and are not stored.
   */
  protected ReminderItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivCalender, ImageView ivClock, ImageView ivIcon, ImageView ivDetail,
      TextView tvTitle, TextView tvStatus, TextView tvTime, TextView tvSubtitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
    this.ivDetail = ivDetail;
    this.tvTitle = tvTitle;
    this.tvStatus = tvStatus;
    this.tvTime = tvTime;
    this.tvSubtitle = tvSubtitle;
  }

  /**
   * Called by setVariable in the subclass when the reminder variable id arrives.
   */
  public abstract void setReminder(@Nullable Event reminder);
}
