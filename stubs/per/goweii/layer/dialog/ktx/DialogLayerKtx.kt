// Stand-in for Layer (per.goweii.layer), not served here: only the members this app calls.
package per.goweii.layer.dialog.ktx

import per.goweii.layer.core.anim.AnimStyle
import per.goweii.layer.dialog.DialogLayer

fun <T : DialogLayer> T.contentView(layoutId: Int): T {
    contentLayoutId = layoutId
    return this
}

fun <T : DialogLayer> T.gravity(gravity: Int): T {
    windowGravity = gravity
    return this
}

fun <T : DialogLayer> T.swipeDismiss(flags: Int): T {
    swipeDismissEdges = flags
    return this
}

/** Dims the screen behind the dialog. */
fun <T : DialogLayer> T.backgroundDimDefault(): T {
    windowDimAmount = 0.6f
    return this
}

fun <T : DialogLayer> T.animStyle(style: AnimStyle): T {
    windowAnimStyle = style
    return this
}

fun <T : DialogLayer> T.cancelableOnTouchOutside(enable: Boolean): T {
    isCancelableOnTouchOutside = enable
    return this
}
