/*
 * Abstract binding for one notification sound row. It exposes the play icon, the radio button and
 * the sound name. Its static methods inflate the row layout into a parent supplied by the caller
 * and return the concrete binding the library creates.
 */
package com.cydalor.android.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cydalor.android.R;

public abstract class NotificationSoundItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivSoundPlay;

  @NonNull
  public final RadioButton radioButton;

  @NonNull
  public final TextView tvNotificationName;

  protected NotificationSoundItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivSoundPlay, RadioButton radioButton,
      TextView tvNotificationName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivSoundPlay = ivSoundPlay;
    this.radioButton = radioButton;
    this.tvNotificationName = tvNotificationName;
  }

  @NonNull
  public static NotificationSoundItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return NotificationSoundItemBinding.inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NotificationSoundItemBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
    // attachToRoot decides whether the row is added to root at once; layout params come from root
    // either way.
    return (NotificationSoundItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_notification_sound, root, attachToRoot, _bindingComponent);
  }
}
