/*
 * Holds the views of the checklist list item layout after inflation and exposes the ones callers
 * use as final fields, with two protected slots for the bound row entity and its checked state.
 * The static inflate overloads are the way in: the three-argument one supplies the default binding
 * component, and the four-argument one inflates R.layout.item_checklist_list through the data
 * binding base class and casts the result to this type. The constructor receives views already
 * located in the inflated tree.
 */
package com.cydalor.android.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cydalor.android.R;
import com.cydalor.android.database.entity.Group;

public abstract class ChecklistItemBinding2 extends ViewDataBinding {
    // views
    @NonNull
    public final View viewDivider;
    @NonNull
    public final ImageView ivChecklistIcon;
    @NonNull
    public final LinearLayout layoutChecklist;
    /**
     * Binding of the included header layout, so its views are reached through this object rather
     * than by an id lookup in this layout.
     */
    @NonNull
    public final AbstractDateTimeBinding includedCardHeader;
    @NonNull
    public final TextView tvChecklistTitle;
    @NonNull
    public final TextView tvChecklistSubtitle;
    @NonNull
    public final CardView cardChecklist;
    // variables
    protected Boolean mChecked;
    protected Group mChecklistItem;

    protected ChecklistItemBinding2(Object bindingComponent, View root, int localFieldCount
        , @NonNull View viewDivider
        , @NonNull ImageView ivChecklistIcon
        , @NonNull ImageView ivChecklistArrow
        , @NonNull LinearLayout layoutChecklist
        , @NonNull AbstractDateTimeBinding includedCardHeader
        , @NonNull RelativeLayout layoutChecklistRow
        , @NonNull TextView tvChecklistTitle
        , @NonNull TextView tvChecklistSubtitle
        , @NonNull CardView cardChecklist
        , @NonNull CardView cardChecklistOuter
    ) {
        // The base constructor must run first; it records the component and root and sets up
        // tracking for localFieldCount observed fields.
        super(bindingComponent, root, localFieldCount);
        this.viewDivider = viewDivider;
        this.ivChecklistIcon = ivChecklistIcon;
        this.layoutChecklist = layoutChecklist;
        this.includedCardHeader = includedCardHeader;
        this.tvChecklistTitle = tvChecklistTitle;
        this.tvChecklistSubtitle = tvChecklistSubtitle;
        this.cardChecklist = cardChecklist;
    }

    @NonNull
    public static ChecklistItemBinding2 inflate(@NonNull LayoutInflater inflater,
     @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's app-wide default component, which is null unless one has been
        // set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives {@link LayoutInflater} as an argument and inflates {@link ChecklistItemBinding2}
     * along with provided Binding Component.
     *
     * @param inflater A {@link LayoutInflater}.
     * @return {@link ChecklistItemBinding2}
     */
    @NonNull
    @Deprecated
    public static ChecklistItemBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast holds only if the binding created for this layout is a subtype of this class;
        // otherwise it throws ClassCastException here.
        return (ChecklistItemBinding2) inflateInternal(inflater, R.layout.item_checklist_list, root, attachToRoot, bindingComponent);
    }
}
