// Stand-in for Layer (per.goweii.layer), not served here: only the members this app calls.
package per.goweii.layer.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.FrameLayout
import per.goweii.layer.core.Layer
import per.goweii.layer.core.anim.AnimStyle

/** A layer shown as a dialog window: its content layout is inflated and shown at [gravity]. */
open class DialogLayer(private val context: Context) : Layer() {
    var contentLayoutId = 0
    var windowGravity = Gravity.CENTER
    /** Edges (bits: 1 left, 2 top, 4 right, 8 bottom) the content may be swiped out to; kept, not acted on. */
    var swipeDismissEdges = 0
    var windowDimAmount = 0f
    var windowAnimStyle: AnimStyle? = null
    var isCancelableOnTouchOutside = true
    private var dialog: Dialog? = null

    override fun onCreateView(): View {
        check(contentLayoutId != 0) { "DialogLayer has no content view" }
        return LayoutInflater.from(context).inflate(contentLayoutId, FrameLayout(context), false)
    }

    override fun onAttach(view: View) {
        val d = Dialog(context)
        d.requestWindowFeature(Window.FEATURE_NO_TITLE)
        d.setContentView(view, view.layoutParams)
        d.setCancelable(isCancelableOnClickKeyBack)
        d.setCanceledOnTouchOutside(isCancelableOnTouchOutside)
        d.setOnDismissListener {
            if (dialog === d) {
                dialog = null
                onDismissed()
            }
        }
        d.window?.let { window ->
            window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            window.setGravity(windowGravity)
            if (windowDimAmount > 0f) {
                window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
                window.setDimAmount(windowDimAmount)
            } else {
                window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
            }
            if (windowAnimStyle == AnimStyle.BOTTOM) {
                window.setWindowAnimations(android.R.style.Animation_InputMethod)
            }
        }
        dialog = d
        d.show()
    }

    override fun onDetach() {
        dialog?.dismiss()
    }
}
