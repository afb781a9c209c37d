/*
 * Shows a record dialog whose state is carried by its status text. While the text reads the
 * tap-to-record label, a tap on the card checks audio and storage permissions. If both are
 * granted, it starts the chronometer and ripple and reports onRecordStarted; otherwise it reports
 * onPermissionRequired. Any later tap stops the UI, reports onStopped and dismisses, and the right
 * icon cancels with onCancelled. The recording itself is left to the listener, which must be set
 * with setListener before the user taps.
 */
package com.cydalor.android.myaudios;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.cydalor.android.R;
import com.cydalor.android.binding.RecordAudioDialogBinding;
import com.cydalor.android.util.AppUtils;

public class RecordAudioDialogFragment extends DialogFragment {



    private RecordDialogListener listener;
    private AlertDialog dialog;
    private RecordAudioDialogBinding binding;

    public static RecordAudioDialogFragment newInstance() {
        return new RecordAudioDialogFragment();
    }

    private void stopRecordingUi() {
        // The chronometer was started only once the text left the idle label.
        if (!binding.statusText.getText().toString().equals(getString(R.string.label_tap_to_record))) {
            binding.chronometer.stop();
        }
        binding.rippleBackground.stopRippleAnimation();
    }

    private void onRecordToggle(View v) {
        if (binding.statusText.getText().toString().equals(getString(R.string.label_tap_to_record))) {
            if (AppUtils.hasAudioPermission(getActivity()) && AppUtils.hasStoragePermission(getActivity())) {
                binding.iconLeft.setImageResource(R.drawable.ic_stop);
                binding.statusText.setText(R.string.label_recording);
                // Counting starts from now, so the display begins at zero.
                binding.chronometer.setBase(SystemClock.elapsedRealtime());
                binding.chronometer.start();
                binding.rippleBackground.startRippleAnimation();
                listener.onRecordStarted();
            } else {
                listener.onPermissionRequired();
            }


        } else {
            stopRecordingUi();
            listener.onStopped();
            dismiss();
        }
    }

    private void onCancelClicked(View v) {
        stopRecordingUi();
        listener.onCancelled();
        dismiss();
    }

    private void configureDialog(DialogInterface dialog1) {
        // Applied once the dialog is shown, so back presses and outside touches cannot close it;
        // it ends only through the two controls, each of which reports to the listener.
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);

    }

    public void setListener(RecordDialogListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {

        if (getActivity() != null) {
            AlertDialog.Builder builder = new AlertDialog.Builder(getActivity(), R.style.CustomDialog);
            binding = RecordAudioDialogBinding.inflate(LayoutInflater.from(getContext()));
            builder.setView(binding.getRoot());
            binding.statusText.setText(R.string.label_tap_to_record);
            binding.cardView.setOnClickListener(v -> onRecordToggle(v));
            binding.iconRight.setOnClickListener(v -> onCancelClicked(v));
            dialog = builder.create();
            dialog.setOnShowListener(dialog1 -> configureDialog(dialog1));
        }

        return dialog;
    }

    public interface RecordDialogListener {
        void onCancelled();

        void onStopped();

        void onPermissionRequired();

        void onRecordStarted();
    }

}
