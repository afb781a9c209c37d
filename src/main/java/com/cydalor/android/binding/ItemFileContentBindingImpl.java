/*
 * Binds a file row whose only variable is a selected flag. setSelected stores it, sets dirty bit
 * 0x1 and schedules a rebind. executeBindings then shows the event-info layout when the flag is
 * true and hides it otherwise. Bit 0x2 marks a full invalidation, and binding never touches the
 * image or file name views.
 */
package com.cydalor.android.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cydalor.android.R;

public class ItemFileContentBindingImpl extends ItemFileContentBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds;

  /**
   * All bits are set until the constructor's invalidateAll narrows the flag to 0x2.
   */
  private long mDirtyFlags = -1L;

  @NonNull
  private final RelativeLayout rootLayout;

  @NonNull
  private final RelativeLayout layoutEventInfo;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.layout_image, 2);
    sViewsWithIds.put(R.id.iv_image, 3);
    sViewsWithIds.put(R.id.tv_file_name, 4);
  }

  public ItemFileContentBindingImpl(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Only id 3 is known; other ids return false and leave state unchanged.
    if (3 == variableId) {
      setSelected((java.lang.Boolean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setSelected(@Nullable java.lang.Boolean Selected) {
    this.mSelected = Selected;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(3);
    super.requestRebind();
  }

  /**
   * No observable fields are registered (the local field count is 0), so no field change can
   * require a rebind.
   */
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Snapshot and clear under the lock so a setSelected during binding marks a fresh pass
      // instead of being wiped.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.Boolean selected = mSelected;
    int layoutEventInfoVISIBLEGONE = 0;

    // Mask 0x3 matches a setSelected or an invalidateAll, and null unboxes to false. Example:
    // setSelected(true) gives 0x1, 0x1 & 0x3 is 1, so the layout becomes VISIBLE.
    if ((dirtyFlags & 0x3L) != 0) {
        // read selected
        boolean selectedBoolean = ViewDataBinding.safeUnbox(selected);
      if((dirtyFlags & 0x3L) != 0) {
        if(selectedBoolean) {
            dirtyFlags |= 0x8L;
        }
        else {
            dirtyFlags |= 0x4L;
        }
      }

        // read selected ? VISIBLE : GONE
        layoutEventInfoVISIBLEGONE = ((selectedBoolean) ? (View.VISIBLE) : (View.GONE));
    }
    if ((dirtyFlags & 0x3L) != 0) {
      this.layoutEventInfo.setVisibility(layoutEventInfoVISIBLEGONE);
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
        // 0x2 falls inside the 0x3 mask, so the next pass reapplies visibility even if the flag
        // never changed.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  private ItemFileContentBindingImpl(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root, @NonNull Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[3]
        , (androidx.cardview.widget.CardView) bindings[2]
        , (android.widget.TextView) bindings[4]
        );
    this.rootLayout = (android.widget.RelativeLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.layoutEventInfo = (android.widget.RelativeLayout) bindings[1];
    this.layoutEventInfo.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

}
