/*
 * Concrete binding for the task editing screen. The public constructor maps 38 view slots of the
 * inflated layout, including two included layouts, and passes them by position to
 * ActivityTaskBinding, which keeps some of them as public fields. The toolbar and save/delete
 * includes are registered as contained bindings, and every lifecycle call fans out to them:
 * invalidateAll invalidates both, hasPendingBindings checks both, and executeBindings runs both
 * after clearing this binding's own flag. No variables are bound, so screen code sets up the views
 * through the public fields.
 */
package com.cydalor.android.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.joooonho.SelectableRoundedImageView;
import com.cydalor.android.R;

public class TaskEditBinding extends ActivityTaskBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // 38 equals the slot count given to mapBindings: slot 0 is the root, slots 1 and 2 are the
        // includes declared on it, and slots 3 to 37 are the ids in sViewsWithIds.
        sIncludes = new ViewDataBinding.IncludedLayouts(38);
        sIncludes.setIncludes(
                0, // index
                new String[]{"toolbar",
                        "layout_save_delete_button"}, // layouts
                new int[]{1, 2}, // indexes
                new int[]{R.layout.toolbar,
                        R.layout.layout_save_delete_button} // layout ids
        );
        // Each put ties a view id to a fixed slot. Adding a view means using a new slot number and
        // raising the 38 in both IncludedLayouts and mapBindings; otherwise mapBindings writes
        // past the end of its array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.scrollview, 3);
        sViewsWithIds.put(R.id.iv_audio_icon, 4);
        sViewsWithIds.put(R.id.edt_task, 5);
        sViewsWithIds.put(R.id.layout_title, 6);
        sViewsWithIds.put(R.id.tv_title, 7);
        sViewsWithIds.put(R.id.tv_overdue_text, 8);
        sViewsWithIds.put(R.id.layout_select_date, 9);
        sViewsWithIds.put(R.id.iv_task_date, 10);
        sViewsWithIds.put(R.id.iv_task_side_arrow, 11);
        sViewsWithIds.put(R.id.tv_selected_date, 12);
        sViewsWithIds.put(R.id.layout_select_time, 13);
        sViewsWithIds.put(R.id.iv_task_time, 14);
        sViewsWithIds.put(R.id.iv_task_side_arrow_time, 15);
        sViewsWithIds.put(R.id.tv_selected_time, 16);
        sViewsWithIds.put(R.id.layout_repeat_type, 17);
        sViewsWithIds.put(R.id.iv_task_repeat, 18);
        sViewsWithIds.put(R.id.iv_task_side_arrow_repeat, 19);
        sViewsWithIds.put(R.id.tv_selected_repeat_type, 20);
        sViewsWithIds.put(R.id.layout_select_color, 21);
        sViewsWithIds.put(R.id.iv_task_color, 22);
        sViewsWithIds.put(R.id.iv_task_side_arrow_color, 23);
        sViewsWithIds.put(R.id.card_view_selected_color, 24);
        sViewsWithIds.put(R.id.layout_select_notification_type, 25);
        sViewsWithIds.put(R.id.iv_task_notification, 26);
        sViewsWithIds.put(R.id.iv_task_side_arrow_notification, 27);
        sViewsWithIds.put(R.id.tv_selected_notification_type, 28);
        sViewsWithIds.put(R.id.layout_remind_me, 29);
        sViewsWithIds.put(R.id.iv_task_notification_off, 30);
        sViewsWithIds.put(R.id.switch_remind_me, 31);
        sViewsWithIds.put(R.id.layout_attach_photo, 32);
        sViewsWithIds.put(R.id.iv_task_pic, 33);
        sViewsWithIds.put(R.id.iv_task_side_arrow_pic, 34);
        sViewsWithIds.put(R.id.layout_selected_image, 35);
        sViewsWithIds.put(R.id.iv_selected_image, 36);
        sViewsWithIds.put(R.id.iv_clear_image, 37);
    }

    private long mDirtyFlags = -1;
    private final RelativeLayout mboundView0;

    public TaskEditBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 38,
                sIncludes, sViewsWithIds));
    }

    private TaskEditBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments match ActivityTaskBinding's parameters by position only, so each slot number
        // must line up with the parameter it fills. Each cast throws ClassCastException if its
        // slot holds a different view type.
        super(bindingComponent, root, 2, (CardView) bindings[24], (EditText) bindings[5], (ImageView) bindings[4], (ImageView) bindings[37], (SelectableRoundedImageView) bindings[36], (ImageView) bindings[22], (ImageView) bindings[10], (ImageView) bindings[26], (ImageView) bindings[30], (ImageView) bindings[33], (ImageView) bindings[18], (ImageView) bindings[11], (ImageView) bindings[23], (ImageView) bindings[27], (ImageView) bindings[34], (ImageView) bindings[19], (ImageView) bindings[15], (ImageView) bindings[14], (RelativeLayout) bindings[32], (RelativeLayout) bindings[29], (RelativeLayout) bindings[17], (SaveDeleteButtonBinding) bindings[2], (RelativeLayout) bindings[21], (RelativeLayout) bindings[9], (RelativeLayout) bindings[25], (RelativeLayout) bindings[13], (RelativeLayout) bindings[35], (ToolbarTitleBinding) bindings[1], (RelativeLayout) bindings[6], (ScrollView) bindings[3], (SwitchCompat) bindings[31],
                (TextView) bindings[8], (TextView) bindings[12], (TextView) bindings[28], (TextView) bindings[20], (TextView) bindings[16], (TextView) bindings[7]);
        // Once registered, the toolbar and button bindings forward their rebind requests here, so
        // a change in either schedules one combined pass.
        setContainedBinding(this.layoutSaveDeleteButton);
        setContainedBinding(this.toolbarInclude);
        this.mboundView0 = (RelativeLayout) bindings[0];
        // The root's mapping tag is cleared, and setRootTag then stores this binding on the root
        // view so the binding can be found from that view later.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }


    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
        // The contained bindings run through this pass rather than on their own schedule, so they
        // are executed here explicitly, toolbar first.
        ViewDataBinding.executeBindingsOn(this.toolbarInclude);
        ViewDataBinding.executeBindingsOn(this.layoutSaveDeleteButton);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.toolbarInclude.hasPendingBindings()) {
            return true;
        }
        // Pending work in either include makes this binding report pending too.
        if (this.layoutSaveDeleteButton.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 is this binding's full-invalidate bit. Any non-zero value keeps
            // hasPendingBindings true until executeBindings resets the flag to 0.
            this.mDirtyFlags = 0x4L;
        }
        this.toolbarInclude.invalidateAll();
        this.layoutSaveDeleteButton.invalidateAll();
        super.requestRebind();
    }
}
