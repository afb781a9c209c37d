/*
 * A screen that creates or edits a birthday or anniversary, stored as a Task row with an optional
 * cropped photo. loadBirthday picks the mode from the "Birthday Task" intent extra: a row that is
 * found fills the form, and otherwise the add-mode defaults apply. A new row is inserted directly
 * and the screen closes at once. Edits and deletes go to ListItemTask with this activity as the
 * callback, and onItemUpdated does the follow-up and closes the screen. pendingAction records
 * which confirmed dialog action onConfirmed2 should run. Events linked to a phone contact have
 * their date and type locked, are hidden instead of deleted, and can push a changed name back to
 * the contact.
 */
package com.cydalor.android.home.view.activity;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.ContentProviderOperation;
import android.content.ContentResolver;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.provider.MediaStore;
import android.text.method.ScrollingMovementMethod;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.Glide;
import com.cydalor.android.R;
import com.cydalor.android.binding.DobDatePickerDialogBinding;
import com.cydalor.android.binding.EventDetailBinding;
import com.cydalor.android.base.AppController;
import com.cydalor.android.base.Choice;
import com.cydalor.android.base.PermissionActivity;
import com.cydalor.android.callback.ListItemCallback;
import com.cydalor.android.callback.ListItemCallbackHelper;
import com.cydalor.android.database.DatabaseClient;
import com.cydalor.android.database.entity.Task;
import com.cydalor.android.task.ListItemTask;
import com.cydalor.android.util.AppUtils;
import com.cydalor.android.util.Logger;
import com.cydalor.android.utils.customview.CustomToast;
import com.theartofdev.edmodo.cropper.CropImage;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.Calendar;

public class AddBirthdayActivity extends PermissionActivity implements ListItemCallback, View.OnClickListener {
    private static final String TAG2 = AddBirthdayActivity.class.getSimpleName();
    private EventDetailBinding binding;
    /**
     * Photo bytes for the form, where null means no photo. With null, the avatar falls back to a
     * gender or default drawable, and tapping it starts the add-photo route instead of the photo
     * dialog. The bytes reach the Task only when saveBirthday runs.
     */
    private byte[] profilePic;
    /**
     * The row being edited, loaded in loadBirthday. Null means add mode, and every null check in
     * the click, save and confirm paths relies on that.
     */
    private Task birthday = null;
    /**
     * The trimmed name and date as shown right after populateBirthdayFields fills the form. They
     * are set only when a row was loaded, and onSaveClicked compares against them to detect edits
     * to contact-linked events.
     */
    private String originalName;
    private String originalDate;
    /**
     * Tells onConfirmed2 which action the confirmed dialog stands for: 100 to delete or hide, 101
     * to save an edited contact event. It is set just before the matching dialog is shown.
     */
    private int pendingAction;
    /**
     * Tells onItemUpdated whether the finished task was a delete or hide (true, set in
     * onConfirmed2) or a save (false, set in onSaveClicked).
     */
    private boolean dataChanged = false;
    /**
     * The id read from the intent extra. saveBirthday takes its update path only when both this
     * and birthday are set.
     */
    private Integer birthdayId;

