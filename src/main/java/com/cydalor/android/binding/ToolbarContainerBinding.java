/*
 * Abstract binding for a toolbar that can hold a search box. Only the Toolbar is kept as a public
 * field; the search EditText and its layout are accepted but not stored.
 */
package com.cydalor.android.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

public abstract class ToolbarContainerBinding extends ViewDataBinding {

    public final Toolbar toolbar;

    protected ToolbarContainerBinding(Object bindingComponent, View root, int localFieldCount,
                                   EditText searchEditText, RelativeLayout toolbarEditTextLayout, Toolbar toolbar) {
        super(bindingComponent, root, localFieldCount);
        this.toolbar = toolbar;
    }
}
