/*
 * Abstract base for the notification sound dialog. It keeps the sound list and the cancel and OK
 * text views as public fields, exposing tvCancel and tvOk under the names cancelButton and
 * okButton.
 */
package com.cydalor.android.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cydalor.android.R;

public abstract class NotificationSoundDialogBinding extends ViewDataBinding {
  // views
  public final TextView cancelButton;

  public final TextView okButton;

  public final RecyclerView recyclerViewSounds;

  protected NotificationSoundDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout layoutBottomButtons, RecyclerView recyclerViewSounds,
      TextView tvCancel, TextView tvOk, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerViewSounds = recyclerViewSounds;
    this.cancelButton = tvCancel;
    this.okButton = tvOk;
  }

  /**
   * Inflates with no parent and with attachToRoot false, so the caller must attach the returned
   * root itself.
   */
  public static NotificationSoundDialogBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NotificationSoundDialogBinding inflate(LayoutInflater inflater,
      Object component) {
    // With a null parent, LayoutInflater does not apply the root's layout_ attributes from the
    // XML, and the caller's container decides its size.
    return (NotificationSoundDialogBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_notification_sound, null, false, component);
  }
}
