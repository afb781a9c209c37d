/*
 * Wraps a platform DatePickerDialog in a DialogFragment, starting from the date in the arguments
 * Bundle under Year, Month and Day, or from today when there are no arguments. The minDate flag
 * picks the bound: true limits selection to now onward, false limits it to now and earlier. The
 * OnDateSetListener is not stored in the arguments, so setListener must be called before the
 * dialog is created.
 */
package com.cydalor.android.dialogs;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.os.Bundle;

import androidx.fragment.app.DialogFragment;

import java.util.Calendar;

public class DatePickerFragment extends DialogFragment {

    private Calendar calendar;
    private DatePickerDialog.OnDateSetListener listener;
    private int year = 0, month =0, day = 0;
    private boolean minDateEnabled = false;

    public static DatePickerFragment newInstance(Bundle bundle) {
        DatePickerFragment frag = new DatePickerFragment();
        frag.setArguments(bundle);
        return frag;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {

        calendar = Calendar.getInstance();
        year = calendar.get(Calendar.YEAR);
        month = calendar.get(Calendar.MONTH);
        day = calendar.get(Calendar.DAY_OF_MONTH);

        // When arguments exist, their values replace today's date for all three fields.
        if (getArguments()!=null){
            year = getArguments().getInt("Year");
            month = getArguments().getInt("Month");
            day = getArguments().getInt("Day");
            minDateEnabled = getArguments().getBoolean("minDate");
        }
        // Month uses Calendar's zero-based numbering, so 2 means March.
        calendar.set(year,month,day);

        DatePickerDialog d = new DatePickerDialog(getContext(), listener, year, month, day);

        if(minDateEnabled){
            // The lower bound is the current instant, so today itself stays selectable while
            // earlier days do not.
            d.getDatePicker().setMinDate(Calendar.getInstance().getTime().getTime());//--prevent from selecting days in the past.
        }
        else d.getDatePicker().setMaxDate(System.currentTimeMillis());

        return d;
    }

    public void setListener(DatePickerDialog.OnDateSetListener listener) {
        this.listener = listener;
    }

}
