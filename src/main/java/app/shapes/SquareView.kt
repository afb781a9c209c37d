/*
 * Draws a square of the given size from the view's top-left corner with one paint. Constructor
 * values replace the defaults in init before the paint is built, and onMeasure reports size by
 * size whatever the parent's specs are.
 */
package app.shapes

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.view.View
import app.ColorRes

class SquareView(context: Context, color: Int, size: Int) : View(context) {
    private var size: Int = 100
    private var color = resources.getColor(ColorRes.primary)
    private var strokeMode = false
    private var strokeWidth = 50

    private lateinit var squarePaint: Paint

    init {
        this.color = color
        this.size = size

        initPaint()
    }

    private fun initPaint() {
        squarePaint = Paint()
        squarePaint.color = color

        // While strokeMode is false, the paint keeps its default fill style and strokeWidth is not
        // applied.
        if (strokeMode) {
            squarePaint.style = Paint.Style.STROKE
            squarePaint.strokeWidth = strokeWidth.toFloat()
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        // For size 100 this covers (0,0) to (100,100), which matches the measured bounds, so the
        // square fills the view.
        canvas.drawRect(0f, 0f, size.toFloat(), size.toFloat(), squarePaint)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)


        setMeasuredDimension(size, size)
    }


}
