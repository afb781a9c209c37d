/*
 * Holds the binding for a help question-and-answer row: it keeps the FAQ item and the two text
 * views, and its static inflate methods build the row from the item_help_qna layout through data
 * binding.
 */
package com.cydalor.android.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cydalor.android.R;
import com.cydalor.android.model.FaqItem;

public abstract class HelpQnaItemBinding extends ViewDataBinding {
    protected FaqItem qnaItem;
    public final TextView questionText;
    public final TextView answerText;

    protected HelpQnaItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                 TextView tvQuestion, TextView tvAnswer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.questionText = tvQuestion;
        this.answerText = tvAnswer;
    }

    /**
     * With attachToRoot false, the parent only supplies layout parameters and the caller adds the
     * view itself; the default binding component comes from DataBindingUtil.
     */
    public static HelpQnaItemBinding inflate(LayoutInflater inflater,
                                             ViewGroup root, boolean attachToRoot) {
        return inflateWithComponent(inflater, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static HelpQnaItemBinding inflateWithComponent(LayoutInflater inflater,
                                                          ViewGroup root, boolean attachToRoot, Object component) {
        // The cast assumes that the binding registered for this layout is a HelpQnaItemBinding;
        // otherwise it throws ClassCastException.
        return (HelpQnaItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_help_qna, root,
                attachToRoot, component);
    }
}
