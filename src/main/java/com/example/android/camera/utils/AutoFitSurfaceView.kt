/*
 * Sizes a SurfaceView so its content keeps a chosen aspect ratio, growing one side beyond the
 * space the parent offers so that frames fill the view and the overflow is cropped. setAspectRatio
 * stores the ratio, fixes the surface buffer size and requests a new layout, which runs onMeasure
 * again with the stored ratio. Until it is called, the view takes the spec sizes unchanged.
 */
package com.example.android.camera.utils

import android.content.Context
import android.util.AttributeSet
import android.util.Log
import android.view.SurfaceView
import android.view.View
import kotlin.math.roundToInt

/**
 * A [SurfaceView] that can be adjusted to a specified aspect ratio and
 * performs center-crop transformation of input frames.
 */
class AutoFitSurfaceView @JvmOverloads constructor(
        context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) : SurfaceView(context, attrs, defStyle) {

    /**
     * Width divided by height. A value of 0 means no ratio has been set yet.
     */
    private var aspectRatio = 0f

    fun setAspectRatio(width: Int, height: Int) {
        // Zero is rejected as well as negatives, which also keeps the division below from dividing
        // by zero.
        require(width > 0 && height > 0) { "Size cannot be negative" }
        aspectRatio = width.toFloat() / height.toFloat()
        holder.setFixedSize(width, height)
        requestLayout()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        var width = View.MeasureSpec.getSize(widthMeasureSpec)
        var height = View.MeasureSpec.getSize(heightMeasureSpec)

        if (aspectRatio == 0f) {
            setMeasuredDimension(width, height)
        } else {
            // Performs center-crop transformation of the camera frames
            var newWidth: Int
            var newHeight: Int
            // The ratio follows the view's orientation. A 4:3 ratio gives 1.333 in landscape and
            // 0.75 in portrait.
            val actualRatio = if (width > height) aspectRatio else 1f / aspectRatio
            // For a 1080x1920 spec with ratio 0.75, 1080 < 1440, so the result is 1440x1920 and
            // the extra width is cropped.
            newWidth = if (width < height * actualRatio) {
                (height * actualRatio).roundToInt()
            } else {
                width
            }
            newHeight = if (width < height * actualRatio) {
                height
            } else {
                (width / actualRatio).roundToInt()
            }
            Log.d(TAG, "Measured dimensions set: $newWidth x $newHeight")
            setMeasuredDimension(newWidth, newHeight)
        }
    }

    companion object {
        private val TAG = AutoFitSurfaceView::class.java.simpleName
    }
}
