/*
 * Holds the views of the folder list item and the two values bound to it: a Boolean selection
 * state and an Alarm entity. The three-argument inflate supplies the default binding component and
 * delegates to the deprecated form, which inflates R.layout.item_folder and casts the result. A
 * subclass locates the views and passes them into the protected constructor.
 */
package com.cydalor.android.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.cydalor.android.R;

public abstract class FolderItemBinding extends ViewDataBinding {

    public final ImageView ivFolderIcon;

    public final ImageView ivFolderMenu;

    public final ImageView ivFolderCheck;

    public final TextView tvFolderName;

    /**
     * A Boolean object, so it can be null as well as true or false.
     */
    protected Boolean mSelected;

    protected com.cydalor.android.database.entity.Alarm mFolder;

    /**
     * base class constructor
     *
     * @param bindingComponent DataBindingComponent
     * @param root             root view; used by {@link #getRoot()}
     * @param localFieldCount  local field count
     */
    protected FolderItemBinding(Object bindingComponent, View root, int localFieldCount,
            ImageView ivFolderIcon, ImageView ivAction, ImageView ivFolderCheck,
            ImageView ivFolderMenu, ImageView ivToggleCheck, RelativeLayout layoutFolder,
            TextView tvFolderName) {
        // The view fields are final and assigned once here, after the base class records the root.
        super(bindingComponent, root, localFieldCount);
        this.ivFolderIcon = ivFolderIcon;
        this.ivFolderMenu = ivFolderMenu;
        this.ivFolderCheck = ivFolderCheck;
        this.tvFolderName = tvFolderName;
    }

    public static FolderItemBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot) {
        // The default component spares callers from choosing one; attachToRoot passes through
        // unchanged.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FolderItemBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot, Object component) {
        // The cast assumes item_folder maps to a subclass of this type.
        return (FolderItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_folder,
                root, attachToRoot, component);
    }
}
