/*
 * Maps the eight views with ids in the location layout into the base binding's fields and handles
 * no bound variables, so its binding pass only resets a dirty flag. The public constructor asks
 * mapBindings for nine slots: the root at 0 and the ids at 1 to 8, as listed in the static block.
 * The private constructor casts each slot to its widget type in the order the base constructor
 * expects.
 */
package com.cydalor.android.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.cydalor.android.R;

public class LocationBindingImpl extends AbstractLocationBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.ic_gps, 1);
    sViewsWithIds.put(R.id.tv_address, 2);
    sViewsWithIds.put(R.id.layout_title, 3);
    sViewsWithIds.put(R.id.layout_location_icon, 4);
    sViewsWithIds.put(R.id.iv_location_icon, 5);
    sViewsWithIds.put(R.id.edt_location_name, 6);
    sViewsWithIds.put(R.id.layout_location_save, 7);
    sViewsWithIds.put(R.id.iv_save_icon, 8);
  }

  private final RelativeLayout mRootLayout;

  private long mDirtyFlags;

  public LocationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  private LocationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slots are passed out of numeric order: for example, slot 6 (edt_location_name) comes first
    // because the base constructor takes the EditText first.
    super(bindingComponent, root, 0, (android.widget.EditText) bindings[6], (android.widget.ImageView) bindings[1], (android.widget.ImageView) bindings[5], (android.widget.ImageView) bindings[8], (android.widget.RelativeLayout) bindings[4], (android.widget.RelativeLayout) bindings[7], (android.widget.RelativeLayout) bindings[3], (android.widget.TextView) bindings[2]);
    this.mDirtyFlags = -1;
    this.mRootLayout = (android.widget.RelativeLayout) bindings[0];
    this.mRootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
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
      // One bit is enough since there is nothing to track; the rebind it requests only clears the
      // flag again.
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }
}
