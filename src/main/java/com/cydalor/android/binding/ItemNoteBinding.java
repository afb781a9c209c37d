/*
 * Typed holder for a note list row, exposing an image and three text views for the title, content
 * and date, plus a Group item that subclasses bind through setItem.
 */
package com.cydalor.android.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.cydalor.android.database.entity.Group;

public abstract class ItemNoteBinding extends ViewDataBinding {
    @androidx.annotation.NonNull
    public final ImageView imageView;
    @androidx.annotation.NonNull
    public final TextView titleText;
    @androidx.annotation.NonNull
    public final TextView contentText;
    @androidx.annotation.NonNull
    public final TextView dateText;
    @androidx.annotation.Nullable
    protected Group item;

    protected ItemNoteBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView imgWidgetBack
        , android.widget.ImageView widgetItemColor
        , android.widget.ImageView widgetItemImage
        , android.widget.TextView widgetItemLabel
        , android.widget.TextView widgetItemNote
        , android.widget.TextView widgetItemTime
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        // The constructor's widgetItem parameters are exposed under general names: the image,
        // label, note and time views become imageView, titleText, contentText and dateText.
        this.imageView = widgetItemImage;
        this.titleText = widgetItemLabel;
        this.contentText = widgetItemNote;
        this.dateText = widgetItemTime;
    }
    /**
     * The parameter is marked Nullable, so implementations must accept a null item.
     */
    public abstract void setItem(@androidx.annotation.Nullable Group item);

}
