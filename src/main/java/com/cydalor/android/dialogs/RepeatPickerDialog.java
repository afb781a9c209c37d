/*
 * A process-wide singleton that builds a dialog with two NumberPickers, a count and a time unit,
 * and reports the choice as a sentence. The caller sets the activity and the listener, then calls
 * showOnUiThread. showDialog first dismisses any earlier dialog and then builds a fresh one bound
 * to the current activity. setActivity registers lifecycle callbacks on the application, so when
 * that activity is destroyed the dialog is dismissed and the activity, listener and dialog
 * references are dropped. Because the instance is static, all callers share one listener and one
 * activity at a time.
 */
package com.cydalor.android.dialogs;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.cydalor.android.R;

public class RepeatPickerDialog {

    private static RepeatPickerDialog instance;
    private RepeatListener listener;
    private Activity activity;
    private Dialog dialog;
    private Application.ActivityLifecycleCallbacks lifecycleCallbacks;

    private RepeatPickerDialog() { }

    /**
     * Creates the instance on the first call and returns that same object on every later call.
     */
    public static RepeatPickerDialog getInstance() {
        if (instance ==null){
            instance = new RepeatPickerDialog();
        }
        return instance;
    }

    /**
     * Builds the sentence from both pickers. A count of 3 with unit index 1 gives "Every 3 "
     * followed by the label_hours string.
     */
    private void onConfirmClick(NumberPicker pickerNumbers, NumberPicker pickerText, String[] values, View v){
        StringBuilder selection = new StringBuilder();
        int number = pickerNumbers.getValue();
        String text = values[pickerText.getValue()];
        selection.append("Every ").append(number).append(" ").append(text);

        if (listener != null) listener.onRepeatSelected(selection.toString());
        dialog.dismiss();
    }

    private void onCancelClick(View v){
        dialog.dismiss();
    }

    private void showDialog() {
        // Clears any dialog left from an earlier call before building a new one.
        dismissDialog();

        if (activity !=null) {
            dialog = new Dialog(activity, R.style.CustomDialog);
            dialog.setContentView(R.layout.dialog_custom_task_repeat);
            dialog.setCancelable(true);
            dialog.setCanceledOnTouchOutside(true);

            NumberPicker pickerNumbers = dialog.findViewById(R.id.number_picker_numbers);
            NumberPicker pickerText = dialog.findViewById(R.id.number_picker_text);
            TextView okView = dialog.findViewById(R.id.tv_ok);
            TextView cancelView = dialog.findViewById(R.id.tv_cancel);

            // The count range is 2 to 1000, so a count of one cannot be picked.
            pickerNumbers.setMaxValue(1000);
            pickerNumbers.setMinValue(2);

            String[] values = {activity.getString(R.string.label_minutes), activity.getString(R.string.label_hours), activity.getString(R.string.label_days), activity.getString(R.string.label_weeks), activity.getString(R.string.label_months), activity.getString(R.string.label_years)};

            // Unit indexes 0 to 5 map one-to-one onto values, so the maximum must stay equal to
            // values.length - 1.
            pickerText.setMinValue(0);
            pickerText.setMaxValue(5);
            pickerText.setDisplayedValues(values);

            okView.setOnClickListener(v -> onConfirmClick(pickerNumbers, pickerText, values, v));
            cancelView.setOnClickListener(v -> onCancelClick(v));

            // The show is skipped when the activity is already finishing, so no window is attached
            // to an activity on its way out.
            if (dialog != null && activity != null && !activity.isFinishing()) dialog.show();
        }
    }

    public void dismissDialog() {
        // Dismiss errors are printed and swallowed, so callers can invoke this at any point in the
        // lifecycle.
        try {
            if (dialog !=null) {
                if (dialog.isShowing()) {
                    dialog.dismiss();
                    dialog = null;
                }
            }
        }
        catch (Exception e){
            e.printStackTrace();
        }
    }

    public void setActivity(Activity activity) {
        // Callbacks tied to the previous activity are unregistered before it is replaced, so the
        // old activity's destruction cannot clear the new state.
        if (this.activity != null && lifecycleCallbacks != null) {
            this.activity.getApplication().unregisterActivityLifecycleCallbacks(lifecycleCallbacks);
        }
        lifecycleCallbacks = null;
        this.activity = activity;
        if (activity != null) {
            // Drops the activity, listener and dialog once the activity is destroyed.
            lifecycleCallbacks = new Application.ActivityLifecycleCallbacks() {
                @Override public void onActivityCreated(Activity a, Bundle b) { }
                @Override public void onActivityStarted(Activity a) { }
                @Override public void onActivityResumed(Activity a) { }
                @Override public void onActivityPaused(Activity a) { }
                @Override public void onActivityStopped(Activity a) { }
                @Override public void onActivitySaveInstanceState(Activity a, Bundle b) { }
                @Override public void onActivityDestroyed(Activity a) {
                    // Compares by identity, so destruction of any other activity is ignored.
                    if (a == RepeatPickerDialog.this.activity) {
                        dismissDialog();
                        dialog = null;
                        listener = null;
                        // Passing null unregisters these callbacks and leaves no activity set.
                        setActivity(null);
                    }
                }
            };
            activity.getApplication().registerActivityLifecycleCallbacks(lifecycleCallbacks);
        }
    }

    public void setListener(RepeatListener listener) {
        this.listener = listener;
    }

    /**
     * Requires a non-null activity from setActivity first, since activity is dereferenced directly
     * here.
     */
    public void showOnUiThread() {
        activity.runOnUiThread(this::showDialog);
    }

    public interface RepeatListener {
        void onRepeatSelected(String selection);
    }
}
