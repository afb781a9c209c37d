/*
 * Holds the views of one row in the location list: the icon, the name and address texts, and the
 * delete, edit and share layouts callers attach clicks to. Three protected slots carry the row's
 * data, a Profile, its position, and a listener for row actions, for whichever subclass binds the
 * layout. The static inflate overloads create instances, the short one supplying the default
 * binding component and the longer one inflating R.layout.item_location_list and casting the
 * result.
 */
package com.cydalor.android.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cydalor.android.R;
import com.cydalor.android.database.entity.Profile;
import com.cydalor.android.mylocation.LocationAdapter.LocationActionListener;

public abstract class LocationItemBinding extends ViewDataBinding {

    // views

    @NonNull
    public final ImageView ivLocationIcon;
    @NonNull
    public final RelativeLayout layoutDelete;
    @NonNull
    public final RelativeLayout layoutEdit;
    @NonNull
    public final RelativeLayout layoutShare;
    @NonNull
    public final TextView tvLocationAddress;
    @NonNull
    public final TextView tvLocationName;
    // variables
    protected LocationActionListener mSelectionListener;
    /**
     * Boxed Integer, so it can be null when no position has been set.
     */
    protected Integer mSelectedPosition;
    /**
     * Profile entity the row shows.
     */
    protected Profile mLocation;

    protected LocationItemBinding(Object bindingComponent, View root, int localFieldCount
        , @NonNull ImageView ivDeleteIcon
        , @NonNull ImageView ivEditIcon
        , @NonNull ImageView ivShareIcon
        , @NonNull ImageView ivLocationIcon
        , @NonNull RelativeLayout layoutLocationContent
        , @NonNull RelativeLayout layoutDelete
        , @NonNull RelativeLayout layoutEdit
        , @NonNull RelativeLayout layoutShare
        , @NonNull TextView tvLocationAddress
        , @NonNull TextView tvLocationName
        , @NonNull View locationDivider
    ) {
        // The base constructor runs before the views are stored, as Java requires.
        super(bindingComponent, root, localFieldCount);
        this.ivLocationIcon = ivLocationIcon;
        this.layoutDelete = layoutDelete;
        this.layoutEdit = layoutEdit;
        this.layoutShare = layoutShare;
        this.tvLocationAddress = tvLocationAddress;
        this.tvLocationName = tvLocationName;
    }

    @NonNull
    public static LocationItemBinding inflate(@NonNull LayoutInflater inflater,
     @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes DataBindingUtil's default component, null unless the app set one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives {@link LayoutInflater} as an argument and inflates {@link LocationItemBinding}
     * along with provided Binding Component.
     *
     * @param inflater A {@link LayoutInflater}.
     * @return {@link LocationItemBinding}
     */
    @NonNull
    @Deprecated
    public static LocationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast succeeds only if the binding made for this layout is a subtype of this class.
        return (LocationItemBinding) inflateInternal(inflater, R.layout.item_location_list, root, attachToRoot, bindingComponent);
    }

}
