/*
 * Screen for creating a reminder task or editing an existing one, stored as an Event row. onCreate
 * loads the row named by the "Edit Task" extra into the bound views, or fills defaults when no row
 * is found. Pickers and list dialogs then write the chosen title, date, time, repeat, color,
 * notification type and photo into those views. Saving reads the views back into an Event and
 * hands it to TaskItemTask with an operation code. The TaskCallback methods that follow set an
 * alarm, post a Choice on EventBus and finish; the timestamp and movedToTrash fields carry state
 * from the action to those callbacks, so they must be set before the task runs.
 */
package com.cydalor.android.home.view.activity;

import android.annotation.SuppressLint;
import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.speech.RecognizerIntent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.DatePicker;
import android.widget.TimePicker;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;

import androidx.core.util.Pair;

import com.bumptech.glide.Glide;
import com.google.android.material.datepicker.CalendarConstraints;
import com.google.android.material.datepicker.DateValidatorPointForward;
import com.google.android.material.datepicker.MaterialDatePicker;
import com.cydalor.android.R;
import com.cydalor.android.base.AppController;
import com.cydalor.android.base.Choice;
import com.cydalor.android.base.PermissionActivity;
import com.cydalor.android.binding.ActivityTaskBinding;
import com.cydalor.android.database.DatabaseClient;
import com.cydalor.android.database.entity.Event;
import com.cydalor.android.dialogs.DatePickerFragment;
import com.cydalor.android.dialogs.TimePickerFragment;
import com.cydalor.android.task.TaskItemTask;
import com.cydalor.android.callback.TaskCallback;
import com.cydalor.android.util.AppPreferences;
import com.cydalor.android.util.AppUtils;
import com.cydalor.android.util.FullScreenImageDialog;
import com.cydalor.android.util.Logger;
import com.cydalor.android.utils.customview.CustomToast;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;

