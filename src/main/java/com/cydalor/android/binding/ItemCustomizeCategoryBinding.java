/*
 * Abstract binding for the customize-category list item. It exposes the delete and icon image
 * views and a title text view as public final fields, plus a protected category field for the
 * bound TitleBean. The inflate methods inflate the item layout against a given parent and return
 * the binding the library creates for it.
 */
package com.cydalor.android.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cydalor.android.R;
import com.cydalor.android.database.entity.TitleBean;

public abstract class ItemCustomizeCategoryBinding extends ViewDataBinding {
  public final ImageView deleteView;

  public final ImageView iconView;

  /**
   * Left for the implementing subclass to set and read.
   */
  protected TitleBean category;

  public final TextView titleView;

  protected ItemCustomizeCategoryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView cardView, ImageView deleteView, ImageView iconView,
      TextView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.deleteView = deleteView;
    this.iconView = iconView;
    this.titleView = titleView;
  }

  public static ItemCustomizeCategoryBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // Passing the parent lets the root take layout params from it. With attachToRoot false, adding
    // the view is left to the caller.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCustomizeCategoryBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_customize_category, root, attachToRoot, component);
  }
}
