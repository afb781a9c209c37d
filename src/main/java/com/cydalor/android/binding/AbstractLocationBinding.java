/*
 * Base binding for a location entry view with a name field, an icon, a title row and an address
 * text. The concrete subclass looks these views up and passes them to the protected constructor,
 * which keeps four of them as public fields for callers.
 */
package com.cydalor.android.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class AbstractLocationBinding extends ViewDataBinding {
  public final EditText editLocationName;

  public final ImageView locationIcon;

  public final RelativeLayout layoutTitle;

  public final TextView tvAddress;

  protected AbstractLocationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText editLocationName, ImageView icGps, ImageView locationIcon, ImageView ivSaveIcon,
      RelativeLayout layoutLocationIcon, RelativeLayout layoutLocationSave,
      RelativeLayout layoutTitle, TextView tvAddress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editLocationName = editLocationName;
    this.locationIcon = locationIcon;
    this.layoutTitle = layoutTitle;
    this.tvAddress = tvAddress;
  }
}
