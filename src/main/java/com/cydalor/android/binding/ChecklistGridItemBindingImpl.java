/*
 * Binds a Group and a Boolean checked flag to the checklist grid item. Each setter records its
 * input as a dirty bit and requests a rebind, and executeBindings later takes a snapshot of those
 * bits and pushes values to the views. Bit 0x1 marks the item, 0x2 the flag and 0x4 a full rebind,
 * so the masks 0x5, 0x6 and 0x7 select work that depends on the item, on the flag, or on either.
 * Higher bits are set only inside executeBindings to record which branch a condition took, and
 * they gate the lazy reads of the item's time. The included date/time binding, mboundView7, is
 * invalidated, queried and executed together with this one and receives the same Group.
 */
package com.cydalor.android.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.cydalor.android.R;
import com.cydalor.android.database.entity.Group;
import com.cydalor.android.util.ViewUtils;

public class ChecklistGridItemBindingImpl extends com.cydalor.android.binding.ChecklistGridItemBinding  {

    /**
     * Records that slot 5 holds an included layout whose binding goes into slot 7. The size 11
     * matches the 11-slot bindings array.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(5, new String[] {"layout_date_time_checklist_grid"},
            new int[] {7}, new int[] {R.layout.layout_date_time_checklist_grid});
        sViewsWithIds = new SparseIntArray();
        // Only slots 8 to 10 are mapped by id. mapBindings locates slots 1 to 6 from the views'
        // tags.
        sViewsWithIds.put(R.id.view_note_background, 8);
        sViewsWithIds.put(R.id.layout_heading, 9);
        sViewsWithIds.put(R.id.layout_checklist_items, 10);
    }
    // views
    private final RelativeLayout mboundView0;
    private final RelativeLayout mboundView5;
    /**
     * Binding of the included date/time layout. executeBindings passes it the Group through
     * setItem and then runs its pending work.
     */
    private final com.cydalor.android.binding.ItemNoteBinding mboundView7;

    private long mDirtyFlags = -1L;

