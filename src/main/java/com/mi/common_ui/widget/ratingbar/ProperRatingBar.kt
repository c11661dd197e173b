/*
 * Builds a horizontal row of tick views once, in init, from the ProperRatingBar attributes, then
 * keeps their look in step with rating. Every assignment to rating clamps the value and calls
 * redrawTicks, which marks the children before that index as selected. The tick count, drawables,
 * colours and text stay fixed after construction; only rating and listener change later.
 */
package com.mi.common_ui.widget.ratingbar

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.mi.common_ui.R

/**
 * A row of totalTicks ticks of which the first rating are selected. A tick is an image when both
 * tick drawables are set, else the symbolic tick text in the normal or selected colour. When
 * clickable, tapping tick n sets the rating to n and tells the listener.
 */
class ProperRatingBar @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    private val totalTicks: Int
    private val isRatable: Boolean
    private val symbolicTick: String
    private val tickNormalColor: Int
    private val tickSelectedColor: Int
    private val tickNormalDrawable: Drawable?
    private val tickSelectedDrawable: Drawable?

    var listener: RatingListener? = null

    /**
     * Number of selected ticks, kept between 0 and totalTicks.
     */
    var rating: Int = 0
        set(value) {
            // With 5 ticks, 7 becomes 5 and -1 becomes 0. The ticks are redrawn even when the
            // value is unchanged.
            field = value.coerceIn(0, totalTicks)
            redrawTicks()
        }

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        val a = context.obtainStyledAttributes(attrs, R.styleable.ProperRatingBar)
        totalTicks = a.getInt(R.styleable.ProperRatingBar_prb_totalTicks, 5)
        isRatable = a.getBoolean(R.styleable.ProperRatingBar_prb_clickable, true)
        symbolicTick = a.getString(R.styleable.ProperRatingBar_prb_symbolicTick) ?: "★"
        tickNormalColor =
            a.getColor(R.styleable.ProperRatingBar_prb_symbolicTickNormalColor, Color.LTGRAY)
        tickSelectedColor =
            a.getColor(R.styleable.ProperRatingBar_prb_symbolicTickSelectedColor, 0xFFFFB400.toInt())
        tickNormalDrawable = a.getDrawable(R.styleable.ProperRatingBar_prb_tickNormalDrawable)
        tickSelectedDrawable = a.getDrawable(R.styleable.ProperRatingBar_prb_tickSelectedDrawable)
        val tickSpacing = a.getDimensionPixelSize(
            R.styleable.ProperRatingBar_prb_tickSpacing,
            TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 4f, resources.displayMetrics).toInt()
        )
        val textSize = a.getDimension(
            R.styleable.ProperRatingBar_android_textSize,
            TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 24f, resources.displayMetrics)
        )
        val textStyle = a.getInt(R.styleable.ProperRatingBar_android_textStyle, Typeface.NORMAL)
        val defaultRating = a.getInt(R.styleable.ProperRatingBar_prb_defaultRating, 0)
        a.recycle()

        // Both drawables must be set. With only one of them, every tick falls back to the text
        // symbol.
        val useDrawables = tickNormalDrawable != null && tickSelectedDrawable != null
        for (i in 0 until totalTicks) {
            val tick: View = if (useDrawables) {
                ImageView(context)
            } else {
                TextView(context).apply {
                    text = symbolicTick
                    setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize)
                    // Passing the TextView's current typeface keeps its font and applies only
                    // textStyle, such as bold.
                    setTypeface(typeface, textStyle)
                }
            }
            val params = LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)
            // Spacing goes only before the second and later ticks, so the row starts with no gap.
            if (i > 0) {
                params.leftMargin = tickSpacing
            }
            if (isRatable) {
                tick.setOnClickListener {
                    // Tick i, counted from 0, selects i + 1 ticks: tapping the third tick sets
                    // rating to 3. The setter redraws before the listener is told, so onRatePicked
                    // already sees the new rating.
                    rating = i + 1
                    listener?.onRatePicked(this)
                }
            }
            addView(tick, params)
        }
        // Until this assignment no tick has a colour or drawable, because the field's initial 0
        // bypasses the setter. It runs after every tick is added, so redrawTicks reaches them all,
        // and an out-of-range defaultRating is clamped.
        rating = defaultRating
    }

    private fun redrawTicks() {
        for (i in 0 until childCount) {
            // With rating 3, children 0, 1 and 2 are selected.
            val selected = i < rating
            when (val tick = getChildAt(i)) {
                is ImageView -> tick.setImageDrawable(
                    if (selected) tickSelectedDrawable else tickNormalDrawable
                )
                is TextView -> tick.setTextColor(if (selected) tickSelectedColor else tickNormalColor)
            }
        }
    }
}
