/*
 * Binds one task card row from an Event and a selected flag. setTask marks bit 2 and setSelected
 * marks bit 4; each notifies its property id and requests a rebind. invalidateAll marks bit 8 and
 * also invalidates the included reminder binding. executeBindings copies and clears the flags,
 * reads the task's fields only when the task or a full refresh is pending, derives visibilities,
 * maximum line counts and colours, writes them to the views and finally runs the included binding.
 * Higher bits are set only on the local copy of the flags, to record which conditional values this
 * pass needs.
 */
package com.cydalor.android.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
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

import com.joooonho.SelectableRoundedImageView;
import com.cydalor.android.R;
import com.cydalor.android.util.ViewUtils;

public class ItemTaskDetailBinding extends ItemTaskGridBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Thirteen slots: the reminder layout is included inside the view in slot 7 and its
        // binding is stored in slot 9, while three views without binding tags are found by id and
        // placed in slots 10 to 12.
        sIncludes = new IncludedLayouts(13);
        sIncludes.setIncludes(7, new String[]{"layout_date_time_task_grid"}, new int[]{9}, new int[]{R.layout.layout_date_time_task_grid});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view_task_background, 10);
        sViewsWithIds.put(R.id.iv_swipe_delete, 11);
        sViewsWithIds.put(R.id.layout_title, 12);
    }

    private final RelativeLayout mRoot;
    private long mDirtyFlags;

    public ItemTaskDetailBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private ItemTaskDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the root and is kept here; the other slots are cast and passed in the order
        // that ItemTaskGridBinding's constructor expects.
        super(bindingComponent, root, 1
                , (ImageView) bindings[11]
                , (SelectableRoundedImageView) bindings[6]
                , (ImageView) bindings[8]
                , (RelativeLayout) bindings[7]
                , (ReminderItemBinding) bindings[9]
                , (RelativeLayout) bindings[12]
                , (TextView) bindings[4]
                , (TextView) bindings[5]
                , (TextView) bindings[3]
                , (CardView) bindings[1]
                , (View) bindings[2]
                , (CardView) bindings[10]
        );
        // Replaced by invalidateAll's value before the constructor returns.
        this.mDirtyFlags = -1L;
        this.ivTaskImage.setTag(null);
        this.ivIcon.setTag(null);
        this.layoutTaskItem.setTag(null);
        // Registers the included reminder binding as a child, so its rebind requests are routed
        // through this row.
        this.setContainedBinding(this.includeTaskTime);
        this.mRoot = (RelativeLayout) bindings[0];
        this.mRoot.setTag(null);
        this.tvTaskTitle.setTag(null);
        this.tvTaskDate.setTag(null);
        this.tvTaskDescription.setTag(null);
        this.cardView.setTag(null);
        this.divider.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 4 routes to setTask and id 3 to setSelected, matching the ids each setter passes to
        // notifyPropertyChanged; any other id returns false.
        if (4 == variableId) {
            this.setTask((com.cydalor.android.database.entity.Event) variable);
        } else if (3 == variableId) {
            this.setSelected((Boolean) variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    public void setSelected(@Nullable Boolean selected) {
        this.selected = selected;
        synchronized (this) {
            // Bit 4 marks only the outputs that depend on selection: the icon's visibility and the
            // card colour.
            this.mDirtyFlags |= 4L;
        }
        this.notifyPropertyChanged(3);
        super.requestRebind();
    }

    public void setTask(@Nullable com.cydalor.android.database.entity.Event task) {
        this.task = task;
        synchronized (this) {
            // Bit 2 marks every output that depends on the task.
            this.mDirtyFlags |= 2L;
        }
        this.notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Flags are copied and cleared under the lock, so a setter called during binding schedules
        // another pass.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        com.cydalor.android.database.entity.Event task = this.task;
        String taskName = null;
        String taskDescription = null;
        byte[] taskImage = null;
        String taskTag = null;
        String taskLocation = null;
        Integer taskDuration = null;
        Boolean selected = this.selected;
        int taskImageVISIBLEGONEUtilsConstantsBooleansTrueTask = 0;
        int taskTagMax = 0;
        int layoutTaskItemGONEDescriptionTextDividerGONEDescriptionNo = 0;
        Integer taskPriority = null;
        boolean descriptionBooleanDialogNumber = false;
        int descriptionNULL = 0;
        // Mask 14 means bit 2 (task), bit 4 (selected) or bit 8 (full refresh); mask 10 is task or
        // refresh, and mask 12 is selected or refresh.
        if ((dirtyFlags & 14L) != 0L) {
            int taskImageNULL;
            if ((dirtyFlags & 10L) != 0L) {
                // A null task leaves every field null, which hides the image and the item layout
                // and clears the texts.
                if (task != null) {
                    taskName = task.getName();
                    taskImage = task.getImage();
                    taskDescription = task.getDescription();
                    taskDuration = task.getDuration();
                    taskTag = task.getTag();
                    taskLocation = task.getLocation();
                }

                // Stored as 1 or 0 so that later expressions can test them against zero.
                taskImageNULL = taskImage != null ? 1 : 0;
                descriptionNULL = taskDescription != null ? 1 : 0;
                if ((dirtyFlags & 10L) != 0L) {
                    if (taskImageNULL != 0) {
                        dirtyFlags |= 2048L;
                        dirtyFlags |= 32768L;
                    } else {
                        dirtyFlags |= 1024L;
                        dirtyFlags |= 16384L;
                    }
                }

                if ((dirtyFlags & 10L) != 0L) {
                    if (descriptionNULL != 0) {
                        dirtyFlags |= 128L;
                    } else {
                        dirtyFlags |= 64L;
                    }
                }

                // Maximum line count for the date text: 2 when the task has an image and 4 when it
                // has none.
                taskImageVISIBLEGONEUtilsConstantsBooleansTrueTask = taskImageNULL != 0 ? 2 : 4;
                // Visibility for the image view: 0 (VISIBLE) with an image, 8 (GONE) without one.
                taskTagMax = taskImageNULL != 0 ? 0 : 8;
            }

            // Priority is read whenever any of the three bits is set, because setCardColor needs
            // it even when only the selection changed.
            if (task != null) {
                taskPriority = task.getPriority();
            }

            // safeUnbox turns a null Boolean into false, so an unset selection counts as
            // unselected.
            descriptionBooleanDialogNumber = ViewDataBinding.safeUnbox(selected);
            if ((dirtyFlags & 12L) != 0L) {
                dirtyFlags |= descriptionBooleanDialogNumber ? 32L : 16L;
            }

            // The icon is visible (0) only when the row is selected, and otherwise GONE (8).
            layoutTaskItemGONEDescriptionTextDividerGONEDescriptionNo = (dirtyFlags & 12L) != 0L ? (descriptionBooleanDialogNumber ? 0 : 8) : 0;
        }

        boolean descriptionTextDividerGONEDescriptionSubstringDialogNumber = false;
        if ((dirtyFlags & 128L) != 0L) {
            // Bit 128 is set only for a non-null description; the test is then whether it is
            // longer than two characters.
            descriptionTextDividerGONEDescriptionSubstringDialogNumber = (taskDescription != null ? taskDescription.length() : 0) > 2;
        }


        boolean taskImageVISIBLEGONEBooleanValueOf4QUTask = false;
        if ((dirtyFlags & 10L) != 0L) {
            // True only for a non-null description longer than two characters: "Hi" gives false
            // and "Hello" gives true.
            taskImageVISIBLEGONEBooleanValueOf4QUTask = descriptionNULL != 0 ? descriptionTextDividerGONEDescriptionSubstringDialogNumber : false;
            if ((dirtyFlags & 10L) != 0L) {
                dirtyFlags |= taskImageVISIBLEGONEBooleanValueOf4QUTask ? 512L : 256L;
            }
        }


        boolean dateTimeSubstringDialogNumber = false;
        if ((dirtyFlags & 512L) != 0L) {
            // Bit 512 was set only when the description test passed, so the category is checked
            // only in that case.
            dateTimeSubstringDialogNumber = (task != null ? task.getCategory() : null) != null;
        }

        boolean dateNULLDateTimeSubstring2QUDateTimeSubstringDialogNumber = false;
        if ((dirtyFlags & 10L) != 0L) {
            // Combines the description test with a non-null category; bit 131072 then gates the
            // category length check.
            dateNULLDateTimeSubstring2QUDateTimeSubstringDialogNumber = taskImageVISIBLEGONEBooleanValueOf4QUTask ? dateTimeSubstringDialogNumber : false;
            if ((dirtyFlags & 10L) != 0L) {
                if (dateNULLDateTimeSubstring2QUDateTimeSubstringDialogNumber) {
                    dirtyFlags |= 131072L;
                } else {
                    dirtyFlags |= 65536L;
                }
            }
        }


        boolean date2NULLDateSubstringDialogNumber = false;
        if ((dirtyFlags & 131072L) != 0L) {
            String taskCategory = task != null ? task.getCategory() : null;
            // Reached only when the description passed and the category is non-null; the category
            // must also be longer than two characters.
            date2NULLDateSubstringDialogNumber = (taskCategory != null ? taskCategory.length() : 0) > 2;
        }


        boolean dateTimeSubstring2Date2NULLDateSubstring2QUDateTimeSubstringDialogNumber = false;
        if ((dirtyFlags & 10L) != 0L) {
            dateTimeSubstring2Date2NULLDateSubstring2QUDateTimeSubstringDialogNumber = dateNULLDateTimeSubstring2QUDateTimeSubstringDialogNumber ? date2NULLDateSubstringDialogNumber : false;
            if ((dirtyFlags & 10L) != 0L) {
                if (dateTimeSubstring2Date2NULLDateSubstring2QUDateTimeSubstringDialogNumber) {
                    dirtyFlags |= 8192L;
                } else {
                    dirtyFlags |= 4096L;
                }
            }
        }


        int dateTimeSubstrings2String = 0;
        if ((dirtyFlags & 10L) != 0L) {
            // The item layout is visible (0) only when all three checks pass, for example
            // description "Hello" with category "Work". A description of "Hi", or a null or
            // two-character category, gives GONE (8).
            dateTimeSubstrings2String = dateTimeSubstring2Date2NULLDateSubstring2QUDateTimeSubstringDialogNumber ? 0 : 8;
        }

        if ((dirtyFlags & 10L) != 0L) {
            this.ivTaskImage.setVisibility(taskTagMax);
            // The raw image bytes are passed to ViewUtils.loadImage, which is called even when
            // they are null.
            ViewUtils.loadImage(this.ivTaskImage, taskImage);

            this.layoutTaskItem.setVisibility(dateTimeSubstrings2String);

            // The included reminder binding receives the same Event and binds its own views when
            // executeBindingsOn runs below.
            this.includeTaskTime.setReminder(task);
            // The title text shows the task's tag, the date text its location and the description
            // text its name.
            TextViewBindingAdapter.setText(this.tvTaskTitle, taskTag);
            this.tvTaskDate.setMaxLines(taskImageVISIBLEGONEUtilsConstantsBooleansTrueTask);
            TextViewBindingAdapter.setText(this.tvTaskDate, taskLocation);
            TextViewBindingAdapter.setText(this.tvTaskDescription, taskName);
            // The task duration, unboxed to 0 when null, is converted into a colour drawable for
            // the divider's background.
            ViewBindingAdapter.setBackground(this.divider, Converters.convertColorToDrawable(ViewDataBinding.safeUnbox(taskDuration)));
        }

        if ((dirtyFlags & 12L) != 0L) {
            this.ivIcon.setVisibility(layoutTaskItemGONEDescriptionTextDividerGONEDescriptionNo);
        }

        if ((dirtyFlags & 14L) != 0L) {
            // The card colour depends on both selection and priority, so it is updated for any of
            // the three bits.
            ViewUtils.setCardColor(this.cardView, descriptionBooleanDialogNumber, taskPriority);
        }

        // The included binding runs last, after setReminder has handed it the task.
        executeBindingsOn(this.includeTaskTime);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }

        // Pending work in the included reminder binding also counts, because executeBindings runs
        // it.
        return this.includeTaskTime.hasPendingBindings();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 8 is the full-refresh bit that every mask in executeBindings includes, so the
            // next pass recomputes every output.
            mDirtyFlags = 8L;
        }

        this.includeTaskTime.invalidateAll();
        super.requestRebind();
    }
}
