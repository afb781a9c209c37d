/*
 * Abstract base for the location icon item. It exposes the icon and label as public final fields
 * and inflates R.layout.item_location_icons through two static helpers.
 */
package com.cydalor.android.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.cydalor.android.R;

public abstract class LocationIconItemBinding extends ViewDataBinding {
  // views
  public final ImageView icon;

  public final TextView label;

  protected LocationIconItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icon, TextView label) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.label = label;
  }

  /**
   * Delegates to the four-argument overload, using the component from DataBindingUtil.getDefaultComponent().
   */
  public static LocationIconItemBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the component explicitly, and the three-argument overload routes through this one.
   */
  @Deprecated
  public static LocationIconItemBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // The cast holds only while the layout's binding class extends this one; otherwise it throws
    // ClassCastException.
    return (LocationIconItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_location_icons, root, attachToRoot, component);
  }
}
