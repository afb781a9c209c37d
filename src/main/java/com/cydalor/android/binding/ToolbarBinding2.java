/*
 * Abstract base for a toolbar layout, keeping the Toolbar and its title text as typed fields. A
 * subclass passes the already-found views to the protected constructor, which hands the component,
 * root and field count to ViewDataBinding.
 */
package com.cydalor.android.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

public abstract class ToolbarBinding2 extends ViewDataBinding {
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final TextView titleText;

    /**
     * The back arrow and the relative layout are accepted with the other views, but only the
     * toolbar and the title are stored.
     */
    protected ToolbarBinding2(@Nullable final Object bindingComponent, @NonNull final View view, final int localFieldCount, @NonNull final ImageView backArrow, @NonNull final RelativeLayout relativeLayout, @NonNull final Toolbar toolbar, @NonNull final TextView titleText) {
        super(bindingComponent, view, localFieldCount);
        this.toolbar = toolbar;
        this.titleText = titleText;
    }
}
