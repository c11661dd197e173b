// Stand-in for Layer (per.goweii.layer), not served here: only the members this app calls.
package per.goweii.layer.core

import android.view.View

/**
 * A piece of UI shown over the screen. On [show] its view is created, the bind-data blocks run on it,
 * the click-to-dismiss views are wired, then it is attached; listeners hear of show and dismiss.
 */
abstract class Layer {
    interface OnVisibleChangedListener {
        fun onShow(layer: Layer)
        fun onDismiss(layer: Layer)
    }

    private val bindDataBlocks = mutableListOf<() -> Unit>()
    private val dismissViewIds = mutableListOf<Int>()
    private val visibleListeners = mutableListOf<OnVisibleChangedListener>()
    private var layerView: View? = null
    private var shown = false

    /** Whether the back key dismisses the layer. */
    var isCancelableOnClickKeyBack = true

    fun addOnBindDataBlock(block: () -> Unit) {
        bindDataBlocks.add(block)
    }

    fun addOnClickToDismiss(vararg viewIds: Int) {
        dismissViewIds.addAll(viewIds.toList())
    }

    fun addOnVisibleChangeListener(listener: OnVisibleChangedListener): Layer {
        visibleListeners.add(listener)
        return this
    }

    /** The view with this id in the layer's view; throws if there is none (or the layer is not shown). */
    fun <V : View> requireViewById(id: Int): V {
        return layerView?.findViewById<V>(id)
            ?: throw IllegalStateException("No view found with id $id")
    }

    fun show() {
        if (shown) return
        val view = onCreateView()
        layerView = view
        bindDataBlocks.forEach { it() }
        dismissViewIds.forEach { id -> requireViewById<View>(id).setOnClickListener { dismiss() } }
        shown = true
        onAttach(view)
        visibleListeners.toList().forEach { it.onShow(this) }
    }

    fun dismiss() {
        if (!shown) return
        onDetach()
    }

    /** The subclass reports that its view has gone (by [dismiss], the back key or a touch outside). */
    protected fun onDismissed() {
        if (!shown) return
        shown = false
        visibleListeners.toList().forEach { it.onDismiss(this) }
    }

    protected abstract fun onCreateView(): View
    protected abstract fun onAttach(view: View)
    protected abstract fun onDetach()
}
