/*
 * Fills a reminder row from a Group: the description and color code texts, an icon name and an
 * icon whose visibility depends on that name, and a highlight on the two texts. setReminder sets
 * dirty bit 0x1 and invalidateAll sets 0x2, and each asks for a rebind. executeBindings takes and
 * clears the bits under a lock, reads the Group once and writes the views only when a bit in 0x3
 * was set.
 */
package com.cydalor.android.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.cydalor.android.R;

public class DateTimeBindingImpl extends AbstractDateTimeBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Only the calendar and clock images are found by id; slots 0 to 4 hold the root and the four
    // bound views, whose tags the constructor clears.
    sViewsWithIds.put(R.id.iv_calender, 5);
    sViewsWithIds.put(R.id.iv_clock, 6);
  }

  private final LinearLayout rootLayout;

  private long mDirtyFlags;

  public DateTimeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,
      View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private DateTimeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0, (android.widget.ImageView) bindings[5], (android.widget.ImageView) bindings[6], (android.widget.ImageView) bindings[3], (android.widget.TextView) bindings[1], (android.widget.TextView) bindings[4], (android.widget.TextView) bindings[2]);
    this.mDirtyFlags = -1;
    this.ivReminderIcon.setTag(null);
    this.rootLayout = (android.widget.LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.tvDescription.setTag(null);
    this.tvIconName.setTag(null);
    this.tvColor.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    switch (variableId) {
      // Variable id 2 is the reminder; any other id is rejected by returning false.
      case 2:
        setReminder((com.cydalor.android.database.entity.Group) variable);
        break;
      default:
        variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setReminder(com.cydalor.android.database.entity.Group reminder) {
    this.reminder = reminder;
    synchronized (this) {
      // Bit 0x1 marks a reminder change; invalidateAll uses 0x2, and executeBindings treats either
      // one as a reason to refresh.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(2);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      // Because the flags are copied and cleared under the lock, a setReminder that arrives during
      // this pass sets a new bit and triggers another pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.cydalor.android.database.entity.Group reminder = this.reminder;
    boolean iconNameLongEnough = true;
    java.lang.String reminderIconName = null;
    int iconVisibility = View.VISIBLE;
    boolean reminderHighlighted;
    java.lang.String reminderDescription;
    java.lang.String reminderColorCode;
    boolean iconNameNotNull;
    if ((dirtyFlags & 0x3L) != 0) {
      if (reminder != null) {
        reminderHighlighted = reminder.isHighlighted();
        reminderColorCode = reminder.getColorCode();
        reminderIconName = reminder.getIconName();
        reminderDescription = reminder.getDescription();
      } else {
        reminderColorCode = null;
        reminderDescription = null;
        reminderHighlighted = false;
      }
      iconNameNotNull = reminderIconName != null;
      if ((dirtyFlags & 0x3L) != 0) {
        if (iconNameNotNull) {
          // Bit 0x8 records a non-null icon name; it is a local marker that the length check below
          // reads.
          dirtyFlags |= 0x8L;
        } else {
          dirtyFlags |= 0x4L;
        }
      }
    } else {
      reminderColorCode = null;
      reminderDescription = null;
      reminderHighlighted = false;
      iconNameNotNull = false;
    }
    // the icon is only shown for icon names longer than two characters
    if ((dirtyFlags & 0x8L) == 0 || (reminderIconName != null ? reminderIconName.length() : 0) <= 2) {
      // Example: an icon name of length 2 keeps this false and hides both icon views, while a name
      // of length 3 shows them.
      iconNameLongEnough = false;
    }
    if ((dirtyFlags & 0x3L) != 0) {
      if (!iconNameNotNull) {
        iconNameLongEnough = false;
      }
      if ((dirtyFlags & 0x3L) != 0) {
        dirtyFlags |= iconNameLongEnough ? 0x20L : 0x10L;
      }
      if (!iconNameLongEnough) {
        // GONE applies to both the icon image and the icon name text below, so neither of them
        // takes up space.
        iconVisibility = View.GONE;
      }
    }
    if ((dirtyFlags & 0x3L) != 0) {
      this.ivReminderIcon.setVisibility(iconVisibility);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDescription, reminderDescription);
      com.cydalor.android.util.ViewUtils.setHighlighted(this.tvDescription, reminderHighlighted);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvIconName, reminderIconName);
      this.tvIconName.setVisibility(iconVisibility);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvColor, reminderColorCode);
      com.cydalor.android.util.ViewUtils.setHighlighted(this.tvColor, reminderHighlighted);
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
      // 0x2 differs from the setter's 0x1 but lies inside the 0x3 mask, so a full refresh rewrites
      // every view from the current reminder.
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }
}
