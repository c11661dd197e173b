package com.mi.common_ui

import per.goweii.layer.dialog.DialogLayer

/**
 * Closes the dialog, then reports the chosen position.
 */
internal class SingleDialogSelectListener(
    private val layer: DialogLayer,
    private val determineListener: (index: Int) -> Unit
) : ((Int) -> Unit) {
    override fun invoke(index: Int) {
        // The dialog is dismissed before the callback runs.
        layer.dismiss()
        determineListener.invoke(index)
    }
}
