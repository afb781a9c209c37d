/*
 * Each touch gesture adds one stroke in onTouchEvent. onDraw then paints the background colour,
 * the opened image stretched to the view, and every stroke in list order, so later strokes cover
 * earlier ones. Pen colour, width and eraser mode are read only when a stroke starts, so changing
 * them affects the next stroke, not the current one. getBitmap runs the same drawing into an
 * offscreen bitmap.
 */
package com.cydalor.android.utils.customview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * Freehand drawing surface of the canvas editor. Each touch stroke becomes a path drawn with the
 * pen colour and width of its time; the eraser draws in the background colour. Undo moves the
 * last stroke to the redo stack, a new stroke empties that stack.
 */
public class DrawingView extends View {

    /**
     * Paint order: index 0 is drawn first, and the last stroke lies on top and is the one undo
     * removes.
     */
    private final List<Stroke> strokes = new ArrayList<>();
    /**
     * Redo stack whose last element is the most recently undone stroke: with strokes A, B, C, two
     * undos leave C, B here, and redo brings back B first.
     */
    private final List<Stroke> undoneStrokes = new ArrayList<>();
    /**
     * One shared Paint for all strokes; onDraw sets its colour and width again for each stroke.
     */
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Stroke currentStroke;
    private Bitmap image;
    private int penColor = Color.BLACK;
    private int backgroundColor = Color.WHITE;
    private float strokeWidth = 10f;
    private boolean eraser;

    public DrawingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeJoin(Paint.Join.ROUND);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawColor(backgroundColor);
        // A drawing opened for editing lies under the new strokes.
        if (image != null) {
            canvas.drawBitmap(image, null, new Rect(0, 0, getWidth(), getHeight()), null);
        }
        for (Stroke stroke : strokes) {
            paint.setColor(stroke.color);
            paint.setStrokeWidth(stroke.width);
            canvas.drawPath(stroke.path, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX();
        float y = event.getY();
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // An eraser stroke copies the background colour now, so a later setBackgroundColor
                // leaves earlier eraser strokes in the old colour.
                currentStroke = new Stroke(eraser ? backgroundColor : penColor, strokeWidth);
                currentStroke.path.moveTo(x, y);
                strokes.add(currentStroke);
                // A new stroke drops the redo history, so redo cannot put an older stroke back on
                // top of newer ones.
                undoneStrokes.clear();
                break;
            case MotionEvent.ACTION_MOVE:
            case MotionEvent.ACTION_UP:
                // currentStroke is null until the first ACTION_DOWN.
                if (currentStroke != null) currentStroke.path.lineTo(x, y);
                break;
        }
        invalidate();
        // Returning true claims the gesture, so the MOVE and UP events that extend the stroke keep
        // arriving.
        return true;
    }

    public void undo() {
        if (!strokes.isEmpty()) {
            undoneStrokes.add(strokes.remove(strokes.size() - 1));
            invalidate();
        }
    }

    public void redo() {
        if (!undoneStrokes.isEmpty()) {
            strokes.add(undoneStrokes.remove(undoneStrokes.size() - 1));
            invalidate();
        }
    }

    /**
     * Removes every stroke and the opened drawing; the background colour stays.
     */
    public void clear() {
        strokes.clear();
        undoneStrokes.clear();
        image = null;
        invalidate();
    }

    public void setPenColor(int penColor) {
        this.penColor = penColor;
    }

    public void setStrokeWidth(float strokeWidth) {
        this.strokeWidth = strokeWidth;
    }

    public void setEraser(boolean eraser) {
        this.eraser = eraser;
    }

    @Override
    public void setBackgroundColor(int color) {
        // The field drives onDraw and new eraser strokes; the super call keeps the View's own
        // background the same colour.
        backgroundColor = color;
        super.setBackgroundColor(color);
    }

    public int getBackgroundColor() {
        return backgroundColor;
    }

    public void setImage(Bitmap image) {
        this.image = image;
        invalidate();
    }

    /**
     * The drawing as shown, at the view's size.
     */
    public Bitmap getBitmap() {
        // Before layout the width and height are 0, and createBitmap rejects a zero size.
        Bitmap bitmap = Bitmap.createBitmap(getWidth(), getHeight(), Bitmap.Config.ARGB_8888);
        // draw runs the View background and onDraw, so the bitmap matches what is on screen.
        draw(new Canvas(bitmap));
        return bitmap;
    }

    private static class Stroke {
        final Path path = new Path();
        final int color;
        final float width;

        Stroke(int color, float width) {
            this.color = color;
            this.width = width;
        }
    }
}
