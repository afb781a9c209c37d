/*
 * Concrete binding for the contact screen, whose layout includes a toolbar that has its own
 * binding. The static tables tell mapBindings to put the included toolbar binding at index 1, five
 * views with ids at indexes 2 to 6 and the root at 0. Each step of the binding lifecycle is
 * forwarded to the toolbar: pending checks, full invalidation and execution.
 */
package com.cydalor.android.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.cydalor.android.R;

public class ContactUsBindingImpl extends AbstractContactUsBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(7);
    // Include entry for the root at index 0: the layout tagged toolbar goes to slot 1 and is
    // inflated from R.layout.toolbar.
    sIncludes.setIncludes(0, new String[] {"toolbar"}, new int[] {1}, new int[] {R.layout.toolbar});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.layout_mail, 2);
    sViewsWithIds.put(R.id.iv_mail, 3);
    sViewsWithIds.put(R.id.layout_linkedin, 4);
    sViewsWithIds.put(R.id.iv_linkedin, 5);
    sViewsWithIds.put(R.id.btn_contact_us, 6);
  }

  private final LinearLayout rootLayout;

  private long mDirtyFlags;

  public ContactUsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,
      View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private ContactUsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 1, (androidx.appcompat.widget.AppCompatButton) bindings[6], (android.widget.ImageView) bindings[5], (android.widget.ImageView) bindings[3], (android.widget.RelativeLayout) bindings[4], (android.widget.RelativeLayout) bindings[2], (ToolbarTitleBinding) bindings[1]);
    this.mDirtyFlags = -1;
    // Makes this binding the container of the toolbar binding.
    setContainedBinding(this.toolbarBinding);
    this.rootLayout = (android.widget.LinearLayout) bindings[0];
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
    // This binding has no variables of its own, so a binding pass consists of running the
    // toolbar's pending bindings right away.
    executeBindingsOn(toolbarBinding);
  }
  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Pending work in the toolbar counts as pending here, even when this binding's own flags are
    // clear.
    if (toolbarBinding.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 2;
    }
    toolbarBinding.invalidateAll();
    requestRebind();
  }
}
