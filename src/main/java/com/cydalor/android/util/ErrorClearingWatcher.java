package com.cydalor.android.util;

import com.google.android.material.textfield.TextInputLayout;

/**
 * Removes the error shown on a TextInputLayout as soon as its text is edited.
 */
public class ErrorClearingWatcher extends SimpleTextWatcher {

    private final TextInputLayout inputLayout;

    public ErrorClearingWatcher(TextInputLayout inputLayout) {
        this.inputLayout = inputLayout;
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        inputLayout.setError(null);
    }
}
