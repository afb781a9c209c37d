/*
 * Abstract binding for the note font-size item layout. It exposes no views, only protected fields
 * for a font-size entry and its label, and its inflate methods inflate the layout against a given
 * parent.
 */
package com.cydalor.android.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cydalor.android.R;
import com.cydalor.android.model.IdLabel;

public abstract class ItemNoteFontSizeBinding extends ViewDataBinding {
  /**
   * Set and read by the implementing subclass.
   */
  protected IdLabel fontSizeItem;

  protected String label;

  /**
   * Only the base arguments are passed on, since this class holds no view fields.
   */
  protected ItemNoteFontSizeBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public static ItemNoteFontSizeBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemNoteFontSizeBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_note_font_size, root, attachToRoot, component);
  }
}
