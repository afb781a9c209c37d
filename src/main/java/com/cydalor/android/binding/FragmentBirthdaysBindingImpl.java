/*
 * Concrete binding for the birthdays screen, subclassing FragmentBirthdayBinding. It maps a
 * six-slot view array: the root is in slot 0, and the list, progress bar, empty-state container,
 * image and text are found by id in slots 1 to 5. These are handed to the parent constructor in
 * that constructor's own parameter order. With no bound expressions, invalidateAll,
 * hasPendingBindings and executeBindings only set, read and clear a one-bit dirty mask.
 */
package com.cydalor.android.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.cydalor.android.R;

public class FragmentBirthdaysBindingImpl extends FragmentBirthdayBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.recycler_view_birthday, 1);
        sViewsWithIds.put(R.id.pb_birthday_loader, 2);
        sViewsWithIds.put(R.id.layout_no_birthdays, 3);
        sViewsWithIds.put(R.id.image_no_birthdays, 4);
        sViewsWithIds.put(R.id.text_no_birthdays, 5);
    }
    // views
    @androidx.annotation.NonNull
    private final RelativeLayout rootLayout4;
    private long mDirtyFlags = -1L;

    public FragmentBirthdaysBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // Six slots, made up of the root plus the five views mapped by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentBirthdaysBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed local fields, which matches onFieldChange never reporting a change.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.ProgressBar) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (android.widget.TextView) bindings[5]
            );
        this.rootLayout4 = (android.widget.RelativeLayout) bindings[0];
        // Only the root was found by tag, so only its tag is cleared.
        this.rootLayout4.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so that the first rebind pass clears the initial all-ones mask.
        invalidateAll();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        // No value is stored, and every id returns true.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no outside change can request a rebind through
        // this path.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
