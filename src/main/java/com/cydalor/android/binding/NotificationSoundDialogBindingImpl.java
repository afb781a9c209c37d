/*
 * Binds the notification sound dialog. mapBindings locates the root and five views with ids in a
 * 6-slot array, and these are cast in the base constructor's parameter order. No variables exist,
 * so bit 0x1 only marks a pending first pass, and that pass clears it.
 */
package com.cydalor.android.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cydalor.android.R;

public class NotificationSoundDialogBindingImpl extends NotificationSoundDialogBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  // views
  private final RelativeLayout mboundView0;

  private long mDirtyFlags = -1L;

  public NotificationSoundDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,
      View view) {
    // 6 slots: the root plus the five ids registered in the static block.
    this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 6, sIncludes, sViewsWithIds));
  }

  private NotificationSoundDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View view,
      Object[] bindings) {
    // The casts follow the base parameters: slot 3, the bottom button row, comes first, then the
    // list in slot 2, cancel in slot 4, OK in slot 5 and the title in slot 1.
    super(bindingComponent, view, 0, (LinearLayout) bindings[3],
        (RecyclerView) bindings[2],
        (TextView) bindings[4], (TextView) bindings[5],
        (TextView) bindings[1]);
    mboundView0 = (RelativeLayout) bindings[0];
    mboundView0.setTag(null);
    setRootTag(view);
    // rebind dirty flags
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Returns true for any id without storing a value.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      // Clearing the flags is the whole pass here.
      mDirtyFlags = 0;
    }
  }

  static {
    // This block sits at the end of the class but still runs at class initialization, before any
    // constructor reads these maps. A null sIncludes means the layout includes no other layouts.
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tv_title, 1);
    sViewsWithIds.put(R.id.recycler_view_notification_sound, 2);
    sViewsWithIds.put(R.id.layout_bottom_btn, 3);
    sViewsWithIds.put(R.id.tv_cancel, 4);
    sViewsWithIds.put(R.id.tv_ok, 5);
  }
}
