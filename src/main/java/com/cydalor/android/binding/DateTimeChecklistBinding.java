/*
 * Binds a Group and an enabled flag to a checklist card: title, subtitle, divider color, card
 * color, a check icon and whether the checklist area shows. Each setter stores its value in an
 * inherited field, raises a dirty bit under the object's lock and requests a rebind.
 * executeBindings later snapshots and clears the bits, derives values and writes only the views
 * whose inputs changed, then runs the included card header's bindings. invalidateAll and
 * hasPendingBindings also forward to that header, so it stays in step with this binding.
 */
package com.cydalor.android.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.cydalor.android.R;
import com.cydalor.android.database.entity.Group;
import com.cydalor.android.util.ViewUtils;

public class DateTimeChecklistBinding extends ChecklistItemBinding2  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        // The view at index 5 hosts layout_date_time_checklist_list, and that layout's binding
        // goes in slot 7 of the 12-slot view array.
        sIncludes.setIncludes(5, new String[] { "layout_date_time_checklist_list" }, new int[] { 7 }, new int[] { R.layout.layout_date_time_checklist_list });
        sViewsWithIds = new SparseIntArray();
        // Views that have ids but no binding expressions go in slots 8 to 11, so the constructor
        // can hand them to the superclass.
        sViewsWithIds.put(R.id.view_note_background, 8);
        sViewsWithIds.put(R.id.iv_swipe_delete, 9);
        sViewsWithIds.put(R.id.layout_heading, 10);
        sViewsWithIds.put(R.id.layout_checklist_items, 11);
    }

    /**
     * Pending work as bits: 0x2 means a new Group, 0x4 a new enabled flag and 0x8 a full
     * invalidation. Higher bits are set only on the local copy inside executeBindings, to record
     * which branch each derived value took.
     */
    private long mDirtyFlags;
    @NonNull
    private final RelativeLayout checklistLayout;
    @NonNull
    private final RelativeLayout rootLayout;

    public DateTimeChecklistBinding(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, DateTimeChecklistBinding.sIncludes, DateTimeChecklistBinding.sViewsWithIds));
    }

    @Override
    public boolean setVariable(final int variableId, @Nullable final Object variable) {
        if (4 == variableId) {
            this.setNote((Group)variable);
        }
        else {
            if (3 != variableId) {
                return false;
            }
            this.setEnabled((Boolean)variable);
        }
        return true;
    }

    /**
     * The field is written before the dirty bit is raised, so a rebind that sees bit 0x4 also sees
     * the new value. requestRebind schedules executeBindings.
     */
    public void setEnabled(@Nullable final Boolean enabled) {
        this.mChecked = enabled;
        synchronized (this) {
            this.mDirtyFlags |= 0x4L;
        }
        this.notifyPropertyChanged(3);
        super.requestRebind();
    }

    /**
     * Same sequence as setEnabled, but with bit 0x2 and property id 4. A null Group leaves name,
     * note and parentId null for the next rebind.
     */
    public void setNote(@Nullable final Group note) {
        this.mChecklistItem = note;
        synchronized (this) {
            this.mDirtyFlags |= 0x2L;
        }
        this.notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long mDirtyFlags = 0L;
        // Because the flags are copied and zeroed under the lock, a setter that runs during this
        // pass raises a fresh bit and triggers another rebind instead of being lost.
        synchronized (this) {
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        final Group checklistItem = this.mChecklistItem;
        final Boolean checked = this.mChecked;
        boolean colorLong = true;
        String color = null;
        String name = null;
        String description = null;
        Integer parentId = null;
        String note = null;
        Integer sortOrder = null;
        boolean isChecked = false;
        boolean hasDescription = false;
        int iconVisibility = 0;
        // 0xE is true when any input changed. 0xA means the Group changed or everything was
        // invalidated, and 0xC means the same for the enabled flag.
        if ((mDirtyFlags & 0xEL) != 0x0L) {
            if ((mDirtyFlags & 0xAL) != 0x0L) {
                if (checklistItem != null) {
                    name = checklistItem.getName();
                    description = checklistItem.getDescription();
                    parentId = checklistItem.getParentId();
                    note = checklistItem.getNote();
                }
                // The null check sets bit 0x80 or 0x40, and only 0x80 leads on to measuring the
                // description length below.
                hasDescription = (description != null);
                if (hasDescription) {
                    mDirtyFlags |= 0x80L;
                }
                else {
                    mDirtyFlags |= 0x40L;
                }
            }
            if (checklistItem != null) {
                sortOrder = checklistItem.getSortOrder();
            }
            isChecked = ViewDataBinding.safeUnbox(checked);
            if ((mDirtyFlags & 0xCL) != 0x0L) {
                if (isChecked) {
                    mDirtyFlags |= 0x20L;
                }
                else {
                    mDirtyFlags |= 0x10L;
                }
            }
            if ((mDirtyFlags & 0xCL) != 0x0L) {
                // 0 and 8 are View.VISIBLE and View.GONE, so the icon shows only when the flag is
                // true; safeUnbox turns a null flag into false.
                iconVisibility = (isChecked ? 0 : 8);
            }
        }
        // the checklist row is shown only when description and color are both longer than two characters
        boolean descriptionLong = false;
        if ((mDirtyFlags & 0x80L) != 0x0L) {
            descriptionLong = (description != null ? description.length() : 0) > 2;
        }
        // Example: the description "ab" has length 2, so descriptionLong stays false and bit 0x100
        // is set. The color is then never read, hasColor and colorLong end false, and the
        // checklist area gets GONE. With "abc" and a color of length 4 both tests pass, and the
        // area gets VISIBLE.
        if ((mDirtyFlags & 0xAL) != 0x0L) {
            if (!hasDescription) {
                descriptionLong = false;
            }
            if (descriptionLong) {
                mDirtyFlags |= 0x200L;
            }
            else {
                mDirtyFlags |= 0x100L;
            }
        }
        else {
            descriptionLong = false;
        }
        boolean hasColor = false;
        if ((mDirtyFlags & 0x200L) != 0x0L) {
            if (checklistItem != null) {
                color = checklistItem.getColor();
            }
            hasColor = (color != null);
        }
        if ((mDirtyFlags & 0xAL) != 0x0L) {
            if (!descriptionLong) {
                hasColor = false;
            }
            if (hasColor) {
                mDirtyFlags |= 0x2000L;
            }
            else {
                mDirtyFlags |= 0x1000L;
            }
        }
        else {
            hasColor = false;
        }
        // Bit 0x2000 is set only when hasColor held, so the color is read again here and its
        // length decides colorLong. A null color or a length of 2 or less makes colorLong false.
        if ((mDirtyFlags & 0x2000L) != 0x0L) {
            if (checklistItem != null) {
                color = checklistItem.getColor();
            }
            if ((color != null ? color.length() : 0) <= 2) {
                colorLong = false;
            }
        }
        else {
            colorLong = false;
        }
        int checklistVisibility = 0;
        if ((mDirtyFlags & 0xAL) != 0x0L) {
            if (!hasColor) {
                colorLong = false;
            }
            if (colorLong) {
                mDirtyFlags |= 0x800L;
            }
            else {
                mDirtyFlags |= 0x400L;
            }
            checklistVisibility = (colorLong ? 0 : 8);
        }
        if ((mDirtyFlags & 0xAL) != 0x0L) {
            // A null parentId unboxes to 0, which becomes the divider's ColorDrawable color.
            ViewBindingAdapter.setBackground(this.viewDivider, Converters.convertColorToDrawable(ViewDataBinding.safeUnbox(parentId)));
            this.includedCardHeader.setReminder(checklistItem);
            this.checklistLayout.setVisibility(checklistVisibility);
            TextViewBindingAdapter.setText(this.tvChecklistTitle, name);
            TextViewBindingAdapter.setText(this.tvChecklistSubtitle, note);
        }
        if ((mDirtyFlags & 0xCL) != 0x0L) {
            this.ivChecklistIcon.setVisibility(iconVisibility);
        }
        if ((mDirtyFlags & 0xEL) != 0x0L) {
            // The card color depends on both the checked state and the Group's sort order, so it
            // is rewritten when either input changes.
            ViewUtils.setCardColor(this.cardChecklist, isChecked, sortOrder);
        }
        // Runs the header's own pending bindings after this binding's, on every pass.
        executeBindingsOn(this.includedCardHeader);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        if (this.includedCardHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 8 replaces any bits already set instead of adding to them. 0x8 alone
            // passes every 0xA, 0xC and 0xE test, so every view is rewritten.
            this.mDirtyFlags = 8L;
        }
        this.includedCardHeader.invalidateAll();
        super.requestRebind();
    }

    private DateTimeChecklistBinding(@Nullable final DataBindingComponent bindingComponent, @NonNull final View view, @NonNull final Object[] array) {
        // The array slots are cast to the superclass's view and included-binding parameters, with
        // a localFieldCount of 1.
        super(bindingComponent, view, 1, (View)array[2], (ImageView)array[6], (ImageView)array[9], (LinearLayout)array[11], (AbstractDateTimeBinding)array[7], (RelativeLayout)array[10], (TextView)array[3], (TextView)array[4], (CardView)array[1], (CardView)array[8]);
        this.mDirtyFlags = -1L;
        this.viewDivider.setTag(null);
        this.ivChecklistIcon.setTag(null);
        this.setContainedBinding((ViewDataBinding)this.includedCardHeader);
        this.rootLayout = (RelativeLayout)array[0];
        // setTag(null) clears the tags mapBindings used to locate these views.
        this.rootLayout.setTag(null);
        this.checklistLayout = (RelativeLayout)array[5];
        this.checklistLayout.setTag(null);
        this.tvChecklistTitle.setTag(null);
        this.tvChecklistSubtitle.setTag(null);
        this.cardChecklist.setTag(null);
        this.setRootTag(view);
        // Ending the constructor with invalidateAll makes the first rebind write every view and
        // the header.
        this.invalidateAll();
    }
}
