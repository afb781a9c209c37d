/*
 * Holds the date picker and the cancel and OK buttons of the date-of-birth picker dialog layout,
 * and inflates that layout. The one-argument inflate supplies the default binding component. The
 * deprecated form inflates R.layout.dialog_dob_date_picker with no parent and attachToRoot false,
 * so the caller gets a detached root view.
 */
package com.cydalor.android.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.DatePicker;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

import com.cydalor.android.R;

public abstract class DobDatePickerDialogBinding extends ViewDataBinding {

    public final AppCompatButton btnCancel;

    public final AppCompatButton btnOk;

    public final DatePicker datePicker;

    /**
     * base class constructor
     *
     * @param bindingComponent DataBindingComponent
     * @param root             root view; used by {@link #getRoot()}
     * @param localFieldCount  local field count
     */
    protected DobDatePickerDialogBinding(Object bindingComponent, View root, int localFieldCount,
            AppCompatButton btnCancel, AppCompatButton btnOk, DatePicker datePicker) {
        // Final fields, assigned once from views the subclass has located.
        super(bindingComponent, root, localFieldCount);
        this.btnCancel = btnCancel;
        this.btnOk = btnOk;
        this.datePicker = datePicker;
    }

    public static DobDatePickerDialogBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DobDatePickerDialogBinding inflate(LayoutInflater inflater,
            Object component) {
        // A null parent with attachToRoot false returns the layout's own root, which has no
        // parent-supplied layout params.
        return (DobDatePickerDialogBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.dialog_dob_date_picker, null, false, component);
    }
}
