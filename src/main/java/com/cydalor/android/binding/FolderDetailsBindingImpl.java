/*
 * Binds a dialog layout whose title, folder name, creation date, total size and close button take
 * no bound data. The constructor maps the inflated views into a six-slot array, hands them to the
 * superclass and marks everything dirty. executeBindings only clears the dirty flag, so a rebind
 * changes no view.
 */
package com.cydalor.android.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingComponent;

import com.cydalor.android.R;

public 
class FolderDetailsBindingImpl extends DialogFolderDetailsBinding {
    @Nullable
    private static final IncludedLayouts includes;
    @Nullable
    private static final SparseIntArray viewIds;
    private long mDirtyFlags;
    @NonNull
    private final RelativeLayout mboundView0;

    static {
        includes = null;
        // Maps layout view ids to slots in the bindings array. For example, the title lands in
        // slot 1 and the close button in slot 5, matching the casts passed to the superclass.
        viewIds = new SparseIntArray();
        viewIds.put(R.id.title, 1);
        viewIds.put(R.id.tv_folder_name, 2);
        viewIds.put(R.id.tv_folder_created_date, 3);
        viewIds.put(R.id.tv_total_size, 4);
        viewIds.put(R.id.btn_close, 5);
    }

    public FolderDetailsBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots in total: slot 0 is the root and slots 1 to 5 come from viewIds. There are no
        // included layouts, so includes stays null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, includes, viewIds));
    }

    private FolderDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
            (AppCompatButton) bindings[5],
            (TextView) bindings[1],
            (TextView) bindings[3],
            (TextView) bindings[2],
            (TextView) bindings[4]
        );
        this.mDirtyFlags = -1L;
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the -1 set above with the single full-rebind bit and schedules a pass, so
        // hasPendingBindings returns true until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if(mDirtyFlags != 0) {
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
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
