/*
 * Abstract binding for a search toolbar layout, exposing the toolbar with its search field,
 * navigation and clear icons, and progress bar as public final fields set once by the subclass
 * constructor.
 */
package com.cydalor.android.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

public abstract class SearchToolbarBinding extends ViewDataBinding {
  public final ImageView clearIcon;

  public final ImageView navIcon;

  public final ProgressBar progress;

  public final EditText searchEdit;

  public final Toolbar toolbar;

  /**
   * The subclass must pass views in this parameter order, which differs from the field order.
   */
  protected SearchToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText searchEdit, ImageView navIcon, ImageView clearIcon, ProgressBar progress,
      Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.searchEdit = searchEdit;
    this.navIcon = navIcon;
    this.clearIcon = clearIcon;
    this.progress = progress;
    this.toolbar = toolbar;
  }
}
