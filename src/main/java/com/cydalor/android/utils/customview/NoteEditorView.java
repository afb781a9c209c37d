package com.cydalor.android.utils.customview;

import android.content.Context;
import android.graphics.Typeface;
import android.text.Editable;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextWatcher;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.BackgroundColorSpan;
import android.text.style.CharacterStyle;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.text.style.UnderlineSpan;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

import java.util.ArrayDeque;
import java.util.LinkedList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Rich text field of the note editor. Styles are spans on the text, which is read and written as
 * HTML. With an empty selection a style is started at the cursor and grows with the typed text.
 */
public class NoteEditorView extends AppCompatEditText implements TextWatcher {
    public static final int UNDERLINE = 4;
    /** A span tag as Html.toHtml writes it; group 1 is a font size, group 2 the slash of a closing tag. */
    private static final Pattern SPAN_TAG = Pattern.compile("<span style=\"font-size:(\\d+)px\";>|<(/?)span\\b[^>]*>");
    private LinkedList<CharSequence> undoStack = new LinkedList<>();
    private LinkedList<CharSequence> redoStack = new LinkedList<>();
    private boolean restoring;

    public NoteEditorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        addTextChangedListener(this);
    }

    public void setHtml(String html) {
        // fromHtml does not read the font sizes that toHtml writes: each size span and its closing
        // tag become a size tag, which the tag handler turns back into the size.
        StringBuffer marked = new StringBuffer();
        ArrayDeque<String> open = new ArrayDeque<>();
        Matcher tag = SPAN_TAG.matcher(html == null ? "" : html);
        while (tag.find()) {
            String replacement = tag.group();
            if (tag.group(1) != null) {
                open.push("size" + tag.group(1));
                replacement = "<" + open.peek() + ">";
            } else if (tag.group(2).isEmpty()) {
                open.push("span");
            } else if (!open.isEmpty()) {
                String name = open.pop();
                replacement = name.equals("span") ? replacement : "</" + name + ">";
            }
            tag.appendReplacement(marked, Matcher.quoteReplacement(replacement));
        }
        tag.appendTail(marked);
        ArrayDeque<Integer> starts = new ArrayDeque<>();
        // fromHtml ends paragraphs with line breaks; they are dropped so saving does not add more.
        SpannableStringBuilder text = new SpannableStringBuilder(Html.fromHtml(marked.toString(), null,
                (opening, name, output, reader) -> {
                    if (!name.startsWith("size")) return;
                    if (opening) starts.push(output.length());
                    else output.setSpan(new AbsoluteSizeSpan(Integer.parseInt(name.substring(4)), true),
                            starts.pop(), output.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                }));
        while (text.length() > 0 && text.charAt(text.length() - 1) == '\n') {
            text.delete(text.length() - 1, text.length());
        }
        restore(text);
        undoStack.clear();
        redoStack.clear();
    }

    public String getHtml() {
        return Html.toHtml(getText());
    }

    /**
     * Each toggle returns true when the style is now on.
     */
    public boolean setBold() {
        return toggleStyle(Typeface.BOLD);
    }

    public boolean setItalic() {
        return toggleStyle(Typeface.ITALIC);
    }

    public boolean setUnderline() {
        return toggleStyle(UNDERLINE);
    }

    public void setFontColor(int color) {
        applySpan(new ForegroundColorSpan(color));
    }

    public void setFontBackgroundColor(int color) {
        applySpan(new BackgroundColorSpan(color));
    }

    public void setFontSize(int sizeDp) {
        applySpan(new AbsoluteSizeSpan(sizeDp, true));
    }

    public void setBullets() {
        insertAtLineStart("\u2022 ");
    }

    /**
     * Numbers the line one higher than a numbered line above it, or 1.
     */
    public void setNumbers() {
        int lineStart = lineStart();
        int number = 1;
        if (lineStart > 0) {
            String text = getText().toString();
            String previous = text.substring(text.lastIndexOf('\n', lineStart - 2) + 1, lineStart - 1);
            if (previous.matches("\\d+\\. .*")) {
                number = Integer.parseInt(previous.substring(0, previous.indexOf('.'))) + 1;
            }
        }
        insertAtLineStart(number + ". ");
    }

    public void undo() {
        if (!undoStack.isEmpty()) {
            redoStack.push(new SpannableStringBuilder(getText()));
            restore(undoStack.pop());
        }
    }

    public void redo() {
        if (!redoStack.isEmpty()) {
            undoStack.push(new SpannableStringBuilder(getText()));
            restore(redoStack.pop());
        }
    }

    private boolean toggleStyle(int style) {
        Editable text = getText();
        int start = getSelectionStart();
        int end = getSelectionEnd();
        boolean found = false;
        for (CharacterStyle span : text.getSpans(start, end, CharacterStyle.class)) {
            if (isStyle(span, style)) {
                if (!found) remember();
                found = true;
                // The style is cut out of the selection; the parts outside it stay.
                int spanStart = text.getSpanStart(span);
                int spanEnd = text.getSpanEnd(span);
                text.removeSpan(span);
                if (spanStart < start) text.setSpan(newStyle(style), spanStart, start, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                if (spanEnd > end) text.setSpan(newStyle(style), end, spanEnd, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
            }
        }
        if (!found) applySpan(newStyle(style));
        return !found;
    }

    /**
     * Whether the style (Typeface.BOLD, Typeface.ITALIC or UNDERLINE) is on at the selection, as a
     * toggle there finds it.
     */
    public boolean hasStyle(int style) {
        for (CharacterStyle span : getText().getSpans(getSelectionStart(), getSelectionEnd(), CharacterStyle.class)) {
            if (isStyle(span, style)) return true;
        }
        return false;
    }

    private boolean isStyle(CharacterStyle span, int style) {
        return style == UNDERLINE ? span instanceof UnderlineSpan
                : span instanceof StyleSpan && ((StyleSpan) span).getStyle() == style;
    }

    private CharacterStyle newStyle(int style) {
        return style == UNDERLINE ? new UnderlineSpan() : new StyleSpan(style);
    }

    private void applySpan(Object span) {
        remember();
        int start = getSelectionStart();
        int end = getSelectionEnd();
        getText().setSpan(span, start, end, start == end ? Spannable.SPAN_INCLUSIVE_INCLUSIVE : Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
    }

    private int lineStart() {
        int start = Math.max(getSelectionStart(), 0);
        return getText().toString().lastIndexOf('\n', start - 1) + 1;
    }

    private void insertAtLineStart(String prefix) {
        getText().insert(lineStart(), prefix);
    }

    private void remember() {
        undoStack.push(new SpannableStringBuilder(getText()));
        redoStack.clear();
    }

    private void restore(CharSequence text) {
        restoring = true;
        setText(text);
        setSelection(length());
        restoring = false;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        if (!restoring) remember();
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
