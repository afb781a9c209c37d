/*
 * Abstract data-binding holder for a task editing screen. A subclass maps the inflated layout to
 * views and passes them into the constructor, which keeps a subset of them as public final fields
 * for screen code to read. The first three arguments go straight to ViewDataBinding. The two
 * nested binding fields expose included layouts, which the subclass registers and runs as
 * contained bindings. No variables or binding logic live here, so screen code reaches every view
 * it needs through these fields.
 */
package com.cydalor.android.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.joooonho.SelectableRoundedImageView;

public abstract class ActivityTaskBinding extends ViewDataBinding {
    public final CardView cardView;
    public final EditText editTaskText;
    public final SelectableRoundedImageView ivTaskAudio;
    /**
     * Binding of the included save/delete button layout; the subclass registers it as a contained
     * binding, so its rebinds run inside this binding's pass.
     */
    public final SaveDeleteButtonBinding layoutSaveDeleteButton;
    public final RelativeLayout layoutTitle;
    /**
     * Binding of the included toolbar layout, handled the same way as the save/delete include.
     */
    public final ToolbarTitleBinding toolbarInclude;
    public final ScrollView scrollView;
    public final SwitchCompat switchRemindMe;
    public final TextView tvTitle;
    public final TextView tvOverdueText;
    public final TextView tvSelectedDate;
    public final TextView tvSelectedTime;
    public final TextView tvSelectedRepeatType;
    public final TextView tvSelectedNotificationType;

    /**
     * Most of these view parameters are accepted only so the subclass's argument list fits, and
     * they are not kept. Each field receives whatever the caller passes in the parameter named on
     * the right of its assignment below. The argument order in the subclass call therefore decides
     * which view each field holds.
     */
    protected ActivityTaskBinding(Object bindingComponent, View root, int localFieldCount,
                                  CardView cardView, EditText editText, ImageView taskVoiceImageView,
                                  ImageView clearImageButton, SelectableRoundedImageView ivTaskImage,
                                  ImageView colorImageView, ImageView dateImageView,
                                  ImageView notificationImageView, ImageView alarmOffImageView,
                                  ImageView taskImageView, ImageView repeatImageView,
                                  ImageView taskArrowImageView, ImageView colorArrowImageView,
                                  ImageView notificationArrowImageView, ImageView imageArrowImageView,
                                  ImageView repeatArrowImageView, ImageView timeArrowImageView,
                                  ImageView timeImageView, RelativeLayout layoutAttachPhoto,
                                  RelativeLayout layoutRemindMe, RelativeLayout repeatLayout, SaveDeleteButtonBinding saveDeleteButton,
                                  RelativeLayout layoutSelectColor, RelativeLayout layoutSelectDate, RelativeLayout layoutSelectNotificationType,
                                  RelativeLayout layoutSelectTime, RelativeLayout layoutSelectedImage, ToolbarTitleBinding toolbar,
                                  RelativeLayout layoutTitle, ScrollView scrollView, SwitchCompat alarmOnButton,
                                  TextView dueDateTimeTextView,
                                  TextView statusTextView, TextView overdueTextView,
                                  TextView selectedDateTextView, TextView selectedNotificationTextView, TextView selectedTimeTextView) {
        // localFieldCount sizes the base class's array of field observers; TaskEditBinding passes
        // 2.
        super(bindingComponent, root, localFieldCount);
        this.cardView = cardView;
        this.editTaskText = editText;
        this.ivTaskAudio = ivTaskImage;

        this.layoutSaveDeleteButton = saveDeleteButton;

        this.layoutTitle = layoutSelectedImage;
        this.toolbarInclude = toolbar;

        this.scrollView = scrollView;
        this.switchRemindMe = alarmOnButton;

        this.tvTitle = dueDateTimeTextView;
        this.tvOverdueText = statusTextView;

        this.tvSelectedDate = overdueTextView;
        this.tvSelectedTime = selectedDateTextView;
        this.tvSelectedRepeatType = selectedNotificationTextView;
        this.tvSelectedNotificationType = selectedTimeTextView;
    }
}
