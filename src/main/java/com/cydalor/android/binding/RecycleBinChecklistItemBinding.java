/*
 * Holds the views of a recycle-bin checklist row, a nested binding for its included toolbar, and
 * the two bound values: a Boolean selection flag and a Group entity. The three-argument inflate
 * supplies the default binding component and delegates to the deprecated form, which inflates
 * R.layout.item_recycle_bin_checklist and casts the result. A subclass locates the views and
 * passes them to the protected constructor, which keeps them in final fields.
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

public abstract class RecycleBinChecklistItemBinding extends ViewDataBinding {

    public final View viewDivider;

    public final LinearLayout layoutChecklist;

    /**
     * A binding rather than a view, so its own bindings run only when the owning binding drives
     * them.
     */
    public final AbstractDateTimeBinding includeToolbar;

    public final TextView tvChecklistTitle;

    public final TextView tvChecklistDate;

    public final CardView cardChecklist;

    /**
     * A Boolean object, so it can be null as well as true or false.
     */
    protected Boolean mSelected;

    protected com.cydalor.android.database.entity.Group mChecklistItem;

    /**
     * base class constructor
     *
     * @param bindingComponent DataBindingComponent
     * @param root             root view; used by {@link #getRoot()}
     * @param localFieldCount  local field count
     */
    protected RecycleBinChecklistItemBinding(Object bindingComponent, View root,
            int localFieldCount, View viewDivider, ImageView ivChecklistCheck,
            ImageView ivChecklistMenu, LinearLayout layoutChecklist,
            AbstractDateTimeBinding includeToolbar, RelativeLayout layoutMainChecklist,
            TextView tvChecklistTitle, TextView tvChecklistDate, CardView cardChecklist,
            CardView cardChecklistCheck) {
        // Final fields are assigned once here, after the base class records the root and the local
        // field count.
        super(bindingComponent, root, localFieldCount);
        this.viewDivider = viewDivider;
        this.layoutChecklist = layoutChecklist;
        this.includeToolbar = includeToolbar;
        this.tvChecklistTitle = tvChecklistTitle;
        this.tvChecklistDate = tvChecklistDate;
        this.cardChecklist = cardChecklist;
    }

    public static RecycleBinChecklistItemBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot) {
        // The default component spares callers from choosing one; attachToRoot passes through
        // unchanged.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RecycleBinChecklistItemBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot, Object component) {
        return (RecycleBinChecklistItemBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.item_recycle_bin_checklist, root, attachToRoot, component);
    }
}
