/*
 * Lets the user write a new note or edit an existing one, then saves it as a Reminder row through
 * NoteTask. loadNote either loads the row named by the intent extra or starts with a default title
 * and default colours. The toggles and colours are then kept in fields, shown through icon opacity
 * and the card colour, and copied into the row only when saveNote runs. Text styling goes straight
 * to NoteEditorView, with two pop-up cards for font colour and font size. NoteTask reports back
 * through the NoteCallback methods, which post a Choice event on EventBus (502 after a save, 505
 * after a move to trash) and then close the screen.
 */
package com.cydalor.android.home.view.activity;

import android.app.KeyguardManager;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.cydalor.android.R;
import com.cydalor.android.adapter.CountAdapter;
import com.cydalor.android.adapter.LabelAdapter;
import com.cydalor.android.base.BaseActivity;
import com.cydalor.android.base.Choice;
import com.cydalor.android.binding.NoteEditorBinding;
import com.cydalor.android.callback.NoteCallback;
import com.cydalor.android.database.DatabaseClient;
import com.cydalor.android.database.entity.Reminder;
import com.cydalor.android.model.IdLabel;
import com.cydalor.android.task.NoteTask;
import com.cydalor.android.util.AppPreferences;
import com.cydalor.android.util.AppUtils;
import com.cydalor.android.utils.customview.CustomToast;
import com.cydalor.android.utils.customview.NoteEditorView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Screen for writing or editing one note, stored as a Reminder: title, HTML text from the
 * NoteEditorView, hour and minute for the card and accent colours, pinned for favourite and
 * priority 1 for a locked note. Extra "Note Task" holds the id of the note to edit.
 */
