/*
 * Binds a layout holding a list, an empty-state group, a floating action button and two included
 * toolbars. The constructor maps an eight-slot view array, passes the views and both toolbar
 * bindings to MyAudiosBinding, and registers the toolbars as contained bindings. The layout has no
 * variables, so the dirty flag only records whether a rebind is pending. Executing, checking for
 * pending work and invalidating are all forwarded to both toolbar bindings.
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

public class ActivityMyAudioRecordingsBinding extends MyAudiosBinding {
  /**
   * Declares that the view in slot 1 includes the toolbar and toolbar_search layouts, whose
   * bindings mapBindings places in slots 2 and 3.
   */
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  /**
   * Starts with every bit set so the binding counts as pending until the constructor's
   * invalidateAll sets it to 4.
   */
  private long mDirtyFlags = -1L;

  @NonNull
  private final RelativeLayout rootLayout;

  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(8);
    sIncludes.setIncludes(1, new String[] { "toolbar", "toolbar_search" }, new int[] { 2, 3 }, new int[] { R.layout.toolbar, R.layout.toolbar_search });
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.recycler_view_my_audios, 4);
    sViewsWithIds.put(R.id.layout_no_audio, 5);
    sViewsWithIds.put(R.id.iv_no_audio, 6);
    sViewsWithIds.put(R.id.fab_add_audio, 7);
  }

  public ActivityMyAudioRecordingsBinding(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
    // Contained bindings send their rebind requests to this parent, so the parent must run them
    // here or the toolbars keep stale pending work.
    executeBindingsOn(toolbar);
    executeBindingsOn(toolbarSearch);
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (toolbar.hasPendingBindings()) {
      return true;
    }
    if (toolbarSearch.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 4;
    }
    // Invalidating the children before requestRebind lets the single scheduled pass refresh both
    // toolbars too.
    toolbar.invalidateAll();
    toolbarSearch.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return true;
  }

  private ActivityMyAudioRecordingsBinding(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root, @NonNull Object[] bindings) {
    // Slots 4 to 7 come from sViewsWithIds, slot 1 is rlContent, and slots 2 and 3 hold the
    // included toolbar bindings.
    super(bindingComponent, root, 2
        , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[7]
        , (android.widget.ImageView) bindings[6]
        , (android.widget.RelativeLayout) bindings[5]
        , (androidx.recyclerview.widget.RecyclerView) bindings[4]
        , (android.widget.RelativeLayout) bindings[1]
        , (com.cydalor.android.binding.ToolbarTitleBinding) bindings[2]
        , (com.cydalor.android.binding.SearchToolbarBinding) bindings[3]
        );
    this.rootLayout = (android.widget.RelativeLayout) bindings[0];
    // Clears the tags that mapBindings used to locate these views.
    this.rootLayout.setTag(null);
    this.rlContent.setTag(null);
    // Routes each toolbar's rebind requests through this binding.
    setContainedBinding(toolbar);
    setContainedBinding(toolbarSearch);
    setRootTag(root);
    invalidateAll();
  }

}
