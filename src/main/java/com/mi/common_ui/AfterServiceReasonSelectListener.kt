package com.mi.common_ui

import com.mi.common_ui.entity.CommonTypeEntity
import per.goweii.layer.dialog.DialogLayer

/**
 * Passes the reason currently selected in the adapter to the listener and closes the dialog.
 */
internal class AfterServiceReasonSelectListener(private val adapter: AfterServiceReasonAdapter,
                                                private val determineListener: (data: CommonTypeEntity, position: Int) -> Unit,
                                                private val layer: DialogLayer):
    ((Int) -> Unit) {
    override fun invoke(index: Int) {
        // Ignores the passed index and reads the adapter's own selection. An empty list makes this
        // lookup throw.
        val item = adapter.data[adapter.index]
        determineListener.invoke(item, adapter.index)
        // Dismisses only after the listener has run.
        layer.dismiss()
    }
}
