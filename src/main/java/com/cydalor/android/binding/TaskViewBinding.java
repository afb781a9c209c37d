/*
 * Binds an Event task and a reminder flag to a task card, whose layout contains an included bar at
 * slot 8. setTask and setReminderEnabled store a value, set a dirty bit and request a rebind.
 * executeBindings then reads both values, derives visibility, line count and text from the task,
 * and writes them to views inherited from RecycleBinTaskItemBinding. The included bar is
 * registered as a contained binding, invalidated and executed along with this one, and receives
 * the task through bindContact.
 */
package com.cydalor.android.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.joooonho.SelectableRoundedImageView;
import com.cydalor.android.R;
import com.cydalor.android.database.entity.Event;
import com.cydalor.android.util.ViewUtils;

public class TaskViewBinding extends RecycleBinTaskItemBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // 14 slots: the root at 0, tagged layout views at 1 to 7, the include at 8 (declared
        // inside the view at slot 7), and the ids at 9 to 13 below.
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(
                7, // index
                new String[]{"layout_date_time_task_list"}, // layouts
                new int[]{8}, // indexes
                new int[]{R.layout.layout_date_time_task_list} // layout ids
        );
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view_task_background, 9);
        sViewsWithIds.put(R.id.iv_delete, 10);
        sViewsWithIds.put(R.id.iv_restore, 11);
        sViewsWithIds.put(R.id.layout_top_container, 12);
        sViewsWithIds.put(R.id.layout_title, 13);
    }

    private long mDirtyFlags = -1;
    private final RelativeLayout rootLayout;

    public TaskViewBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14,
                sIncludes, sViewsWithIds));
    }

    private TaskViewBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1, (ImageView) bindings[10], (ImageView) bindings[11],
                (SelectableRoundedImageView) bindings[6], (RelativeLayout) bindings[7],
                (ContactItemBinding) bindings[8],
                (RelativeLayout) bindings[13], (RelativeLayout) bindings[12],
                (TextView) bindings[4], (TextView) bindings[5], (TextView) bindings[3],
                (CardView) bindings[1], (View) bindings[2],
                (CardView) bindings[9]
        );

        // The tags that mapBindings read from the bound views are cleared now that mapping is
        // done.
        taskImage.setTag(null);
        itemLayout.setTag(null);
        setContainedBinding(taskBar);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleText.setTag(null);
        this.dueDateText.setTag(null);
        this.statusText.setTag(null);
        this.cardView.setTag(null);
        this.divider.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any other id returns false, so generic callers can tell that this layout does not use
        // that variable.
        boolean variableSet = true;
        // BR ids of the task and the selection flag
        if (4 == variableId) {
            setTask((Event) variable);
        } else if (3 == variableId) {
            // A non-Boolean value throws ClassCastException; null is accepted and later unboxed as
            // false.
            setReminderEnabled((Boolean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Sets bit 0x4, which only reaches the card colour step in executeBindings;
     * notifyPropertyChanged(3) tells observers of this binding that variable 3 changed.
     */
    public void setReminderEnabled(Boolean reminderEnabled) {
        this.selected = reminderEnabled;
        synchronized (this) {
            this.mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    /**
     * Sets bit 0x2, which together with 0x8 forms mask 0xa; that mask gates every task-derived
     * view write, so a new task refreshes text, image and visibility.
     */
    public void setTask(Event task) {
        this.task = task;
        synchronized (this) {
            this.mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }


    @Override
    protected void executeBindings() {
        // Flags are copied and cleared under the lock, so a setter called during this pass sets a
        // fresh bit and schedules another rebind instead of being lost.
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }

        byte[] taskImage = null;

        String taskName = null;
        String taskDescription = null;
        String taskLocation = null;

        Integer duration = null;

        String taskTag = null;

        Boolean reminderEnabled = this.selected;
        Event task = this.task;

        boolean reminderEnabledBool = false;
        Integer taskPriority = null;

        boolean taskDescriptionBool0 = false;
        int dueDateTextNumLinesI = 0;

        boolean taskDescriptionBool = false;
        boolean taskImageIsNotNull = false;
        int taskImageIsVisible = View.VISIBLE;

        boolean taskDescriptionBool2 = false;
        boolean taskDescriptionBool3 = false;

        String taskCategory = null;
        int taskCategoryVisibility = View.VISIBLE;

        boolean taskCategoryBool = false;
        boolean taskCategoryBool2 = false;

        // Mask 0xe covers 0x2 (task), 0x4 (reminder) and 0x8 (invalidateAll), so any change gets
        // in; the inner 0xa blocks run only for a new task or a full invalidate.
        if (((dirtyFlags & 0xeL) != 0)) {

            if ((dirtyFlags & 0xeL) != 0) {
                reminderEnabledBool = safeUnbox(reminderEnabled);
                if ((dirtyFlags & 0xaL) != 0) {
                    if (task != null) {
                        taskName = task.getName();
                        taskImage = task.getImage();
                        taskDescription = task.getDescription();
                        duration = task.getDuration();
                        taskTag = task.getTag();
                        taskLocation = task.getLocation();
                    }
                    // With a null task every value stays null, so the image is hidden, the
                    // location text gets 2 lines and the category row ends up GONE.
                    taskImageIsNotNull = (taskImage) != (null);
                    taskDescriptionBool2 = (taskDescription) != (null);
                    if ((dirtyFlags & 0xaL) != 0) {
                        // Bits from 0x10 upward are derived within this pass only; of them, 0x20,
                        // 0x80 and 0x8000 gate the later lookups.
                        if (taskImageIsNotNull) {
                            dirtyFlags |= 0x800L;
                            dirtyFlags |= 0x2000L;
                        } else {
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x1000L;
                        }
                    }

                    if ((dirtyFlags & 0xaL) != 0) {
                        if (taskDescriptionBool2) {
                            dirtyFlags |= 0x20L;
                        } else {
                            dirtyFlags |= 0x10L;
                        }
                    }
                    // A task with an image gives the location text 3 lines; without one it gets 2.
                    if (taskImageIsNotNull) {
                        dueDateTextNumLinesI = 3;
                    } else {
                        dueDateTextNumLinesI = 2;
                    }
                    taskImageIsVisible = (taskImageIsNotNull) ? View.VISIBLE : View.GONE;
                }
                // Priority is read on any dirty change, including a reminder-only one, because the
                // card colour depends on both values.
                if (task != null) {
                    taskPriority = task.getPriority();
                }
            }
        }

        // Bit 0x20 means the description is non-null, and the description must also be longer than
        // 2 characters: "ab" fails and "Buy" passes.
        if ((dirtyFlags & 0x20L) != 0) {
            taskDescriptionBool = (taskDescription != null) ? taskDescription.length() > 2 : false;
        }
        if ((dirtyFlags & 0xaL) != 0) {
            taskDescriptionBool0 = (taskDescriptionBool) && (taskDescriptionBool2);
            if ((dirtyFlags & 0xaL) != 0) {
                if (taskDescriptionBool0) {
                    dirtyFlags |= 0x80L;
                } else {
                    dirtyFlags |= 0x40L;
                }
            }
        }
        // The category is looked up only after the description check has passed.
        if ((dirtyFlags & 0x80L) != 0 && task != null) {
            taskCategory = task.getCategory();
        }
        if ((dirtyFlags & 0xaL) != 0) {
            taskDescriptionBool3 = (taskDescriptionBool0) ? taskCategory != null : false;

            if ((dirtyFlags & 0xaL) != 0) {
                if (taskDescriptionBool3) {
                    dirtyFlags |= 0x8000L;
                } else {
                    dirtyFlags |= 0x4000L;
                }
            }
        }
        if ((dirtyFlags & 0x8000L) != 0) {
            if (task != null) {
                taskCategory = task.getCategory();
            }
        }

        if ((dirtyFlags & 0x8000L) != 0) {
            taskCategoryBool = (taskCategory != null) ? taskCategory.length() > 2 : false;
        }
        if ((dirtyFlags & 0xaL) != 0) {
            taskCategoryBool2 = (taskDescriptionBool3) ? taskCategoryBool : false;

            if ((dirtyFlags & 0xaL) != 0) {
                if (taskCategoryBool2) {
                    dirtyFlags |= 0x200L;
                } else {
                    dirtyFlags |= 0x100L;
                }
            }
            // Example: description "Buy milk" (8 chars) and category "Home" (4 chars) set 0x20,
            // 0x80 and 0x8000, making taskCategoryBool2 true and itemLayout VISIBLE. A description
            // of "ab" ends the chain after 0x20, and itemLayout is GONE whatever the category.
            taskCategoryVisibility = (taskCategoryBool2) ? View.VISIBLE : View.GONE;
        }

        // Task-derived writes happen only under 0xa, so a reminder-only change leaves text, image
        // and visibility as they were.
        if ((dirtyFlags & 0xaL) != 0) {
            this.taskImage.setVisibility(taskImageIsVisible);
            ViewUtils.loadImage(this.taskImage, taskImage);

            itemLayout.setVisibility(taskCategoryVisibility);

            taskBar.bindContact(task);
            TextViewBindingAdapter.setText(titleText, taskTag);
            dueDateText.setMaxLines(dueDateTextNumLinesI);
            TextViewBindingAdapter.setText(dueDateText, taskLocation);
            TextViewBindingAdapter.setText(statusText, taskName);

            // The duration is unboxed with null as 0 and converted to a ColorDrawable for the
            // divider background.
            ViewBindingAdapter.setBackground(divider, Converters.convertColorToDrawable(safeUnbox(duration)));
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // Runs for any dirty bit, so the card colour follows both the reminder flag and the
            // priority; the priority stays null when no task is set.
            ViewUtils.setCardColor(cardView, reminderEnabledBool, taskPriority);
        }
        // As a contained binding, the included bar is rebound here as part of this pass.
        ViewDataBinding.executeBindingsOn(taskBar);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.taskBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 lies in both masks 0xa and 0xe, so the next pass rebuilds every view; the bar is
            // invalidated as well.
            this.mDirtyFlags = 0x8L;
        }
        taskBar.invalidateAll();
        super.requestRebind();
    }
}
