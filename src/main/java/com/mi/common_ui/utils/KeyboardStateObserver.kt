package com.mi.common_ui.utils

import android.app.Activity
import android.graphics.Rect
import android.view.View
import android.view.ViewGroup

/**
 * Tells when the soft keyboard opens or closes, by watching the visible height of the activity's
 * content: the keyboard counts as shown while it hides more than a quarter of the window. The
 * listener starts from "hidden" and hears only changes.
 */
class KeyboardStateObserver private constructor(activity: Activity) {

    private val contentView: View =
        (activity.findViewById<View>(android.R.id.content) as ViewGroup).getChildAt(0)
    private var isKeyboardShown = false
    private var listener: OnKeyboardVisibilityListener? = null

    init {
        contentView.viewTreeObserver.addOnGlobalLayoutListener { checkKeyboardState() }
    }

    fun setKeyboardVisibilityListener(listener: OnKeyboardVisibilityListener) {
        this.listener = listener
    }

    private fun checkKeyboardState() {
        val usableHeightSansKeyboard = contentView.rootView.height
        val heightDifference = usableHeightSansKeyboard - computeUsableHeight()
        val shown = heightDifference > usableHeightSansKeyboard / 4
        // Only a change is reported, so the listener hears each opening and closing once.
        if (shown != isKeyboardShown) {
            isKeyboardShown = shown
            if (shown) {
                listener?.onKeyboardShow()
            } else {
                listener?.onKeyboardHide()
            }
        }
    }

    private fun computeUsableHeight(): Int {
        val r = Rect()
        contentView.getWindowVisibleDisplayFrame(r)
        return r.bottom - r.top
    }

    interface OnKeyboardVisibilityListener {
        fun onKeyboardShow()
        fun onKeyboardHide()
    }

    companion object {
        @JvmStatic
        fun getKeyboardStateObserver(activity: Activity): KeyboardStateObserver {
            return KeyboardStateObserver(activity)
        }
    }
}
