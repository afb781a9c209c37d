/*
 * Dialog fragment that shows a time picker set to the current time, or to the Hour and Minute
 * arguments when given. It follows the device's 12 or 24-hour setting and reports the choice to
 * the listener set beforehand.
 */
package com.cydalor.android.dialogs;

import android.app.Dialog;
import android.app.TimePickerDialog;
import android.os.Bundle;
import android.text.format.DateFormat;

import androidx.fragment.app.DialogFragment;

import java.util.Calendar;

public class TimePickerFragment extends DialogFragment {

    private int hour;
    private int minute;
    private Calendar calendar;
    private TimePickerDialog.OnTimeSetListener listener;

    public TimePickerFragment() {
        this.hour = 0;
        this.minute = 0;
    }

    public static TimePickerFragment newInstance(Bundle arguments) {
        TimePickerFragment fragment = new TimePickerFragment();
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {

        calendar = Calendar.getInstance();
        hour = calendar.get(Calendar.HOUR_OF_DAY);
        minute = calendar.get(Calendar.MINUTE);
        if (getArguments() != null) {
            // Missing keys read as 0, so an arguments bundle without these keys opens at 00:00.
            hour = getArguments().getInt("Hour");
            minute = getArguments().getInt("Minute");
        }

        return new TimePickerDialog(getContext(), listener, hour, minute,
                DateFormat.is24HourFormat(getContext()));
    }

    /**
     * Call this before the dialog is created; the listener is a plain field that is read only in
     * onCreateDialog.
     */
    public void setOnTimeSetListener(TimePickerDialog.OnTimeSetListener listener) {
        this.listener = listener;
    }

}
