/*
 * Typed holder for the checklist fragment's root layout and list view, with inflate helpers that
 * build fragment_check_list through the data binding library and return the result cast to this
 * type.
 */
package com.cydalor.android.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.cydalor.android.R;

public abstract class FragmentCheckListBinding extends ViewDataBinding {
    @androidx.annotation.NonNull
    public final RelativeLayout rootLayout;
    @androidx.annotation.NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    protected FragmentCheckListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView ivAdd
        , android.widget.RelativeLayout rootLayout
        , androidx.recyclerview.widget.RecyclerView recyclerView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.recyclerView = recyclerView;
    }

    public static FragmentCheckListBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument overload, using the default binding component from
        // DataBindingUtil.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentCheckListBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object bindingComponent) {
        // The parent and attachToRoot go straight to the inflater. With attachToRoot false, the
        // parent only supplies layout parameters and the caller must add the view; with true, the
        // view is added to the parent at once.
        return (FragmentCheckListBinding)inflateInternal(inflater, R.layout.fragment_check_list, root, attachToRoot, bindingComponent);
    }
}
