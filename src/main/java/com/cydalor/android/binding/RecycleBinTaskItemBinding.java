/*
 * Declares the views of a recycle bin task row: it keeps the row's image, title, due date and
 * status text, card, divider and the included task bar binding as final fields. It also holds an
 * Event and a Boolean selection flag as protected state. Static inflate methods build it from the
 * item_recycle_bin_task layout.
 */
package com.cydalor.android.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.joooonho.SelectableRoundedImageView;
import com.cydalor.android.R;
import com.cydalor.android.database.entity.Event;

public abstract class RecycleBinTaskItemBinding extends ViewDataBinding {
    public final SelectableRoundedImageView taskImage;
    public final RelativeLayout itemLayout;
    /**
     * Typed as ContactItemBinding, so the task bar is reached through that binding and not as a
     * plain view.
     */
    public final ContactItemBinding taskBar;
    public final TextView titleText;
    public final TextView dueDateText;
    public final TextView statusText;
    public final CardView cardView;
    public final View divider;
    protected Event task;
    /**
     * Boxed Boolean, so it can be null as well as true or false.
     */
    protected Boolean selected;

    protected RecycleBinTaskItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                        ImageView ivLeft, ImageView ivRight, SelectableRoundedImageView ivTaskImage, RelativeLayout layoutItem,
                                        ContactItemBinding layoutTaskBar, RelativeLayout layoutStart, RelativeLayout layoutEnd, TextView tvTitle,
                                        TextView tvDueDate, TextView tvStatus, CardView layoutTask, View viewDivider,
                                        CardView layoutTaskExtra) {
        super(_bindingComponent, _root, _localFieldCount);
        // Note the name changes: ivTaskImage becomes taskImage, layoutItem becomes itemLayout,
        // layoutTaskBar becomes taskBar, and layoutTask, a CardView, becomes cardView.
        this.taskImage = ivTaskImage;
        this.itemLayout = layoutItem;
        this.taskBar = layoutTaskBar;
        this.titleText = tvTitle;
        this.dueDateText = tvDueDate;
        this.statusText = tvStatus;
        this.cardView = layoutTask;
        this.divider = viewDivider;
    }

    public static RecycleBinTaskItemBinding inflate(LayoutInflater inflater,
                                                    ViewGroup root, boolean attachToRoot) {
        // Passes the caller's parent and attach flag straight through, together with
        // DataBindingUtil's default component.
        return inflateWithComponent(inflater, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RecycleBinTaskItemBinding inflateWithComponent(LayoutInflater inflater,
                                                                 ViewGroup root, boolean attachToRoot, Object component) {
        // Throws ClassCastException if the binding registered for this layout is not a
        // RecycleBinTaskItemBinding.
        return (RecycleBinTaskItemBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.item_recycle_bin_task, root, attachToRoot, component);
    }
}
