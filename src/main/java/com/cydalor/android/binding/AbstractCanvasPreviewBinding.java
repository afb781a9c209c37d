/*
 * Holds the views of the canvas preview dialog and inflates that dialog's layout through the data
 * binding library. A subclass passes the views in through the protected constructor. Callers use
 * inflate, which passes DataBindingUtil's default component on to inflateWithComponent.
 */
package com.cydalor.android.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jsibbold.zoomage.ZoomageView;
import com.cydalor.android.R;

public abstract class AbstractCanvasPreviewBinding extends ViewDataBinding {
  public final ZoomageView ivCanvasImage;

  public final LinearLayout layoutClose;

  public final LinearLayout layoutDelete;

  public final LinearLayout layoutEdit;

  public final LinearLayout layoutSave;

  protected AbstractCanvasPreviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ZoomageView ivCanvasImage, LinearLayout layoutBottomButtons, LinearLayout layoutClose,
      LinearLayout layoutDelete, LinearLayout layoutEdit, LinearLayout layoutSave) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCanvasImage = ivCanvasImage;
    this.layoutClose = layoutClose;
    this.layoutDelete = layoutDelete;
    this.layoutEdit = layoutEdit;
    this.layoutSave = layoutSave;
  }

  public static AbstractCanvasPreviewBinding inflate(LayoutInflater inflater) {
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AbstractCanvasPreviewBinding inflateWithComponent(LayoutInflater inflater,
      Object component) {
    // Inflating with a null parent and attachToRoot false returns a binding whose root view is not
    // attached to anything, so the caller must place it in a dialog or window itself.
    return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_canvas_preview, null, false, component);
  }
}
