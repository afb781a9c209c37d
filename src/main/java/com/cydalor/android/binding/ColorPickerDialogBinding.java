/*
 * Abstract binding for the color picker dialog layout. It exposes the color grid and the heading
 * text view as final fields, and its static methods inflate the layout through the data binding
 * library. They return whichever concrete binding the library creates for that layout.
 */
package com.cydalor.android.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cydalor.android.R;

public abstract class ColorPickerDialogBinding extends ViewDataBinding {
  @NonNull
  public final GridView gridViewColor;

  @NonNull
  public final TextView tvHeading;

  protected ColorPickerDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      GridView gridViewColor, TextView tvHeading) {
    super(_bindingComponent, _root, _localFieldCount);
    this.gridViewColor = gridViewColor;
    this.tvHeading = tvHeading;
  }

  @NonNull
  public static ColorPickerDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return ColorPickerDialogBinding.inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ColorPickerDialogBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    // Inflates with no parent and attachToRoot false, so the returned root view is detached and
    // the caller must place it itself.
    return (ColorPickerDialogBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_color_picker, null, false, _bindingComponent);
  }
}
