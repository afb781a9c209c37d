/*
 * A custom view that draws one solid rectangle from its top-left corner. Constructor values
 * replace the field defaults in init, the paint is then built once from the final color, and
 * onMeasure reports exactly width by height.
 */
package app.shapes

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.view.View
import app.ColorRes

class RectView(context: Context, width: Int, height: Int, color: Int) : View(context) {

    private var width = 50
    private var height = 100
    private var color = resources.getColor(ColorRes.primary)

    private lateinit var rectPaint: Paint

    init {
        this.width = width
        this.height = height
        this.color = color

        // Runs after color is assigned because the paint copies the color when it is built, so
        // later color changes would not reach it.
        initPaint()
    }

    private fun initPaint() {
        rectPaint = Paint()
        rectPaint.color = color
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        canvas.drawRect(0f, 0f, width.toFloat(), height.toFloat(), rectPaint)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)

        // Overrides whatever super measured, so the parent's measure specs have no effect on this
        // view's size.
        setMeasuredDimension(this.width, height  )
    }
}
