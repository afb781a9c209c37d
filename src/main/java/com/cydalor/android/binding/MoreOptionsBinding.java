/*
 * Abstract binding for the more options screen, exposing the included toolbar binding, the options
 * list and the version text; the concrete subclass supplies them from its mapped view array.
 */
package com.cydalor.android.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class MoreOptionsBinding extends ViewDataBinding {
  @NonNull
  public final ToolbarTitleBinding toolbar;

  @NonNull
  public final RecyclerView recyclerViewMoreOptions;

  @NonNull
  public final TextView tvVersion;

  protected MoreOptionsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ToolbarTitleBinding toolbar, RecyclerView recyclerViewMoreOptions, TextView tvVersion) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    this.recyclerViewMoreOptions = recyclerViewMoreOptions;
    this.tvVersion = tvVersion;
  }
}
