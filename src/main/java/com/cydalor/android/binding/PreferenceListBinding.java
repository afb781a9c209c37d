/*
 * Abstract binding for a preference list screen. It keeps the included toolbar's binding and the
 * RecyclerView as public fields and leaves inflation and rebinding to a subclass such as
 * PreferenceBinding.
 */
package com.cydalor.android.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class PreferenceListBinding extends ViewDataBinding {
    public final ToolbarTitleBinding toolbarInclude;
    public final RecyclerView recyclerView;

    protected PreferenceListBinding(Object bindingComponent, View root, int localFieldCount,
                                    ToolbarTitleBinding toolbar,
                                    RecyclerView preferenceRecyclerView) {
        super(bindingComponent, root, localFieldCount);
        this.toolbarInclude = toolbar;
        this.recyclerView = preferenceRecyclerView;
    }
}
