/*
 * Holds typed references to the views of the birthday list-item layout and the Task entity bound
 * to it, and inflates that layout through the data binding library. A caller uses the
 * three-argument inflate, which supplies the default binding component and delegates to the
 * four-argument form. That form asks ViewDataBinding.inflateInternal for R.layout.item_birthday
 * and casts the result, so the layout must map to a subclass of this type. A subclass locates the
 * views and passes them to the protected constructor, which keeps them in final fields.
 */
package com.cydalor.android.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.joooonho.SelectableRoundedImageView;
import com.cydalor.android.R;

public abstract class BirthdayItemBinding extends ViewDataBinding {

    public final ImageView imageLeft;

    public final ImageView imageRight;

    public final SelectableRoundedImageView photo;

    public final RelativeLayout containerBirthday;

    public final TextView nameText;

    public final TextView dateText;

    public final TextView ageText;

    public final TextView remainingText;

    public final TextView countText;

    public final TextView labelText;

    public final TextView extraText;

    /**
     * Task entity bound to this item, kept protected so subclasses can reach it; nothing in this
     * class sets or reads it.
     */
    protected com.cydalor.android.database.entity.Task mBirthday;

    /**
     * base class constructor
     *
     * @param bindingComponent DataBindingComponent
     * @param root             root view; used by {@link #getRoot()}
     * @param localFieldCount  local field count
     */
    protected BirthdayItemBinding(Object bindingComponent, View root, int localFieldCount,
            ImageView imageLeft, ImageView imageRight, SelectableRoundedImageView photo,
            RelativeLayout containerBirthday, RelativeLayout bottomRight, RelativeLayout extraInfo,
            TextView nameText, TextView dateText, TextView ageText, TextView remainingText,
            TextView countText, TextView labelText, TextView extraText) {
        // The base class records the root view and the count of observable local fields; the view
        // fields below are final, so each is assigned exactly once here.
        super(bindingComponent, root, localFieldCount);
        this.imageLeft = imageLeft;
        this.imageRight = imageRight;
        this.photo = photo;
        this.containerBirthday = containerBirthday;
        this.nameText = nameText;
        this.dateText = dateText;
        this.ageText = ageText;
        this.remainingText = remainingText;
        this.countText = countText;
        this.labelText = labelText;
        this.extraText = extraText;
    }

    public static BirthdayItemBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot) {
        // The default DataBindingComponent spares callers from choosing one; attachToRoot passes
        // through unchanged, with the same meaning as in LayoutInflater.inflate.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static BirthdayItemBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot, Object component) {
        // The binding returned is whatever the library maps to item_birthday, so the cast fails if
        // that layout maps to another type.
        return (BirthdayItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_birthday,
                root, attachToRoot, component);
    }
}
