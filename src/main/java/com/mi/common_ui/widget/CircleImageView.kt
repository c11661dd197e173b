/*
 * Draws the ImageView's image inside a circle centred in the padded content area. init reads the
 * border width and colour, and the background colour, into two paints. onDraw then fills the
 * background circle, clips the canvas to the same circle for the ImageView's own drawing, and
 * strokes the border on top.
 */
package com.mi.common_ui.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import com.mi.common_ui.R

/**
 * An ImageView that draws its image clipped to the largest circle that fits the view, with an
 * optional circle background (civ_circle_background_color) and border (civ_border_width/color).
 */
class CircleImageView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : AppCompatImageView(context, attrs, defStyle) {

    private val clipPath = Path()
    private val borderPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.STROKE }
    private val backgroundPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.FILL }
    private var borderWidth = 0

    init {
        val a = context.obtainStyledAttributes(attrs, R.styleable.CircleImageView, defStyle, 0)
        borderWidth = a.getDimensionPixelSize(R.styleable.CircleImageView_civ_border_width, 0)
        borderPaint.color = a.getColor(R.styleable.CircleImageView_civ_border_color, Color.BLACK)
        borderPaint.strokeWidth = borderWidth.toFloat()
        backgroundPaint.color =
            a.getColor(R.styleable.CircleImageView_civ_circle_background_color, Color.TRANSPARENT)
        a.recycle()
    }

    override fun onDraw(canvas: Canvas) {
        val contentWidth = width - paddingLeft - paddingRight
        val contentHeight = height - paddingTop - paddingBottom
        val cx = paddingLeft + contentWidth / 2f
        val cy = paddingTop + contentHeight / 2f
        // The radius is half the shorter content side. For example, 100 by 80 px of content gives
        // a radius of 40, centred 50 px right of paddingLeft and 40 px below paddingTop.
        val radius = minOf(contentWidth, contentHeight) / 2f
        // When the padding uses up the view, nothing is drawn, not even the image.
        if (radius <= 0f) {
            return
        }
        // Transparent is the default, so the fill happens only when a background colour was set.
        if (backgroundPaint.color != Color.TRANSPARENT) {
            canvas.drawCircle(cx, cy, radius, backgroundPaint)
        }
        clipPath.reset()
        clipPath.addCircle(cx, cy, radius, Path.Direction.CW)
        // Save and restore keep the clip around the image drawing only, so the border drawn
        // afterwards is not clipped.
        val saveCount = canvas.save()
        canvas.clipPath(clipPath)
        super.onDraw(canvas)
        canvas.restoreToCount(saveCount)
        if (borderWidth > 0) {
            // The border is drawn inside the circle so it is not cut off at the view's edge.
            canvas.drawCircle(cx, cy, radius - borderWidth / 2f, borderPaint)
        }
    }
}
