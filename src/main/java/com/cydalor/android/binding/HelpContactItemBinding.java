/*
 * Declares the view and variables of a help-screen contact row, which has one contact button. It
 * holds an ItemClickListener and a FaqItem for concrete subclasses to bind. inflate builds an
 * instance from the item_help_contact_us layout.
 */
package com.cydalor.android.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cydalor.android.R;
import com.cydalor.android.model.FaqItem;
import com.cydalor.android.util.ItemClickListener;

public abstract class HelpContactItemBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatButton contactUsButton;
    /**
     * Set by subclass setters. Both fields may be null until those setters are called.
     */
    protected ItemClickListener viewModel;
    protected FaqItem contactItemModel;
    protected HelpContactItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatButton contactUsButton
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contactUsButton = contactUsButton;
    }
    public static HelpContactItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes the library's default binding component to the deprecated overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static HelpContactItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // root is used only as the parent, and the new view is added to it only when attachToRoot
        // is true.
        return (HelpContactItemBinding) inflateInternal(inflater, R.layout.item_help_contact_us, root, attachToRoot, bindingComponent);
    }
}
