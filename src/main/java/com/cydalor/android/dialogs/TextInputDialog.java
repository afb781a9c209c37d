/*
 * A centered dialog with one text field that returns trimmed, non-empty input through
 * TextInputCallback or reports cancellation. setTexts stores the title, initial text, hint and
 * button labels, and onCreate copies them into the views, so it must be called before the dialog
 * first shows. On creation the field takes focus, the soft keyboard is requested after a short
 * delay, and the prefilled text is selected so typing replaces it. An error shown under the field
 * is handed to ErrorClearingWatcher when text changes.
 */
package com.cydalor.android.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import com.cydalor.android.R;
import com.cydalor.android.binding.DialogAddRenameTitleBinding;
import com.cydalor.android.util.ErrorClearingWatcher;

public class TextInputDialog extends Dialog {

    private TextInputCallback callback;
    private InputMethodManager inputMethodManager;
    private String title, hint, confirmText, cancelText, text;

    public TextInputDialog(Context context, TextInputCallback callback) {
        super(context, R.style.CustomDialog);
        this.callback = callback;
        // Looked up once here and reused each time the keyboard is requested.
        inputMethodManager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
    }

    private void onConfirmClick(DialogAddRenameTitleBinding b, View v) {
        // Trimming before the length check means input of only spaces counts as empty.
        String text = b.edtTitle.getText().toString().trim();
        if (callback != null && text.length() >0) {
            callback.onConfirmed(text.trim());
            dismiss();
        }
        else {
            b.inputTitle.setError("Cannot be empty");
        }
    }

    private void onCancelClick(View v) {
        if (callback != null) callback.onCancelled2();
        dismiss();
    }

    private void showKeyboard(EditText _edtText) {
        inputMethodManager.showSoftInput(_edtText, 0);
    }

    private void focusAndShowKeyboard(EditText _edtText){
        _edtText.requestFocus();

        // Posting with a 200 ms delay runs the keyboard request after the dialog's window is up,
        // rather than during onCreate.
        _edtText.postDelayed(() -> showKeyboard(_edtText),200);
    }

    public void setTexts(String title, String text, String hint, String confirmText, String cancelText) {
        this.title = title;
        this.text = text;
        this.hint = hint;
        this.confirmText = confirmText;
        this.cancelText = cancelText;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DialogAddRenameTitleBinding b = DialogAddRenameTitleBinding.inflate(LayoutInflater.from(getContext()));
        setContentView(b.getRoot());
        setCancelable(true);
        setCanceledOnTouchOutside(true);
        b.edtTitle.addTextChangedListener(new ErrorClearingWatcher(b.inputTitle));

        b.tvTitle.setText(title);
        b.inputTitle.setHint(hint);
        b.edtTitle.setHint(hint);
        b.edtTitle.setText(text);
        b.btnOk.setText(confirmText);
        b.btnCancel.setText(cancelText);

        b.edtTitle.requestFocus();
        focusAndShowKeyboard(b.edtTitle);
        if (b.edtTitle.getText()!=null) {
            String text = b.edtTitle.getText().toString().trim();
            // For "song.mp3" only "song" (0 to 4) is selected, so retyping keeps the extension.
            // endsWith is case-sensitive, so a name ending in ".MP3" goes to the else branch and
            // is selected whole.
            if (text.endsWith(".mp3")) {
                String ext = text.substring(text.length()-4);
                if (ext.equalsIgnoreCase(".mp3")) b.edtTitle.setSelection(0, text.length()-4);
            }
            else b.edtTitle.setSelection(0, text.length());
        }

        // The binding is captured so the click handler can read the field and set the error on the
        // same views.
        b.btnOk.setOnClickListener(v -> onConfirmClick(b, v));
        b.btnCancel.setOnClickListener(v -> onCancelClick(v));
    }

    public interface TextInputCallback {
        void onConfirmed(String text);
        void onCancelled2();
    }
}
