package com.mi.common_ui.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View

/**
 * A pie, or a ring when an inner radius is set, with one slice per added item. Each slice's angle
 * is its value's share of the sum of all values, so the slices always close the circle.
 */
class PieChartView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : View(context, attrs, defStyle) {

    /**
     * One slice: name, value (any number) and colour (ARGB).
     */
    class ItemType(val name: String, val value: Number, val color: Int)

    private val items = mutableListOf<ItemType>()
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.STROKE }
    private val arcRect = RectF()

    /**
     * Inner radius as a fraction of the outer radius: 0 draws a full pie, 0.75 a ring whose width
     * is a quarter of the radius.
     */
    private var innerRadius = 0f

    fun addItemType(itemType: ItemType) {
        items.add(itemType)
        invalidate()
    }

    fun clearItemTypes() {
        items.clear()
        invalidate()
    }

    fun setInnerRadius(innerRadius: Float) {
        this.innerRadius = innerRadius
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val total = items.sumOf { it.value.toDouble() }
        val contentWidth = width - paddingLeft - paddingRight
        val contentHeight = height - paddingTop - paddingBottom
        val radius = minOf(contentWidth, contentHeight) / 2f
        if (total <= 0.0 || radius <= 0f) {
            return
        }
        // Each slice is an arc stroked between the inner and the outer radius.
        val ringWidth = radius * (1f - innerRadius)
        val arcRadius = radius - ringWidth / 2f
        val cx = paddingLeft + contentWidth / 2f
        val cy = paddingTop + contentHeight / 2f
        arcRect.set(cx - arcRadius, cy - arcRadius, cx + arcRadius, cy + arcRadius)
        paint.strokeWidth = ringWidth
        // Slices start at 12 o'clock and go clockwise in the order they were added.
        var startAngle = -90f
        for (item in items) {
            val sweepAngle = (item.value.toDouble() / total * 360.0).toFloat()
            paint.color = item.color
            canvas.drawArc(arcRect, startAngle, sweepAngle, false, paint)
            startAngle += sweepAngle
        }
    }
}
