/*
 * Base binding for a reminder row that shows an icon, a description, an icon name and a color
 * text, with a Group as its bound variable. Subclasses keep the views through the constructor and
 * implement setReminder to store the Group that bindings read.
 */
package com.cydalor.android.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.cydalor.android.database.entity.Group;

public abstract class AbstractDateTimeBinding extends ViewDataBinding {
  public final ImageView ivReminderIcon;

  public final TextView tvDescription;

  public final TextView tvIconName;

  public final TextView tvColor;

  /**
   * Read by the subclass each time bindings run; a null value leaves every text view empty.
   */
  protected Group reminder;

  protected AbstractDateTimeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivCalendar, ImageView ivClock, ImageView ivReminderIcon, TextView tvDescription,
      TextView tvIconName, TextView tvColor) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivReminderIcon = ivReminderIcon;
    this.tvDescription = tvDescription;
    this.tvIconName = tvIconName;
    this.tvColor = tvColor;
  }

  public abstract void setReminder(Group reminder);
}
