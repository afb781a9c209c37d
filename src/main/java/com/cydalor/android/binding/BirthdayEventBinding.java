/*
 * Binds one Task to an event row and picks birthday or anniversary styling from it. Storing the
 * event through setVariable or setEvent sets dirty bit 0x1 and asks for a rebind, while
 * invalidateAll sets bit 0x2 instead. executeBindings takes and clears those bits under the object
 * lock. It then derives every visibility, drawable and string from the task and pushes them all to
 * the views in one block. hasPendingBindings reports whether any bit is still waiting for that
 * pass.
 */
package com.cydalor.android.binding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.cydalor.android.R;
import com.cydalor.android.database.entity.Task;

public class BirthdayEventBinding extends BirthdayItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots 8–14 of the bindings array, so that views without binding expressions
     * can still be located. No layouts are included, so sIncludes stays null.
     */
    @NonNull
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.iv_profile_pic, 8);
        sViewsWithIds.put(R.id.layout_event_date, 9);
        sViewsWithIds.put(R.id.tv_dob, 10);
        sViewsWithIds.put(R.id.layout_days_left, 11);
        sViewsWithIds.put(R.id.tv_days_left, 12);
        sViewsWithIds.put(R.id.layout_age, 13);
        sViewsWithIds.put(R.id.tv_age, 14);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;
    /**
     * LinearLayout taken from slot 5. Its visibility follows whether the event has a non-empty
     * color string.
     */
    @NonNull
    private final LinearLayout mboundView11;

    public BirthdayEventBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 15 slots. Slot 0 is the root, slots 1–7 are the views the layout marks
        // for binding, and slots 8–14 come from the id table above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private BirthdayEventBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable objects are watched. Only setEvent and
        // invalidateAll start a rebind.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (com.joooonho.SelectableRoundedImageView) bindings[8]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // Clears the tags that the layout used to mark these views for mapBindings, so the views
        // can use their tags for other purposes.
        this.imageLeft.setTag(null);
        this.imageRight.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView11 = (LinearLayout) bindings[5];
        this.mboundView11.setTag(null);
        this.dateText.setTag(null);
        this.countText.setTag(null);
        this.labelText.setTag(null);
        this.extraText.setTag(null);
        setRootTag(root);
        // Schedules a first full bind. With no event set, the row comes out with birthday styling,
        // the date shown and the color block hidden.
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns the value rather than ORing it, so every other bit is dropped. The 0x3
                // mask in executeBindings still covers bit 0x2, so every view is refreshed.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Accepts only variable id 4. Any other id returns false, and an object that is not a Task
        // makes the cast throw ClassCastException.
        if (4 == variableId) {
            setEvent((com.cydalor.android.database.entity.Task) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setEvent(@Nullable com.cydalor.android.database.entity.Task event) {
        // Stores the event in the inherited mBirthday field. Bit 0x1 is ORed in, so a pending full
        // invalidation is kept.
        this.mBirthday = event;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        // Schedules executeBindings instead of running it at once, so several setter calls fold
        // into a single pass.
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a setter that runs during the pass
        // sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String eventColor = null;
        java.lang.Boolean eventDone = null;
        Drawable notificationDrawable = null;
        boolean eventFlag = false;
        boolean eventDone1 = false;
        java.lang.String labelString = null;
        Task event = mBirthday;
        boolean eventColorNotNull = false;
        Drawable labelBackground = null;
        java.lang.String eventName = null;
        boolean eventColorNotEmpty = false;
        int colorVisibility = 0;
        java.lang.Integer eventPriority = null;
        boolean eventAnniversary = false;
        int doneVisibility = 0;
        int dateVisibility = 0;

        if ((dirtyFlags & 0x3L) != 0) {
            // A null event leaves the defaults: color and name null, not flagged, done null and
            // priority null. safeUnbox turns a null priority into 0, so a null event is treated as
            // a birthday.
            if (event != null) {
                eventColor = event.getColor();
                eventDone = event.getDone();
                eventName = event.getName();
                eventFlag = event.isFlagged();
                eventPriority = event.getPriority();
            }


            if ((dirtyFlags & 0x3L) != 0) {
                if(eventFlag) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }


            eventColorNotNull = eventColor != null;
            // safeUnbox turns a null done value into false, so imageLeft is GONE unless done is
            // explicitly true.
            eventDone1 = ViewDataBinding.safeUnbox(eventDone);
            // imageRight gets the active notification icon when the task is flagged and the
            // inactive one otherwise.
            notificationDrawable = AppCompatResources.getDrawable(imageRight.getContext(), eventFlag ? R.drawable.ic_event_notification_active : R.drawable.ic_event_notification_inactive);
            // a priority of 1 marks an anniversary, anything else a birthday
            eventAnniversary = ViewDataBinding.safeUnbox(eventPriority) == 1;


            if ((dirtyFlags & 0x3L) != 0) {
                if(eventColorNotNull) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if(eventDone1) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }


            doneVisibility = eventDone1 ? View.VISIBLE : View.GONE;
            if ((dirtyFlags & 0x3L) != 0) {
                if(eventAnniversary) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x100L;
                }
            }
            // Background, date visibility and label text all switch on the same anniversary test.
            // An anniversary also hides dateText.
            labelBackground = AppCompatResources.getDrawable(labelText.getContext(), eventAnniversary ? R.drawable.bg_event_type_anniversary : R.drawable.bg_event_type_birthday);
            dateVisibility = eventAnniversary ? View.GONE : View.VISIBLE;
            labelString = eventAnniversary ? labelText.getResources().getString(R.string.label_anniversary) : labelText.getResources().getString(R.string.label_birthday);
        }
        if ((dirtyFlags & 0x80L) != 0) {
            // Runs only when the color is non-null (branch bit 0x80). For example, "" has length 0
            // and ends up GONE, while "#F00" has length 4 and ends up VISIBLE.
            eventColorNotEmpty = (eventColor != null ? eventColor.length() : 0) > 0;
        }

        if ((dirtyFlags & 0x3L) != 0) {
            // A null color skips the length check, so the flag is forced to false here. The color
            // block is then hidden.
            if (!eventColorNotNull) {
                eventColorNotEmpty = false;
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if(eventColorNotEmpty) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
            colorVisibility = eventColorNotEmpty ? View.VISIBLE : View.GONE;
        }

        // Every view is written together whenever the event changed or a full rebind was
        // requested. countText shows the color string itself and extraText shows the name.
        if ((dirtyFlags & 0x3L) != 0) {
            this.imageLeft.setVisibility(doneVisibility);
            ImageViewBindingAdapter.setImageDrawable(this.imageRight, notificationDrawable);
            this.mboundView11.setVisibility(colorVisibility);
            this.dateText.setVisibility(dateVisibility);
            TextViewBindingAdapter.setText(this.countText, eventColor);
            ViewBindingAdapter.setBackground(this.labelText, labelBackground);
            TextViewBindingAdapter.setText(this.labelText, labelString);
            TextViewBindingAdapter.setText(this.extraText, eventName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
