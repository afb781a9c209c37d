/*
 * Binds the notes screen layout, whose root is itself the main RelativeLayout. Slot 0 is therefore
 * passed to the base class as layoutMain, and no separate root field is kept. There are no bound
 * variables: invalidating sets one dirty bit, and executeBindings just clears it.
 */
package com.cydalor.android.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.cydalor.android.R;

public class NotesBindingImpl extends AbstractNotesBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.recycler_view_notes, 1);
    sViewsWithIds.put(R.id.layout_no_notes, 2);
    sViewsWithIds.put(R.id.image_no_notes, 3);
  }

  private long mDirtyFlags;

  public NotesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    // Four slots: the root at 0, and the recycler, the empty-state layout and its image at 1 to 3.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private NotesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (android.widget.ImageView) bindings[3], (android.widget.RelativeLayout) bindings[2], (android.widget.RelativeLayout) bindings[0], (androidx.recyclerview.widget.RecyclerView) bindings[1]);
    this.mDirtyFlags = -1;
    // The root's layout tag is cleared here and then replaced by setRootTag, which links this
    // binding to the root view.
    this.layoutMain.setTag(null);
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
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }
}
