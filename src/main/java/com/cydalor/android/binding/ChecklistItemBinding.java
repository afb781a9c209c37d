/*
 * Abstract binding base for a checklist row. It forwards only the binding component, root and
 * field count to ViewDataBinding; the five row views it receives are accepted but not stored.
 */
package com.cydalor.android.binding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

public abstract class ChecklistItemBinding extends ViewDataBinding {
    protected ChecklistItemBinding(Object bindingComponent, View root, int localFieldCount, CheckBox checklistCheckBox, EditText editChecklistItem, RelativeLayout layoutCheckBox, RelativeLayout layoutDragIcon, ImageView removeImageView) {
        super(bindingComponent, root, localFieldCount);
    }
}
