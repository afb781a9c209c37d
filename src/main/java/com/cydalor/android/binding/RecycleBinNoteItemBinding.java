/*
 * Base binding for a recycle-bin list item that displays a Reminder. It exposes the card, title,
 * content, date and background views, holds the bound Reminder in mNote for the subclass, and
 * offers static inflate methods that build the binding from the item_recycle_bin_note layout.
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
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cydalor.android.R;
import com.cydalor.android.database.entity.Reminder;

public abstract class RecycleBinNoteItemBinding extends ViewDataBinding {
    @NonNull
    public final CardView noteCard;
    @NonNull
    public final TextView noteContent;
    @NonNull
    public final TextView noteDate;
    @NonNull
    public final TextView noteTitle;
    @NonNull
    public final View viewBackground;
    /**
     * Set by the subclass's setNote and read during its binding pass; null until a note is bound.
     */
    protected Reminder mNote;

    protected RecycleBinNoteItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivDelete, ImageView ivRestore, RelativeLayout layoutRecycleBinNoteHeading,
      View viewBackground, TextView noteDate, TextView noteTitle, TextView noteContent,
      CardView cardBackground, CardView noteCard) {
        super(_bindingComponent, _root, _localFieldCount);
        this.viewBackground = viewBackground;
        this.noteDate = noteDate;
        this.noteTitle = noteTitle;
        this.noteContent = noteContent;
        this.noteCard = noteCard;
    }

    /**
     * Delegates to the four-argument overload with the library's default binding component.
     */
    @NonNull
    public static RecycleBinNoteItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static RecycleBinNoteItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The data binding library picks the concrete binding class for this layout. When
        // attachToRoot is true, the inflated view is added to root, as with LayoutInflater.
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_recycle_bin_note, root, attachToRoot, component);
    }
}
