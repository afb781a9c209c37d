// Stand-in for the square loaders pack's ZipZapLoader (not served by any registry): a plain loading view of three still squares.
package com.agrawalsuneet.squareloaderspack.loaders;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * Draws three still grey squares, a quarter of the width wide and 1.5 sides apart, with no
 * animation, unlike the library's animated loader.
 */
public class ZipZapLoader extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public ZipZapLoader(Context context) {
        this(context, null);
    }

    public ZipZapLoader(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.GRAY);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float density = getResources().getDisplayMetrics().density;
        setMeasuredDimension(resolveSize((int) (64 * density), widthMeasureSpec), resolveSize((int) (16 * density), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float side = Math.min(getHeight(), getWidth() / 4f);
        float left = (getWidth() - 4 * side) / 2;
        float top = (getHeight() - side) / 2;
        for (int i = 0; i < 3; i++) {
            float x = left + i * 1.5f * side;
            canvas.drawRect(x, top, x + side, top + side, paint);
        }
    }
}
