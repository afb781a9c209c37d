/*
 * Concrete binding built on ContactItemBinding that shows an Event in a row of six views. A caller
 * passes the Event through setVariable with id 2 or calls bindContact directly; either way the
 * Event is stored, bit 0x1 is marked dirty and a rebind is requested. executeBindings snapshots
 * and clears the flags, derives text, visibility and a drawable from the Event, and writes them
 * only when bit 0x1 or 0x2 is set. invalidateAll sets 0x2, meaning the whole row is stale; higher
 * bits only record which branch each condition took.
 */
package com.cydalor.android.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.cydalor.android.R;

public class NotificationItemBindingImpl extends ContactItemBinding  {

    /**
     * No included layouts; only iv_calender and iv_clock are found by id, while slots 1 to 6 are
     * found by mapBindings through their tags, which is why the constructor clears those tags.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_calender, 7);
        sViewsWithIds.put(R.id.iv_clock, 8);
    }
    
    private long mDirtyFlags = -1L;
    
    private final LinearLayout layoutRoot;
    
    public NotificationItemBindingImpl(androidx.databinding.DataBindingComponent component, View root) {
        // Nine slots: the root at 0, tagged views at 1 to 6, id views at 7 and 8.
        this(component, root, ViewDataBinding.mapBindings(component, root, 9, sIncludes, sViewsWithIds));
    }
    private NotificationItemBindingImpl(androidx.databinding.DataBindingComponent component, View root, Object[] bindings) {
        // No observable local fields; the cast order must match ContactItemBinding's constructor
        // parameters.
        super(component, root, 0
            , (ImageView) bindings[7]
            , (ImageView) bindings[8]
            , (ImageView) bindings[5]
            , (ImageView) bindings[3]
            , (TextView) bindings[1]
            , (TextView) bindings[6]
            , (TextView) bindings[4]
            , (TextView) bindings[2]
            );
        // Each tagged view's mapping tag is cleared once the view has been captured.
        this.ivIcon.setTag(null);
        this.ivAction.setTag(null);
        this.layoutRoot = (LinearLayout) bindings[0];
        this.layoutRoot.setTag(null);
        this.tvName.setTag(null);
        this.tvDetail.setTag(null);
        this.tvDate.setTag(null);
        this.tvTime.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 marks the whole row stale; together with 0x1 it forms the 0x3 mask that
                // executeBindings tests.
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
    public boolean setVariable(int variableId, Object variable)  {
        // Only id 2 is handled; any other id returns false, so the caller learns this binding has
        // no such variable.
        boolean variableSet = true;
        if (2 == variableId) {
            bindContact((com.cydalor.android.database.entity.Event) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void bindContact(com.cydalor.android.database.entity.Event contact) {
        // The field is written before the flag is set, so any pass triggered by the flag sees the
        // new Event.
        this.mContact = contact;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of property 2 are notified, then a rebind is scheduled rather than run at
        // once; a null Event is accepted and clears the row's texts.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Flags are copied and cleared under the lock, so changes made during this pass trigger a
        // new rebind instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String description = null;
        boolean checked = false;
        boolean contactContactIsAllDay = false;
        android.graphics.drawable.Drawable bindingContactDrawableNotificationContactContactReminderCountComDrawableNotificationIvIconAndroidAttrDrawableIvIconIvIconAndroidAttrDrawableIvIconGetContactReminderCountValue = null;
        java.lang.String time = null;
        java.lang.Integer contactReminderCount = null;
        int contactReminderCountValueInt = 0;
        boolean contactReminderCountValueIntIsZero = false;
        boolean countryCodeContactColorLengthIntegerValueGreaterThan2 = false;
        java.lang.String stringOnStringOff = null;

        com.cydalor.android.database.entity.Event contact = this.mContact;
        boolean ivActionVisible = false;
        boolean contactColorCountryCode = false;
        java.lang.String contactColor = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null Event every value keeps its default: null texts, false booleans and
                // a null count, which safeUnbox later turns into 0.
                if (contact != null) {
                    // read contact.reminderCount
                    contactReminderCount = contact.getReminderCount();
                    // read contact.color
                    contactColor = contact.getColor();
                    // read contact.allDay
                    contactContactIsAllDay = contact.isAllDay();
                    // read contact.category
                    time = contact.getCategory();
                    // read contact.isVisible()
                    checked = contact.isVisible();
                    // read contact.description
                    description = contact.getDescription();
                }


                // 0x80 records that isVisible was true and 0x40 that it was false.
                if ((dirtyFlags & 0x3L) != 0) {
                    if (checked) {
                                dirtyFlags |= 0x80L;
                    }
                    else {
                                dirtyFlags |= 0x40L;
                    }
                }
                    // read safeUnbox(contact.reminderCount)
                    contactReminderCountValueInt = ViewDataBinding.safeUnbox(contactReminderCount);
                    // read contact.color != null
                    contactColorCountryCode = contactColor != null;


                    // read contact.isVisible() ? "ON" : "OFF"
                    stringOnStringOff = checked ? "ON" : "OFF";


            // 0x8 is set only for a non-null color and gates the length check below; 0x4 marks a
            // null color.
            if ((dirtyFlags & 0x3L) != 0) {
                if (contactColorCountryCode) {
                            dirtyFlags |= 0x8L;
                }
                else {
                            dirtyFlags |= 0x4L;
                }
            }


                // read safeUnbox(contact.reminderCount) == 0
                contactReminderCountValueIntIsZero = (contactReminderCountValueInt) == (0);
            // 0x200 marks a reminder count of zero and 0x100 any other count; a zero or null count
            // picks ic_notification, any other count picks ic_alarm, both loaded with ivIcon's
            // context.
            if ((dirtyFlags & 0x3L) != 0) {
                if (contactReminderCountValueIntIsZero) {
                            dirtyFlags |= 0x200L;
                }
                else {
                            dirtyFlags |= 0x100L;
                }
            }


                // read safeUnbox(contact.reminderCount) == 0 ? @drawable/ic_notification : @drawable/ic_alarm
                bindingContactDrawableNotificationContactContactReminderCountComDrawableNotificationIvIconAndroidAttrDrawableIvIconIvIconAndroidAttrDrawableIvIconGetContactReminderCountValue = contactReminderCountValueIntIsZero ? androidx.appcompat.content.res.AppCompatResources.getDrawable(ivIcon.getContext(), R.drawable.ic_notification) : androidx.appcompat.content.res.AppCompatResources.getDrawable(ivIcon.getContext(), R.drawable.ic_alarm);
        }

        // Stays 0 when the color is null, so the length test below fails.
        int contactColorCountryCodeInt = 0;

        // dirtyFlags is a local snapshot, so 0x8 can only come from this pass's non-null color;
        // for example "abc" has length 3, and 3 > 2 gives true.
        if ((dirtyFlags & 0x8L) != 0) {



                if (contactColor != null) {
                    // read contact.color.length()
                    contactColorCountryCodeInt = contactColor.length();
                }


                // read contact.color.length() > 2
                countryCodeContactColorLengthIntegerValueGreaterThan2 = (contactColorCountryCodeInt) > (2);
        }
        // The action icon needs a non-null color longer than two characters: "ab" hides it, "abc"
        // shows it, and null hides it.
        if ((dirtyFlags & 0x3L) != 0) {



                // read contact.color != null ? (contact.color.length() > 2) : false
                ivActionVisible = contactColorCountryCode ? (countryCodeContactColorLengthIntegerValueGreaterThan2) : (false);
            // 0x20 marks the icon visible and 0x10 hidden.
            if ((dirtyFlags & 0x3L) != 0) {
                if (ivActionVisible) {
                            dirtyFlags |= 0x20L;
                }
                else {
                            dirtyFlags |= 0x10L;
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // Views are written only when the Event or the whole row is stale; one flag drives
            // both ivAction and tvDate, and GONE removes them from layout instead of leaving a
            // gap.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.ivIcon, bindingContactDrawableNotificationContactContactReminderCountComDrawableNotificationIvIconAndroidAttrDrawableIvIconIvIconAndroidAttrDrawableIvIconGetContactReminderCountValue);
            this.ivAction.setVisibility((ivActionVisible) ? android.view.View.VISIBLE : android.view.View.GONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, description);
            // Strikethrough on both the name and the category follows isAllDay.
            com.cydalor.android.util.ViewUtils.setStrikethrough(this.tvName, contactContactIsAllDay);
            // Shows "ON" when isVisible is true and "OFF" otherwise, including for a null Event.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDetail, stringOnStringOff);
            // tvDate shows the color string itself, and only when that string is longer than two
            // characters.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDate, contactColor);
            this.tvDate.setVisibility((ivActionVisible) ? android.view.View.VISIBLE : android.view.View.GONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTime, time);
            com.cydalor.android.util.ViewUtils.setStrikethrough(this.tvTime, contactContactIsAllDay);
        }
    }
}
