/*
 * Concrete binding for the canvas preview dialog that maps its seven views from the root and has
 * no bound variables, so a binding pass only clears a dirty flag. The public constructor calls
 * mapBindings, which fills an array indexed by the numbers in sViewsWithIds. The private
 * constructor then casts those entries into the base class fields.
 */
package com.cydalor.android.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.cydalor.android.R;

public class CanvasPreviewBindingImpl extends AbstractCanvasPreviewBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps each view id to its slot in the bindings array; slot 0 holds the root layout, which has
   * no id entry here.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.iv_canvas_image, 1);
    sViewsWithIds.put(R.id.layout_bottom_buttons, 2);
    sViewsWithIds.put(R.id.layout_delete, 3);
    sViewsWithIds.put(R.id.layout_edit, 4);
    sViewsWithIds.put(R.id.layout_save, 5);
    sViewsWithIds.put(R.id.layout_close, 6);
  }

  private final RelativeLayout rootLayout;

  private long mDirtyFlags;

  public CanvasPreviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,
      View root) {
    // The count of 7 is the array size: the root plus the six ids registered above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private CanvasPreviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0, (com.jsibbold.zoomage.ZoomageView) bindings[1], (android.widget.LinearLayout) bindings[2], (android.widget.LinearLayout) bindings[6], (android.widget.LinearLayout) bindings[3], (android.widget.LinearLayout) bindings[4], (android.widget.LinearLayout) bindings[5]);
    this.mDirtyFlags = -1;
    this.rootLayout = (android.widget.RelativeLayout) bindings[0];
    this.rootLayout.setTag(null);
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
      // One bit is enough because there is no variable to track; requestRebind then schedules
      // executeBindings, which clears the bit again.
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }
}