    @Override
    @SuppressLint("ClickableViewAccessibility")
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this,R.layout.activity_add_birthday);

        // The edited-date row stays hidden. The contact row is hidden here and shown again only for
        // contact-linked events in populateBirthdayFields.
        binding.saveDeleteButton.layoutEditedDate.setVisibility(View.INVISIBLE);
        binding.layoutShowContact.setVisibility(View.GONE);

        // The name field (edtEventNote) scrolls its own content, so long text stays reachable
        // inside the field's fixed height.
        binding.edtEventNote.setVerticalScrollBarEnabled(true);
        binding.edtEventNote.setOverScrollMode(EditText.OVER_SCROLL_ALWAYS);
        binding.edtEventNote.setScrollBarStyle(EditText.SCROLLBARS_INSIDE_INSET);
        binding.edtEventNote.setMovementMethod(ScrollingMovementMethod.getInstance());
        // Keep the parent from intercepting touches while the field scrolls, release on finger up
        binding.edtEventNote.setOnTouchListener((v, event) -> {
            v.getParent().requestDisallowInterceptTouchEvent(true);
            if ((event.getAction() & MotionEvent.ACTION_UP) != 0 && (event.getActionMasked() & MotionEvent.ACTION_UP) != 0) {
                v.getParent().requestDisallowInterceptTouchEvent(false);
            }
            // Returning false leaves the event to the EditText's normal handling, so typing and
            // cursor placement keep working.
            return false;
        });

        // Runs after the binding exists, because it writes into the bound views.
        loadBirthday();
    }

    /**
     * Reads the form and stops with a toast if the name, date or event type is empty. The name
     * comes from edtEventNote and the notes from edtName; gender and event type are the text of
     * their selection labels.
     */
    public void onSaveClicked() {
        String name = binding.edtEventNote.getText().toString().trim();
        String date = binding.tvSelectedDate.getText().toString().trim();
        String gender = binding.tvSelectedGender.getText().toString().trim();
        String eventType = binding.tvSelectedEvent.getText().toString().trim();
        String notes = binding.edtName.getText().toString().trim();
        if (name.length() <= 0) {
            CustomToast.makeText(getApplicationContext(), 112, getString(R.string.text_enter_name), Toast.LENGTH_SHORT).show();
            return;
        }
        if (date.length() <= 0) {
            CustomToast.makeText(getApplicationContext(), 112, getString(R.string.text_enter_dob), Toast.LENGTH_SHORT).show();
            return;
        }
        if (eventType.length() <= 0) {
            CustomToast.makeText(getApplicationContext(), 112, getString(R.string.label_select_event_type), Toast.LENGTH_SHORT).show();
            return;
        }

        // For a contact-linked event, a changed name or date needs confirmation first. The yes
        // answer reaches onConfirmed2 with pendingAction 101, which also renames the contact. An
        // unchanged contact event and any ordinary event are saved at once.
        if (birthday != null && birthday.isContact()) {
            if (!originalName.equals(name) || !originalDate.equals(date)) {
                pendingAction = 101;
                showConfirmationDialog(null, getString(R.string.text_contact_birthday_save_confirmation_msg), getString(R.string.text_yes), getString(R.string.text_no));

            } else {
                // dataChanged false makes onItemUpdated treat the task completion as a save: it
                // reschedules the reminder, posts Choice(800) and closes.
                dataChanged = false;
                saveBirthday(name, date, gender, eventType, notes);
                AppController.getInstance().trackEvent("Birthday", "Save", "User Saved Birthday Event");
            }
        } else {
            dataChanged = false;
            saveBirthday(name, date, gender, eventType, notes);
            AppController.getInstance().trackEvent("Birthday", "Save", "User Saved Birthday Event");
        }

    }

    /**
     * Maps the form onto a Task. The description holds the date, notes holds the gender, color
     * holds the notes text, priority is 1 for an anniversary and 0 otherwise, and startTime is
     * AppUtils.daysUntil(date). For example, an event type equal to label_anniversary gives
     * priority 1, which populateBirthdayFields turns back into the anniversary label.
     */
    private void saveBirthday(String name, String date, String gender, String eventType, String notes) {
        boolean isAnniversaryReminder = eventType.equals(getString(R.string.label_anniversary));

        // Edit path: the loaded row is changed in place and handed to ListItemTask with 11. The
        // screen stays open until onItemUpdated runs.
        if (birthday != null && birthdayId != null) {
            birthday.setName(name);
            birthday.setDescription(date);
            birthday.setNotes(gender);
            birthday.setStartTime(AppUtils.daysUntil(date));
            birthday.setImage(profilePic);
            birthday.setFlagged(binding.switchRemindMe.isChecked());
            birthday.setPriority(isAnniversaryReminder ? 1 : 0);
            birthday.setColor(notes);
            new ListItemTask(birthday, this, 11, this).execute();
        } else {
            // Add path: the new row is marked not done and inserted on the calling thread. The
            // returned id schedules the reminders before Choice(800) is posted and the screen
            // closes.
            Task newBirthDay = new Task();
            newBirthDay.setName(name);
            newBirthDay.setDescription(date);
            newBirthDay.setNotes(gender);
            newBirthDay.setStartTime(AppUtils.daysUntil(date));
            newBirthDay.setImage(profilePic);
            newBirthDay.setDone(false);
            newBirthDay.setFlagged(binding.switchRemindMe.isChecked());
            newBirthDay.setPriority(isAnniversaryReminder ? 1 : 0);
            newBirthDay.setColor(notes);
            Long id = DatabaseClient.getInstance(getApplicationContext()).getDatabase().noteDao().insert(newBirthDay);
            setBirthdayReminder(id);
            EventBus.getDefault().post(new Choice(800));
            finish();
        }
    }

    /**
     * Bundle.getInt returns 0 when the key is absent, so extras without "Birthday Task" still look
     * up id 0. Only a non-null row switches the screen to edit mode.
     */
    private void loadBirthday() {
        final Bundle extras = getIntent().getExtras();
        if (extras != null) {
            birthdayId = extras.getInt("Birthday Task");
            birthday = DatabaseClient.getInstance(getApplicationContext()).getDatabase().noteDao().getByCode(birthdayId);
        }
        if (birthday != null) {
            setupToolbar(binding.toolbar.toolbar, getString(R.string.text_edit_event));
            populateBirthdayFields(birthday);
        } else {
            setupAddMode();
        }
    }

    /**
     * Fills the form from a stored row with the same field mapping saveBirthday writes.
     * originalName and originalDate are taken after the text is set, so onSaveClicked compares
     * trimmed, displayed values.
     */
    private void populateBirthdayFields(Task birthday) {
        String eventName = birthday.getName();
        String dob = birthday.getDescription();
        String gender = birthday.getNotes();
        String notes = birthday.getColor();

        Integer priority = birthday.getPriority();
        boolean flagged = birthday.isFlagged();
        profilePic = birthday.getImage();
        // A contact-linked event shows its date and type in grey, matching onClick, which refuses
        // to change them, and shows the row that opens the contact.
        if (birthday.isContact()) {
            binding.tvSelectedEvent.setTextColor(ContextCompat.getColor(this, R.color.grey));
            binding.tvSelectedDate.setTextColor(ContextCompat.getColor(this, R.color.grey));
            binding.layoutShowContact.setVisibility(View.VISIBLE);
        }

        if (eventName != null) {
            binding.edtEventNote.setText(eventName);
            binding.edtEventNote.setSelection(eventName.length());
        }
        if (dob != null) {
            binding.tvSelectedDate.setText(dob);
        }
        if (gender != null) {
            binding.tvSelectedGender.setText(gender);
        }
        if (notes != null) {
            binding.edtName.setText(notes);
        }
        if (flagged) {
            binding.switchRemindMe.setChecked(true);
        } else {
            binding.switchRemindMe.setChecked(false);
        }
        // Avatar order: the stored photo first, then a gender icon when the gender text equals the
        // localized male or female string, then the default picture.
        if (profilePic != null) {
            Glide.with(AddBirthdayActivity.this).load(profilePic).into(binding.ivProfilePic);
        } else if (gender != null && gender.equals(getString(R.string.text_male))) {
            Glide.with(this).load(R.drawable.ic_gender_male).into(binding.ivProfilePic);
        } else if (gender != null && gender.equals(getString(R.string.text_female))) {
            Glide.with(this).load(R.drawable.ic_gender_female).into(binding.ivProfilePic);
        } else {
            Glide.with(AddBirthdayActivity.this).load(R.drawable.ic_default_birthday_profile_pic).into(binding.ivProfilePic);
        }

        originalName = binding.edtEventNote.getText().toString().trim();
        originalDate = binding.tvSelectedDate.getText().toString().trim();

        // Priority 1 maps back to the anniversary label, and any other value shows the birthday
        // label.
        if (priority == 1) {
            binding.tvSelectedEvent.setText(R.string.label_anniversary);
        } else {
            binding.tvSelectedEvent.setText(R.string.label_birthday);
        }
    }

    /**
     * Reloads the row by id so that scheduling uses the stored date (the description) and the row
     * id. A null id does nothing, and any exception is only logged, so scheduling never stops the
     * callers from closing the screen.
     */
    private void setBirthdayReminder(Long id) {
        if (id != null) {
            try {
                Task rebindBirthday = DatabaseClient.getInstance(getApplicationContext()).getDatabase().noteDao().getByCode(id.intValue());

                if (rebindBirthday != null) {
                    AppUtils.scheduleBirthdayNotifications(getApplicationContext(), rebindBirthday.getDescription(), rebindBirthday.getId());
                }
            } catch (Exception e) {
                Logger.log(TAG2, "set birthday reminder exception :" + e.toString());
            }
        }
    }

    /**
     * In add mode, a new event starts with the reminder switch on and the default avatar.
     */
    private void setupAddMode() {
        setupToolbar(binding.toolbar.toolbar, getString(R.string.text_add_event));
        binding.switchRemindMe.setChecked(true);
        Glide.with(AddBirthdayActivity.this).load(R.drawable.ic_default_birthday_profile_pic).into(binding.ivProfilePic);
    }

    @Override
    public void onClick(View v) {
        // Each case accepts both the label and its enclosing layout, so a tap anywhere on the row
        // works.
        switch (v.getId()) {
            case R.id.tv_selected_date:
            case R.id.layout_select_date:
                // The date of a contact-linked event can't be changed here, so a one-button dialog
                // explains why instead of opening the picker.
                if (birthday != null && birthday.isContact()) {
                    showSingleButtonDialog(
                        null,
                            getString(R.string.label_cannot_change_date_birthday_msg),
                            getString(R.string.label_ok));
                    return;
                }
                // The current label is passed so that the picker opens on the date already shown.
                showDatePicker(binding.tvSelectedDate.getText().toString());
                break;

            case R.id.tv_selected_gender:
            case R.id.layout_gender:
                showRadioDialog(getString(R.string.text_select_gender),
                        binding.tvSelectedGender.getText().toString(),
                        getResources().getStringArray(R.array.array_gender),
                        23);
                break;

            case R.id.tv_selected_event:
            case R.id.layout_event:
                // The event type of a contact-linked event is locked without any dialog.
                if (birthday != null && birthday.isContact()) {
                    return;
                }
                showRadioDialog(getString(R.string.text_select_event_type),
                        binding.tvSelectedEvent.getText().toString(),
                        getResources().getStringArray(R.array.array_event_type),
                        24);
                break;

            case R.id.iv_profile_pic:
                // With a photo, the tap opens the view, remove and edit dialog. Without one, it
                // takes the same showProgressDialog(false) route as layout_add_profile_pic.
                if (profilePic != null) {
                    showProfilePicDialog();
                } else {
                    showProgressDialog(false);
                }
                break;

            case R.id.layout_add_profile_pic:
                showProgressDialog(false);
                break;

            case R.id.layout_clear_name:
                binding.edtEventNote.setText(null);
                break;

            case R.id.layout_show_contact:
                try {
                    // Opens the contact by appending its contact id to Contacts.CONTENT_URI. Any
                    // failure, such as no app able to handle ACTION_VIEW, ends in a toast.
                    if (birthday != null && birthday.getContactId() != null) {
                        Uri uri = Uri.withAppendedPath(ContactsContract.Contacts.CONTENT_URI, String.valueOf((birthday.getContactId())));
                        Intent intent = new Intent(Intent.ACTION_VIEW);
                        intent.setData(uri);
                        startActivity(intent);
                    }
                } catch (Exception e) {
                    CustomToast.makeText(getApplicationContext(), 112, "Sorry Cannot open contact", Toast.LENGTH_SHORT).show();
                }
                break;

            case R.id.delete_layout:
                // In add mode nothing is stored, so delete just closes the form. For a stored row
                // both dialogs set pendingAction 100; contact events get the hide wording because
                // onConfirmed2 hides them rather than deleting them.
                if (birthday != null) {
                    pendingAction = 100;
                    if (birthday.isContact()) {
                        showConfirmationDialog(getString(R.string.label_delete),
                                getString(R.string.dialog_hide_contact_event),
                                getString(R.string.text_yes),
                                getString(R.string.text_no));
                    } else {
                        showConfirmationDialog(getString(R.string.label_delete),
                                getString(R.string.text_birthday_delete_confirmation_msg),
                                getString(R.string.text_yes),
                                getString(R.string.text_no));
                    }
                } else {
                    finish();
                }
                break;

            case R.id.save_layout:
                onSaveClicked();
                break;
        }

    }

    /**
     * Opens a dialog whose date picker is seeded from the current label. An empty label means
     * today, and a non-empty one is parsed by AppUtils.parseDateOrNow. Cancel or a tap outside
     * leaves the label unchanged.
     */
    private void showDatePicker(String currentDate) {
        final Dialog dialog = new Dialog(this, R.style.CustomDialog);
        DobDatePickerDialogBinding dialogBinding = DobDatePickerDialogBinding.inflate(LayoutInflater.from(this));
        dialog.setContentView(dialogBinding.getRoot());
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);

        Calendar calendar = !currentDate.isEmpty() ? AppUtils.parseDateOrNow(currentDate)
                : Calendar.getInstance();

        int year = calendar.get(Calendar.YEAR);
        // Calendar.MONTH is zero-based, which is what DatePicker.updateDate expects, so the month
        // needs no shift.
        int month = calendar.get(Calendar.MONTH);
        int day = calendar.get(Calendar.DAY_OF_MONTH);
        dialogBinding.datePicker.updateDate(year, month, day);

        dialogBinding.btnOk.setOnClickListener(v -> onDatePicked(dialogBinding, dialog, v));
        dialogBinding.btnCancel.setOnClickListener(v -> dialog.dismiss());
        dialog.show();
    }

    private void onDatePicked(DobDatePickerDialogBinding dialogBinding, Dialog dialog, View v) {
        // getMonth returns the same zero-based month, passed unchanged to AppUtils.formatDate. The
        // formatted text becomes the date string that saveBirthday stores and passes to daysUntil.
        String date = AppUtils.formatDate(
                dialogBinding.datePicker.getYear(),
                dialogBinding.datePicker.getMonth(),
                dialogBinding.datePicker.getDayOfMonth());

        binding.tvSelectedDate.setText(date);
        dialog.dismiss();
    }

    /**
     * Shows the current photo in a full-screen, transparent, top-aligned dialog with remove, edit,
     * ok and cancel actions.
     */
    private void showProfilePicDialog() {
        Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_event_edit_profile_pic);
        dialog.setCancelable(true);
        // getWindow can return null, so the window styling is applied only when it exists.
        if (dialog.getWindow() != null) {
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            dialog.getWindow().setGravity(Gravity.TOP);
        }

        ImageView ivProfilePic = dialog.findViewById(R.id.iv_profile_pic);
        AppUtils.loadImageBytes(this, profilePic, ivProfilePic);

        LinearLayout removeLayout = dialog.findViewById(R.id.layout_delete);
        LinearLayout editLayout = dialog.findViewById(R.id.layout_edit);
        LinearLayout okLayout = dialog.findViewById(R.id.layout_ok);
        LinearLayout cancelLayout = dialog.findViewById(R.id.layout_cancel);

        removeLayout.setOnClickListener(v -> onRemovePhoto(dialog, v));
        editLayout.setOnClickListener(v -> onEditPhoto(dialog, v));
        okLayout.setOnClickListener(v -> dialog.dismiss());
        cancelLayout.setOnClickListener(v -> dialog.dismiss());

        dialog.show();
    }

    private void onRemovePhoto(Dialog dialog, View v) {
        // Only the field and the avatar are cleared here. The stored row keeps its old image until
        // the next save writes the null.
        profilePic = null;
        Glide.with(AddBirthdayActivity.this).load(R.drawable.ic_default_birthday_profile_pic).into(binding.ivProfilePic);
        dialog.dismiss();
    }

    private void onEditPhoto(Dialog dialog, View v) {
        // Edit closes this dialog, then starts the same showProgressDialog(false) route used to
        // add a first photo.
        dialog.dismiss();
        showProgressDialog(false);
    }

    /**
     * Runs the action stored in pendingAction after the user confirms. Both cases use birthday
     * without a null check; 100 and 101 are only set when a row was loaded.
     */
    @Override
    public void onConfirmed2() {
        switch (pendingAction) {
            case 100:
                // A contact event is marked hidden and any other event is marked deleted.
                // dataChanged true makes onItemUpdated show the hidden or trash toast and close.
                if (birthday.isContact()) {
                    birthday.setHidden(true);
                } else {
                    birthday.setDeleted(true);
                }
                dataChanged = true;
                new ListItemTask(birthday, AddBirthdayActivity.this, 11, this).execute();
                break;

            case 101:
                // The contact is renamed from the current name field before the save. A failed
                // rename is only printed, and the save still runs. saveBirthday re-reads the form
                // because this callback carries no values.
                updateContactName(birthday.getContactId());
                saveBirthday(
                        binding.edtEventNote.getText().toString().trim(),
                        binding.tvSelectedDate.getText().toString().trim(),
                        binding.tvSelectedGender.getText().toString().trim(),
                        binding.tvSelectedEvent.getText().toString().trim(),
                        binding.edtName.getText().toString().trim());
                break;
            default:
                break;

        }
    }

    @Override
    public void onItemAdded() {
        ListItemCallbackHelper.unbindListItemCallback(this);
    }

    @Override
    public void onItemUpdated() {
        // After a delete or hide, posts Choice(803) and shows the toast for that outcome. After a
        // save, reschedules the reminders for birthdayId, posts Choice(800) and closes.
        if (dataChanged) {
            EventBus.getDefault().post(new Choice(803));
            if (birthday != null && birthday.isContact()) {
                CustomToast.makeText(getApplicationContext(), 111, getString(R.string.toast_contact_hidden), Toast.LENGTH_SHORT).show();
                finish();
            } else {
                CustomToast.makeText(getApplicationContext(), 111, getString(R.string.text_moved_to_trash), Toast.LENGTH_SHORT).show();
                finish();
            }
        } else {
            // birthdayId is widened to long to reuse setBirthdayReminder, which reloads the row so
            // the reminder follows the newly saved date.
            setBirthdayReminder((long) birthdayId);
            EventBus.getDefault().post(new Choice(800));
            finish();
        }
    }

    @Override
    public void onItemDeleted() {
        ListItemCallbackHelper.bindListItemCallback(this);
    }

    /**
     * Sets DISPLAY_NAME to the trimmed name field in one batch operation. The selection matches
     * both the contact id and the StructuredName mimetype, so the contact's other data rows are
     * left alone. Exceptions are printed and not reported to the user.
     */
    private void updateContactName(Integer id) {
        try {
            ContentResolver cr = getContentResolver();

            String where =
                    ContactsContract.Data.CONTACT_ID + " = ?"
                            + " AND "
                            + ContactsContract.Data.MIMETYPE
                            + " = ?";

            String[] params = new String[]{
                    String.valueOf(id),
                    ContactsContract.CommonDataKinds.StructuredName.CONTENT_ITEM_TYPE
            };

            ArrayList<ContentProviderOperation> operations = new ArrayList<>();

            operations.add(
                    ContentProviderOperation.newUpdate(ContactsContract.Data.CONTENT_URI)
                            .withSelection(where, params)
                            .withValue(ContactsContract.CommonDataKinds.StructuredName.DISPLAY_NAME,
                                    binding.edtEventNote.getText().toString().trim()
                            )
                            .build()
            );
            cr.applyBatch(ContactsContract.AUTHORITY, operations);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onChoiceSelected(String choice, int id) {
        // The id given to showRadioDialog picks the label that receives the choice: 23 for gender,
        // 24 for event type. Other ids are ignored.
        switch (id) {
            case 23:
                binding.tvSelectedGender.setText(choice);
                break;

            case 24:
                binding.tvSelectedEvent.setText(choice);
                break;

            default:
                break;
        }
    }

    @Override
    public void onOptionSelected(int id) {
        // 10 starts the camera and 11 the gallery. Each checks its permission first and otherwise
        // requests it, and the answer returns through onPermissionResult.
        switch (id) {
            case 10:
                if (AppUtils.hasCameraPermission(this)) {
                    dispatchCameraIntent();
                } else {
                    requestCameraAndStoragePermissions();
                }
                break;

            case 11:
                if (AppUtils.hasStoragePermission(this)) {
                    pickImageFromGallery();
                } else {
                    requestStoragePermissions();
                }
                break;

            default:
                break;
        }
    }

    @Override
    public void onPermissionResult(int requestCode, boolean granted) {
        // A grant for 203 continues to the camera and a grant for 202 to the gallery. A denial
        // shows a toast and nothing more.
        switch (requestCode) {
            case 203:
                if (granted)
                    dispatchCameraIntent();
                else
                    CustomToast.makeText(getApplicationContext(), 112, "Without Camera and Storage permission cannot use this feature", Toast.LENGTH_SHORT).show();

                break;

            case 202:
                if (granted)
                    pickImageFromGallery();
                else
                    CustomToast.makeText(getApplicationContext(), 112, "Without Storage permission cannot use this feature", Toast.LENGTH_SHORT).show();

                break;

            default:
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Camera and gallery results both go to the cropper with a fixed aspect ratio. Only the
        // cropped result changes the photo, and a cancel at any step leaves profilePic as it was.
        if (requestCode == 231 && resultCode == RESULT_OK) {
            // Camera image is ready
            Uri uri = getPhotoUri();
            CropImage.ActivityBuilder cropOptions = CropImage.activity(uri);
            cropOptions.setFixAspectRatio(true);
            cropOptions.start(this);

        } else if (requestCode == 232 && resultCode == RESULT_OK) {
            // Gallery image picked
            if (data == null || data.getData() == null) return;
            Uri imageUri = data.getData();
            CropImage.ActivityBuilder cropOptions = CropImage.activity(imageUri);
            cropOptions.setFixAspectRatio(true);
            cropOptions.start(this);

        } else if (requestCode == 203 && resultCode == RESULT_OK) {
            try {
                // The crop output is read as a bitmap, turned into JPEG bytes and shown at once.
                // Any failure is printed and keeps the previous photo.
                Uri resultUri = CropImage.getActivityResult(data).getUri();
                if (resultUri != null) {
                    byte[] bytes = AppUtils.bitmapToJpegBytes(
                            MediaStore.Images.Media.getBitmap(getContentResolver(), resultUri));
                    profilePic = bytes;
                    AppUtils.loadImageBytes(this, profilePic, binding.ivProfilePic);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    }

}
