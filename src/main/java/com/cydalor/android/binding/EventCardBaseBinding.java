/*
 * Base binding for the event card layout. Its constructor receives thirteen views already found in
 * the inflated tree and keeps six of them, a LinearLayout and five text views, as public final
 * fields that callers use to fill in the card. It declares no layout variables and no inflate
 * method, so instances come only from a subclass that maps view ids to array slots and passes
 * those slots in.
 */
package com.cydalor.android.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

public abstract class EventCardBaseBinding extends ViewDataBinding {

    // views

    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final TextView tvHeading;
    @NonNull
    public final TextView tvPersonName;
    @NonNull
    public final TextView tvEventDate;
    @NonNull
    public final TextView tvEventDay;
    @NonNull
    public final TextView tvEventCardMessage;

    protected EventCardBaseBinding(Object bindingComponent, View root, int localFieldCount
        , @NonNull ImageView calenderImageView
        , @NonNull ImageView ivClose
        , @NonNull ImageView ivEventIcon
        , @NonNull ImageView ivSend
        , @NonNull RelativeLayout layoutEventCardDate
        , @NonNull CardView cardEventDay
        , @NonNull LinearLayout rootLayout
        , @NonNull RelativeLayout layoutSend
        , @NonNull TextView tvHeading
        , @NonNull TextView tvPersonName
        , @NonNull TextView tvEventDate
        , @NonNull TextView tvEventDay
        , @NonNull TextView tvEventCardMessage
    ) {
        // Component, root and observed-field count go to the base class before any field is
        // assigned, since Java requires the super call first.
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
        this.tvHeading = tvHeading;
        this.tvPersonName = tvPersonName;
        this.tvEventDate = tvEventDate;
        this.tvEventDay = tvEventDay;
        this.tvEventCardMessage = tvEventCardMessage;
    }

}
