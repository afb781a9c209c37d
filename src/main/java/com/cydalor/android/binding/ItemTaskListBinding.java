/*
 * Declares the binding for a task list row layout. It keeps the image, delete icon, task layout,
 * included date/time binding, three text views, card and background view as final fields, and
 * declares task and selected variables for the concrete subclass to set and bind. The static
 * inflate methods build it from R.layout.item_task_list through the data binding runtime, using
 * the default component.
 */
package com.cydalor.android.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.joooonho.SelectableRoundedImageView;
import com.cydalor.android.R;

public abstract class ItemTaskListBinding extends ViewDataBinding {

    @NonNull
    public final SelectableRoundedImageView image;

    @NonNull
    public final ImageView deleteIcon;

    @NonNull
    public final RelativeLayout taskLayout;

    /**
     * Binding of the included date/time layout, typed as ContactItemBinding; it is a full binding
     * object rather than a view.
     */
    @NonNull
    public final ContactItemBinding dateTimeLayout;

    @NonNull
    public final TextView dateText;

    @NonNull
    public final TextView timeText;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final CardView card;

    @NonNull
    public final View background;


    /**
     * The Event shown in this row; it stays null until the subclass's setter assigns it.
     */
    @Nullable
    protected com.cydalor.android.database.entity.Event task;

    /**
     * Stores the views that the subclass has located; the included layout arrives as its own
     * binding object.
     */
    protected ItemTaskListBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ImageView deleteUnSelectedIcon
            , SelectableRoundedImageView image
            , ImageView deleteIcon
            , RelativeLayout taskLayout
            , ContactItemBinding dateTimeLayout
            , RelativeLayout titleLayout
            , RelativeLayout dateTimeLayoutBottom
            , TextView dateText
            , TextView timeText
            , TextView titleText
            , CardView card
            , View background
            , CardView backGround
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.image = image;
        this.deleteIcon = deleteIcon;
        this.taskLayout = taskLayout;
        this.dateTimeLayout = dateTimeLayout;
        this.dateText = dateText;
        this.timeText = timeText;
        this.titleText = titleText;
        this.card = card;
        this.background = background;
    }

    /**
     * Boxed, so it can be null before any value is set.
     */
    @Nullable
    protected Boolean selected;

    /**
     * Uses the default component; the caller supplies the parent and the attach flag.
     */
    public static ItemTaskListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflateInternal(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }


    @Deprecated
    public static ItemTaskListBinding inflateInternal(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_task_list, root, attachToRoot, component);
    }

}