public class AddTaskActivity extends PermissionActivity implements TaskCallback, DatePickerDialog.OnDateSetListener, TimePickerDialog.OnTimeSetListener, View.OnClickListener {
    private static final String TAG3 = AddTaskActivity.class.getSimpleName();
    private ActivityTaskBinding binding;
    /**
     * JPEG bytes of the attached photo, set from the camera, the gallery or the loaded task, and
     * nulled by the clear-image button; null means the save stores no photo.
     */
    private byte[] image;
    /**
     * The Event being edited, or null in add mode; this decides between code 4 and code 5 on save,
     * and whether delete asks for confirmation.
     */
    private Event task;
    /**
     * Card background color; it is stored in the Event's priority field, and textColor in its
     * duration field.
     */
    private Integer color;
    private Integer textColor;
    /**
     * Save time written into the Event by persistTask; scheduleReminder finds the stored row by
     * this value, so it must be set before the insert or update callback runs.
     */
    private long timestamp;
    private boolean movedToTrash;
    private String[] titleOptions;
    /**
     * The last chosen range ends as formatted date strings; they preselect the range picker when
     * it is opened again.
     */
    private String startDate;
    private String endDate;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_add_task);
        // Read before the views are filled, because the title list dialog shows these options.
        titleOptions = AppUtils.getTitleOptions(this);
        loadTaskOrDefaults();
        setupTouchListener();
    }

    @Override
    public void onTaskInserted() {
        // scheduleReminder finds the new row through the timestamp that persistTask set just
        // before the insert.
        scheduleReminder();
        EventBus.getDefault().post(new Choice(602));
        finish();
    }

    @Override
    public void onTaskUpdated() {
        // movedToTrash is set only by onConfirmed2 and cleared by onSaveClicked. A trash move and
        // an edit both come back through this callback, so the flag is what separates them, and a
        // trashed task gets no reminder.
        if (movedToTrash) {
            EventBus.getDefault().post(new Choice(605));
            CustomToast.makeText(getApplicationContext(), 111, getString(R.string.text_moved_to_trash), Toast.LENGTH_SHORT).show();
        } else {
            scheduleReminder();
            EventBus.getDefault().post(new Choice(602));
        }
        finish();
    }

    @Override
    public void onTaskDeleted() {
        CustomToast.makeText(getApplicationContext(), 111, getString(R.string.text_moved_to_trash), Toast.LENGTH_SHORT).show();
        finish();
    }

    @Override
    public void onDateSet(DatePicker datePicker, int year, int month, int dayOfMonth) {
        // The date view is set, then rechecked against the shown time so the past-time warning
        // follows the new date.
        String date = AppUtils.formatDate(year, month, dayOfMonth);
        binding.tvOverdueText.setText(date);
        updateReminderVisibility();
    }

    @Override
    public void onItemPicked(String item, String title, int tag) {
        // One callback serves three list dialogs, so it dispatches on the dialog title; all
        // matches compare against resource strings, so they depend on the same strings the arrays
        // show.
        if (title.equals(getString(R.string.label_select_date))) {
            if (item.equals(getString(R.string.text_clear))) {
                binding.tvOverdueText.setText(null);
            } else if (item.equals(getString(R.string.text_select_date))) {
                showDatePicker();
            } else if (item.equals(getString(R.string.text_select_date_range))) {
                showDateRangePicker();
            } else {
                // Any other entry of the date list is a preset label that resolveDayLabel turns
                // into a date string before it is shown.
                item = AppUtils.resolveDayLabel(this, item);
                binding.tvOverdueText.setText(item);
                updateReminderVisibility();
            }
        } else if (title.equals(getString(R.string.label_repeat_task))) {
            if (item.equals(getString(R.string.text_clear))) {
                binding.tvSelectedTime.setText(null);
            } else if (item.equals(getString(R.string.label_custom))) {
                showActionDialog(this);
            } else {
                binding.tvSelectedTime.setText(item);
            }
        } else if (title.equals(getString(R.string.label_select_title))) {
            if (item.equals(getString(R.string.text_custom_title))) {
                // The input dialog is prefilled with the current title; onConfirmed writes its
                // text into this same view.
                showInputDialog(getString(R.string.text_add_custom_title), getString(R.string.text_hint_enter_title), binding.tvSelectedNotificationType.getText().toString(),
                        getString(R.string.label_ok), getString(R.string.label_cancel));
            } else {
                binding.tvSelectedNotificationType.setText(item);
            }
        }
    }

    @Override
    public void onTimeSet(TimePicker timePicker, int hour, int minute) {
        // Hour and minute are joined without padding before the 12-hour conversion, e.g. 9 and 5
        // give "9:5".
        String time = AppUtils.formatTime12h(hour + ":" + minute);
        binding.tvSelectedRepeatType.setText(time);
        updateReminderVisibility();
    }

    @Override
    public void onColorSelected(Integer color, Integer textColor) {
        // Kept in fields because they reach the Event only on save, while the card shows the color
        // at once.
        this.color = color;
        this.textColor = textColor;
        binding.cardView.setCardBackgroundColor(color);
    }

    @Override
    public void onConfirmed2() {
        // The confirmed delete does not remove the row; setRepeating(true) is set and the row is
        // rewritten with code 5, and movedToTrash tells onTaskUpdated to report a trash move.
        task.setRepeating(true);
        movedToTrash = true;
        new TaskItemTask(task, this, 5, this).execute();
    }

    @Override
    public void onConfirmed(String item) {
        binding.tvSelectedNotificationType.setText(item);
    }

    @Override
    public void onChoiceSelected(String item, int tag) {
        binding.tvSelectedDate.setText(item);
    }

    @Override
    public void onRepeatSelected(String item) {
        binding.tvSelectedTime.setText(item);
    }

    @Override
    public void onPresetSelected(String item) {
        if (item.equals(getString(R.string.text_clear))) {
            binding.tvSelectedRepeatType.setText(null);
        } else if (item.equals(getString(R.string.text_select_time))) {
            showTimePicker();
        } else {
            // The 5, 15 and 30 minute presets are all computed from now by computeSnoozeTime and
            // then formatted; every other label goes through resolveTimeLabel.
            if (item.equals(getString(R.string.label_5min))){
                Calendar calendar = AppUtils.computeSnoozeTime(this, item);
                item = AppUtils.formatTime(calendar);
            } else if (item.equals(getString(R.string.label_15min))){
                Calendar calendar = AppUtils.computeSnoozeTime(this, item);
                item = AppUtils.formatTime(calendar);
            } else if (item.equals(getString(R.string.label_30min))){
                Calendar calendar = AppUtils.computeSnoozeTime(this, item);
                item = AppUtils.formatTime(calendar);
            } else{
                item = AppUtils.resolveTimeLabel(this, item);
            }
            binding.tvSelectedRepeatType.setText(item);
            updateReminderVisibility();
        }
    }

    @Override
    public void onOptionSelected(int option) {
        // Option 10 takes a camera photo and option 11 picks from the gallery; without permission,
        // a request is made instead, and onPermissionResult starts the same action if it is
        // granted.
        if (option == 10) {
            if (AppUtils.hasCameraPermission(this)) {
                dispatchCameraIntent();
            } else {
                requestCameraAndStoragePermissions();
            }
        } else if (option == 11) {
            if (AppUtils.hasStoragePermission(this)) {
                pickImageFromGallery();
            } else {
                requestStoragePermissions();
            }
        }
    }

    @Override
    public void onPermissionResult(int requestCode, boolean granted) {
        // Request 201 resumes speech input, 202 the gallery picker and 203 the camera; a denial
        // only shows a toast.
        switch (requestCode) {
            case 201:
                if (granted) {
                    startSpeechIfPermitted();
                } else {
                    CustomToast.makeText(getApplicationContext(), 112, getString(R.string.text_enable_audio_permission_msg), Toast.LENGTH_SHORT).show();
                }
                break;
            case 202:
                if (granted) {
                    pickImageFromGallery();
                } else {
                    CustomToast.makeText(getApplicationContext(), 112, "Without Storage permission cannot use this feature", Toast.LENGTH_SHORT).show();
                }
                break;
            case 203:
                if (granted) {
                    dispatchCameraIntent();
                } else {
                    CustomToast.makeText(getApplicationContext(), 112, "Without Camera and Storage permission cannot use this feature", Toast.LENGTH_SHORT).show();
                }
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Result 231 is the camera photo, read from getPhotoUri, scaled, encoded to JPEG and
        // shown; any failure is only printed, and the rest of the block is skipped.
        if (requestCode == 231 && resultCode == RESULT_OK) {
            try {
                Bitmap bitmap = AppUtils.loadScaledBitmap(this, getPhotoUri());
                this.image = AppUtils.bitmapToJpegBytes(bitmap);
                Glide.with(this).load(bitmap).into(binding.ivTaskAudio);
                binding.layoutTitle.setVisibility(View.VISIBLE);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (requestCode == 232 && resultCode == RESULT_OK) {
            // Result 232 is the gallery pick; it needs a returned URI, and the image is replaced
            // only if scaling and encoding both succeed.
            if (data != null && data.getData() != null) {
                try {
                    image = AppUtils.bitmapToJpegBytes(AppUtils.loadScaledBitmap(this, data.getData()));
                    AppUtils.loadImageBytes(this, image, binding.ivTaskAudio);
                    binding.layoutTitle.setVisibility(View.VISIBLE);
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        } else if (requestCode == 100 && resultCode == RESULT_OK && data != null) {
            // Result 100 is speech input: the first recognition result is appended after a space
            // to the trimmed existing text, e.g. "buy milk" and "and eggs" give "buy milk and
            // eggs", and the cursor moves to the end.
            ArrayList<String> results = data.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS);
            String existingText = binding.editTaskText.getText().toString().trim();
            String newText;
            if (existingText.length() > 0) {
                newText = existingText + " " + results.get(0);
            } else {
                newText = results.get(0);
            }
            binding.editTaskText.setText(newText);
            if (newText != null && newText.length() > 0) {
                binding.editTaskText.setSelection(newText.length());
            }
        }
    }

    // Stops the scroll view from taking touches meant for scrolling the description field
    @SuppressLint("ClickableViewAccessibility")
    private void setupTouchListener() {
        binding.editTaskText.setOnTouchListener((view, event) -> onTouchEvent(view, event));
    }

    @Override
    public void onClick(View v) {
        // A single handler serves every clickable view of the layout, keyed by view id.
        switch (v.getId()) {
            case R.id.layout_select_date:
                showListDialog(getString(R.string.label_select_date), getResources().getStringArray(R.array.array_select_date));
                break;

            case R.id.layout_title:
                showListDialog(getString(R.string.label_select_title), titleOptions);
                break;

            case R.id.layout_select_time:
                // The time slots are built from the date string currently shown, so the options
                // offered depend on it.
                showTimeSlotsDialog(buildTimeOptions(binding.tvOverdueText.getText().toString()));
                break;

            case R.id.layout_repeat_type:
                showListDialog(getString(R.string.label_repeat_task), getResources().getStringArray(R.array.array_repeat_task));
                break;

            case R.id.layout_select_color:
                showChooserDialog();
                break;

            case R.id.layout_select_notification_type:
                String currentOption = binding.tvSelectedDate.getText().toString().trim();
                showRadioDialog(getString(R.string.label_notify_type), currentOption,
                        getResources().getStringArray(R.array.array_notification_type), 0);
                break;

            case R.id.layout_attach_photo:
                showProgressDialog(false);
                break;

            case R.id.iv_selected_image:
                if (image != null) {
                    FullScreenImageDialog.show(this, image);
                }
                break;

            case R.id.iv_audio_icon:
                startSpeechIfPermitted();
                break;

            case R.id.layout_remind_me:
                if (binding.switchRemindMe.isChecked()) {
                    binding.switchRemindMe.setChecked(false);
                } else {
                    binding.switchRemindMe.setChecked(true);
                }
                break;

            case R.id.iv_clear_image:
                // Nulling image makes the next save store no photo; the view is emptied in three
                // ways, and the photo container is hidden.
                image = null;
                binding.ivTaskAudio.setImageBitmap(null);
                binding.ivTaskAudio.setImageDrawable(null);
                binding.ivTaskAudio.setBackground(null);
                binding.layoutTitle.setVisibility(View.GONE);
                break;

            case R.id.delete_layout:
                // Only a saved task asks for confirmation; in add mode, delete just closes with
                // nothing written.
                if (task != null) {
                    showConfirmationDialog(getString(R.string.label_delete), getString(R.string.dialog_delete_task_item_msg), getString(R.string.label_ok),
                            getString(R.string.label_cancel));
                } else {
                    finish();
                }
                break;

            case R.id.save_layout:
                onSaveClicked();
                break;
        }
    }

    private void showDatePicker() {
        Bundle bundle = new Bundle();
        // The picker opens on the shown date, or on now if parseDateOrNow cannot read it;
        // Calendar.MONTH is zero-based, which is the form DatePicker uses.
        Calendar calendar = AppUtils.parseDateOrNow(binding.tvOverdueText.getText().toString());
        bundle.putInt("Year", calendar.get(Calendar.YEAR));
        bundle.putInt("Month", calendar.get(Calendar.MONTH));
        bundle.putInt("Day", calendar.get(Calendar.DAY_OF_MONTH));
        bundle.putBoolean("minDate", true);
        DatePickerFragment frag = DatePickerFragment.newInstance(bundle);
        frag.setListener(this);
        frag.show(getSupportFragmentManager(), "Date Picker");
    }

    private void showDateRangePicker() {
        MaterialDatePicker.Builder<Pair<Long, Long>> builder = MaterialDatePicker.Builder.dateRangePicker();
        CalendarConstraints.Builder calendar = new CalendarConstraints.Builder();
        // DateValidatorPointForward.now() disables the days before today.
        calendar.setValidator(DateValidatorPointForward.now());
        builder.setCalendarConstraints(calendar.build());
        // A previous range is preselected only when both stored ends parse; -1 from
        // parseDateToMillis marks a failure.
        if (startDate != null && endDate != null) {
            long startSelection = AppUtils.parseDateToMillis(startDate);
            long endSelection = AppUtils.parseDateToMillis(endDate);
            String log = "showDateRangePicker: startSelection : " + startSelection;
            if (startSelection != -1 && endSelection != -1) {
                builder.setSelection(new Pair<>(startSelection, endSelection));
            }
        }
        MaterialDatePicker<Pair<Long, Long>> dateRangePicker = builder.build();
        dateRangePicker.addOnPositiveButtonClickListener(selection -> onDateRangeSelected(selection));
        dateRangePicker.show(getSupportFragmentManager(), dateRangePicker.toString());
    }

    private void onDateRangeSelected(Pair<Long, Long> selection) {
        startDate = AppUtils.formatDateMillis(selection.first);
        endDate = AppUtils.formatDateMillis(selection.second);
        // The range is shown as "start - end" in the same view that holds a single date.
        String rangeDate = startDate + " - " + endDate;
        binding.tvOverdueText.setText(rangeDate);
    }

    private boolean onTouchEvent(View v, MotionEvent event) {
        // The scroll view is told not to intercept so that the text field can scroll its own text;
        // returning false still lets the field handle the touch.
        binding.scrollView.requestDisallowInterceptTouchEvent(true);
        return false;
    }

    private void updateReminderVisibility() {
        // tvTitle is the past-time warning. It is hidden when the date and time do not combine
        // (null), and shown only when the combined moment is before now, e.g. today at a time an
        // hour ago.
        Calendar fireDateTime = AppUtils.combineDateTime(binding.tvOverdueText.getText().toString(), binding.tvSelectedRepeatType.getText().toString());
        if (fireDateTime == null) {
            binding.tvTitle.setVisibility(View.GONE);
            return;
        }
        boolean isPast = fireDateTime.getTimeInMillis() < System.currentTimeMillis();
        binding.tvTitle.setVisibility(isPast ? View.VISIBLE : View.GONE);
    }

    private void showTimePicker() {
        Bundle bundle = new Bundle();
        // The picker opens on the shown time, or on now if it cannot be parsed.
        Calendar calendar = AppUtils.parseTimeOrNow(binding.tvSelectedRepeatType.getText().toString());
        bundle.putInt("Hour", calendar.get(Calendar.HOUR_OF_DAY));
        bundle.putInt("Minute", calendar.get(Calendar.MINUTE));
        TimePickerFragment frag = TimePickerFragment.newInstance(bundle);
        frag.setOnTimeSetListener(this);
        frag.show(getSupportFragmentManager(), "Time Picker");
    }

    private void startSpeechIfPermitted() {
        // Without audio permission a request is made instead; request 201 in onPermissionResult
        // then restarts this path.
        if (AppUtils.hasAudioPermission(this)) {
            launchSpeechRecognizer();
        } else {
            requestAudioPermission();
        }
    }

    private void launchSpeechRecognizer() {
        Intent intent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
        intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM);
        intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, Locale.getDefault());
        intent.putExtra(RecognizerIntent.EXTRA_PROMPT, getString(R.string.text_listening));
        try {
            // Request code 100 routes the result to onActivityResult; a device without a speech
            // recognizer gets a toast instead.
            startActivityForResult(intent, 100);
        } catch (ActivityNotFoundException e) {
            CustomToast.makeText(getApplicationContext(), 112, getString(R.string.text_speech_recognition_not_supported_error_msg), Toast.LENGTH_SHORT).show();
        }
    }

    public void onSaveClicked() {
        String notificationType = binding.tvSelectedNotificationType.getText().toString();
        String taskDescription = binding.editTaskText.getText().toString().trim();
        // An empty or whitespace-only description blocks the save with a field error; no other
        // field is required.
        if (taskDescription.length() > 0) {
            // Cleared so that onTaskUpdated treats the coming callback as an edit, not a trash
            // move.
            movedToTrash = false;
            AppPreferences.incrementAppRatingCounter();
            persistTask(notificationType, taskDescription);
            AppController.getInstance().trackEvent("Task", "Save", "User Saved Remainder Event");
        } else {
            binding.editTaskText.setError("Enter task description");
        }
    }

    private void persistTask(String notifyName, String taskText) {
        // This new timestamp is the key scheduleReminder uses to find the stored row.
        timestamp = System.currentTimeMillis();
        // Event fields carry other meanings here: name holds the title, location the description,
        // description the date, category the time, color the repeat text, priority and duration
        // the two colors, reminderCount the notify-type index and visible the remind-me switch.
        String taskDate = binding.tvOverdueText.getText().toString();
        String taskType = binding.tvSelectedRepeatType.getText().toString();
        String taskTime = binding.tvSelectedTime.getText().toString();
        if (task != null) {
            task.setName(notifyName);
            task.setLocation(taskText);
            task.setDescription(taskDate);
            task.setCategory(taskType);
            task.setPriority(color);
            task.setDuration(textColor);
            task.setColor(taskTime);
            task.setImage(image);
            task.setTimestamp(timestamp);
            task.setTag(AppUtils.currentDateString());
            task.setReminderCount(getNotifyTypeIndex());
            task.setAllDay(false);
            task.setVisible(binding.switchRemindMe.isChecked());
            // An edited task is written with code 5, the same code onConfirmed2 uses. A new one
            // uses 4.
            new TaskItemTask(task, this, 5, this).execute();
        } else {
            Event task = new Event();
            task.setName(notifyName);
            task.setLocation(taskText);
            task.setDescription(taskDate);
            task.setCategory(taskType);
            task.setPriority(color);
            task.setDuration(textColor);
            task.setColor(taskTime);
            task.setImage(image);
            task.setTimestamp(timestamp);
            task.setTag(AppUtils.currentDateString());
            task.setReminderCount(getNotifyTypeIndex());
            task.setAllDay(false);
            task.setVisible(binding.switchRemindMe.isChecked());
            new TaskItemTask(task, this, 4, this).execute();
        }
    }

    // Looks the saved task up by its save timestamp and sets its alarm
    private void scheduleReminder() {
        Event persisted = DatabaseClient.getInstance(getApplicationContext()).getDatabase().taskDao().getLabelByKey(timestamp);
        if (persisted != null) {
            Integer alarmId = persisted.getId();
            // The stored date and time strings are combined; null means they did not both parse,
            // and then no alarm is set.
            Calendar fireDateTime = AppUtils.combineDateTime(persisted.getDescription(), persisted.getCategory());
            if (fireDateTime != null) {
                // remindIn is the delay from now, e.g. 90000 ms for a time 1.5 minutes ahead, and
                // negative for a past time; the row id serves as the alarm id and in the tag, e.g.
                // id 7 gives "TaskTag7".
                long remindIn = fireDateTime.getTimeInMillis() - System.currentTimeMillis();
                AppUtils.scheduleAlarm(this, remindIn, fireDateTime.getTimeInMillis(), alarmId, 101,
                        "TaskTag" + alarmId, false, -1);
            }
        }
    }

    private int getNotifyTypeIndex() {
        // Returns 0 only when the shown type equals the notification label and 1 otherwise;
        // fillTaskFields maps 1 back to the alarm label.
        if (binding.tvSelectedDate.getText().toString().equals(getString(R.string.label_notification))) {
            return 0;
        } else {
            return 1;
        }
    }

    private void fillTaskFields(Event event) {
        String subject = event.getName();
        String description = event.getLocation();
        String date = event.getDescription();
        String type = event.getCategory();
        String time = event.getColor();
        // The colors are put into the fields as well, so saving an edit with no color picked
        // writes them back unchanged.
        color = event.getPriority();
        textColor = event.getDuration();
        byte[] imageByte = event.getImage();

        binding.tvSelectedNotificationType.setText(subject);
        if (description != null) {
            binding.editTaskText.setText(description);
            binding.editTaskText.setSelection(binding.editTaskText.getText().length());
        }

        binding.layoutSaveDeleteButton.tvEditedDate.setText(event.getTag());
        binding.tvOverdueText.setText(date);
        binding.tvSelectedRepeatType.setText(type);
        binding.tvSelectedTime.setText(time);
        binding.cardView.setCardBackgroundColor(color);

        // This reads task, not event; loadTaskOrDefaults passes task itself, so both are the same
        // object.
        if (task.getReminderCount() == 1) {
            binding.tvSelectedDate.setText(getString(R.string.label_alarm));
        } else {
            binding.tvSelectedDate.setText(getString(R.string.label_notification));
        }

        if (task.isVisible()) {
            binding.switchRemindMe.setChecked(true);
        } else {
            binding.switchRemindMe.setChecked(false);
        }

        if (imageByte != null) {
            try {
                // image is assigned before loading, so if the display fails the bytes are still
                // kept and saved again.
                image = imageByte;
                AppUtils.loadImageBytes(this, imageByte, binding.ivTaskAudio);
                binding.layoutTitle.setVisibility(View.VISIBLE);
            } catch (Exception e) {
                Logger.log(TAG3, "byte array to bitmap conversion exception :" + e.toString());
            }
        } else {
            binding.layoutTitle.setVisibility(View.GONE);
        }
        // Shows the past-time warning if the loaded date and time already lie before now.
        updateReminderVisibility();
    }

    private void loadTaskOrDefaults() {
        Bundle bundle = getIntent().getExtras();
        if (null != bundle) {
            // getInt returns 0 when the key is absent, so any extras bundle leads to a lookup; if
            // no row is found, task stays null and add mode is used.
            int taskID = bundle.getInt("Edit Task");
            task = DatabaseClient.getInstance(getApplicationContext()).getDatabase().taskDao().getLabelById(taskID);
        }

        if (task != null) {
            setupToolbar(binding.toolbarInclude.toolbar, getString(R.string.text_edit_task));
            fillTaskFields(task);
        } else {
            setDefaultValues();
        }
    }

    private void setDefaultValues() {
        setupToolbar(binding.toolbarInclude.toolbar, getString(R.string.text_add_task));
        binding.tvTitle.setVisibility(View.GONE);
        // The default notification type comes from the notifyTypeDefault preference, falling back
        // to the notification label.
        String defaultNotifyType = AppPreferences.getString("notifyTypeDefault", getString(R.string.label_notification));
        binding.tvSelectedDate.setText(defaultNotifyType);
        binding.layoutSaveDeleteButton.layoutEditedDate.setVisibility(View.INVISIBLE);
        binding.switchRemindMe.setChecked(true);
        binding.layoutTitle.setVisibility(View.GONE);
        // New tasks start with a white card and the theme-dark text color, and keep them unless a
        // color is picked.
        textColor = getResources().getColor(R.color.colorTheme7Dark);
        color = getResources().getColor(R.color.colorWhite);
    }
}
