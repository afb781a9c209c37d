/*
 * Binds a FAQ item's question and answer text into a row. setQnaItem stores the item, sets dirty
 * bit 0x1 and requests a rebind, while invalidateAll sets bit 0x2. executeBindings takes and
 * clears the flags under the lock, then writes both texts when either bit is set.
 */
package com.cydalor.android.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.cydalor.android.model.FaqItem;

public class HelpQnaItemBindingImpl extends HelpQnaItemBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // With no id table, the three slots are filled only from the views the layout marks for
        // binding.
        sViewsWithIds = null;
    }

    private final android.widget.LinearLayout rootLayout;
    private long dirtyFlags = -1L;

    public HelpQnaItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private HelpQnaItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 holds the question view and slot 1 holds the answer view.
        super(bindingComponent, root, 0,
                (TextView) bindings[2],
                (TextView) bindings[1]);

        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.questionText.setTag(null);
        this.answerText.setTag(null);

        this.setRootTag(root);
        this.invalidateAll();

    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = false;
        // 4 is the variable id of the Q&A item
        if (4 == variableId) {
            this.setQnaItem((FaqItem) variable);
            variableSet = true;
        }
        return variableSet;
    }

    public void setQnaItem(FaqItem qnaItem) {
        this.qnaItem = qnaItem;
        // The item is stored before the flag is set, so any pass that sees the flag also sees the
        // new item.
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        // Announces property id 4, the same id that setVariable accepts.
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so field changes never mark this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and then zeroed under the lock, so a setter that runs during this
        // pass sets a fresh flag and triggers another rebind instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        FaqItem qnaItem = this.qnaItem;
        java.lang.String qnaItemQuestion = null;
        java.lang.String qnaItemAnswer = null;

        if ((dirtyFlags & 0x3L) != 0) {

            // With a null item both strings stay null. For example, right after construction the
            // flags are 0x2 and qnaItem is null, so both views are given null text.
            if (qnaItem != null) {
                qnaItemQuestion = qnaItem.getQuestion();
                qnaItemAnswer = qnaItem.getAnswer();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.questionText, qnaItemQuestion);
            TextViewBindingAdapter.setText(this.answerText, qnaItemAnswer);
        }
    }

}
