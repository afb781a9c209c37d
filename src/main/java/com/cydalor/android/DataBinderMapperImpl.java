/*
 * Turns a layout resource id and an inflated root view into the ViewDataBinding object for that
 * view, for the androidx data binding framework that calls these overridden methods. At class load
 * the static block fills one int-to-int table, which is only read after that. The single-view
 * getDataBinder looks up the id, checks the root view's tag against a fixed string for that
 * layout, and builds the binding class chosen by a two-level switch. The array overload uses the
 * same table but only checks for a tag, and collectDependencies returns one further mapper from
 * the baseAdapters package.
 */
package com.cydalor.android;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.ViewDataBinding;

import com.cydalor.android.binding.ContactUsBindingImpl;
import com.cydalor.android.binding.EventDetailBindingImpl;
import com.cydalor.android.binding.ChecklistBindingImpl;
import com.cydalor.android.binding.FolderImagesBinding;
import com.cydalor.android.binding.FolderFragmentBindingImpl;
import com.cydalor.android.binding.NoteEditorBindingImpl;
import com.cydalor.android.binding.TaskEditBinding;
import com.cydalor.android.binding.CustomizeBindingImpl;
import com.cydalor.android.binding.EventCardBindingImpl;
import com.cydalor.android.binding.FeedbackFormBindingImpl;
import com.cydalor.android.binding.HelpBindingImpl;
import com.cydalor.android.binding.FragmentHiddenEventsBinding;
import com.cydalor.android.binding.ActivityMainBindingImpl;
import com.cydalor.android.binding.LocationBindingImpl;
import com.cydalor.android.binding.MoreOptionsBindingImpl;
import com.cydalor.android.binding.ActivityMyAudioRecordingsBinding;
import com.cydalor.android.binding.CanvasBindingImpl;
import com.cydalor.android.binding.LocationFragmentBindingImpl;
import com.cydalor.android.binding.DrawingEditorBindingImpl;
import com.cydalor.android.binding.PreferenceBinding;
import com.cydalor.android.binding.HomeFragmentBindingImpl;
import com.cydalor.android.binding.RestoreBindingImpl;
import com.cydalor.android.binding.ActiveTaskItemBindingImpl;
import com.cydalor.android.binding.DialogAddRenameTitleBindingImpl;
import com.cydalor.android.binding.DialogAudioPlayerLandscapeBinding;
import com.cydalor.android.binding.DialogColorPickerBindingImpl;
import com.cydalor.android.binding.CanvasPreviewBindingImpl;
import com.cydalor.android.binding.ColorPickerDialogBindingImpl;
import com.cydalor.android.binding.DialogCustomAlertBindingImpl;
import com.cydalor.android.binding.DobDatePickerDialogBindingImpl;
import com.cydalor.android.binding.FolderDetailsBindingImpl;
import com.cydalor.android.binding.ImagePickerDialogBindingImpl;
import com.cydalor.android.binding.DialogListViewBinding;
import com.cydalor.android.binding.NotificationSoundDialogBindingImpl;
import com.cydalor.android.binding.RateUsBindingImpl;
import com.cydalor.android.binding.RecordingBindingImpl;
import com.cydalor.android.binding.DialogSelectTimeBindingImpl;
import com.cydalor.android.binding.FragmentBirthdaysBindingImpl;
import com.cydalor.android.binding.ChecklistBinding;
import com.cydalor.android.binding.NotesBindingImpl;
import com.cydalor.android.binding.TaskFragmentBindingImpl;
import com.cydalor.android.binding.ItemAudioFileBindingImpl;
import com.cydalor.android.binding.BirthdayEventBinding;
import com.cydalor.android.binding.ImageItemBindingImpl;
import com.cydalor.android.binding.CheckListItemBindingImpl;
import com.cydalor.android.binding.ChecklistItemViewBinding;
import com.cydalor.android.binding.ChecklistGridItemBindingImpl;
import com.cydalor.android.binding.DateTimeChecklistBinding;
import com.cydalor.android.binding.ColorSelectorItemBindingImpl;
import com.cydalor.android.binding.ItemDotCardBinding;
import com.cydalor.android.binding.ItemLabelBindingImpl;
import com.cydalor.android.binding.ClickableItemBinding;
import com.cydalor.android.binding.DrawerHeadingBindingImpl;
import com.cydalor.android.binding.DrawerThemeItemBindingImpl;
import com.cydalor.android.binding.ItemFileContentBindingImpl;
import com.cydalor.android.binding.FolderItemBindingImpl;
import com.cydalor.android.binding.LocationButtonBindingImpl;
import com.cydalor.android.binding.HelpQnaItemBindingImpl;
import com.cydalor.android.binding.BirthdayItemBindingImpl;
import com.cydalor.android.binding.LocationIconBindingImpl;
import com.cydalor.android.binding.LocationItemBindingImpl;
import com.cydalor.android.binding.ItemStatusBindingImpl;
import com.cydalor.android.binding.ItemTitleBinding;
import com.cydalor.android.binding.ItemColorBindingImpl;
import com.cydalor.android.binding.NoteCardBinding;
import com.cydalor.android.binding.NotesListItemBindingImpl;
import com.cydalor.android.binding.NotificationSoundItemBindingImpl;
import com.cydalor.android.binding.ItemRecycleBinBirthdayBindingImpl;
import com.cydalor.android.binding.NoteDetailBinding;
import com.cydalor.android.binding.RecycleBinNoteItemBindingImpl;
import com.cydalor.android.binding.TaskViewBinding;
import com.cydalor.android.binding.ContactDetailBindingImpl;
import com.cydalor.android.binding.SettingsItemBindingImpl;
import com.cydalor.android.binding.TextItemBinding;
import com.cydalor.android.binding.TaskHeadingBindingImpl;
import com.cydalor.android.binding.ItemTaskDetailBinding;
import com.cydalor.android.binding.ItemTaskBindingImpl;
import com.cydalor.android.binding.ReminderBinding;
import com.cydalor.android.binding.DateTimeBindingImpl;
import com.cydalor.android.binding.ReminderItemBindingImpl;
import com.cydalor.android.binding.NotificationItemBindingImpl;
import com.cydalor.android.binding.NoteFooterBinding;
import com.cydalor.android.binding.MainActivityBindingImpl;
import com.cydalor.android.binding.ToolbarTitleBinding2;
import com.cydalor.android.binding.TitleEditBindingImpl;
import com.cydalor.android.binding.TitleBarBindingImpl;
import com.cydalor.android.binding.ToolbarDeleteBinding;
import com.cydalor.android.binding.ToolbarTitleBindingImpl;
import com.cydalor.android.binding.SearchBarBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * Maps generated R.layout ids to the binding classes in com.cydalor.android.binding. The lookup
 * has two steps: the resource id becomes a small local constant through INTERNAL_LAYOUT_ID_LOOKUP,
 * and that constant picks the binding constructor in getDataBinder. Adding a layout takes three
 * matching edits: a constant, a put in the static block, and a case in the correct bucket of the
 * switch. If any one is missing, the layout gets null instead of a binding.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local layout numbers start at 1, not 0. SparseIntArray.get returns 0 for a key it does not
   * hold, and getDataBinder treats 0 as an unknown layout. A constant of 0 would never reach the
   * switch, and its view would get null.
   */
  private static final int LAYOUT_ACTIVITYABOUTDEVELOPER = 1;

  /**
   * The numbers run without gaps from 1 to 89, in alphabetical order of the layout names. Each
   * value must differ from every other, because Java rejects two equal case labels in one switch
   * at compile time.
   */
  private static final int LAYOUT_ACTIVITYADDBIRTHDAY = 2;

  private static final int LAYOUT_ACTIVITYADDCHECKLIST = 3;

  private static final int LAYOUT_ACTIVITYADDFILE = 4;

  private static final int LAYOUT_ACTIVITYADDFOLDER = 5;

  /**
   * The name order decides each value, so adding a layout whose name sorts among these pushes
   * every later value up by one. That is harmless while puts and cases refer to the constant
   * names, except where a value crosses the bucket boundary between 50 and 51.
   */
  private static final int LAYOUT_ACTIVITYADDNOTE = 6;

  private static final int LAYOUT_ACTIVITYADDTASK = 7;

  private static final int LAYOUT_ACTIVITYCUSTOMIZECATEGORY = 8;

  private static final int LAYOUT_ACTIVITYEVENTCARD = 9;

  private static final int LAYOUT_ACTIVITYFEEDBACK = 10;

  private static final int LAYOUT_ACTIVITYHELP = 11;

  private static final int LAYOUT_ACTIVITYHIDDENEVENTS = 12;

  /**
   * Values 1 to 23 hold the layouts whose names begin with activity_. This grouping affects only
   * the numbering, since the lookup goes by value alone.
   */
  private static final int LAYOUT_ACTIVITYMAIN = 13;

  private static final int LAYOUT_ACTIVITYMAP = 14;

  private static final int LAYOUT_ACTIVITYMOREOPTIONS = 15;

  private static final int LAYOUT_ACTIVITYMYAUDIORECORDINGS = 16;

  private static final int LAYOUT_ACTIVITYMYCANVAS = 17;

  private static final int LAYOUT_ACTIVITYMYLOCATION = 18;

  private static final int LAYOUT_ACTIVITYNEWCANVAS = 19;

  private static final int LAYOUT_ACTIVITYPREFERENCE = 20;

  private static final int LAYOUT_ACTIVITYRECYCLEBIN = 21;

  private static final int LAYOUT_ACTIVITYRESTORE = 22;

  private static final int LAYOUT_ACTIVITYTASKALARM = 23;

  /**
   * Values 24 to 37 hold the layouts whose names begin with dialog_. All of them fall in bucket 0
   * of getDataBinder.
   */
  private static final int LAYOUT_DIALOGADDRENAMETITLE = 24;

  private static final int LAYOUT_DIALOGAUDIOPLAYER = 25;

  private static final int LAYOUT_DIALOGCANVASCOLORPICKER = 26;

  private static final int LAYOUT_DIALOGCANVASPREVIEW = 27;

  private static final int LAYOUT_DIALOGCOLORPICKER = 28;

  private static final int LAYOUT_DIALOGCUSTOMALERT = 29;

  private static final int LAYOUT_DIALOGDOBDATEPICKER = 30;

  private static final int LAYOUT_DIALOGFOLDERDETAILS = 31;

  private static final int LAYOUT_DIALOGIMAGEPICKER = 32;

  private static final int LAYOUT_DIALOGLISTVIEWBOTTOM = 33;

  private static final int LAYOUT_DIALOGNOTIFICATIONSOUND = 34;

  private static final int LAYOUT_DIALOGRATEUS = 35;

  private static final int LAYOUT_DIALOGRECORDAUDIO = 36;

  private static final int LAYOUT_DIALOGSELECTTIME = 37;

  /**
   * Values 38 to 41 hold the layouts whose names begin with fragment_, and the item_ layouts start
   * right after, at 42.
   */
  private static final int LAYOUT_FRAGMENTBIRTHDAY = 38;

  private static final int LAYOUT_FRAGMENTCHECKLIST = 39;

  private static final int LAYOUT_FRAGMENTNOTE = 40;

  private static final int LAYOUT_FRAGMENTTASK = 41;

  /**
   * The item_ layouts run from 42 to 77 and cross the bucket boundary. So their cases are split:
   * 42 to 50 in the first inner switch, and 51 to 77 in the second.
   */
  private static final int LAYOUT_ITEMAUDIOFILE = 42;

  private static final int LAYOUT_ITEMBIRTHDAY = 43;

  private static final int LAYOUT_ITEMCANVASCONTENT = 44;

  private static final int LAYOUT_ITEMCHECKLISTADDITEM = 45;

  private static final int LAYOUT_ITEMCHECKLISTCONTENT = 46;

  private static final int LAYOUT_ITEMCHECKLISTGRID = 47;

  private static final int LAYOUT_ITEMCHECKLISTLIST = 48;

  private static final int LAYOUT_ITEMCOLORPICKERCANVASITEM = 49;

  /**
   * Last value handled by bucket 0, since (50 - 1) / 50 = 0. If a new name sorted earlier and
   * pushed this layout to 51, its case would have to move to the second inner switch. Otherwise
   * the lookup would reach the first switch's break and return null.
   */
  private static final int LAYOUT_ITEMCUSTOMIZECATEGORY = 50;

  /**
   * First value of bucket 1, since (51 - 1) / 50 = 1. Its case therefore lives in the second inner
   * switch, together with every value up to 100.
   */
  private static final int LAYOUT_ITEMDIALOGLISTITEM = 51;

  private static final int LAYOUT_ITEMDRAWERCONTENT = 52;

  private static final int LAYOUT_ITEMDRAWERHEADING = 53;

  private static final int LAYOUT_ITEMDRAWERTHEME = 54;

  private static final int LAYOUT_ITEMFILECONTENT = 55;

  private static final int LAYOUT_ITEMFOLDER = 56;

  private static final int LAYOUT_ITEMHELPCONTACTUS = 57;

  private static final int LAYOUT_ITEMHELPQNA = 58;

  private static final int LAYOUT_ITEMHIDDENEVENT = 59;

  private static final int LAYOUT_ITEMLOCATIONICONS = 60;

  private static final int LAYOUT_ITEMLOCATIONLIST = 61;

  private static final int LAYOUT_ITEMMOREOPTIONS = 62;

  private static final int LAYOUT_ITEMNOTEFONTSIZE = 63;

  private static final int LAYOUT_ITEMNOTETEXTCOLORPICKER = 64;

  private static final int LAYOUT_ITEMNOTESGRID = 65;

  private static final int LAYOUT_ITEMNOTESLIST = 66;

  private static final int LAYOUT_ITEMNOTIFICATIONSOUND = 67;

  private static final int LAYOUT_ITEMRECYCLEBINBIRTHDAY = 68;

  private static final int LAYOUT_ITEMRECYCLEBINCHECKLIST = 69;

  private static final int LAYOUT_ITEMRECYCLEBINNOTE = 70;

  private static final int LAYOUT_ITEMRECYCLEBINTASK = 71;

  private static final int LAYOUT_ITEMSELECTTIME = 72;

  private static final int LAYOUT_ITEMSETTINGSCHECKBOX = 73;

  private static final int LAYOUT_ITEMSETTINGSHEADING = 74;

  private static final int LAYOUT_ITEMSETTINGSSIDETEXT = 75;

  private static final int LAYOUT_ITEMTASKGRID = 76;

  private static final int LAYOUT_ITEMTASKLIST = 77;

  /**
   * Values 78 to 82 hold the layouts whose resource names begin with layout_, and 83 to 89 the
   * toolbar ones. All of them fall in bucket 1.
   */
  private static final int LAYOUT_LAYOUTDATETIMECHECKLISTGRID = 78;

  private static final int LAYOUT_LAYOUTDATETIMECHECKLISTLIST = 79;

  private static final int LAYOUT_LAYOUTDATETIMETASKGRID = 80;

  private static final int LAYOUT_LAYOUTDATETIMETASKLIST = 81;

  private static final int LAYOUT_LAYOUTSAVEDELETEBUTTON = 82;

  private static final int LAYOUT_TABLAYOUTTOOLBAR = 83;

  /**
   * The resource named just toolbar gets 84. It sorts before toolbar_canvas, which is why it sits
   * first among the toolbar values.
   */
  private static final int LAYOUT_TOOLBAR = 84;

  private static final int LAYOUT_TOOLBARCANVAS = 85;

  private static final int LAYOUT_TOOLBARCHECKLIST = 86;

  private static final int LAYOUT_TOOLBARDELETE = 87;

  private static final int LAYOUT_TOOLBARNOTE = 88;

  /**
   * The highest value equals the number of layouts and the capacity given to
   * INTERNAL_LAYOUT_ID_LOOKUP. Bucket 1 spans 51 to 100, so eleven more layouts fit. A value of
   * 101 would give (101 - 1) / 50 = 2, for which the outer switch has no case, so null would come
   * back.
   */
  private static final int LAYOUT_TOOLBARSEARCH = 89;

  /**
   * Maps each R.layout resource id to one of the local constants above. The 89 is only an initial
   * capacity: SparseIntArray grows on further put calls, so it is no limit. It keeps its int keys
   * sorted and finds them by binary search, without boxing keys or values.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(89);

  static {
    // Runs once when the class is initialised, before any getDataBinder call can read the table.
    // Each constant needs exactly one put here. A constant without a put is never returned by the
    // lookup, so its case can never run. A second put with the same key replaces the first value.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_about_developer, LAYOUT_ACTIVITYABOUTDEVELOPER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_birthday, LAYOUT_ACTIVITYADDBIRTHDAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_check_list, LAYOUT_ACTIVITYADDCHECKLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_file, LAYOUT_ACTIVITYADDFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_folder, LAYOUT_ACTIVITYADDFOLDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_note, LAYOUT_ACTIVITYADDNOTE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_task, LAYOUT_ACTIVITYADDTASK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_customize_category, LAYOUT_ACTIVITYCUSTOMIZECATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_event_card, LAYOUT_ACTIVITYEVENTCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_feedback, LAYOUT_ACTIVITYFEEDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_help, LAYOUT_ACTIVITYHELP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_hidden_events, LAYOUT_ACTIVITYHIDDENEVENTS);
    // The keys come from the R class, so renaming or deleting a layout file fails the build on
    // this line. The matching tag literal in getDataBinder is a plain string and would only fail
    // at run time, so both must change together.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_map, LAYOUT_ACTIVITYMAP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_more_options, LAYOUT_ACTIVITYMOREOPTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_audio_recordings, LAYOUT_ACTIVITYMYAUDIORECORDINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_canvas, LAYOUT_ACTIVITYMYCANVAS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_location, LAYOUT_ACTIVITYMYLOCATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_new_canvas, LAYOUT_ACTIVITYNEWCANVAS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_preference, LAYOUT_ACTIVITYPREFERENCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_recycle_bin, LAYOUT_ACTIVITYRECYCLEBIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_restore, LAYOUT_ACTIVITYRESTORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_task_alarm, LAYOUT_ACTIVITYTASKALARM);
    // Dialog entries follow the same pattern: R.layout id as key, local constant as value. The
    // order of the puts has no effect on the lookup, because SparseIntArray sorts keys on
    // insertion.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_add_rename_title, LAYOUT_DIALOGADDRENAMETITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_audio_player, LAYOUT_DIALOGAUDIOPLAYER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_canvas_color_picker, LAYOUT_DIALOGCANVASCOLORPICKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_canvas_preview, LAYOUT_DIALOGCANVASPREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_color_picker, LAYOUT_DIALOGCOLORPICKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_custom_alert, LAYOUT_DIALOGCUSTOMALERT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_dob_date_picker, LAYOUT_DIALOGDOBDATEPICKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_folder_details, LAYOUT_DIALOGFOLDERDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_image_picker, LAYOUT_DIALOGIMAGEPICKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_list_view_bottom, LAYOUT_DIALOGLISTVIEWBOTTOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_notification_sound, LAYOUT_DIALOGNOTIFICATIONSOUND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_rate_us, LAYOUT_DIALOGRATEUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_record_audio, LAYOUT_DIALOGRECORDAUDIO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_select_time, LAYOUT_DIALOGSELECTTIME);
    // This key is fragment_birthday and its case tag is layout/fragment_birthday_0. The key, the
    // tag and the message text all use the same resource name.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_birthday, LAYOUT_FRAGMENTBIRTHDAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_check_list, LAYOUT_FRAGMENTCHECKLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_note, LAYOUT_FRAGMENTNOTE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_task, LAYOUT_FRAGMENTTASK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_audio_file, LAYOUT_ITEMAUDIOFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_birthday, LAYOUT_ITEMBIRTHDAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_canvas_content, LAYOUT_ITEMCANVASCONTENT);
    // item_check_list_add_item and item_checklist_grid spell the word differently. They are
    // separate resources with separate keys, and each case's tag string keeps the same spelling as
    // its key here.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_check_list_add_item, LAYOUT_ITEMCHECKLISTADDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_check_list_content, LAYOUT_ITEMCHECKLISTCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_checklist_grid, LAYOUT_ITEMCHECKLISTGRID);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_checklist_list, LAYOUT_ITEMCHECKLISTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_color_picker_canvas_item, LAYOUT_ITEMCOLORPICKERCANVASITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_customize_category, LAYOUT_ITEMCUSTOMIZECATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_dialog_list_item, LAYOUT_ITEMDIALOGLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_drawer_content, LAYOUT_ITEMDRAWERCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_drawer_heading, LAYOUT_ITEMDRAWERHEADING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_drawer_theme, LAYOUT_ITEMDRAWERTHEME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_file_content, LAYOUT_ITEMFILECONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_folder, LAYOUT_ITEMFOLDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_help_contact_us, LAYOUT_ITEMHELPCONTACTUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_help_qna, LAYOUT_ITEMHELPQNA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_hidden_event, LAYOUT_ITEMHIDDENEVENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_location_icons, LAYOUT_ITEMLOCATIONICONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_location_list, LAYOUT_ITEMLOCATIONLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_more_options, LAYOUT_ITEMMOREOPTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_note_font_size, LAYOUT_ITEMNOTEFONTSIZE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_note_text_color_picker, LAYOUT_ITEMNOTETEXTCOLORPICKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_notes_grid, LAYOUT_ITEMNOTESGRID);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_notes_list, LAYOUT_ITEMNOTESLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_notification_sound, LAYOUT_ITEMNOTIFICATIONSOUND);
    // The four recycle-bin item layouts take 68 to 71. All sit in bucket 1, so their cases appear
    // in the second inner switch.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_recycle_bin_birthday, LAYOUT_ITEMRECYCLEBINBIRTHDAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_recycle_bin_checklist, LAYOUT_ITEMRECYCLEBINCHECKLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_recycle_bin_note, LAYOUT_ITEMRECYCLEBINNOTE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_recycle_bin_task, LAYOUT_ITEMRECYCLEBINTASK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_select_time, LAYOUT_ITEMSELECTTIME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_settings_checkbox, LAYOUT_ITEMSETTINGSCHECKBOX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_settings_heading, LAYOUT_ITEMSETTINGSHEADING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_settings_side_text, LAYOUT_ITEMSETTINGSSIDETEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_task_grid, LAYOUT_ITEMTASKGRID);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_task_list, LAYOUT_ITEMTASKLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_date_time_checklist_grid, LAYOUT_LAYOUTDATETIMECHECKLISTGRID);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_date_time_checklist_list, LAYOUT_LAYOUTDATETIMECHECKLISTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_date_time_task_grid, LAYOUT_LAYOUTDATETIMETASKGRID);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_date_time_task_list, LAYOUT_LAYOUTDATETIMETASKLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_save_delete_button, LAYOUT_LAYOUTSAVEDELETEBUTTON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tab_layout_toolbar, LAYOUT_TABLAYOUTTOOLBAR);
    // The resource named toolbar maps to LAYOUT_TOOLBAR, which is 84. Its case expects the tag
    // layout/toolbar_0.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.toolbar, LAYOUT_TOOLBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.toolbar_canvas, LAYOUT_TOOLBARCANVAS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.toolbar_checklist, LAYOUT_TOOLBARCHECKLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.toolbar_delete, LAYOUT_TOOLBARDELETE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.toolbar_note, LAYOUT_TOOLBARNOTE);
    // Last put. From here on the table holds 89 entries, and nothing in this class writes to it
    // again.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.toolbar_search, LAYOUT_TOOLBARSEARCH);
  }

  /**
   * Returns a new list on each call, holding one mapper from the androidx data binding
   * baseAdapters package. The ArrayList is sized for exactly that one element.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // The name is written in full because the simple name DataBinderMapperImpl is this class's
    // own. An import of the library class would clash with it.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Builds the binding for a single root view. An unknown layoutId gives null. A known id with an
   * untagged view throws RuntimeException. A known id whose tag differs from the expected string
   * throws IllegalArgumentException. A matching tag returns a new binding built from
   * bindingComponent and view, a fresh object on each call.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // For example, R.layout.fragment_note maps to 40. Any id never put into the table comes back
    // as 0, which is SparseIntArray's default for a missing key.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only ids from the static block pass this gate. Every other id goes straight to the final
    // return null without touching view, so view.getTag is not called for an unknown layout.
    if(localizedLayoutId > 0) {
      // The tag is read from the root view. Every case compares it with a string of the form
      // layout/<resource name>_0.
      final Object tag = view.getTag();
      if(tag == null) {
        // A missing tag throws RuntimeException, while a wrong tag throws IllegalArgumentException
        // in the cases below. The two failures therefore show up as different exception types.
        throw new RuntimeException("view must have a tag");
      }
      // Splits the values 1 to 89 into buckets of 50. For example, 13 gives (13 - 1) / 50 = 0, 51
      // gives 50 / 50 = 1, and 89 gives 88 / 50 = 1. Subtracting 1 first keeps 50 in bucket 0;
      // without it, 50 / 50 would send value 50 to bucket 1, where it has no case.
      switch((localizedLayoutId - 1) / 50) {
        // Bucket 0 covers local values 1 through 50, from activity_about_developer to
        // item_customize_category.
        case 0: {
          // Switches on the full local value, not the remainder of the division, so the case
          // labels are the constants themselves.
          switch(localizedLayoutId) {
            // Every case has the same shape: compare the tag, build the binding on a match,
            // otherwise throw with the received tag in the message. Each path returns or throws,
            // so no case falls through into the next one.
            case  LAYOUT_ACTIVITYABOUTDEVELOPER: {
              // The string literal is the receiver of equals, so a tag of any type can be passed
              // in. A tag that is not a String, or a different string, does not match and leads to
              // the throw below.
              if ("layout/activity_about_developer_0".equals(tag)) {
                // The class built for activity_about_developer is ContactUsBindingImpl. The
                // binding class for each layout is fixed by its case, not derived from the layout
                // name, so read it from here when changing a layout.
                return new ContactUsBindingImpl(bindingComponent, view);
              }
              // The message includes the received tag. A tag belonging to another layout, such as
              // layout/activity_help_0, ends up here; it is not redirected to that layout's
              // binding.
              throw new IllegalArgumentException("The tag for activity_about_developer is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYADDBIRTHDAY: {
              if ("layout/activity_add_birthday_0".equals(tag)) {
                return new EventDetailBindingImpl(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for activity_add_birthday is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYADDCHECKLIST: {
              if ("layout/activity_add_check_list_0".equals(tag)) {
                return new ChecklistBindingImpl(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for activity_add_check_list is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYADDFILE: {
              if ("layout/activity_add_file_0".equals(tag)) {
                // Some cases build classes without the Impl suffix, such as FolderImagesBinding
                // here. The constructor call has the same two arguments either way.
                return new FolderImagesBinding(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for activity_add_file is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYADDFOLDER: {
              if ("layout/activity_add_folder_0".equals(tag)) {
                return new FolderFragmentBindingImpl(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for activity_add_folder is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYADDNOTE: {
              if ("layout/activity_add_note_0".equals(tag)) {
                return new NoteEditorBindingImpl(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for activity_add_note is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYADDTASK: {
              if ("layout/activity_add_task_0".equals(tag)) {
                // activity_add_task builds TaskEditBinding, another class without the Impl suffix.
                // The tag check is identical to the other cases.
                return new TaskEditBinding(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for activity_add_task is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYCUSTOMIZECATEGORY: {
              if ("layout/activity_customize_category_0".equals(tag)) {
                return new CustomizeBindingImpl(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for activity_customize_category is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYEVENTCARD: {
              if ("layout/activity_event_card_0".equals(tag)) {
                // Only the tag ending in _0 is accepted for activity_event_card. A view carrying
                // any other suffix throws below.
                return new EventCardBindingImpl(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for activity_event_card is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYFEEDBACK: {
              if ("layout/activity_feedback_0".equals(tag)) {
                return new FeedbackFormBindingImpl(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for activity_feedback is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYHELP: {
              if ("layout/activity_help_0".equals(tag)) {
                return new HelpBindingImpl(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for activity_help is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYHIDDENEVENTS: {
              if ("layout/activity_hidden_events_0".equals(tag)) {
                return new FragmentHiddenEventsBinding(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for activity_hidden_events is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYMAIN: {
              if ("layout/activity_main_0".equals(tag)) {
                // activity_main builds ActivityMainBindingImpl, while tab_layout_toolbar further
                // down builds MainActivityBindingImpl. These are two separate imports with similar
                // names, so check which one a case uses before editing it.
                return new ActivityMainBindingImpl(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYMAP: {
              if ("layout/activity_map_0".equals(tag)) {
                return new LocationBindingImpl(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for activity_map is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYMOREOPTIONS: {
              if ("layout/activity_more_options_0".equals(tag)) {
                return new MoreOptionsBindingImpl(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for activity_more_options is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYMYAUDIORECORDINGS: {
              if ("layout/activity_my_audio_recordings_0".equals(tag)) {
                return new ActivityMyAudioRecordingsBinding(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for activity_my_audio_recordings is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYMYCANVAS: {
              if ("layout/activity_my_canvas_0".equals(tag)) {
                return new CanvasBindingImpl(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for activity_my_canvas is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYMYLOCATION: {
              if ("layout/activity_my_location_0".equals(tag)) {
                return new LocationFragmentBindingImpl(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for activity_my_location is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYNEWCANVAS: {
              if ("layout/activity_new_canvas_0".equals(tag)) {
                // activity_new_canvas builds DrawingEditorBindingImpl, and activity_my_canvas
                // above builds CanvasBindingImpl. Each canvas layout has its own class.
                return new DrawingEditorBindingImpl(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for activity_new_canvas is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYPREFERENCE: {
              if ("layout/activity_preference_0".equals(tag)) {
                return new PreferenceBinding(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for activity_preference is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYRECYCLEBIN: {
              if ("layout/activity_recycle_bin_0".equals(tag)) {
                // activity_recycle_bin builds HomeFragmentBindingImpl. As elsewhere, the class is
                // taken from this case alone.
                return new HomeFragmentBindingImpl(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for activity_recycle_bin is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYRESTORE: {
              if ("layout/activity_restore_0".equals(tag)) {
                return new RestoreBindingImpl(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for activity_restore is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYTASKALARM: {
              if ("layout/activity_task_alarm_0".equals(tag)) {
                return new ActiveTaskItemBindingImpl(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for activity_task_alarm is invalid. Received: " + tag);
            }
            case  LAYOUT_DIALOGADDRENAMETITLE: {
              if ("layout/dialog_add_rename_title_0".equals(tag)) {
                return new DialogAddRenameTitleBindingImpl(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for dialog_add_rename_title is invalid. Received: " + tag);
            }
            case  LAYOUT_DIALOGAUDIOPLAYER: {
              if ("layout/dialog_audio_player_0".equals(tag)) {
                // Only one tag, layout/dialog_audio_player_0, is accepted for dialog_audio_player,
                // and it always yields DialogAudioPlayerLandscapeBinding.
                return new DialogAudioPlayerLandscapeBinding(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for dialog_audio_player is invalid. Received: " + tag);
            }
            case  LAYOUT_DIALOGCANVASCOLORPICKER: {
              if ("layout/dialog_canvas_color_picker_0".equals(tag)) {
                // dialog_canvas_color_picker builds DialogColorPickerBindingImpl, while
                // dialog_color_picker a few cases below builds ColorPickerDialogBindingImpl. Both
                // imports are in use, so keep them apart when editing either case.
                return new DialogColorPickerBindingImpl(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for dialog_canvas_color_picker is invalid. Received: " + tag);
            }
            case  LAYOUT_DIALOGCANVASPREVIEW: {
              if ("layout/dialog_canvas_preview_0".equals(tag)) {
                return new CanvasPreviewBindingImpl(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for dialog_canvas_preview is invalid. Received: " + tag);
            }
            case  LAYOUT_DIALOGCOLORPICKER: {
              if ("layout/dialog_color_picker_0".equals(tag)) {
                return new ColorPickerDialogBindingImpl(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for dialog_color_picker is invalid. Received: " + tag);
            }
            case  LAYOUT_DIALOGCUSTOMALERT: {
              if ("layout/dialog_custom_alert_0".equals(tag)) {
                return new DialogCustomAlertBindingImpl(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for dialog_custom_alert is invalid. Received: " + tag);
            }
            case  LAYOUT_DIALOGDOBDATEPICKER: {
              if ("layout/dialog_dob_date_picker_0".equals(tag)) {
                return new DobDatePickerDialogBindingImpl(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for dialog_dob_date_picker is invalid. Received: " + tag);
            }
            case  LAYOUT_DIALOGFOLDERDETAILS: {
              if ("layout/dialog_folder_details_0".equals(tag)) {
                return new FolderDetailsBindingImpl(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for dialog_folder_details is invalid. Received: " + tag);
            }
            case  LAYOUT_DIALOGIMAGEPICKER: {
              if ("layout/dialog_image_picker_0".equals(tag)) {
                return new ImagePickerDialogBindingImpl(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for dialog_image_picker is invalid. Received: " + tag);
            }
            case  LAYOUT_DIALOGLISTVIEWBOTTOM: {
              if ("layout/dialog_list_view_bottom_0".equals(tag)) {
                // dialog_list_view_bottom builds DialogListViewBinding. Its tag string keeps the
                // full resource name, including _bottom.
                return new DialogListViewBinding(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for dialog_list_view_bottom is invalid. Received: " + tag);
            }
            case  LAYOUT_DIALOGNOTIFICATIONSOUND: {
              if ("layout/dialog_notification_sound_0".equals(tag)) {
                return new NotificationSoundDialogBindingImpl(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for dialog_notification_sound is invalid. Received: " + tag);
            }
            case  LAYOUT_DIALOGRATEUS: {
              if ("layout/dialog_rate_us_0".equals(tag)) {
                return new RateUsBindingImpl(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for dialog_rate_us is invalid. Received: " + tag);
            }
            case  LAYOUT_DIALOGRECORDAUDIO: {
              if ("layout/dialog_record_audio_0".equals(tag)) {
                return new RecordingBindingImpl(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for dialog_record_audio is invalid. Received: " + tag);
            }
            case  LAYOUT_DIALOGSELECTTIME: {
              if ("layout/dialog_select_time_0".equals(tag)) {
                return new DialogSelectTimeBindingImpl(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for dialog_select_time is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTBIRTHDAY: {
              if ("layout/fragment_birthday_0".equals(tag)) {
                return new FragmentBirthdaysBindingImpl(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for fragment_birthday is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTCHECKLIST: {
              if ("layout/fragment_check_list_0".equals(tag)) {
                // fragment_check_list builds ChecklistBinding, while activity_add_check_list above
                // builds ChecklistBindingImpl. They are separate imported classes, so keep them
                // distinct when editing either case.
                return new ChecklistBinding(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for fragment_check_list is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTNOTE: {
              if ("layout/fragment_note_0".equals(tag)) {
                return new NotesBindingImpl(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for fragment_note is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTTASK: {
              if ("layout/fragment_task_0".equals(tag)) {
                return new TaskFragmentBindingImpl(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for fragment_task is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMAUDIOFILE: {
              if ("layout/item_audio_file_0".equals(tag)) {
                return new ItemAudioFileBindingImpl(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for item_audio_file is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMBIRTHDAY: {
              if ("layout/item_birthday_0".equals(tag)) {
                return new BirthdayEventBinding(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for item_birthday is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMCANVASCONTENT: {
              if ("layout/item_canvas_content_0".equals(tag)) {
                // item_canvas_content builds ImageItemBindingImpl. This is a bucket 0 value (44),
                // so the case has to stay in this first inner switch.
                return new ImageItemBindingImpl(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for item_canvas_content is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMCHECKLISTADDITEM: {
              if ("layout/item_check_list_add_item_0".equals(tag)) {
                return new CheckListItemBindingImpl(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for item_check_list_add_item is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMCHECKLISTCONTENT: {
              if ("layout/item_check_list_content_0".equals(tag)) {
                return new ChecklistItemViewBinding(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for item_check_list_content is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMCHECKLISTGRID: {
              if ("layout/item_checklist_grid_0".equals(tag)) {
                return new ChecklistGridItemBindingImpl(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for item_checklist_grid is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMCHECKLISTLIST: {
              if ("layout/item_checklist_list_0".equals(tag)) {
                // item_checklist_list builds DateTimeChecklistBinding, while item_checklist_grid
                // just above builds ChecklistGridItemBindingImpl. The grid and list variants map
                // to classes with unrelated names, so each case must be edited on its own.
                return new DateTimeChecklistBinding(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for item_checklist_list is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMCOLORPICKERCANVASITEM: {
              if ("layout/item_color_picker_canvas_item_0".equals(tag)) {
                return new ColorSelectorItemBindingImpl(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for item_color_picker_canvas_item is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMCUSTOMIZECATEGORY: {
              if ("layout/item_customize_category_0".equals(tag)) {
                // Last case of bucket 0, for value 50. After this inner switch the only way on is
                // the break below.
                return new ItemDotCardBinding(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for item_customize_category is invalid. Received: " + tag);
            }
          }
          // Reached only when a value from 1 to 50 has no case above. Control then leaves the
          // outer switch, and the method returns null instead of throwing.
          break;
        }
        // Bucket 1 covers values 51 through 100. Of these, 51 to 89 are in use, from
        // item_dialog_list_item to toolbar_search.
        case 1: {
          switch(localizedLayoutId) {
            // A case placed in the wrong bucket still compiles but never runs. Value 51 divides
            // into bucket 1, so a LAYOUT_ITEMDIALOGLISTITEM case inside the first inner switch
            // would be skipped.
            case  LAYOUT_ITEMDIALOGLISTITEM: {
              if ("layout/item_dialog_list_item_0".equals(tag)) {
                return new ItemLabelBindingImpl(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for item_dialog_list_item is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMDRAWERCONTENT: {
              if ("layout/item_drawer_content_0".equals(tag)) {
                // item_drawer_content builds ClickableItemBinding. The tag literal must match this
                // layout's resource name exactly, including underscores.
                return new ClickableItemBinding(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for item_drawer_content is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMDRAWERHEADING: {
              if ("layout/item_drawer_heading_0".equals(tag)) {
                return new DrawerHeadingBindingImpl(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for item_drawer_heading is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMDRAWERTHEME: {
              if ("layout/item_drawer_theme_0".equals(tag)) {
                return new DrawerThemeItemBindingImpl(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for item_drawer_theme is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMFILECONTENT: {
              if ("layout/item_file_content_0".equals(tag)) {
                return new ItemFileContentBindingImpl(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for item_file_content is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMFOLDER: {
              if ("layout/item_folder_0".equals(tag)) {
                return new FolderItemBindingImpl(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for item_folder is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMHELPCONTACTUS: {
              if ("layout/item_help_contact_us_0".equals(tag)) {
                // item_help_contact_us builds LocationButtonBindingImpl. The binding class is
                // taken from this case, not from the layout name.
                return new LocationButtonBindingImpl(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for item_help_contact_us is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMHELPQNA: {
              if ("layout/item_help_qna_0".equals(tag)) {
                return new HelpQnaItemBindingImpl(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for item_help_qna is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMHIDDENEVENT: {
              if ("layout/item_hidden_event_0".equals(tag)) {
                // item_hidden_event builds BirthdayItemBindingImpl, and activity_hidden_events in
                // bucket 0 builds FragmentHiddenEventsBinding.
                return new BirthdayItemBindingImpl(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for item_hidden_event is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMLOCATIONICONS: {
              if ("layout/item_location_icons_0".equals(tag)) {
                return new LocationIconBindingImpl(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for item_location_icons is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMLOCATIONLIST: {
              if ("layout/item_location_list_0".equals(tag)) {
                return new LocationItemBindingImpl(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for item_location_list is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMMOREOPTIONS: {
              if ("layout/item_more_options_0".equals(tag)) {
                return new ItemStatusBindingImpl(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for item_more_options is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMNOTEFONTSIZE: {
              if ("layout/item_note_font_size_0".equals(tag)) {
                // item_note_font_size builds ItemTitleBinding. The check is the same pattern as
                // every other case.
                return new ItemTitleBinding(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for item_note_font_size is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMNOTETEXTCOLORPICKER: {
              if ("layout/item_note_text_color_picker_0".equals(tag)) {
                return new ItemColorBindingImpl(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for item_note_text_color_picker is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMNOTESGRID: {
              if ("layout/item_notes_grid_0".equals(tag)) {
                return new NoteCardBinding(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for item_notes_grid is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMNOTESLIST: {
              if ("layout/item_notes_list_0".equals(tag)) {
                // item_notes_list builds NotesListItemBindingImpl, while item_notes_grid just
                // above builds NoteCardBinding. Grid and list are separate cases with separate
                // classes.
                return new NotesListItemBindingImpl(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for item_notes_list is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMNOTIFICATIONSOUND: {
              if ("layout/item_notification_sound_0".equals(tag)) {
                return new NotificationSoundItemBindingImpl(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for item_notification_sound is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMRECYCLEBINBIRTHDAY: {
              if ("layout/item_recycle_bin_birthday_0".equals(tag)) {
                return new ItemRecycleBinBirthdayBindingImpl(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for item_recycle_bin_birthday is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMRECYCLEBINCHECKLIST: {
              if ("layout/item_recycle_bin_checklist_0".equals(tag)) {
                // item_recycle_bin_checklist builds NoteDetailBinding. Each recycle-bin layout has
                // its own class in its own case.
                return new NoteDetailBinding(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for item_recycle_bin_checklist is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMRECYCLEBINNOTE: {
              if ("layout/item_recycle_bin_note_0".equals(tag)) {
                return new RecycleBinNoteItemBindingImpl(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for item_recycle_bin_note is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMRECYCLEBINTASK: {
              if ("layout/item_recycle_bin_task_0".equals(tag)) {
                return new TaskViewBinding(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for item_recycle_bin_task is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMSELECTTIME: {
              if ("layout/item_select_time_0".equals(tag)) {
                // item_select_time builds ContactDetailBindingImpl, and dialog_select_time in
                // bucket 0 builds DialogSelectTimeBindingImpl.
                return new ContactDetailBindingImpl(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for item_select_time is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMSETTINGSCHECKBOX: {
              if ("layout/item_settings_checkbox_0".equals(tag)) {
                return new SettingsItemBindingImpl(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for item_settings_checkbox is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMSETTINGSHEADING: {
              if ("layout/item_settings_heading_0".equals(tag)) {
                return new TextItemBinding(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for item_settings_heading is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMSETTINGSSIDETEXT: {
              if ("layout/item_settings_side_text_0".equals(tag)) {
                return new TaskHeadingBindingImpl(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for item_settings_side_text is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMTASKGRID: {
              if ("layout/item_task_grid_0".equals(tag)) {
                // item_task_grid builds ItemTaskDetailBinding, while item_task_list just below
                // builds ItemTaskBindingImpl.
                return new ItemTaskDetailBinding(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for item_task_grid is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMTASKLIST: {
              if ("layout/item_task_list_0".equals(tag)) {
                return new ItemTaskBindingImpl(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for item_task_list is invalid. Received: " + tag);
            }
            case  LAYOUT_LAYOUTDATETIMECHECKLISTGRID: {
              if ("layout/layout_date_time_checklist_grid_0".equals(tag)) {
                // layout_date_time_checklist_grid builds ReminderBinding, and the list variant
                // just below builds DateTimeBindingImpl.
                return new ReminderBinding(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for layout_date_time_checklist_grid is invalid. Received: " + tag);
            }
            case  LAYOUT_LAYOUTDATETIMECHECKLISTLIST: {
              if ("layout/layout_date_time_checklist_list_0".equals(tag)) {
                return new DateTimeBindingImpl(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for layout_date_time_checklist_list is invalid. Received: " + tag);
            }
            case  LAYOUT_LAYOUTDATETIMETASKGRID: {
              if ("layout/layout_date_time_task_grid_0".equals(tag)) {
                return new ReminderItemBindingImpl(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for layout_date_time_task_grid is invalid. Received: " + tag);
            }
            case  LAYOUT_LAYOUTDATETIMETASKLIST: {
              if ("layout/layout_date_time_task_list_0".equals(tag)) {
                return new NotificationItemBindingImpl(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for layout_date_time_task_list is invalid. Received: " + tag);
            }
            case  LAYOUT_LAYOUTSAVEDELETEBUTTON: {
              if ("layout/layout_save_delete_button_0".equals(tag)) {
                // layout_save_delete_button builds NoteFooterBinding. Its value, 82, is the last
                // of the layout_ entries.
                return new NoteFooterBinding(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for layout_save_delete_button is invalid. Received: " + tag);
            }
            case  LAYOUT_TABLAYOUTTOOLBAR: {
              if ("layout/tab_layout_toolbar_0".equals(tag)) {
                // tab_layout_toolbar builds MainActivityBindingImpl, not the
                // ActivityMainBindingImpl used for activity_main.
                return new MainActivityBindingImpl(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for tab_layout_toolbar is invalid. Received: " + tag);
            }
            case  LAYOUT_TOOLBAR: {
              if ("layout/toolbar_0".equals(tag)) {
                // The resource named toolbar builds ToolbarTitleBinding2, while toolbar_note below
                // builds ToolbarTitleBindingImpl. These are two separate imports, so keep them
                // apart when editing either case.
                return new ToolbarTitleBinding2(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for toolbar is invalid. Received: " + tag);
            }
            case  LAYOUT_TOOLBARCANVAS: {
              if ("layout/toolbar_canvas_0".equals(tag)) {
                return new TitleEditBindingImpl(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for toolbar_canvas is invalid. Received: " + tag);
            }
            case  LAYOUT_TOOLBARCHECKLIST: {
              if ("layout/toolbar_checklist_0".equals(tag)) {
                return new TitleBarBindingImpl(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for toolbar_checklist is invalid. Received: " + tag);
            }
            case  LAYOUT_TOOLBARDELETE: {
              if ("layout/toolbar_delete_0".equals(tag)) {
                return new ToolbarDeleteBinding(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for toolbar_delete is invalid. Received: " + tag);
            }
            case  LAYOUT_TOOLBARNOTE: {
              if ("layout/toolbar_note_0".equals(tag)) {
                return new ToolbarTitleBindingImpl(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for toolbar_note is invalid. Received: " + tag);
            }
            case  LAYOUT_TOOLBARSEARCH: {
              if ("layout/toolbar_search_0".equals(tag)) {
                // Last case overall, for value 89. A new layout with a higher value needs its case
                // added in this inner switch, provided its value stays at 100 or below.
                return new SearchBarBinding(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for toolbar_search is invalid. Received: " + tag);
            }
          }
          // The same fallback as in the first bucket. A value from 51 to 100 without a case leaves
          // both switches and reaches return null.
          break;
        }
      }
    }
    // Null means this mapper has no binding for layoutId. It is the result for every id missing
    // from the table, and for every known value without a case in its bucket.
    return null;
  }

  /**
   * Overload for a layout given as several root views. Apart from the two throw paths it returns
   * null: the work done is the same table lookup and a tag check on the first view.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below is always inside the
    // array's bounds.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same lookup as in the single-view method, giving 0 for any id the static block did not put.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read. Later elements of the array are not examined.
      final Object tag = views[0].getTag();
      if(tag == null) {
        // Same exception type and message as the single-view method when the tag is missing.
        throw new RuntimeException("view must have a tag");
      }
    }
    // Reached for an unknown id, and for a known id whose first view has a tag.
    return null;
  }
}
