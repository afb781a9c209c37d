/*
 * Binds one saved-location row. The setters store a Profile, an Integer position and a listener,
 * set a dirty bit and request a rebind. executeBindings then writes the two texts and, only on a
 * full rebind, attaches four click listeners. Each listener is a PositionClickListener that
 * carries a source id. Clicks come back to onItemClick, which reads the current fields at that
 * moment and calls the matching listener method. Setters and executeBindings change the dirty
 * flags only while holding this object's lock.
 */
package com.cydalor.android.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.cydalor.android.R;
import com.cydalor.android.database.entity.Profile;
import com.cydalor.android.listener.PositionClickListener;
import com.cydalor.android.mylocation.LocationAdapter;

/**
 * Binds a Profile row and forwards clicks to a LocationActionListener. Dirty bits are 0x1 (item),
 * 0x2 (position), 0x4 (listener) and 0x8 (all).
 */
public class LocationItemBindingImpl extends LocationItemBinding implements PositionClickListener.ItemClickHandler  {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to binding slots for mapBindings. It is filled once in the static block.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // No included layouts. The ids below only locate views for slots 6 to 11, and none of them
        // is bound to an expression.
        sIncludes = null;
        (sViewsWithIds = new SparseIntArray()).put(R.id.layout_icon, 6);
        LocationItemBindingImpl.sViewsWithIds.put(R.id.iv_location_pin, 7);
        LocationItemBindingImpl.sViewsWithIds.put(R.id.view_horizontal_separator, 8);
        LocationItemBindingImpl.sViewsWithIds.put(R.id.ic_share, 9);
        LocationItemBindingImpl.sViewsWithIds.put(R.id.ic_delete, 10);
        LocationItemBindingImpl.sViewsWithIds.put(R.id.ic_edit, 11);
    }

    /**
     * Holds pending change bits between a setter and the next executeBindings. Any nonzero value
     * means a rebind is pending.
     */
    private long mDirtyFlags;
    @NonNull
    private final RelativeLayout rootLayout;
    /**
     * The four click listeners are created once in the constructor and reused across rebinds.
     */
    @Nullable
    private final View.OnClickListener editClickListener;
    @Nullable
    private final View.OnClickListener shareClickListener;
    @Nullable
    private final View.OnClickListener deleteClickListener;
    @Nullable
    private final View.OnClickListener locationClickListener;



    /**
     * There are 12 slots: 0 is the root, 1 to 5 are views found by tag, and 6 to 11 are found
     * through sViewsWithIds.
     */
    public LocationItemBindingImpl(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, LocationItemBindingImpl.sIncludes, LocationItemBindingImpl.sViewsWithIds));
    }

    @Override
    public boolean setVariable(final int variableId, @Nullable final Object variable) {
        // Accepts ids 4 (item), 7 (position) and 6 (listener), and returns false for anything
        // else.
        if (4 == variableId) {
            // A value that is not a Profile throws ClassCastException at the cast. null is
            // accepted.
            this.setItem((Profile)variable);
        }
        else if (7 == variableId) {
            // A null Integer is stored as is and later passed to the listener unchanged.
            this.setPosition((Integer)variable);
        }
        else {
            // Only id 6 gets past this check to setListener.
            if (6 != variableId) {
                return false;
            }
            this.setListener((LocationAdapter.LocationActionListener)variable);
        }
        return true;
    }

    /**
     * Sets bit 0x1, which the 0x9 mask in executeBindings turns into a text update.
     */
    public void setItem(@Nullable final Profile location) {
        this.mLocation = location;
        synchronized (this) {
            this.mDirtyFlags |= 0x1L;
        }
        // Notifies with id 4, the same id setVariable uses for the item.
        this.notifyPropertyChanged(4);
        super.requestRebind();
    }

    public void setListener(@Nullable final LocationAdapter.LocationActionListener selectionListener) {
        this.mSelectionListener = selectionListener;
        synchronized (this) {
            // Bit 0x4 is not in either mask in executeBindings, so the next pass only clears it.
            this.mDirtyFlags |= 0x4L;
        }
        this.notifyPropertyChanged(6);
        super.requestRebind();
    }

    public void setPosition(@Nullable final Integer selectedPosition) {
        // Position and listener are read only when a click arrives. Their bits 0x2 and 0x4
        // therefore trigger a pass that changes no view.
        this.mSelectedPosition = selectedPosition;
        synchronized (this) {
            this.mDirtyFlags |= 0x2L;
        }
        this.notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public final void onItemClick(final int sourceId, final View view) {
        // The source ids match those given in the constructor: 1 is the root, 2 share, 3 delete
        // and 4 edit.
        switch (sourceId) {
            case 1: {
                // The fields are read at click time, so a click sees the latest item and position
                // even before a rebind has run.
                final Profile location = this.mLocation;
                final Integer selectedPosition = this.mSelectedPosition;
                final LocationAdapter.LocationActionListener selectionListener = this.mSelectionListener;
                // With no listener set the click is dropped. A null item or position is still
                // passed through.
                if (selectionListener != null) {
                    selectionListener.onOpenInMaps(selectedPosition, location);
                }
                break;
            }
            case 2: {
                final Profile location = this.mLocation;
                final Integer selectedPosition = this.mSelectedPosition;
                final LocationAdapter.LocationActionListener selectionListener = this.mSelectionListener;
                if (selectionListener != null) {
                    selectionListener.onShare(selectedPosition, location);
                }
                break;
            }
            case 3: {
                final Profile location = this.mLocation;
                final Integer selectedPosition = this.mSelectedPosition;
                final LocationAdapter.LocationActionListener selectionListener = this.mSelectionListener;
                if (selectionListener != null) {
                    selectionListener.onDelete(selectedPosition, location);
                }
                break;
            }
            // The edit control's id 4 goes to the listener's onItemClick.
            case 4: {
                final Profile location = this.mLocation;
                final Integer selectedPosition = this.mSelectedPosition;
                final LocationAdapter.LocationActionListener selectionListener = this.mSelectionListener;
                if (selectionListener != null) {
                    selectionListener.onItemClick(selectedPosition, location);
                }
                break;
            }
        }
    }

    @Override
    protected void executeBindings() {
        // This local copy shadows the field. The field is cleared under the lock, so a setter
        // called during binding sets a fresh bit and schedules another pass.
        long mDirtyFlags = 0L;
        String name = null;
        String color = null;
        synchronized (this) {
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        final Profile profile = this.mLocation;
        // 0x9 is item or all. A null profile leaves both strings null, which clears the two texts.
        if ((mDirtyFlags & 0x9L) != 0x0L && profile != null) {
            name = profile.getName();
            color = profile.getColor();
        }
        // Listeners are attached only on a full invalidation. They read fields lazily, so later
        // field changes need no reattachment.
        if ((mDirtyFlags & 0x8L) != 0x0L) {
            this.layoutDelete.setOnClickListener(this.deleteClickListener);
            this.layoutEdit.setOnClickListener(this.editClickListener);
            this.layoutShare.setOnClickListener(this.shareClickListener);
            this.rootLayout.setOnClickListener(this.locationClickListener);
        }
        // Example: setItem alone sets 0x1. 0x1 & 0x9 is nonzero, so both texts are rewritten,
        // while 0x1 & 0x8 is zero, so the listeners stay as they are.
        if ((mDirtyFlags & 0x9L) != 0x0L) {
            TextViewBindingAdapter.setText(this.tvLocationAddress, color);
            TextViewBindingAdapter.setText(this.tvLocationName, name);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any bit counts as pending, including 0x2 or 0x4, which change no view.
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 8 is the all bit, covered by both masks 0x9 and 0x8.
            this.mDirtyFlags = 8L;
        }
        // requestRebind schedules executeBindings rather than running it here.
        super.requestRebind();
    }

    private LocationItemBindingImpl(@Nullable final DataBindingComponent bindingComponent, @NonNull final View view, @NonNull final Object[] array) {
        // localFieldCount 0 means this binding tracks no observable fields.
        super(bindingComponent, view, 0, (ImageView)array[10], (ImageView)array[11], (ImageView)array[9], (ImageView)array[7], (RelativeLayout)array[6], (RelativeLayout)array[4], (RelativeLayout)array[5], (RelativeLayout)array[3], (TextView)array[2], (TextView)array[1], (View)array[8]);
        // All bits are set until invalidateAll at the end replaces them with 8.
        this.mDirtyFlags = -1L;
        // The bound views were found by their tags, and each tag is cleared once the view is
        // mapped.
        this.layoutDelete.setTag(null);
        this.layoutEdit.setTag(null);
        this.layoutShare.setTag(null);
        this.rootLayout = (RelativeLayout)array[0];
        this.rootLayout.setTag(null);
        this.tvLocationAddress.setTag(null);
        this.tvLocationName.setTag(null);
        // setRootTag ties the root view to this binding.
        this.setRootTag(view);
        // The listeners are assigned before invalidateAll so the first pass can attach them. Each
        // one carries the source id that onItemClick switches on.
        this.editClickListener = new PositionClickListener(this, 4);
        this.shareClickListener = new PositionClickListener(this, 2);
        this.deleteClickListener = new PositionClickListener(this, 3);
        this.locationClickListener = new PositionClickListener(this, 1);
        this.invalidateAll();
    }
}
