/*
 * Abstract base for an image-and-text binding. Of the views a subclass passes in, the label
 * TextView is the one exposed, as a public final field set once in the constructor.
 */
package com.cydalor.android.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ImageTextBinding extends ViewDataBinding {
    // views
    public final TextView label;

    protected ImageTextBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView firstIcon,
        ImageView secondIcon, ImageView threeIcon,
        LinearLayout layoutIcon, RelativeLayout layoutImage,
        TextView label) {
        super(_bindingComponent, _root, _localFieldCount);
        this.label = label;
    }
}
