/*
 * Declares the binding for the birthday fragment layout, exposing its root RelativeLayout,
 * progress bar, RecyclerView and empty-state text as final fields. The static inflate methods
 * inflate R.layout.fragment_birthday through the data binding runtime with the default component;
 * the runtime builds the concrete subclass, which passes the located views to this constructor.
 */
package com.cydalor.android.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cydalor.android.R;

public abstract class FragmentBirthdayBinding extends ViewDataBinding {

    @NonNull
    public final RelativeLayout rootLayout;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView emptyText;


    /**
     * Called by the concrete subclass after it has mapped the inflated views; the stored fields
     * let fragment code reach them without findViewById.
     */
    protected FragmentBirthdayBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ImageView fabReset
            , RelativeLayout rootLayout
            , ProgressBar progressBar
            , RecyclerView recyclerView
            , TextView emptyText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
        this.emptyText = emptyText;
    }


    /**
     * The caller chooses the parent and attach flag; a parent with attachToRoot false supplies
     * layout parameters without adding the view.
     */
    public static FragmentBirthdayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflateInternal(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }


    /**
     * Shared path for both overloads; the component is forwarded to the runtime so that custom
     * binding adapters can be supplied.
     */
    @Deprecated
    public static FragmentBirthdayBinding inflateInternal(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_birthday, root, attachToRoot, component);
    }
}
