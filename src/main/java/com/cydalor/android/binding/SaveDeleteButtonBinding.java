/*
 * Base binding for the save and delete button bar, keeping the edited-date container and its text
 * view in final fields that a subclass's constructor fills. It declares no inflate method;
 * ChecklistBindingImpl reaches it by casting its included layout_save_delete_button slot to this
 * type.
 */
package com.cydalor.android.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class SaveDeleteButtonBinding extends ViewDataBinding {

    public final RelativeLayout layoutEditedDate;

    public final TextView tvEditedDate;

    /**
     * base class constructor
     *
     * @param bindingComponent DataBindingComponent
     * @param root             root view; used by {@link #getRoot()}
     * @param localFieldCount  local field count
     */
    protected SaveDeleteButtonBinding(Object bindingComponent, View root, int localFieldCount,
            RelativeLayout layoutDelete, RelativeLayout layoutDone, ImageView ivDelete,
            ImageView ivDone, RelativeLayout layoutEditedDate, RelativeLayout layoutSaveAs,
            TextView tvEditedDate, TextView tvSaveAs) {
        // The edited-date fields are final and fixed once this constructor returns.
        super(bindingComponent, root, localFieldCount);
        this.layoutEditedDate = layoutEditedDate;
        this.tvEditedDate = tvEditedDate;
    }
}
