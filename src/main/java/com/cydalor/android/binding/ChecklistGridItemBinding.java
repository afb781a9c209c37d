/*
 * Abstract base for the checklist grid item binding. It keeps the views a subclass locates as
 * public fields, holds the bound Group and checked flag for that subclass to read, and offers
 * static helpers that inflate R.layout.item_checklist_grid.
 */
package com.cydalor.android.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.cydalor.android.R;
import com.cydalor.android.database.entity.Group;

public abstract class ChecklistGridItemBinding extends ViewDataBinding {
    // views
    public final View divider;
    public final ImageView icon;
    public final LinearLayout layoutChecklistItems;
    public final TextView subtitleText;
    public final TextView titleText;
    public final CardView cardView;
    // variables
    protected Group mChecklistItem;
    protected Boolean mChecked;

    /**
     * Receives views the subclass has already located. Each stored view is assigned once here and
     * never changes, so the order of arguments decides which view each field holds.
     */
    protected ChecklistGridItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
        View divider, ImageView icon, LinearLayout layoutChecklistItems,
        RelativeLayout layoutHeading, TextView titleText,
        TextView subtitleText, CardView cardView, CardView viewNoteBackground) {
        super(_bindingComponent, _root, _localFieldCount);
        this.divider = divider;
        this.icon = icon;
        this.layoutChecklistItems = layoutChecklistItems;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.cardView = cardView;
    }

    /**
     * Supplies DataBindingUtil's default component to the four-argument overload.
     */
    public static ChecklistGridItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ChecklistGridItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // inflateInternal inflates the layout and returns the binding attached to it. The cast
        // holds only while that layout's binding class extends this one.
        return (ChecklistGridItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_checklist_grid, root, attachToRoot, component);
    }
}
