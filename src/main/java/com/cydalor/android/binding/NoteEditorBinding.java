/*
 * Declares the note editor screen views that callers can reach: three cards, the editor view, two
 * lists, a set of icons, title and date text, two dividers and an included toolbar binding. A
 * generated subclass passes every mapped view to the constructor in its parameter order, and the
 * constructor copies the chosen ones into public final fields.
 */
package com.cydalor.android.binding;

import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cydalor.android.utils.customview.NoteEditorView;

public 
abstract
class NoteEditorBinding extends ViewDataBinding {
    @NonNull
    public final CardView cardFirst;
    @NonNull
    public final CardView cardSecond;
    @NonNull
    public final CardView cardThird;
    @NonNull
    public final TextView dateText;
    @NonNull
    public final View dividerBottom;
    @NonNull
    public final View dividerTop;
    @NonNull
    public final ImageView ivIconCenter;
    @NonNull
    public final ImageView ivIconEnd;
    @NonNull
    public final ImageView ivIconLeft;
    @NonNull
    public final ImageView ivIconRight;
    /**
     * Typed as NoteEditorView, so callers can use that view's own methods without a cast.
     */
    @NonNull
    public final NoteEditorView noteEditor;
    @NonNull
    public final RelativeLayout noteRoot;
    @NonNull
    public final RecyclerView recyclerViewLabels;
    @NonNull
    public final RecyclerView recyclerViewNotes;
    /**
     * Holds a nested binding object rather than a view; the toolbar's views are reached through
     * that binding's own fields.
     */
    @NonNull
    public final ToolbarBinding2 toolbarNote;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final ImageView ivIconStart;
    @NonNull
    public final ImageView ivIconTop;
    @NonNull
    public final ImageView ivIconBottom;

    /**
     * Several fields take their value from parameters with other names: ivIcon becomes ivIconLeft,
     * ivIcon2 ivIconRight, ivUndo ivIconStart and ivRedo ivIconEnd. Code that uses ivIconStart
     * therefore gets whatever view the subclass passed as the undo argument. Many parameters share
     * the ImageView, RelativeLayout or CardView type, so a subclass that passes two of them in
     * swapped order still compiles but binds the wrong view.
     */
    protected NoteEditorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      HorizontalScrollView horizontalScrollView, View inAppbarBg, RelativeLayout noteRoot,
      RecyclerView recyclerViewNotes, NoteEditorView noteEditor,
      RecyclerView recyclerViewLabels, ImageView ivIcon, ImageView ivIcon2, ImageView ivRemoveImage,
      ImageView ivRemoveAudio, ImageView ivIconTop, ImageView ivReminder, ImageView ivIconBottom,
      ImageView ivUndo, ImageView ivRedo, ImageView ivRemoveVideo, ImageView ivFontStyle,
      ImageView ivIconCenter, ImageView ivMore, RelativeLayout layoutAttachedImagesContainer,
      RelativeLayout layoutAttachedAudioContainer, CardView cardFirst,
      RelativeLayout layoutBottomNote, LinearLayout layoutTopNote, LinearLayout layoutOptionContainer,
      CardView cardSecond, RelativeLayout layoutAttachedVideoContainer,
      RelativeLayout layoutFileContainer, CardView cardThird, RelativeLayout layoutReminderContainer,
      LinearLayout layoutRecyclerLabels, RelativeLayout layoutCustomTitleHeader,
      RelativeLayout layoutCustomTitleBody, ToolbarBinding2 toolbarNote, RelativeLayout layout2,
      RelativeLayout layoutEditorContent, RelativeLayout layoutEditorContentContainer, RelativeLayout ribbon,
      RelativeLayout layout, TextView titleText,
      TextView dateText, View dividerTop, View dividerBottom) {
        super(_bindingComponent, _root, _localFieldCount);
        this.noteRoot = noteRoot;
        this.recyclerViewNotes = recyclerViewNotes;
        this.noteEditor = noteEditor;
        this.recyclerViewLabels = recyclerViewLabels;
        this.ivIconLeft = ivIcon;
        this.ivIconRight = ivIcon2;
        this.ivIconTop = ivIconTop;
        this.ivIconBottom = ivIconBottom;
        this.ivIconStart = ivUndo;
        this.ivIconEnd = ivRedo;
        this.ivIconCenter = ivIconCenter;
        this.cardFirst = cardFirst;
        this.cardSecond = cardSecond;
        this.cardThird = cardThird;
        this.toolbarNote = toolbarNote;
        this.titleText = titleText;
        this.dateText = dateText;
        this.dividerTop = dividerTop;
        this.dividerBottom = dividerBottom;
    }
}
