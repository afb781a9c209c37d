/*
 * Exercises notes through HomeActivity and AddNoteActivity: saving formatted text, locking a note
 * behind the device credential, swipe-to-trash with undo, searching through EventBus, and list
 * formatting with undo and redo. setUp makes Robolectric's paused AsyncTasks run their work inline
 * on the calling thread, so database work started by a click ends before the next line. Notes are
 * read back through noteTagDao as Reminder rows. Helpers save a plain note in a new editor and
 * swipe the first list row by calling the notes fragment's touch callback directly.
 */
package com.cydalor.android.notes;

import static com.cydalor.android.support.Screens.click;
import static com.cydalor.android.support.Screens.dialog;
import static com.cydalor.android.support.Screens.findText;
import static com.cydalor.android.support.Screens.idle;
import static com.cydalor.android.support.Screens.open;
import static com.cydalor.android.support.Screens.start;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.KeyguardManager;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.StyleSpan;
import android.widget.GridView;
import android.widget.TextView;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.cydalor.android.R;
import com.cydalor.android.base.Choice;
import com.cydalor.android.birthday.NoteListFragment;
import com.cydalor.android.database.DatabaseClient;
import com.cydalor.android.database.dao.NoteDao2;
import com.cydalor.android.database.entity.Reminder;
import com.cydalor.android.home.view.activity.AddNoteActivity;
import com.cydalor.android.home.view.activity.HomeActivity;
import com.cydalor.android.utils.customview.NoteEditorView;

import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.util.ReflectionHelpers;

/** Notes: written in the editor, listed on the notes tab, locked, trashed and searched. */
@RunWith(RobolectricTestRunner.class)
public class NotesTest {
    private Context context;
    /**
     * Note DAO; every check on stored notes reads from it.
     */
    private NoteDao2 dao;

    @Before
    public void setUp() {
        // AsyncTask work runs on the calling thread instead of being queued.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        context = RuntimeEnvironment.getApplication();
        dao = DatabaseClient.getInstance(context).getDatabase().noteTagDao();
    }

