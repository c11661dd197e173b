// Stand-in for Layer (per.goweii.layer), not served here: only the members this app calls.
package per.goweii.layer.core.ktx

import per.goweii.layer.core.Layer

/** Runs [block] on the layer each time it is shown, once its view exists (for requireViewById). */
fun <T : Layer> T.onBindData(block: T.() -> Unit): T {
    addOnBindDataBlock { block() }
    return this
}

/** A click on any of these views dismisses the layer. */
fun <T : Layer> T.onClickToDismiss(vararg viewIds: Int): T {
    addOnClickToDismiss(*viewIds)
    return this
}

fun <T : Layer> T.cancelableOnClickKeyBack(enable: Boolean): T {
    isCancelableOnClickKeyBack = enable
    return this
}
