package com.mi.common_ui

import per.goweii.layer.dialog.DialogLayer

/**
 * Closes the dialog, then reports the chosen welfare target position.
 */
internal class WelfareTargetSelectListener(
    private val layer: DialogLayer,
    private val determineListener: (targetPosition: Int) -> Unit
):((Int) -> Unit)   {
    override fun invoke(index: Int) {
        // The dialog is dismissed before the chosen position is reported.
        layer.dismiss()
        determineListener.invoke(index)
    }
}
