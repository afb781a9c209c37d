/*
 * Base binding for a drawer heading row whose title text comes from a NamedCount item. inflate
 * uses the default binding component and passes the parent and the attach flag on to
 * inflateWithComponent, which inflates item_drawer_heading.
 */
package com.cydalor.android.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cydalor.android.R;
import com.cydalor.android.model.NamedCount;

public abstract class AbstractDrawerHeadingBinding extends ViewDataBinding {
  public final TextView title;

  /**
   * Bound variable; the subclass copies only its name into the title view.
   */
  protected NamedCount item;

  protected AbstractDrawerHeadingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.title = title;
  }

  public static AbstractDrawerHeadingBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AbstractDrawerHeadingBinding inflateWithComponent(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_drawer_heading, root, attachToRoot, component);
  }
}
