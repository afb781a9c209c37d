/*
 * Concrete binding for the restore screen. Its constructor has mapBindings walk the inflated tree
 * once, collecting the root and the eighteen views with listed ids into a 19-slot array, then
 * casts each slot to the type the base constructor expects. With no bound expressions, the rebind
 * cycle keeps one dirty bit: invalidateAll sets it and schedules a rebind, executeBindings clears
 * it, and hasPendingBindings reports it.
 */
package com.cydalor.android.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.agrawalsuneet.squareloaderspack.loaders.ZipZapLoader;
import com.cydalor.android.R;

public class RestoreBindingImpl extends RestoreBaseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.text_restore, 1);
        sViewsWithIds.put(R.id.iv_restore, 2);
        sViewsWithIds.put(R.id.text_restore_msg, 3);
        sViewsWithIds.put(R.id.layout_restore_selection, 4);
        sViewsWithIds.put(R.id.tv_restore_heading, 5);
        sViewsWithIds.put(R.id.radioGroupRestore, 6);
        sViewsWithIds.put(R.id.radioLocalBackup, 7);
        sViewsWithIds.put(R.id.radioOnlineBackup, 8);
        sViewsWithIds.put(R.id.loading, 9);
        sViewsWithIds.put(R.id.layout_restore_status, 10);
        sViewsWithIds.put(R.id.image_restore_status, 11);
        sViewsWithIds.put(R.id.text_no_back_up, 12);
        sViewsWithIds.put(R.id.layout_skip_restore, 13);
        sViewsWithIds.put(R.id.separator, 14);
        sViewsWithIds.put(R.id.btn_restore, 15);
        sViewsWithIds.put(R.id.btn_skip, 16);
        sViewsWithIds.put(R.id.layout_get_started, 17);
        sViewsWithIds.put(R.id.btn_get_started, 18);
    }
    // views
    @NonNull
    private final RelativeLayout rootLayout;

    public RestoreBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 is the root slot plus the 18 listed ids; every slot from 0 to 18 is read by the
        // private constructor below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private RestoreBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view type in the layout. For example, R.id.loading is put in
        // slot 9, and bindings[9] is cast to ZipZapLoader and reaches the base constructor as
        // loadingIndicator, while R.id.btn_get_started in slot 18 becomes btnGetStarted.
        super(bindingComponent, root, 0
            , (AppCompatButton) bindings[18]
            , (AppCompatButton) bindings[15]
            , (AppCompatButton) bindings[16]
            , (ImageView) bindings[11]
            , (ImageView) bindings[2]
            , (RelativeLayout) bindings[17]
            , (RelativeLayout) bindings[4]
            , (LinearLayout) bindings[10]
            , (RelativeLayout) bindings[13]
            , (ZipZapLoader) bindings[9]
            , (RadioGroup) bindings[6]
            , (RadioButton) bindings[7]
            , (RadioButton) bindings[8]
            , (View) bindings[14]
            , (TextView) bindings[12]
            , (TextView) bindings[1]
            , (TextView) bindings[3]
            , (TextView) bindings[5]
            );
        this.rootLayout = (RelativeLayout) bindings[0];
        // Clears the mapping tag on the root; setRootTag then ties the root view to this binding.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag defined and stands for a full rebind.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No views take data, so a pass only clears the flag and hasPendingBindings turns
            // false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
