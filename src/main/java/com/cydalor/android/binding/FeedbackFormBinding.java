/*
 * Abstract base giving typed access to a feedback form's submit button, its two text inputs with
 * their layouts, and the binding of an included toolbar. A subclass finds the views and passes
 * them to the protected constructor, which hands the component, root and local field count to
 * ViewDataBinding.
 */
package com.cydalor.android.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class FeedbackFormBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatButton submitButton;
    @NonNull
    public final TextInputEditText nameEditText;
    @NonNull
    public final TextInputEditText feedbackEditText;
    @NonNull
    public final TextInputLayout nameInputLayout;
    @NonNull
    public final TextInputLayout feedbackInputLayout;
    /**
     * This field holds the toolbar layout's own binding, not a plain view, so its bindings can be
     * run and invalidated through it.
     */
    @NonNull
    public final ToolbarTitleBinding toolbarBinding;

    protected FeedbackFormBinding(@Nullable final Object bindingComponent, @NonNull final View view, final int localFieldCount, @NonNull final AppCompatButton submitButton, @NonNull final TextInputEditText nameEditText, @NonNull final TextInputEditText feedbackEditText, @NonNull final TextInputLayout nameInputLayout, @NonNull final TextInputLayout feedbackInputLayout, @NonNull final ToolbarTitleBinding toolbarBinding) {
        super(bindingComponent, view, localFieldCount);
        this.submitButton = submitButton;
        this.nameEditText = nameEditText;
        this.feedbackEditText = feedbackEditText;
        this.nameInputLayout = nameInputLayout;
        this.feedbackInputLayout = feedbackInputLayout;
        this.toolbarBinding = toolbarBinding;
    }
}
