/*
 * Lets the user create or edit a checklist that is stored as a Group record, with its rows stored
 * as Member records. On start it reads an id from the intent extras and loads that Group and its
 * rows, or applies defaults. It then attaches a list adapter with an extra trailing row. Dialog
 * and picker callbacks write their choices into header TextViews, and those texts serve as the
 * state that save and share read back. Saving and soft deletion run a CheckListUpdateTask, whose
 * callbacks post an EventBus Choice and close the screen.
 */
package com.cydalor.android.home.view.activity;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.os.Bundle;
import android.view.View;
import android.widget.DatePicker;
import android.widget.TimePicker;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.ItemTouchHelper;

import com.cydalor.android.R;
import com.cydalor.android.binding.FragmentHomeBinding;
import com.cydalor.android.dialogs.DatePickerFragment;
import com.cydalor.android.dialogs.TimePickerFragment;
import com.cydalor.android.base.AppController;
import com.cydalor.android.base.BaseActivity;
import com.cydalor.android.base.Choice;
import com.cydalor.android.callback.CheckListCallback;
import com.cydalor.android.callback.TaskCallbackHelper;
import com.cydalor.android.adapter.CheckListAdapter;
import com.cydalor.android.database.DatabaseClient;
import com.cydalor.android.database.entity.Group;
import com.cydalor.android.database.entity.Member;
import com.cydalor.android.task.CheckListUpdateTask;
import com.cydalor.android.util.AppPreferences;
import com.cydalor.android.util.AppUtils;
import com.cydalor.android.util.ItemClearListener;
import com.cydalor.android.util.SwipeCallback;
import com.cydalor.android.utils.customview.CustomToast;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class AddCheckListActivity extends BaseActivity implements DatePickerDialog.OnDateSetListener, TimePickerDialog.OnTimeSetListener, ItemClearListener, CheckListCallback, View.OnClickListener {

    /**
     * Header views double as state: tvSubtitle holds the date text, tvCount the time, tvEmpty the
     * repeat type, the toolbar label the title, and tvTitle is the past-date warning.
     */
    private FragmentHomeBinding binding;
    /**
     * Title choices listed by the title drop-down dialog.
     */
    private String[] options;
    /**
     * Kept so onItemClear can start a drag on a row.
     */
    private ItemTouchHelper itemTouchHelper;
    /**
     * Card and accent colors come from setDefaultValues, bindCheckList or onColorSelected; on save
     * they go into the Group's sort order and parent id fields.
     */
    private Integer cardColor;
    private Integer accentColor;
    /**
     * Stays null when there are no extras; it is passed to the adapter and update task and used to
     * load rows.
     */
    private Integer checkListId;
    /**
     * Null means a new, unsaved checklist, which changes how save and delete behave.
     */
    private Group checkList = null;
    /**
     * The last element is always the row appended in setupRecyclerView, so a size of 1 means the
     * list has no real rows.
     */
    private List<Member> items = new ArrayList<>();
    /**
     * Set to the current time on save and stored as createdAt; cancelReminder uses it to find the
     * saved Group again.
     */
    private long reminderTime;
    /**
     * Decides which branch onCheckListUpdated takes after the update task finishes.
     */
    private boolean trashed;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The content view must be set before loadInitialData, because that method writes into the
        // bound views.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_add_check_list);
        options = AppUtils.getTitleOptions(this);
        loadInitialData();
    }

    /**
     * Runs when the delete confirmation is accepted. The Group is only marked hidden and then
     * updated with code 8. trashed is set first so that onCheckListUpdated shows the trash
     * message.
     */
    @Override
    public void onConfirmed2() {
        // soft delete
        checkList.setHidden(true);
        trashed = true;
        new CheckListUpdateTask(checkList, this, 8, this).execute();
    }

    @Override
    public void onConfirmed(String value) {
        binding.toolbarBinding.label.setText(value);
    }

    @Override
    public void onRepeatSelected(String value) {
        binding.tvEmpty.setText(value);
    }

    /**
     * Combines the date and time texts into one moment. The warning is hidden when they don't
     * combine (null) or the moment is still ahead; it shows only when the moment is earlier than
     * now. For example, yesterday's date with any time shows it.
     */
    private void updateDateWarning() {
        String dateStr = binding.tvSubtitle.getText().toString().trim();
        String timeStr = binding.tvCount.getText().toString().trim();
        Calendar calendar = AppUtils.combineDateTime(dateStr, timeStr);
        if (calendar == null) {
            binding.tvTitle.setVisibility(View.GONE);
        } else if (calendar.getTimeInMillis() < System.currentTimeMillis()) {
            binding.tvTitle.setVisibility(View.VISIBLE);
        } else {
            binding.tvTitle.setVisibility(View.GONE);
        }
    }

    /**
     * Binding has to happen before setupRecyclerView. bindCheckList replaces items with the stored
     * rows, and the trailing row must be appended to that list afterwards.
     */
    private void loadInitialData() {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // Bundle.getInt gives 0 when the key is absent.
            checkListId = bundle.getInt("Check List");
            checkList = DatabaseClient.getInstance(getApplicationContext()).getDatabase().locationDao().getById(checkListId);
        }
        // checkList can still be null here even with extras, if getById finds nothing; the
        // defaults then apply.
        if (checkList != null) {
            bindCheckList(checkList);
        } else {
            setDefaultValues();
        }

        setupRecyclerView();
    }

    /**
     * Appends a Member with rank 2 after any loaded rows. Save and share both treat this last
     * element as not a real item. The adapter gets the same list object, so edits made through it
     * are what save and share read.
     */
    private void setupRecyclerView() {
        Member member = new Member();
        member.setRank(2);
        items.add(member);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        binding.recyclerView.setLayoutManager(layoutManager);
        CheckListAdapter checkListAdapter = new CheckListAdapter(items, this, this, binding.recyclerView, checkListId);
        SwipeCallback swipeCallback = new SwipeCallback(checkListAdapter);
        itemTouchHelper = new ItemTouchHelper(swipeCallback);
        itemTouchHelper.attachToRecyclerView(binding.recyclerView);
        binding.recyclerView.setAdapter(checkListAdapter);
        // Brings the appended last row into view.
        binding.recyclerView.scrollToPosition(items.size() - 1);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back_arrow:
                onBackPressed();
                break;
            case R.id.layout_select_date:
                showListDialog(getString(R.string.label_select_date), getResources().getStringArray(R.array.array_select_date));
                break;
            case R.id.layout_select_time:
                // The time-slot choices are built from the date text currently shown.
                showTimeSlotsDialog(buildTimeOptions(binding.tvSubtitle.getText().toString()));
                break;
            case R.id.layout_select_repeat_type:
                showListDialog(getString(R.string.label_repeat_task), getResources().getStringArray(R.array.array_repeat_task));
                break;
            case R.id.layout_set_color:
                showChooserDialog();
                break;
            case R.id.layout_title_drop_down:
                showListDialog(getString(R.string.label_select_title), options);
                break;
            case R.id.save_layout:
                // Only the trailing row exists, so there is nothing to save.
                if (items.size() == 1) {
                    CustomToast.makeText(getApplicationContext(), 112, getString(R.string.text_check_list_empty), Toast.LENGTH_SHORT).show();
                } else {
                    saveCheckList();
                }
                break;
            case R.id.delete_layout:
                // An unsaved checklist has nothing to delete, so the screen just closes.
                if (checkList != null)
                    showConfirmationDialog(getString(R.string.label_delete), getString(R.string.dialog_delete_checklist_item_msg), getString(R.string.label_ok), getString(R.string.label_cancel));
                else
                    finish();
                break;
            case R.id.iv_share:
                shareCheckList();
                break;
        }
    }

    private void setDefaultValues() {
        cardColor = getResources().getColor(R.color.colorWhite);
        accentColor = getResources().getColor(R.color.colorTheme7Dark);
        binding.toolbarBinding.label.setText(R.string.text_personal);
        binding.tvTitle.setVisibility(View.GONE);
        // INVISIBLE rather than GONE keeps the edited-date row's space in the layout.
        binding.contentBinding.layoutEditedDate.setVisibility(View.INVISIBLE);
    }

    /**
     * Builds plain text and passes it to a share helper. The loop stops before the trailing row.
     * Every row adds a newline even when its text is empty. For example, title "Groceries" with
     * rows "milk" and "" gives "Title : Groceries\n*milk\n\n".
     */
    private void shareCheckList() {
        StringBuilder strBuilder = new StringBuilder();
        strBuilder.append("Title : ").append(binding.toolbarBinding.label.getText().toString()).append("\n");
        for (int i = 0; i < items.size() - 1; i++) {
            String item = items.get(i).getEmail();
            if (item != null && item.length() > 0)
                strBuilder.append("*").append(item);
            strBuilder.append("\n");
        }
        AppUtils.shareText(this, strBuilder.toString());
    }

    /**
     * Placeholder texts are turned into empty strings so that unset fields are stored as "";
     * bindCheckList maps "" back to the placeholders. trashed is cleared so the update callback
     * takes the non-trash branch.
     */
    private void saveCheckList() {
        String checkListDate = binding.tvSubtitle.getText().toString();
        String checkListTime = binding.tvCount.getText().toString();
        String repeatTime = binding.tvEmpty.getText().toString();
        String checkListTitle = binding.toolbarBinding.label.getText().toString();
        // An empty title falls back to the personal label.
        checkListTitle = checkListTitle.length() > 0 ? checkListTitle : getString(R.string.text_personal);
        checkListDate = (checkListDate.equals(getString(R.string.text_set_date))) ? "" : checkListDate;
        checkListTime = (checkListTime.equals(getString(R.string.text_set_time))) ? "" : checkListTime;
        repeatTime = (repeatTime.equals(getString(R.string.text_repeat_type))) ? "" : repeatTime;
        trashed = false;
        AppPreferences.incrementAppRatingCounter();
        saveToDatabase(checkListTitle, checkListDate, checkListTime, repeatTime);
        AppController.getInstance().trackEvent("Check List", "Save", "User Saved Check List Event");
    }

    /**
     * Stores the fields in reused Group slots: description holds the date, color the time text,
     * sortOrder the card color, parentId the accent color, and icon the repeat type. An existing
     * list is updated with code 8 and its id. A new one is inserted with code 7 and -1. Both carry
     * the rows and title.
     */
    private void saveToDatabase(String checkListTitle, String checkListDate, String checkListTime, String repeatTime) {
        // This timestamp later lets cancelReminder look the saved Group up by createdAt.
        reminderTime = System.currentTimeMillis();
        if (checkList != null) {
            checkList.setName(checkListTitle);
            checkList.setDescription(checkListDate);
            checkList.setColor(checkListTime);
            checkList.setSortOrder(cardColor);
            checkList.setParentId(accentColor);
            checkList.setIcon(repeatTime);
            checkList.setCreatedAt(reminderTime);
            checkList.setNote(AppUtils.currentDateString());
            // Clearing the expanded flag keeps bindCheckList from showing the past-date warning
            // for a list with no full date and time, or one whose date and time are now ahead.
            if (AppUtils.isFutureDateTime(checkListDate, checkListTime)) {
                checkList.setExpanded(false);
            }
            new CheckListUpdateTask(checkList, this, 8, this, items, checkListTitle, true, checkListId).execute();
        } else {
            // This local shadows the field, so the field stays null for a new list.
            Group checkList = new Group();
            checkList.setName(checkListTitle);
            checkList.setDescription(checkListDate);
            checkList.setColor(checkListTime);
            checkList.setSortOrder(cardColor);
            checkList.setParentId(accentColor);
            checkList.setIcon(repeatTime);
            checkList.setCreatedAt(reminderTime);
            checkList.setNote(AppUtils.currentDateString());
            new CheckListUpdateTask(checkList, this, 7, this, items, checkListTitle, false, -1).execute();
        }
    }

    /**
     * Reverses the mapping in saveToDatabase. Stored empty strings become the placeholder texts,
     * and nulls pass through unchanged. The expanded flag alone decides whether the past-date
     * warning shows on open.
     */
    private void bindCheckList(Group checkList) {
        String checkListTitle = checkList.getName();
        String checkListDate = checkList.getDescription();
        String checkListTime = checkList.getColor();
        String repeatOccurs = checkList.getIcon();
        String note = checkList.getNote();
        cardColor = checkList.getSortOrder();
        accentColor = checkList.getParentId();
        binding.toolbarBinding.label.setText(checkListTitle);
        checkListDate = (checkListDate != null && checkListDate.length() <= 0) ? getString(R.string.text_set_date) : checkListDate;
        binding.tvSubtitle.setText(checkListDate);
        checkListTime = (checkListTime != null && checkListTime.length() <= 0) ? getString(R.string.text_set_time) : checkListTime;
        binding.tvCount.setText(checkListTime);
        repeatOccurs = (repeatOccurs != null && repeatOccurs.length() <= 0) ? getString(R.string.text_repeat_type) : repeatOccurs;
        binding.tvEmpty.setText(repeatOccurs);
        binding.contentBinding.tvEditedDate.setText(note);
        binding.cardRoot.setCardBackgroundColor(cardColor);
        if (checkList.isExpanded()) {
            binding.tvTitle.setVisibility(View.VISIBLE);
        } else {
            binding.tvTitle.setVisibility(View.GONE);
        }
        // get all items with group id
        items.clear();
        // The field now refers to the list returned by the DAO, which setupRecyclerView then
        // extends and hands to the adapter.
        items = DatabaseClient.getInstance(getApplicationContext()).getDatabase().titleDao().getByParentId(checkListId);
    }

    @Override
    public void onCheckListInserted() {
        cancelReminder();
        EventBus.getDefault().post(new Choice(702));
        finish();
    }

    @Override
    public void onCheckListUpdated() {
        if (trashed) {
            EventBus.getDefault().post(new Choice(705));
            CustomToast.makeText(getApplicationContext(), 111, getString(R.string.text_moved_to_trash), Toast.LENGTH_SHORT).show();
        } else {
            cancelReminder();
            EventBus.getDefault().post(new Choice(702));
        }
        finish();
    }

    @Override
    public void onCheckListDeleted() {
        TaskCallbackHelper.bindCheckListCallback(this);
    }

    /**
     * Finds the Group saved in this session through the reminderTime timestamp. If its date and
     * time combine into a moment, it schedules an alarm tagged "CheckListTag" plus the id, with a
     * delay of that moment minus now. For example, a target of 10:30 at 10:00 gives 1,800,000 ms.
     * If the lookup or the combine yields null, nothing is scheduled.
     */
    private void cancelReminder() {
        Group checkList = DatabaseClient.getInstance(getApplicationContext()).getDatabase().locationDao().getByTimeStamp(reminderTime);
        if (checkList != null) {
            Integer checkListId = checkList.getId();
            Calendar calendar = AppUtils.combineDateTime(checkList.getDescription(), checkList.getColor());
            if (calendar != null) {
                String tag = "CheckListTag" + checkListId;
                AppUtils.scheduleAlarm(this, calendar.getTimeInMillis() - System.currentTimeMillis(), calendar.getTimeInMillis(), checkListId, 102, tag, false, -1);
            }
        }
    }

    /**
     * The picker starts at the date already shown, or today. The minDate flag is passed to the
     * fragment.
     */
    private void showDatePicker() {
        Bundle datePickerArgs = new Bundle();
        Calendar calendar = AppUtils.parseDateOrNow(binding.tvSubtitle.getText().toString());
        datePickerArgs.putInt("Year", calendar.get(Calendar.YEAR));
        datePickerArgs.putInt("Month", calendar.get(Calendar.MONTH));
        datePickerArgs.putInt("Day", calendar.get(Calendar.DAY_OF_MONTH));
        datePickerArgs.putBoolean("minDate", true);
        DatePickerFragment datePickerFragment = DatePickerFragment.newInstance(datePickerArgs);
        datePickerFragment.setListener(this);
        datePickerFragment.show(getSupportFragmentManager(), "Date Picker");
    }

    private void showTimePicker() {
        Bundle timePickerArgs = new Bundle();
        // The picker starts at the time already shown, or the current time.
        Calendar calendar = AppUtils.parseTimeOrNow(binding.tvCount.getText().toString());
        timePickerArgs.putInt("Hour", calendar.get(Calendar.HOUR_OF_DAY));
        timePickerArgs.putInt("Minute", calendar.get(Calendar.MINUTE));
        TimePickerFragment timePickerFragment = TimePickerFragment.newInstance(timePickerArgs);
        timePickerFragment.setOnTimeSetListener(this);
        timePickerFragment.show(getSupportFragmentManager(), "Time Picker");
    }

    // date select from date picker
    @Override
    public void onDateSet(DatePicker datePicker, int year, int monthOfYear, int dayOfMonth) {
        // Writing the date and then re-checking the warning keeps tvTitle in step with the new
        // date.
        String date = AppUtils.formatDate(year, monthOfYear, dayOfMonth);
        binding.tvSubtitle.setText(date);
        updateDateWarning();
    }

    @Override
    public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
        // Hour and minute are joined without padding before formatting, so 9 and 5 become "9:5".
        String time = AppUtils.formatTime12h(hourOfDay + ":" + minute);
        binding.tvCount.setText(time);
        updateDateWarning();
    }

    @Override
    public void onItemPicked(String value, String title, int requestCode) {
        if (value.equalsIgnoreCase(getString(R.string.text_select_date))) {
            showDatePicker();
        } else if (value.equalsIgnoreCase(getString(R.string.text_select_time))) {
            showTimePicker();
        } else if (value.equals(getString(R.string.label_custom))) {
            showActionDialog(this);
        } else if (value.equalsIgnoreCase(getString(R.string.text_clear))) {
            if (title.equals(getString(R.string.label_select_date)))
                binding.tvSubtitle.setText(R.string.text_set_date);
            else if (title.equals(getString(R.string.label_repeat_task)))
                binding.tvEmpty.setText(R.string.text_repeat_type);
        } else if (title.equals(getString(R.string.label_select_date))) {
            String selectedDate = AppUtils.resolveDayLabel(this, value);
            binding.tvSubtitle.setText(selectedDate);
            updateDateWarning();
        } else if (title.equals(getString(R.string.label_repeat_task))) {
            binding.tvEmpty.setText(value);
        } else if (title.equals(getString(R.string.label_select_title))) {
            // The custom-title choice opens an input dialog prefilled with the current title; its
            // result arrives in onConfirmed.
            if (value.equals(getString(R.string.text_custom_title))) {
                String listTitle = binding.toolbarBinding.label.getText().toString();
                showInputDialog(getString(R.string.text_add_custom_title), getString(R.string.text_hint_enter_title), listTitle, getString(R.string.label_ok), getString(R.string.label_cancel));
            } else {
                binding.toolbarBinding.label.setText(value);
            }
        }
    }

    @Override
    public void onPresetSelected(String option) {
        // Clear empties the time text instead of restoring the set-time placeholder.
        if (option.equals(getString(R.string.text_clear))) {
            binding.tvCount.setText(null);
        } else if (option.equals(getString(R.string.text_select_time))) {
            showTimePicker();
        } else {
            String selectedTime;
            // The 5, 15 and 30 minute labels each go through computeSnoozeTime; any other label is
            // resolved by resolveTimeLabel.
            if (option.equals(getString(R.string.label_5min)))
                selectedTime = AppUtils.formatTime(AppUtils.computeSnoozeTime(this, option));
            else if (option.equals(getString(R.string.label_15min)))
                selectedTime = AppUtils.formatTime(AppUtils.computeSnoozeTime(this, option));
            else if (option.equals(getString(R.string.label_30min)))
                selectedTime = AppUtils.formatTime(AppUtils.computeSnoozeTime(this, option));
            else
                selectedTime = AppUtils.resolveTimeLabel(this, option);
            binding.tvCount.setText(selectedTime);
            updateDateWarning();
        }
    }

    @Override
    public void onItemClear(RecyclerView.ViewHolder viewHolder) {
        // Starts dragging the given row through the attached touch helper.
        itemTouchHelper.startDrag(viewHolder);
    }

    @Override
    public void onColorSelected(Integer cardColor, Integer sideBarColor) {
        // The new colors are only previewed on the card; they are stored when the checklist is
        // saved.
        this.cardColor = cardColor;
        accentColor = sideBarColor;
        binding.cardRoot.setCardBackgroundColor(cardColor);
    }

}
