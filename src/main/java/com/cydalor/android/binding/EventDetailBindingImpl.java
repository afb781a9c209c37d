/*
 * Concrete event detail binding with no variables of its own. The static tables describe a 23-slot
 * view array, and slots 1 and 2 hold the included toolbar and save/delete button layouts. Each
 * lifecycle call is passed on to those two child bindings, so running, checking or invalidating
 * this binding covers the whole screen. The constructor casts every slot into the superclass,
 * registers the children and triggers the first full invalidation.
 */
package com.cydalor.android.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cydalor.android.R;

public class EventDetailBindingImpl extends EventDetailBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Sized to the same 23 slots that mapBindings fills: the root at 0, the includes at 1 and
        // 2, and the id views at 3 to 22.
        sIncludes = new ViewDataBinding.IncludedLayouts(23);
        // Both includes sit directly under the root at slot 0; the tag names, slot indexes and
        // layout ids are matched by their position in the three arrays.
        sIncludes.setIncludes(0, new String[]{"toolbar", "layout_save_delete_button"}, new int[]{1, 2}, new int[]{com.cydalor.android.R.layout.toolbar, com.cydalor.android.R.layout.layout_save_delete_button});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_profile_pic, 3);
        sViewsWithIds.put(R.id.layout_profile, 4);
        sViewsWithIds.put(R.id.iv_profile_pic, 5);
        sViewsWithIds.put(R.id.layout_add_profile_pic, 6);
        sViewsWithIds.put(R.id.edt_name, 7);
        sViewsWithIds.put(R.id.layout_clear_name, 8);
        sViewsWithIds.put(R.id.divider, 9);
        sViewsWithIds.put(R.id.tv_event_heading, 10);
        sViewsWithIds.put(R.id.tv_date_heading, 11);
        sViewsWithIds.put(R.id.layout_select_date, 12);
        sViewsWithIds.put(R.id.tv_selected_date, 13);
        sViewsWithIds.put(R.id.layout_event, 14);
        sViewsWithIds.put(R.id.tv_selected_event, 15);
        sViewsWithIds.put(R.id.layout_gender, 16);
        sViewsWithIds.put(R.id.tv_selected_gender, 17);
        sViewsWithIds.put(R.id.edt_event_note, 18);
        sViewsWithIds.put(R.id.notification_image_view, 19);
        sViewsWithIds.put(R.id.switch_remind_me, 20);
        sViewsWithIds.put(R.id.layout_show_contact, 21);
        sViewsWithIds.put(R.id.image_show_contact, 22);
    }

    /**
     * Only bit 0x4, set by invalidateAll, is ever written here; executeBindings clears it.
     */
    private long mDirtyFlags = -1L;

    @NonNull
    private final RelativeLayout rootLayout2;

    public EventDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
        // Runs the children in the same pass, so their pending bindings are applied before this
        // call returns.
        executeBindingsOn(toolbar);
        executeBindingsOn(saveDeleteButton);
    }


    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        // Pending work in either child makes the whole screen pending, even when this binding's
        // own flags are clear.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        if (saveDeleteButton.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        // Invalidates both children, so the next pass redraws the included layouts as well as this
        // one.
        toolbar.invalidateAll();
        saveDeleteButton.invalidateAll();
        requestRebind();
    }

    private EventDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        // The casts follow the superclass parameter order, not slot order; for example the divider
        // comes from slot 9 and the name field from slot 7.
        super(bindingComponent, root, 2
                , (android.view.View) bindings[9]
                , (android.widget.EditText) bindings[18]
                , (android.widget.EditText) bindings[7]
                , (android.widget.ImageView) bindings[22]
                , (com.joooonho.SelectableRoundedImageView) bindings[5]
                , (android.widget.RelativeLayout) bindings[6]
                , (android.widget.RelativeLayout) bindings[8]
                , (android.widget.RelativeLayout) bindings[14]
                , (com.cydalor.android.binding.ToolbarTitleBinding) bindings[1]
                , (android.widget.RelativeLayout) bindings[16]
                , (android.widget.RelativeLayout) bindings[4]
                , (android.widget.RelativeLayout) bindings[3]
                , (com.cydalor.android.binding.SaveDeleteButtonBinding) bindings[2]
                , (android.widget.RelativeLayout) bindings[12]
                , (android.widget.RelativeLayout) bindings[21]
                , (android.widget.ImageView) bindings[19]
                , (androidx.appcompat.widget.SwitchCompat) bindings[20]
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[13]
                , (android.widget.TextView) bindings[15]
                , (android.widget.TextView) bindings[17]
        );
        // Registers each included binding with this parent, so a rebind the child requests is
        // handled through this binding.
        this.setContainedBinding(toolbar);
        this.setContainedBinding(saveDeleteButton);
        this.rootLayout2 = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout2.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

}
