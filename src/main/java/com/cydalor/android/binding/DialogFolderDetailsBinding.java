/*
 * Declares the views of a folder details dialog: an action button and three text views for date,
 * name and count. inflate builds an instance from the dialog_folder_details layout without a
 * parent. The caller must therefore place the returned root view into the dialog itself.
 */
package com.cydalor.android.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cydalor.android.R;

public abstract class DialogFolderDetailsBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatButton actionButton;
    @NonNull
    public final TextView dateText;
    @NonNull
    public final TextView nameText;
    @NonNull
    public final TextView countText;
    protected DialogFolderDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatButton actionButton
        , TextView deleteNoteText
        , TextView dateText
        , TextView nameText
        , TextView countText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionButton = actionButton;
        this.dateText = dateText;
        this.nameText = nameText;
        this.countText = countText;
    }
    public static DialogFolderDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the library's default binding component and passes it to the deprecated overload.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static DialogFolderDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // A null parent with attachToRoot false means the root is returned detached. Because there
        // is no parent, root layout parameters from the parent cannot apply.
        return (DialogFolderDetailsBinding) inflateInternal(inflater, R.layout.dialog_folder_details, null, false, bindingComponent);
    }
}
