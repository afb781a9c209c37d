/*
 * Abstract binding for a task grid item layout. It exposes the card, divider, icon, rounded task
 * image, title, date and description texts and the task row layout as public final fields, plus
 * the binding of the included reminder layout. Protected task and selected fields hold the bound
 * Event and selection state for the subclass. The inflate methods inflate the layout against a
 * given parent.
 */
package com.cydalor.android.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.joooonho.SelectableRoundedImageView;
import com.cydalor.android.R;
import com.cydalor.android.database.entity.Event;

public abstract class ItemTaskGridBinding extends ViewDataBinding {
  public final CardView cardView;

  public final View divider;

  public final ImageView ivIcon;

  public final SelectableRoundedImageView ivTaskImage;

  /**
   * The binding of an included layout, not a view; its own views are reached through it.
   */
  public final ReminderItemBinding includeTaskTime;

  public final RelativeLayout layoutTaskItem;

  /**
   * Boxed, so it can be null before a value is set.
   */
  protected Boolean selected;

  protected Event task;

  public final TextView tvTaskDate;

  public final TextView tvTaskDescription;

  public final TextView tvTaskTitle;

  /**
   * The parameter order differs from the field order, and the implementation must pass each view
   * in this order.
   */
  protected ItemTaskGridBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivPlaceholder, SelectableRoundedImageView ivTaskImage, ImageView ivIcon,
      RelativeLayout layoutTaskItem, ReminderItemBinding includeTaskTime, RelativeLayout layoutTask,
      TextView tvTaskTitle, TextView tvTaskDate, TextView tvTaskDescription, CardView cardView,
      View divider, CardView cardRoot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.divider = divider;
    this.ivIcon = ivIcon;
    this.ivTaskImage = ivTaskImage;
    this.includeTaskTime = includeTaskTime;
    this.layoutTaskItem = layoutTaskItem;
    this.tvTaskDate = tvTaskDate;
    this.tvTaskDescription = tvTaskDescription;
    this.tvTaskTitle = tvTaskTitle;
  }

  public static ItemTaskGridBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTaskGridBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // Passes the parent through for layout params; whether the view is attached follows
    // attachToRoot.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_task_grid, root, attachToRoot, component);
  }
}
