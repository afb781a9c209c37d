/*
 * Abstract binding for one theme entry in the drawer. It exposes the icon, the name text and the
 * card, and holds two bindable variables: the NamedCount item and the selection listener. Its
 * concrete subclass reads these in executeBindings and on click. The static methods inflate the
 * item layout into a parent supplied by the caller.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cydalor.android.R;
import com.cydalor.android.adapter.MultiTypeAdapter;
import com.cydalor.android.model.NamedCount;

public abstract class DrawerThemeItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivThemeIcon;

  @NonNull
  public final TextView tvThemeName;

  @NonNull
  public final CardView cardTheme;

  /**
   * Source of the name shown and of the count handed to the icon setter; when it is null, both are
   * passed on as null.
   */
  @Bindable
  protected NamedCount item;

  @Bindable
  protected MultiTypeAdapter.OnItemSelectedListener listener;

  protected DrawerThemeItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivThemeIcon, TextView tvThemeName, CardView cardTheme) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivThemeIcon = ivThemeIcon;
    this.tvThemeName = tvThemeName;
    this.cardTheme = cardTheme;
  }

  @NonNull
  public static DrawerThemeItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return DrawerThemeItemBinding.inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DrawerThemeItemBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
    // Passes the parent and attachToRoot through, so layout params come from root even when the
    // view is not attached to it.
    return (DrawerThemeItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_drawer_theme, root, attachToRoot, _bindingComponent);
  }
}
