/*
 * Base binding for the contact screen that exposes the included toolbar's own binding, so callers
 * can reach the toolbar views; the concrete subclass supplies it from the mapped layout views.
 */
package com.cydalor.android.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

public abstract class AbstractContactUsBinding extends ViewDataBinding {
  public final ToolbarTitleBinding toolbarBinding;

  protected AbstractContactUsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnContactUs, ImageView ivLinkedin, ImageView ivMail,
      RelativeLayout layoutLinkedin, RelativeLayout layoutMail, ToolbarTitleBinding toolbarBinding) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbarBinding = toolbarBinding;
  }
}
