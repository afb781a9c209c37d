/*
 * Abstract binding for the time-selection dialog layout, exposing its recycler view and three
 * preset text views as public final fields. The static inflate methods inflate the layout
 * unattached and return the binding the library creates for it.
 */
package com.cydalor.android.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cydalor.android.R;

public abstract class DialogSelectTimeBinding extends ViewDataBinding {
  public final RecyclerView recyclerView;

  public final TextView tv15min;

  public final TextView tv30min;

  public final TextView tv5min;

  /**
   * The views arrive in the order DialogSelectTimeBindingImpl passes its slots: the recycler
   * first, then the 15, 30 and 5 minute texts, then the title.
   */
  protected DialogSelectTimeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, TextView tv15min, TextView tv30min, TextView tv5min,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.tv15min = tv15min;
    this.tv30min = tv30min;
    this.tv5min = tv5min;
  }

  public static DialogSelectTimeBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSelectTimeBinding inflate(LayoutInflater inflater, Object component) {
    // Inflated with no parent and attachToRoot false, so the caller places the root view itself.
    return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_select_time, null, false, component);
  }
}
