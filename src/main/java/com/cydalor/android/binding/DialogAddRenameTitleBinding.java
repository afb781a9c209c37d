/*
 * Abstract binding for the add/rename title dialog layout. It exposes the title text, input
 * layout, edit field and two buttons as public final fields, set once by the subclass constructor.
 * The static inflate methods build the view tree without a parent and return the binding the data
 * binding library creates for it.
 */
package com.cydalor.android.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.cydalor.android.R;

public abstract class DialogAddRenameTitleBinding extends ViewDataBinding {
  public final AppCompatButton btnCancel;

  public final AppCompatButton btnOk;

  public final TextInputEditText edtTitle;

  public final TextInputLayout inputTitle;

  public final TextView tvTitle;

  protected DialogAddRenameTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnCancel, AppCompatButton btnOk, TextInputEditText edtTitle,
      TextInputLayout inputTitle, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnOk = btnOk;
    this.edtTitle = edtTitle;
    this.inputTitle = inputTitle;
    this.tvTitle = tvTitle;
  }

  public static DialogAddRenameTitleBinding inflate(LayoutInflater inflater) {
    // Uses the app-wide default DataBindingComponent, which is null when none has been set.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogAddRenameTitleBinding inflate(LayoutInflater inflater, Object component) {
    // The parent is null and attachToRoot is false, so the root gets no layout params from a
    // container; the caller adds the view where it is shown.
    return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_add_rename_title, null, false, component);
  }
}