    @Test
    public void newNoteIsSavedListedAndReopenedWithItsFormatting() {
        HomeActivity home = start(HomeActivity.class, null);
        // open returns the editor launched by clicking the home screen's add button.
        AddNoteActivity editor = open(home, home.findViewById(R.id.fab));
        // The title drop-down offers a custom title, typed into the dialog and confirmed.
        click(editor.findViewById(R.id.layout_title_drop_down));
        click(dialog(), context.getString(R.string.text_custom_title));
        ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.edt_title)).setText("Work");
        click(ShadowDialog.getLatestDialog().findViewById(R.id.btn_ok));
        NoteEditorView text = editor.findViewById(R.id.editor);
        text.setText("Shopping list for today");
        // Selects characters 0 to 8, the word Shopping; the bold icon shows 0.4 alpha before bold
        // is applied.
        text.setSelection(0, 8);
        assertEquals(0.4f, editor.findViewById(R.id.iv_bold).getAlpha(), 0f);
        click(editor.findViewById(R.id.layout_bold));
        click(editor.findViewById(R.id.layout_font_size));
        ((RecyclerView) editor.findViewById(R.id.fonts_recycler_view)).findViewHolderForAdapterPosition(5).itemView.performClick();
        click(editor.findViewById(R.id.layout_favourite));
        click(editor.findViewById(R.id.layout_note_set_color));
        ((GridView) ShadowDialog.getLatestDialog().findViewById(R.id.grid_view_color)).performItemClick(null, 2, 2);
        click(editor.findViewById(R.id.layout_save));
        assertTrue(editor.isFinishing());

        Reminder note = dao.getAll().get(0);
        assertEquals("Work", note.getTitle());
        // The note is stored as HTML, with the size span inside the bold tag around the selected
        // word.
        assertTrue(note.getNote(), note.getNote().contains("<b><span style=\"font-size:24px\";>Shopping</span></b>"));
        // Favourite is stored as pinned.
        assertTrue(note.isPinned());
        assertEquals(context.getResources().getIntArray(R.array.array_color_light)[2], (int) note.getHour());
        RecyclerView list = home.findViewById(R.id.recycler_view_notes);
        assertEquals(1, list.getAdapter().getItemCount());
        assertNotNull(findText(list, "Shopping list for today"));

        // Reopening rebuilds bold and size spans from the stored HTML, each covering only the
        // selected word.
        AddNoteActivity reopened = open(home, list.findViewById(R.id.card_note));
        assertEquals("Work", ((TextView) reopened.findViewById(R.id.tv_title)).getText().toString());
        Spanned shown = ((NoteEditorView) reopened.findViewById(R.id.editor)).getText();
        StyleSpan bold = shown.getSpans(0, shown.length(), StyleSpan.class)[0];
        assertEquals(Typeface.BOLD, bold.getStyle());
        assertEquals("Shopping", shown.subSequence(shown.getSpanStart(bold), shown.getSpanEnd(bold)).toString());
        AbsoluteSizeSpan size = shown.getSpans(0, shown.length(), AbsoluteSizeSpan.class)[0];
        assertEquals(24, size.getSize());
        assertEquals("Shopping", shown.subSequence(shown.getSpanStart(size), shown.getSpanEnd(size)).toString());
        assertTrue(((NoteEditorView) reopened.findViewById(R.id.editor)).getHtml().contains("font-size:24px"));

        // Copy puts the plain text, without markup, on the clipboard.
        click(reopened.findViewById(R.id.layout_note_copy));
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("Shopping list for today", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }

    @Test
    public void lockedNoteAsksForTheScreenLockBeforeOpening() {
        KeyguardManager keyguard = (KeyguardManager) context.getSystemService(Context.KEYGUARD_SERVICE);
        // Built directly, without going through the home screen.
        AddNoteActivity editor = Robolectric.buildActivity(AddNoteActivity.class).setup().get();
        click(editor.findViewById(R.id.layout_note_lock));
        // Without a secure screen lock the note cannot be locked; a message says so.
        assertNotNull(findText(dialog(), context.getString(R.string.dialog_msg_note_lock)));
        assertEquals(0.4f, editor.findViewById(R.id.iv_note_lock).getAlpha(), 0f);
        // With both secure flags set, tapping lock takes effect and the saved note has priority 1.
        shadowOf(keyguard).setIsKeyguardSecure(true);
        shadowOf(keyguard).setIsDeviceSecure(true);
        ((NoteEditorView) editor.findViewById(R.id.editor)).setText("PIN 1234");
        click(editor.findViewById(R.id.layout_note_lock));
        click(editor.findViewById(R.id.layout_save));
        assertEquals(1, dao.getAll().get(0).getPriority());

        HomeActivity home = start(HomeActivity.class, null);
        RecyclerView list = home.findViewById(R.id.recycler_view_notes);
        // A locked note's card shows the locked label in place of its text.
        assertNotNull(findText(list, context.getString(R.string.label_note_locked)));
        click(list.findViewById(R.id.card_note));
        // Tapping the locked card asks for the device credential through startActivityForResult.
        Intent ask = shadowOf(home).getNextStartedActivityForResult().intent;
        assertNotNull(ask);
        assertTrue(ask.getAction(), ask.getAction().startsWith("android.app.action.CONFIRM_DEVICE_CREDENTIAL"));
        // RESULT_OK opens the editor, with the note id passed under "Note Task".
        shadowOf(home).receiveResult(ask, Activity.RESULT_OK, null);
        idle();
        Intent opened = shadowOf(home).getNextStartedActivity();
        assertEquals(AddNoteActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals((int) dao.getAll().get(0).getId(), opened.getIntExtra("Note Task", 0));
    }

    @Test
    public void swipedNoteGoesToTrashUnlessUndone() {
        saveNote("First note");
        saveNote("Second note");
        HomeActivity home = start(HomeActivity.class, null);
        RecyclerView list = home.findViewById(R.id.recycler_view_notes);
        // A running choreographer would play the snackbar to its timeout within one idle().
        ShadowChoreographer.setPaused(true);
        swipeFirst(home, list);
        assertEquals(1, list.getAdapter().getItemCount());
        // The snackbar is given time to show its action before undo is clicked.
        idle(500);
        click(home.getWindow().getDecorView(), context.getString(R.string.label_undo_caps));
        idle(5000);
        // After undo both notes are back in the list and in the database.
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals(2, dao.getAll().size());

        // With the choreographer running, idle(5000) lets the snackbar time out, and the note
        // moves to the deleted notes.
        ShadowChoreographer.setPaused(false);
        swipeFirst(home, list);
        idle(5000);
        assertEquals(1, dao.getAll().size());
        assertEquals(1, dao.getDeletedNotes().size());
    }

    @Test
    public void editorTrashAndSearch() {
        saveNote("Call the plumber");
        saveNote("Buy milk");
        HomeActivity home = start(HomeActivity.class, null);
        RecyclerView list = home.findViewById(R.id.recycler_view_notes);
        // Code 503 with a query filters the list to matching notes; the same code with null clears
        // the filter.
        EventBus.getDefault().post(new Choice(503, "milk"));
        idle();
        assertEquals(1, list.getAdapter().getItemCount());
        assertNotNull(findText(list, "Buy milk"));

        AddNoteActivity editor = open(home, list.findViewById(R.id.card_note));
        // Delete from the editor menu asks for confirmation, then closes the editor.
        shadowOf(editor).clickMenuItem(R.id.delete_layout);
        idle();
        click(ShadowDialog.getLatestDialog().findViewById(R.id.btn_positive));
        assertTrue(editor.isFinishing());
        EventBus.getDefault().post(new Choice(503, null));
        idle();
        // After the filter is cleared only the note not deleted remains.
        assertEquals(1, list.getAdapter().getItemCount());
        assertNotNull(findText(list, "Call the plumber"));
    }

    @Test
    public void editorUndoRedoAndLists() {
        AddNoteActivity editor = Robolectric.buildActivity(AddNoteActivity.class).setup().get();
        NoteEditorView text = editor.findViewById(R.id.editor);
        text.setText("eggs");
        // Numbering turns "eggs" into "1. eggs"; after a new line, numbering at the cursor makes
        // "2. bread".
        click(editor.findViewById(R.id.layout_number_list));
        text.append("\nbread");
        text.setSelection(text.length());
        click(editor.findViewById(R.id.layout_number_list));
        assertEquals("1. eggs\n2. bread", text.getText().toString());
        // Undo removes only the last numbering step, and redo puts it back.
        click(editor.findViewById(R.id.layout_undo));
        assertEquals("1. eggs\nbread", text.getText().toString());
        click(editor.findViewById(R.id.layout_redo));
        assertEquals("1. eggs\n2. bread", text.getText().toString());
        // The bullet is put in front of the current line and keeps its number text.
        click(editor.findViewById(R.id.layout_bullet_list));
        assertEquals("1. eggs\n\u2022 2. bread", text.getText().toString());
        // Characters 0 to 7 cover "1. eggs"; italic, underline, colour 1 and size item 6, 28 px,
        // all show in the HTML.
        text.setSelection(0, 7);
        click(editor.findViewById(R.id.layout_italic));
        click(editor.findViewById(R.id.layout_underline));
        click(editor.findViewById(R.id.layout_font_color));
        RecyclerView colors = editor.findViewById(R.id.colors_recycler_view);
        colors.findViewHolderForAdapterPosition(1).itemView.performClick();
        click(editor.findViewById(R.id.layout_font_size));
        RecyclerView sizes = editor.findViewById(R.id.fonts_recycler_view);
        sizes.findViewHolderForAdapterPosition(6).itemView.performClick();
        String html = text.getHtml();
        assertTrue(html, html.contains("<i>") && html.contains("<u>") && html.contains("color:#") && html.contains("font-size:28"));
        // Tapping italic again on the same selection removes the italic tag.
        click(editor.findViewById(R.id.layout_italic));
        assertFalse(text.getHtml().contains("<i>"));
    }

    private void saveNote(String words) {
        // Each call builds a new editor, so each save adds one note.
        AddNoteActivity editor = Robolectric.buildActivity(AddNoteActivity.class).setup().get();
        ((NoteEditorView) editor.findViewById(R.id.editor)).setText(words);
        click(editor.findViewById(R.id.layout_save));
    }

    private void swipeFirst(HomeActivity home, RecyclerView list) {
        NoteListFragment fragment = (NoteListFragment) home.getSupportFragmentManager().findFragmentById(R.id.layout_fragment_container);
        // The fragment's private touch callback is read by reflection and told row 0 was swiped
        // left, with no touch gesture involved.
        ItemTouchHelper.Callback swipe = ReflectionHelpers.getField(fragment, "itemTouchCallback");
        swipe.onSwiped(list.findViewHolderForAdapterPosition(0), ItemTouchHelper.LEFT);
        idle();
    }
}
