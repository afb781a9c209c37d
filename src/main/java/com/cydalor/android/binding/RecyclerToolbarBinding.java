/*
 * Abstract binding holding a recycler view and the binding of an included toolbar layout, both set
 * once in the constructor.
 */
package com.cydalor.android.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerToolbarBinding extends ViewDataBinding {
  public final RecyclerView helpRecyclerView;

  /**
   * A nested binding; its views and rebinds are reached through it rather than through a plain
   * view.
   */
  public final ToolbarTitleBinding toolbar;

  protected RecyclerToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView helpRecyclerView, ToolbarTitleBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.helpRecyclerView = helpRecyclerView;
    this.toolbar = toolbar;
  }
}