    public ChecklistGridItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 11, sIncludes, sViewsWithIds));
    }
    private ChecklistGridItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // A local field count of 0 means neither the Group nor the Boolean is observed, so a
        // change inside a Group appears only after a setter call or invalidateAll.
        super(bindingComponent, view, 0
            , (View) bindings[2]
            , (ImageView) bindings[6]
            , (LinearLayout) bindings[10]
            , (RelativeLayout) bindings[9]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (CardView) bindings[1]
            , (CardView) bindings[8]
            );
        // Each view's tag is cleared once mapBindings has read it.
        this.divider.setTag(null);
        this.icon.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0] ;
        this.mboundView0.setTag(null);
        this.mboundView5 = (RelativeLayout) bindings[5] ;
        this.mboundView5.setTag(null);
        this.mboundView7 = (com.cydalor.android.binding.ItemNoteBinding) bindings[7];
        // Links the included binding to this one so that its rebind requests are routed through
        // this binding.
        this.setContainedBinding(mboundView7);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.cardView.setTag(null);
        setRootTag(view);
        // rebind dirty flags
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets 0x4 alone. Because 0x4 lies in 0x5, 0x6 and 0x7, the next pass refreshes
                // every view.
                mDirtyFlags = 0x4L;
        }
        // Resets the included binding as well, so its views are refreshed in the same pass.
        mboundView7.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work pending only in the included binding still counts as pending here.
        if (mboundView7.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Ids 4 and 3 are the only ones accepted, and any other id returns false. A value of the
        // wrong type makes the cast throw ClassCastException.
        if (4 == variableId) {
            setChecklistItem((Group) variable);
        }
        else if (3 == variableId) {
            setChecked((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the value first and then ORs in 0x1 under the lock. A pass that snapshots the flags
     * at the same moment therefore either sees the bit or leaves it for the next pass.
     * notifyPropertyChanged(4) informs listeners, and requestRebind schedules the pass.
     */
    public void setChecklistItem(Group ChecklistItem) {
        this.mChecklistItem = ChecklistItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    /**
     * Follows the same pattern as setChecklistItem with bit 0x2 and id 3. A null Boolean later
     * unboxes to false.
     */
    public void setChecked(Boolean Checked) {
        this.mChecked = Checked;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever causes a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags in one locked step, so setter calls made during the pass
        // mark a new pass instead of being erased.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Group checklistItem = mChecklistItem;
        Boolean checked = mChecked;
        // Starts true and can only be lowered, so it stays true only if every gating step below
        // leaves it alone.
        boolean checklistItemTimeLongEnough = true;
        java.lang.String checklistItemTime = null;
        java.lang.String checklistItemName;
        java.lang.String checklistItemDate;
        java.lang.Integer checklistItemSortOrder;
        java.lang.String checklistItemDescription;
        boolean checklistItemDateNotNull;
        java.lang.Integer checklistItemColor;
        boolean checkedUnboxed;
        int iconVisibility;

        // Runs the input reads only if the item, the flag or a full rebind is dirty.
        if ((dirtyFlags & 0x7L) != 0) {
            if ((dirtyFlags & 0x5L) != 0) {
                // A null item leaves every derived text null, so the bound text views are cleared.
                if (checklistItem != null) {
                    // read checklistItem.name
                    checklistItemName = checklistItem.getName();
                    // read checklistItem.date
                    checklistItemDate = checklistItem.getDate();
                    // read checklistItem.sortOrder
                    checklistItemSortOrder = checklistItem.getSortOrder();
                    // read checklistItem.description
                    checklistItemDescription = checklistItem.getDescription();
                }
                else {
                    checklistItemName = null;
                    checklistItemDate = null;
                    checklistItemSortOrder = null;
                    checklistItemDescription = null;
                }
                checklistItemDateNotNull = (checklistItemDate) != (null);
                if((dirtyFlags & 0x5L) != 0) {
                    if(checklistItemDateNotNull) {
                            // Records the outcome of the null check as 0x40 (date present) or 0x20
                            // (date absent), and later steps test 0x40 instead of checking the
                            // date again.
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
            }
            else {
                checklistItemName = null;
                checklistItemDate = null;
                checklistItemSortOrder = null;
                checklistItemDescription = null;
                checklistItemDateNotNull = false;
            }
            // Sits outside the 0x5 block because the card colour also changes when only the
            // checked flag is dirty.
            if (checklistItem != null) {
                // read checklistItem.color
                checklistItemColor = checklistItem.getSortOrder();
            }
            else {
                checklistItemColor = null;
            }
            // safeUnbox turns a null Boolean into false, so a flag that was never set hides the
            // icon.
            checkedUnboxed = ViewDataBinding.safeUnbox(checked);
            if((dirtyFlags & 0x6L) != 0) {
                if(checkedUnboxed) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                iconVisibility = checkedUnboxed ? View.VISIBLE : View.GONE;
            }
            else {
                // 0 equals View.VISIBLE, but the icon receives this value only under 0x6, so the
                // placeholder never reaches it.
                iconVisibility = 0;
            }
        }
        else {
            checklistItemDescription = null;
            checklistItemName = null;
            checklistItemDate = null;
            checklistItemColor = null;
            checklistItemSortOrder = null;
            checkedUnboxed = false;
            checklistItemDateNotNull = false;
            iconVisibility = 0;
        }

        // the date/time panel is only shown when both the date and the time are longer than two characters
        boolean checklistItemDateLongEnough;
        // The length test runs only when 0x40 recorded a non-null date. For example, "abc" (3
        // characters) passes, while "ab" fails.
        if ((dirtyFlags & 0x40L) != 0 && (checklistItemDate != null ? checklistItemDate.length() : 0) > 2) {
            checklistItemDateLongEnough = true;
        }
        else {
            checklistItemDateLongEnough = false;
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // The result is forced false for a null date and then recorded as 0x100 (long enough)
            // or 0x80 (too short).
            if (!checklistItemDateNotNull) {
                checklistItemDateLongEnough = false;
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(checklistItemDateLongEnough) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
        }
        else {
            checklistItemDateLongEnough = false;
        }

        boolean checklistItemTimeNotNull;
        // The time is read only when 0x100 is set, so an item whose date is null or too short
        // never has getTime called.
        if ((dirtyFlags & 0x100L) != 0) {
            if (checklistItem != null) {
                // read checklistItem.time
                checklistItemTime = checklistItem.getTime();
            }
            checklistItemTimeNotNull = (checklistItemTime) != (null);
        }
        else {
            checklistItemTimeNotNull = false;
        }
        // Records whether the time is present as 0x1000 or 0x800, and the flag is always false
        // when the date check failed.
        if ((dirtyFlags & 0x5L) != 0) {
            if (!checklistItemDateLongEnough) {
                checklistItemTimeNotNull = false;
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(checklistItemTimeNotNull) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
        }
        else {
            checklistItemTimeNotNull = false;
        }

        // Reads the time again under 0x1000. A time of 2 characters or fewer clears the flag. For
        // example, date "abc" with time "xyz" keeps it true, while time "ab" makes it false.
        if ((dirtyFlags & 0x1000L) != 0) {
            if (checklistItem != null) {
                // read checklistItem.time
                checklistItemTime = checklistItem.getTime();
            }
            if ((checklistItemTime != null ? checklistItemTime.length() : 0) <= 2) {
                checklistItemTimeLongEnough = false;
            }
        }
        else {
            checklistItemTimeLongEnough = false;
        }

        int dateTimeVisibility;
        // A null time also clears the flag. The outcome is recorded as 0x400 or 0x200, and it
        // decides whether the panel is VISIBLE or GONE.
        if ((dirtyFlags & 0x5L) != 0) {
            if (!checklistItemTimeNotNull) {
                checklistItemTimeLongEnough = false;
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(checklistItemTimeLongEnough) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
            dateTimeVisibility = checklistItemTimeLongEnough ? View.VISIBLE : View.GONE;
        }
        else {
            dateTimeVisibility = 0;
        }

        // Views that depend on the item are written only when 0x1 or 0x4 is set.
        if ((dirtyFlags & 0x5L) != 0) {
            // The divider background is a colour drawable built from the item's sort order, and a
            // null sort order unboxes to 0.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.divider, androidx.databinding.adapters.Converters.convertColorToDrawable(ViewDataBinding.safeUnbox(checklistItemSortOrder)));
            this.mboundView5.setVisibility(dateTimeVisibility);
            this.mboundView7.setItem(checklistItem);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, checklistItemName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, checklistItemDescription);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // The icon is written only when the flag or a full rebind is dirty.
            this.icon.setVisibility(iconVisibility);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Runs for any dirty input because ViewUtils.setCardColor takes both the checked flag
            // and the colour value.
            ViewUtils.setCardColor(this.cardView, checkedUnboxed, checklistItemColor);
        }
        // Runs the included binding's pending work now, so the setItem call above takes effect in
        // this pass.
        ViewDataBinding.executeBindingsOn(mboundView7);
    }
}
