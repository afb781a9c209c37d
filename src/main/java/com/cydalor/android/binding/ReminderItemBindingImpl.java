/*
 * Concrete reminder row binding: setReminder stores the event, marks bit 0x1 and requests a
 * rebind, and executeBindings then derives every shown value from that one event. The pass sets
 * the icon from the event type, the status text from the enabled state, and the inactive style on
 * the title and subtitle. It hides the time and the detail icon unless a time string longer than
 * two characters exists. Branch bits above 0x3 are recorded in the local flags during the pass,
 * but only 0x8 is read back.
 */
package com.cydalor.android.binding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.cydalor.android.R;
import com.cydalor.android.database.entity.Event;
import com.cydalor.android.util.ViewUtils;

public class ReminderItemBindingImpl extends ReminderItemBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The two icons are found by id at slots 7 and 8; the other six views fill slots 1 to 6,
        // and the root fills slot 0.
        sViewsWithIds.put(R.id.iv_calender, 7);
        sViewsWithIds.put(R.id.iv_clock, 8);
    }

    /**
     * Bits: 0x1 reminder set, 0x2 full invalidation. The constructor's invalidateAll replaces the
     * initial -1 with 0x2.
     */
    private long mDirtyFlags = -1L;

    @NonNull
    private final LinearLayout rootLayout;

    public ReminderItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        boolean variableSet = true;
        // Only the reminder id is accepted; any other id returns false.
        if (2 == variableId) {
            setReminder((Event) value);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setReminder(@Nullable Event Reminder) {
        this.reminder = Reminder;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long flags;
        synchronized (this) {
            flags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        Event reminder = this.reminder;
        Integer _type_ = null;
        String _time_ = null;
        int visibility = 0;
        // 0x3 covers a new reminder or a full invalidation. With neither bit set no view is
        // touched, so the else branch below only fills defaults.
        long dirtyFlag_ = flags & 0x3L;
        boolean _isInactive_;
        String _title_;
        String _status_;
        String _description_;
        boolean _hasTime_;
        Drawable drawableCompat;
        if (dirtyFlag_ != 0L) {
            boolean _isEnabled_;
            // A null reminder yields null texts, not inactive and not enabled, so the status reads
            // OFF, the type unboxes to 0 and the notification icon is shown.
            if (reminder != null) {
                _type_ = reminder.getType();
                _time_ = reminder.getTime();
                _isInactive_ = reminder.isInactive();
                _description_ = reminder.getDescription();
                _isEnabled_ = reminder.isEnabled();
                _title_ = reminder.getTitle();
            } else {
                _title_ = null;
                _time_ = null;
                _description_ = null;
                _isInactive_ = false;
                _isEnabled_ = false;
            }
            if (dirtyFlag_ != 0L) {
                // Records the enabled branch as bit 0x80 or 0x40; nothing later in the pass reads
                // these bits.
                flags |= ((_isEnabled_) ? (128L) : (64L));
            }
            // A null type becomes 0, which selects the notification icon below.
            int _typeValue_ = ViewDataBinding.safeUnbox(_type_);
            _hasTime_ = (_time_) != (null);
            _status_ = _isEnabled_ ? "ON" : "OFF";
            if ((flags & 0x3L) != 0L) {
                if (_hasTime_) {
                    flags |= 0x8L;
                }
                else {
                    flags |= 0x4L;
                }
            }
            boolean _isDefaultType_ = (_typeValue_) == (0);

            if ((flags & 0x3L) != 0L) {
                if (_isDefaultType_) {
                    flags |= 0x200L;
                }
                else {
                    flags |= 0x100L;
                }
            }
            // type 0 shows the notification icon, any other type the alarm icon
            if (_isDefaultType_) {
                drawableCompat = AppCompatResources.getDrawable(this.ivIcon.getContext(), R.drawable.ic_notification);
            } else {
                drawableCompat = AppCompatResources.getDrawable(this.ivIcon.getContext(), R.drawable.ic_alarm);
            }
        } else {
            _title_ = null;
            _description_ = null;
            _status_ = null;
            drawableCompat = null;
            _isInactive_ = false;
            _hasTime_ = false;
        }
        boolean _showTime_ = false;
        if ((flags & 0x8L) != 0L) {
            // Reached only when a time exists, and a time of three or more characters counts as
            // shown. Example: "9:30" has length 4, so it is shown, while "5" hides it.
            _showTime_ = ((_time_ != null) ? _time_.length() : 0) > (2);
        }
        long dirtyFlag_1 = flags & 0x3L;
        if (dirtyFlag_1 != 0L) {
            // Without a time the result is false regardless of the check above.
            if (!_hasTime_) {
                _showTime_ = false;
            }
            if (dirtyFlag_1 != 0L) {
                if (_showTime_) {
                    flags |= 0x20L;
                }
                else {
                    flags |= 0x10L;
                }
            }
            // visibility stays 0, which is View.VISIBLE, when the time is shown and becomes GONE
            // otherwise; the time text and the detail icon share it.
            if (!_showTime_) {
                visibility = android.view.View.GONE;
            }
        }
        if ((flags & 0x3L) != 0L) {
            ImageViewBindingAdapter.setImageDrawable(this.ivIcon, drawableCompat);
            this.ivDetail.setVisibility(visibility);
            TextViewBindingAdapter.setText(this.tvTitle, _title_);
            // The title and subtitle get the inactive style from the same flag, so both restyle
            // together.
            ViewUtils.setInactiveStyle(tvTitle, _isInactive_);
            TextViewBindingAdapter.setText(this.tvStatus, _status_);
            TextViewBindingAdapter.setText(this.tvTime, _time_);
            tvTime.setVisibility(visibility);
            TextViewBindingAdapter.setText(this.tvSubtitle, _description_);
            ViewUtils.setInactiveStyle(tvSubtitle, _isInactive_);
        }
    }


    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces all pending bits with 0x2, so the next pass recomputes every view.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    private ReminderItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        // Arguments follow the superclass order: calendar 7, clock 8, icon 5, detail 3, title 1,
        // status 6, time 4, subtitle 2.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[7]
                , (android.widget.ImageView) bindings[8]
                , (android.widget.ImageView) bindings[5]
                , (android.widget.ImageView) bindings[3]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[2]
        );
        // Clears the tags on the bound views once they have been mapped.
        this.ivIcon.setTag(null);
        this.ivDetail.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvTitle.setTag(null);
        this.tvStatus.setTag(null);
        this.tvTime.setTag(null);
        this.tvSubtitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

}
