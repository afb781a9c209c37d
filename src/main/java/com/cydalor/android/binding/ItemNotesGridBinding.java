/*
 * Typed holder for a note card in a grid. It exposes two background images, a divider, the title,
 * date and subtitle text views and the card itself, plus note and selected variables for
 * subclasses to bind. The constructor assigns the layout's view parameters to these fields, and
 * the static inflate helpers build item_notes_grid through the data binding library.
 */
package com.cydalor.android.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.cydalor.android.R;
import com.cydalor.android.database.entity.Reminder;

public abstract class ItemNotesGridBinding extends ViewDataBinding {
    @androidx.annotation.NonNull
    public final ImageView imageView1;
    @androidx.annotation.NonNull
    public final ImageView imageView2;
    @androidx.annotation.NonNull
    public final View divider;
    @androidx.annotation.NonNull
    public final TextView titleText;
    @androidx.annotation.NonNull
    public final TextView dateText;
    @androidx.annotation.NonNull
    public final TextView subtitleText;
    @androidx.annotation.NonNull
    public final CardView cardView;
    // variables
    @androidx.annotation.Nullable
    protected Reminder note;
    /**
     * This is a boxed Boolean, so it may hold null, and unboxing a null directly throws a
     * NullPointerException.
     */
    @androidx.annotation.Nullable
    protected Boolean selected;

    protected ItemNotesGridBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView imgBackground
        , android.widget.ImageView ivBackground
        , android.widget.LinearLayout layoutContainer
        , android.view.View lineView
        , android.widget.TextView tvTitle
        , android.widget.TextView tvTop
        , android.widget.TextView txtSubTitle
        , androidx.cardview.widget.CardView cardNote
        , androidx.cardview.widget.CardView cardView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        // Mapping: imgBackground and ivBackground become imageView1 and imageView2, lineView
        // becomes the divider, and tvTitle, tvTop and txtSubTitle become the title, date and
        // subtitle.
        this.imageView1 = imgBackground;
        this.imageView2 = ivBackground;
        this.divider = lineView;
        this.titleText = tvTitle;
        this.dateText = tvTop;
        this.subtitleText = txtSubTitle;
        // The exposed cardView field holds the view passed as cardNote.
        this.cardView = cardNote;
    }

    public static ItemNotesGridBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component held by DataBindingUtil.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemNotesGridBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object bindingComponent) {
        // Root and attachToRoot pass straight to the inflater, and the cast assumes that
        // item_notes_grid produces a binding of this type.
        return (ItemNotesGridBinding)inflateInternal(inflater, R.layout.item_notes_grid, root, attachToRoot, bindingComponent);
    }
}
