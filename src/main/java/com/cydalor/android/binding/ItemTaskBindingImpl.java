/*
 * Binds one task row from an Event and a selection flag. setTask sets bit 0x2, setIsSelected sets
 * 0x4 and invalidateAll sets 0x8, and each requests a rebind. executeBindings snapshots and clears
 * those bits, reads the event's fields and works out which views to show before writing them. Bits
 * above 0x8 are set only on the local copy, to record which branch each derived value took. The
 * included date/time binding receives the task and is then executed within the same pass.
 */
package com.cydalor.android.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.cydalor.android.R;
import com.cydalor.android.database.entity.Event;

public class ItemTaskBindingImpl extends ItemTaskListBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // The date/time include sits inside the view at slot 7, and its binding occupies slot 9 of
        // the 14-slot array.
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(7, new String[] {"layout_date_time_task_list"},
            new int[] {9},
            new int[] { R.layout.layout_date_time_task_list});
        // Slots 10 to 13 are found by view id rather than by binding tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view_task_background, 10);
        sViewsWithIds.put(R.id.iv_swipe_delete, 11);
        sViewsWithIds.put(R.id.layout_top_container, 12);
        sViewsWithIds.put(R.id.layout_title, 13);
    }
    // views
    @androidx.annotation.NonNull
    private final RelativeLayout rootLayout;
    /**
     * Starts with all bits set, so hasPendingBindings is true until the constructor's
     * invalidateAll replaces the mask with 0x8.
     */
    private long mDirtyFlags = -1L;

    public ItemTaskBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // Fourteen slots: the root, the tagged views, the included binding and the four views
        // found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ItemTaskBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[11]
            , (com.joooonho.SelectableRoundedImageView) bindings[6]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.RelativeLayout) bindings[7]
            , (com.cydalor.android.binding.ContactItemBinding) bindings[9]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (androidx.cardview.widget.CardView) bindings[1]
            , (android.view.View) bindings[2]
            , (androidx.cardview.widget.CardView) bindings[10]
            );
        this.image.setTag(null);
        this.deleteIcon.setTag(null);
        this.taskLayout.setTag(null);
        // Registers the date/time binding as a child; hasPendingBindings, invalidateAll and
        // executeBindings also forward to it.
        setContainedBinding(this.dateTimeLayout);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.dateText.setTag(null);
        this.timeText.setTag(null);
        this.titleText.setTag(null);
        this.card.setTag(null);
        this.background.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included date/time binding keeps this row pending as well.
        if (dateTimeLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 falls inside the 0xa, 0xc and 0xe masks, so a full invalidation refreshes every
            // view group in executeBindings.
            mDirtyFlags = 0x8L;
        }
        dateTimeLayout.invalidateAll();
        requestRebind();
    }
    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 4 and 3 reach setTask and setIsSelected; any other id returns false.
        if (4 == variableId) {
            setTask((com.cydalor.android.database.entity.Event) variable);
        }
        else if (3 == variableId) {
            setIsSelected((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setTask(@androidx.annotation.Nullable com.cydalor.android.database.entity.Event Task) {
        // Bit 0x2 drives every task-derived view through mask 0xa and the card color through mask
        // 0xe.
        this.task = Task;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    public void setIsSelected(@androidx.annotation.Nullable java.lang.Boolean IsSelected) {
        // Bit 0x4 refreshes the delete icon through mask 0xc and the card color through mask 0xe;
        // the task texts are not rewritten.
        this.selected = IsSelected;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Clearing under the lock lets setters that run during this pass set bits for the next
        // one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Event task = this.task;
        java.lang.Boolean selected = this.selected;
        // Starts true and is switched off by each failed condition below, so it ends true only
        // when every check passes.
        boolean showTaskLayout = true;
        java.lang.String category = null;
        java.lang.String name;
        byte[] image;
        java.lang.Integer duration;
        boolean hasDescription;
        boolean isSelected;
        int timeMaxLines;
        java.lang.String description;
        java.lang.String tag;
        java.lang.String location;
        int imageVisibility;
        java.lang.Integer priority;
        int deleteIconVisibility;
        if ((dirtyFlags & 0xeL) != 0) {
            // 0xa is 0x2 and 0x8 combined, so the task's own fields are read again only after
            // setTask or invalidateAll.
            long taskFlags = dirtyFlags & 0xaL;
            if (taskFlags != 0) {
                // A null task is treated as an event whose fields are all null, so the row is
                // rendered empty.
                if (task != null) {
                    name = task.getName();
                    image = task.getImage();
                    description = task.getDescription();
                    duration = task.getDuration();
                    tag = task.getTag();
                    location = task.getLocation();
                } else {
                    name = null;
                    image = null;
                    description = null;
                    duration = null;
                    tag = null;
                    location = null;
                }
                // Having an image means a non-null byte array; its content is not checked.
                boolean hasImage = image != null;
                hasDescription = description != null;
                if (taskFlags != 0) {
                    if (hasImage) {
                        // These high bits only mark the branch taken in the local copy and are
                        // never stored back.
                        dirtyFlags |= 0x2000L;
                        dirtyFlags |= 0x8000L;
                    }
                    else {
                        dirtyFlags |= 0x1000L;
                        dirtyFlags |= 0x4000L;
                    }
                }
                if ((dirtyFlags & 0xaL) != 0) {
                    if (hasDescription) {
                        dirtyFlags |= 0x80L;
                    }
                    else {
                        dirtyFlags |= 0x40L;
                    }
                }
                // With an image, the time text gets up to three lines and the image is shown;
                // without one, it gets two lines and the image is hidden.
                timeMaxLines = hasImage ? 3 : 2;
                imageVisibility = hasImage ? View.VISIBLE : View.GONE;
            } else {
                // When only the selection changed, these placeholders are never written, because
                // the task-view block below also requires 0xa.
                name = null;
                image = null;
                description = null;
                duration = null;
                tag = null;
                location = null;
                timeMaxLines = 0;
                imageVisibility = 0;
                hasDescription = false;
            }
            // Priority is read on any dirty bit, because the card color below depends on it as
            // well as on the selection.
            if (task != null) {
                priority = task.getPriority();
            } else {
                priority = null;
            }
            // safeUnbox makes a null selection count as false, so the delete icon ends up hidden.
            isSelected = ViewDataBinding.safeUnbox(selected);
            if ((dirtyFlags & 0xcL) != 0) {
                dirtyFlags |= isSelected ? 0x20L : 0x10L;
            }
            if ((dirtyFlags & 0xcL) != 0) {
                // The delete icon is visible only while the row is selected.
                deleteIconVisibility = isSelected ? View.VISIBLE : View.GONE;
            } else {
                deleteIconVisibility = 0;
            }
        } else {
            description = null;
            name = null;
            image = null;
            tag = null;
            location = null;
            duration = null;
            priority = null;
            isSelected = false;
            timeMaxLines = 0;
            hasDescription = false;
            imageVisibility = 0;
            deleteIconVisibility = 0;
        }

        // the task layout is shown only when description and category are both longer than two characters
        boolean longDescription;
        // Bit 0x80 was set above only for a non-null description. Example: the description "abc",
        // of length 3, makes longDescription true, while "hi" leaves it false.
        if ((0x80L & dirtyFlags) != 0 && (description != null ? description.length() : 0) > 2) {
            longDescription = true;
        } else {
            longDescription = false;
        }
        long descriptionFlags = dirtyFlags & 0xaL;
        if (descriptionFlags != 0) {
            // Forces the result to false when no description was read in this pass.
            if (!hasDescription) {
                longDescription = false;
            }
            if (descriptionFlags != 0) {
                if (longDescription) {
                    dirtyFlags |= 0x200L;
                }
                else {
                    dirtyFlags |= 0x100L;
                }
            }
        } else {
            longDescription = false;
        }
        boolean hasCategory;
        // The category is read only when the description check passed, which is what bit 0x200
        // records.
        if ((dirtyFlags & 0x200L) != 0) {
            if (task != null) {
                category = task.getCategory();
            }
            hasCategory = category != null;
        } else {
            hasCategory = false;
        }
        long categoryFlags = dirtyFlags & 0xaL;
        if (categoryFlags != 0) {
            // A category only counts when the description was long, which chains the two checks
            // together.
            if (!longDescription) {
                hasCategory = false;
            }
            if (categoryFlags != 0) {
                if (hasCategory) {
                    dirtyFlags |= 0x20000L;
                }
                else {
                    dirtyFlags |= 0x10000L;
                }
            }
        } else {
            hasCategory = false;
        }
        if ((dirtyFlags & 0x20000L) != 0) {
            if (task != null) {
                category = task.getCategory();
            }
            // Example: with the description "abc" and the category "ab", both null checks pass,
            // but a length of 2 is not above 2, so the layout is hidden.
            if ((category != null ? category.length() : 0) <= 2) {
                showTaskLayout = false;
            }
        } else {
            showTaskLayout = false;
        }
        long layoutFlags = dirtyFlags & 0xaL;
        int taskLayoutVisibility;
        if (layoutFlags != 0) {
            // Final gate: without a qualifying category, the layout is hidden whatever the earlier
            // value was.
            if (!hasCategory) {
                showTaskLayout = false;
            }
            if (layoutFlags != 0) {
                dirtyFlags |= showTaskLayout ? 0x800L : 0x400L;
            }
            taskLayoutVisibility = showTaskLayout ? View.VISIBLE : View.GONE;
        } else {
            taskLayoutVisibility = 0;
        }

        // Task-derived views are written only for bits 0x2 or 0x8, so a selection-only change
        // leaves the texts, image and layout visibility untouched.
        if ((dirtyFlags & 0xaL) != 0) {
            this.image.setVisibility(imageVisibility);
            // loadImage receives the raw image bytes, which are null when the task has no image.
            com.cydalor.android.util.ViewUtils.loadImage(this.image, image);
            this.taskLayout.setVisibility(taskLayoutVisibility);
            this.dateTimeLayout.bindContact(task);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dateText, tag);
            this.timeText.setMaxLines(timeMaxLines);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeText, location);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, name);
            // A null duration unboxes to 0 before it is converted into a color drawable for the
            // background.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.background, androidx.databinding.adapters.Converters.convertColorToDrawable(ViewDataBinding.safeUnbox(duration)));
        }
        // Only bits 0x4 or 0x8 reapply the delete icon's visibility.
        if ((0xcL & dirtyFlags) != 0) {
            this.deleteIcon.setVisibility(deleteIconVisibility);
        }
        // Any dirty bit recolors the card, because the color depends on both the selection and the
        // task's priority.
        if ((dirtyFlags & 0xeL) != 0) {
            com.cydalor.android.util.ViewUtils.setCardColor(this.card, isSelected, priority);
        }
        // Runs last, so any updates that bindContact scheduled on the included binding are applied
        // in this same pass.
        executeBindingsOn(dateTimeLayout);
    }
}
