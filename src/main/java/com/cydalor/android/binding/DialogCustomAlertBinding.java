/*
 * Abstract binding for the dialog_custom_alert layout, exposing the title, message and two
 * buttons. It also offers static inflate helpers that go through ViewDataBinding.inflateInternal
 * with no parent view.
 */
package com.cydalor.android.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cydalor.android.R;

public abstract class DialogCustomAlertBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnNegative;

  @NonNull
  public final AppCompatButton btnPositive;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvMessage;

  protected DialogCustomAlertBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnNegative, AppCompatButton btnPositive, TextView title,
      TextView tvMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNegative = btnNegative;
    this.btnPositive = btnPositive;
    this.title = title;
    this.tvMessage = tvMessage;
  }

  @NonNull
  public static DialogCustomAlertBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the process-wide default binding component from DataBindingUtil, which is null unless
    // one was set.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates the layout using the given binding component, passed as a plain Object.
   */
  @NonNull
  @Deprecated
  public static DialogCustomAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the inflated view is not attached anywhere, so
    // the caller must place it, for example as a dialog's content view.
    return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_custom_alert, null, false, component);
  }
}
