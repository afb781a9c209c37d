/*
 * Abstract binding for the item_audio_file row layout. It holds the audio name view and two bound
 * variables, an AudioItem and a selected flag, which the implementation turns into view state.
 * Static inflate helpers create it from a LayoutInflater.
 */
package com.cydalor.android.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cydalor.android.R;
import com.cydalor.android.myaudios.AudioItem;

public abstract class ItemAudioFileBinding extends ViewDataBinding {
  /**
   * Written by ItemAudioFileBindingImpl.setAudio and read in its executeBindings.
   */
  protected AudioItem mAudio;

  /**
   * Boxed, so it can be null; the implementation treats null as false when it chooses visibility.
   */
  protected Boolean mSelected;

  @NonNull
  public final TextView textAudioName;

  protected ItemAudioFileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivImageFolder, ImageView ivSelectedIcon, TextView textAudioName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textAudioName = textAudioName;
  }

  @NonNull
  public static ItemAudioFileBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates the layout using the given binding component, passed as a plain Object.
   */
  @NonNull
  @Deprecated
  public static ItemAudioFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_audio_file, root, attachToRoot, component);
  }
}
