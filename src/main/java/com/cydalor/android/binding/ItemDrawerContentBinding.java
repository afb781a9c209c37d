/*
 * Typed holder for one navigation drawer row. It has an icon and a label view, plus two variable
 * slots, a NamedCount item and an OnItemSelectedListener, which a concrete subclass reads when it
 * binds. The static inflate helpers build item_drawer_content through the data binding library and
 * cast the result to this type.
 */
package com.cydalor.android.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.cydalor.android.R;
import com.cydalor.android.adapter.MultiTypeAdapter.OnItemSelectedListener;
import com.cydalor.android.model.NamedCount;

public abstract class ItemDrawerContentBinding extends ViewDataBinding {
    @androidx.annotation.NonNull
    public final ImageView icon;
    @androidx.annotation.NonNull
    public final TextView label;
    // variables
    @androidx.annotation.Nullable
    protected NamedCount viewModel;
    /**
     * The listener variable is protected, so subclasses set and read it rather than outside
     * callers.
     */
    @androidx.annotation.Nullable
    protected OnItemSelectedListener contentViewModel;

    protected ItemDrawerContentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView icon
        , android.widget.TextView label
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icon = icon;
        this.label = label;
    }

    public static ItemDrawerContentBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default binding component held by DataBindingUtil.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemDrawerContentBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object bindingComponent) {
        // Passing a parent with attachToRoot false lets the row take the parent's layout
        // parameters without being added to it.
        return (ItemDrawerContentBinding)inflateInternal(inflater, R.layout.item_drawer_content, root, attachToRoot, bindingComponent);
    }
}
