/*
 * Binds a drawer heading row by copying the name of a NamedCount into its title view. No id
 * lookups are needed, since sViewsWithIds is null and mapBindings sizes the array at two: the root
 * and the title. setItem or invalidateAll sets a dirty bit and requests a rebind, and
 * executeBindings writes the title only when one of those bits was set.
 */
package com.cydalor.android.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

public class DrawerHeadingBindingImpl extends AbstractDrawerHeadingBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds = null;

  private final RelativeLayout rootLayout;

  private long mDirtyFlags;

  public DrawerHeadingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,
      View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  private DrawerHeadingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0, (android.widget.TextView) bindings[1]);
    this.mDirtyFlags = -1;
    this.rootLayout = (android.widget.RelativeLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.title.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    switch (variableId) {
      // Variable id 4 is the item; other ids return false, which tells the caller the variable was
      // not taken.
      case 4:
        setItem((com.cydalor.android.model.NamedCount) variable);
        break;
      default:
        variableSet = false;
    }
    return variableSet;
  }

  public void setItem(com.cydalor.android.model.NamedCount item) {
    this.item = item;
    synchronized (this) {
      // 0x1 is the item bit and 0x2 the full-refresh bit; both fall under the 0x3 mask checked in
      // executeBindings.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(4);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String titleItemName = null;
    com.cydalor.android.model.NamedCount item = this.item;
    // A null item leaves titleItemName null, so the title is cleared instead of keeping stale
    // text.
    if ((dirtyFlags & 0x3L) != 0 && item != null) {
      titleItemName = item.getName();
    }
    if ((dirtyFlags & 0x3L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, titleItemName);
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
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }
}
