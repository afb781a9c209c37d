/*
 * Declares the views of the drawing editor screen: the constructor receives every view mapped from
 * its layout and publishes the drawing view, title field, seek bar, pen and eraser views and pen
 * colour card as final fields.
 */
package com.cydalor.android.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.cydalor.android.utils.customview.DrawingView;

public abstract class DrawingEditorBaseBinding extends ViewDataBinding {
    public final DrawingView drawingView;
    public final EditText titleEdit;
    public final AppCompatSeekBar seekBar;
    public final View eraserView;
    public final View penView;
    public final CardView penColorCard;

    protected DrawingEditorBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                       DrawingView drawingView, EditText edtTitle, ImageView ivBack, LinearLayout layoutBottomView, LinearLayout layoutClear, LinearLayout layoutEraser, LinearLayout layoutPen, LinearLayout layoutRedo, LinearLayout layoutSave, RelativeLayout layoutSeekBar, RelativeLayout layoutToolbar, LinearLayout layoutUndo, AppCompatSeekBar seekBar, View viewEraser, View viewPen, CardView viewPenColor) {
        super(_bindingComponent, _root, _localFieldCount);
        this.drawingView = drawingView;
        // Parameter names follow the layout ids but the field names differ: edtTitle becomes
        // titleEdit, viewEraser becomes eraserView, viewPen becomes penView and viewPenColor
        // becomes penColorCard.
        this.titleEdit = edtTitle;
        this.seekBar = seekBar;
        this.eraserView = viewEraser;
        this.penView = viewPen;
        this.penColorCard = viewPenColor;
    }
}