public class AddNoteActivity extends BaseActivity implements NoteCallback, View.OnClickListener,
        CountAdapter.OnCountSelected, LabelAdapter.OnLabelSelected {

    /**
     * Each size becomes an IdLabel whose id is the size itself, so the LabelAdapter callback can
     * pass it straight to setFontSize.
     */
    private static final int[] FONT_SIZES = {12, 14, 16, 18, 20, 24, 28};
    private NoteEditorBinding binding;
    private String[] titleOptions;
    /**
     * Null means a new note. When non-null, saving updates this row instead of inserting one.
     */
    private Reminder note = null;
    /**
     * Chosen card and accent colours; saveNote writes them to hour and minute.
     */
    private Integer cardColor;
    private Integer accentColor;
    /**
     * favourite and locked live only here until saveNote copies them into pinned and priority.
     */
    private boolean favourite;
    private boolean locked;
    /**
     * Read by onNoteUpdated to tell a move to trash from a normal save.
     */
    private boolean trashed;
    /**
     * The button that opened the colour dialog: font colour or font background colour.
     */
    private int colorTarget;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_add_note);
        // Labels for the title drop-down list.
        titleOptions = AppUtils.getTitleOptions(this);
        // toolbar_note has no toolbar_title, so setupToolbar is not used; the title sits in tv_title.
        setSupportActionBar(binding.toolbarNote.toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowTitleEnabled(false);
        }
        // Every id here must exist in activity_add_note, since findViewById's result is used
        // without a null check. Each one is routed through the single onClick switch.
        for (int id : new int[]{R.id.layout_title_drop_down, R.id.layout_favourite, R.id.layout_note_set_color,
                R.id.layout_note_lock, R.id.layout_note_copy, R.id.layout_save, R.id.layout_bold, R.id.layout_italic,
                R.id.layout_underline, R.id.layout_undo, R.id.layout_redo, R.id.layout_bullet_list,
                R.id.layout_number_list, R.id.layout_font_color, R.id.layout_font_background_color,
                R.id.layout_font_size, R.id.iv_dialog_close}) {
            findViewById(id).setOnClickListener(this);
        }
        List<IdLabel> sizes = new ArrayList<>();
        for (int size : FONT_SIZES) {
            sizes.add(new IdLabel(size, String.valueOf(size)));
        }
        binding.recyclerViewLabels.setLayoutManager(new LinearLayoutManager(this));
        // dateText holds the size label now in use, and onSelected(int, String) replaces it after
        // a pick.
        binding.recyclerViewLabels.setAdapter(new LabelAdapter(this, binding.dateText.getText().toString(), sizes, this));
        // Five-column grid for colour swatches. Its adapter is set only when a font colour button
        // is pressed.
        binding.recyclerViewNotes.setLayoutManager(new GridLayoutManager(this, 5));
        // Runs after the click listeners and lists are in place, since it only fills views and
        // fields.
        loadNote();
    }

    private void loadNote() {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // getInt returns 0 when the key is absent, and no note has id 0.
            note = DatabaseClient.getInstance(getApplicationContext()).getDatabase().noteTagDao().getById(bundle.getInt("Note Task"));
        }
        if (note != null) {
            binding.toolbarNote.titleText.setText(note.getTitle());
            binding.noteEditor.setHtml(note.getNote());
            // Existing note: its stored colours and flags become the starting state, and it counts
            // as locked only when priority is exactly 1.
            cardColor = note.getHour();
            accentColor = note.getMinute();
            favourite = note.isPinned();
            locked = note.getPriority() == 1;
        } else {
            // New note: default title and default colours are used, and favourite and locked keep
            // their default false.
            binding.toolbarNote.titleText.setText(R.string.text_personal);
            cardColor = getResources().getColor(R.color.colorWhite);
            accentColor = getResources().getColor(R.color.colorTheme7Dark);
        }
        binding.cardThird.setCardBackgroundColor(cardColor);
        showState(binding.ivIconBottom, favourite);
        showState(binding.ivIconStart, locked);
        // The style icons start from whatever hasStyle reports for the text just loaded.
        showState(binding.ivIconLeft, binding.noteEditor.hasStyle(Typeface.BOLD));
        showState(binding.ivIconTop, binding.noteEditor.hasStyle(Typeface.ITALIC));
        showState(binding.ivIconCenter, binding.noteEditor.hasStyle(NoteEditorView.UNDERLINE));
    }

    /**
     * Full opacity marks an option that is on.
     */
    private void showState(ImageView icon, boolean on) {
        icon.setAlpha(on ? 1f : 0.4f);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.layout_title_drop_down:
                showListDialog(getString(R.string.label_select_title), titleOptions);
                break;
            case R.id.layout_favourite:
                // Only the field and the icon change here; nothing is stored until save.
                favourite = !favourite;
                showState(binding.ivIconBottom, favourite);
                break;
            case R.id.layout_note_set_color:
                showChooserDialog();
                break;
            case R.id.layout_note_lock:
                // Opening a locked note asks for the screen lock, so locking needs a secure one.
                KeyguardManager keyguardManager = (KeyguardManager) getSystemService(Context.KEYGUARD_SERVICE);
                // Unlocking is always allowed, but locking needs a secure keyguard. Example: with
                // no screen lock set and locked false, the test is false, so only the dialog is
                // shown.
                if (locked || (keyguardManager != null && keyguardManager.isKeyguardSecure())) {
                    locked = !locked;
                    showState(binding.ivIconStart, locked);
                } else {
                    showSingleButtonDialog(null, getString(R.string.dialog_msg_note_lock), getString(R.string.label_ok));
                }
                break;
            case R.id.layout_note_copy:
                ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                // Copies the plain text of the editor, not its HTML, and uses the title as the
                // clip label.
                clipboard.setPrimaryClip(ClipData.newPlainText(binding.toolbarNote.titleText.getText(), binding.noteEditor.getText().toString()));
                CustomToast.makeText(getApplicationContext(), 111, getString(R.string.text_note_copied), Toast.LENGTH_SHORT).show();
                break;
            case R.id.layout_save:
                saveNote();
                break;
            case R.id.layout_bold:
                // setBold returns the style state after the toggle, and the icon then shows it;
                // italic and underline work the same way.
                showState(binding.ivIconLeft, binding.noteEditor.setBold());
                break;
            case R.id.layout_italic:
                showState(binding.ivIconTop, binding.noteEditor.setItalic());
                break;
            case R.id.layout_underline:
                showState(binding.ivIconCenter, binding.noteEditor.setUnderline());
                break;
            case R.id.layout_undo:
                binding.noteEditor.undo();
                break;
            case R.id.layout_redo:
                binding.noteEditor.redo();
                break;
            case R.id.layout_bullet_list:
                binding.noteEditor.setBullets();
                break;
            case R.id.layout_number_list:
                binding.noteEditor.setNumbers();
                break;
            case R.id.layout_font_color:
            case R.id.layout_font_background_color:
                // Text colours come from the dark palette, highlights from the light one.
                colorTarget = view.getId();
                int[] colors = getResources().getIntArray(colorTarget == R.id.layout_font_color ? R.array.array_color_dark : R.array.array_color_light);
                // A new adapter on each press loads the palette for the button just pressed, and
                // colorTarget tells onSelected which button it was.
                binding.recyclerViewNotes.setAdapter(new CountAdapter(this, null, colors, this));
                // Only one of the two pop-up cards is shown at a time.
                binding.cardSecond.setVisibility(View.GONE);
                binding.cardFirst.setVisibility(View.VISIBLE);
                break;
            case R.id.layout_font_size:
                binding.cardFirst.setVisibility(View.GONE);
                // Pressing font size again hides its card.
                binding.cardSecond.setVisibility(binding.cardSecond.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
                break;
            case R.id.iv_dialog_close:
                binding.cardFirst.setVisibility(View.GONE);
                break;
        }
    }

    private void saveNote() {
        // Reusing the loaded row keeps its id and its other columns, such as enabled, so an edit
        // updates that row.
        Reminder reminder = note != null ? note : new Reminder();
        reminder.setTitle(binding.toolbarNote.titleText.getText().toString());
        reminder.setNote(binding.noteEditor.getHtml());
        reminder.setHour(cardColor);
        reminder.setMinute(accentColor);
        reminder.setPinned(favourite);
        reminder.setPriority(locked ? 1 : 0);
        // The date text and the time are refreshed on every save; the time is what the
        // last-modified sort orders by.
        reminder.setSound(AppUtils.currentDateString());
        reminder.setTimeMillis(System.currentTimeMillis());
        // Cleared so that onNoteUpdated treats the reply as a normal save.
        trashed = false;
        AppPreferences.incrementAppRatingCounter();
        // Mode 2 updates the loaded row and mode 1 inserts a new one; this activity is both the
        // context and the callback.
        new NoteTask(reminder, this, note != null ? 2 : 1, this).execute();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Trash sits in the toolbar menu; the heading row has no delete button.
        menu.add(Menu.NONE, R.id.delete_layout, Menu.NONE, R.string.label_delete);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.delete_layout) {
            // A note not yet saved has nothing to trash, so delete just closes the screen.
            if (note != null)
                showConfirmationDialog(getString(R.string.label_delete), getString(R.string.dialog_delete_note_msg), getString(R.string.label_ok), getString(R.string.label_cancel));
            else
                finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Reached from the confirmation dialog, which is shown only when note is non-null.
     */
    @Override
    public void onConfirmed2() {
        // soft delete
        note.setEnabled(true);
        // Set before the update starts so that onNoteUpdated shows the trash message and posts
        // 505.
        trashed = true;
        new NoteTask(note, this, 2, this).execute();
    }

    @Override
    public void onItemPicked(String value, String title, int requestCode) {
        // The custom title option opens an input dialog filled with the current title, and its
        // result arrives in onConfirmed.
        if (value.equals(getString(R.string.text_custom_title))) {
            showInputDialog(getString(R.string.text_add_custom_title), getString(R.string.text_hint_enter_title),
                    binding.toolbarNote.titleText.getText().toString(), getString(R.string.label_ok), getString(R.string.label_cancel));
        } else {
            binding.toolbarNote.titleText.setText(value);
        }
    }

    @Override
    public void onConfirmed(String value) {
        binding.toolbarNote.titleText.setText(value);
    }

    /**
     * Colours from the chooser dialog are only kept in fields and shown on the card until the note
     * is saved.
     */
    @Override
    public void onColorSelected(Integer cardColor, Integer accentColor) {
        this.cardColor = cardColor;
        this.accentColor = accentColor;
        binding.cardThird.setCardBackgroundColor(cardColor);
    }

    /**
     * Swatch pick from CountAdapter. index is not used, and colorTarget decides whether the colour
     * is for the text or the highlight.
     */
    @Override
    public void onSelected(int index, Integer value) {
        if (colorTarget == R.id.layout_font_color) {
            binding.noteEditor.setFontColor(value);
            // The matching divider takes the chosen colour as a marker.
            binding.dividerBottom.setBackgroundColor(value);
        } else {
            binding.noteEditor.setFontBackgroundColor(value);
            binding.dividerTop.setBackgroundColor(value);
        }
        binding.cardFirst.setVisibility(View.GONE);
    }

    /**
     * Size pick from LabelAdapter: size is the IdLabel id and label is its text.
     */
    @Override
    public void onSelected(int size, String label) {
        binding.noteEditor.setFontSize(size);
        binding.dateText.setText(label);
        binding.cardSecond.setVisibility(View.GONE);
    }

    @Override
    public void onNoteInserted() {
        EventBus.getDefault().post(new Choice(502));
        finish();
    }

    @Override
    public void onNoteUpdated() {
        if (trashed) {
            EventBus.getDefault().post(new Choice(505));
            CustomToast.makeText(getApplicationContext(), 111, getString(R.string.text_moved_to_trash), Toast.LENGTH_SHORT).show();
        } else {
            EventBus.getDefault().post(new Choice(502));
        }
        finish();
    }

    /**
     * Left empty: this screen gives NoteTask only modes 1 and 2, and it moves notes to trash
     * through an update.
     */
    @Override
    public void onNoteDeleted() {
    }
}
