/*
 * Abstract binding for the item_file_content row layout. It exposes the image and file name views
 * and a selected flag that the implementation maps to visibility, plus static inflate helpers.
 */
package com.cydalor.android.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cydalor.android.R;

public abstract class ItemFileContentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivImage;

  /**
   * Boxed and nullable; written by ItemFileContentBindingImpl.setSelected, which treats null as
   * false.
   */
  protected Boolean mSelected;

  @NonNull
  public final TextView tvFileName;

  protected ItemFileContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivImage, CardView layoutImage, TextView tvFileName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivImage = ivImage;
    this.tvFileName = tvFileName;
  }

  @NonNull
  public static ItemFileContentBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates the layout using the given binding component, passed as a plain Object.
   */
  @NonNull
  @Deprecated
  public static ItemFileContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing the parent lets the inflater apply the row's XML layout params even when
    // attachToRoot is false.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_file_content, root, attachToRoot, component);
  }
}
