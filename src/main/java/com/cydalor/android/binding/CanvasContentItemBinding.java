/*
 * Declares the views and variables for a canvas content item, which show an icon and a title for
 * an Attachment. The selected and item fields are held for concrete subclasses to bind. The static
 * inflate methods create an instance from the item_canvas_content layout.
 */
package com.cydalor.android.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cydalor.android.R;
import com.cydalor.android.database.entity.Attachment;

public abstract class CanvasContentItemBinding extends ViewDataBinding {
    @NonNull
    public final ImageView icon;
    @NonNull
    public final TextView title;
    /**
     * Holds whatever the most recent bind supplied. Either field may be null until a subclass's
     * setter runs.
     */
    protected Boolean selected;
    protected Attachment item;
    protected CanvasContentItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView icon
        , CardView rootCard
        , TextView title
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icon = icon;
        this.title = title;
    }
    public static CanvasContentItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument overload with the library's default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static CanvasContentItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // inflateInternal inflates the layout and attaches it to root only when attachToRoot is
        // true. The cast relies on the layout resolving to a subclass of this type.
        return (CanvasContentItemBinding) inflateInternal(inflater, R.layout.item_canvas_content, root, attachToRoot, bindingComponent);
    }
}
