package com.mi.common_ui

import per.goweii.layer.dialog.DialogLayer

/**
 * Closes the dialog, then reports the chosen position and the year number in front of "年".
 */
internal class SingleYearSelectListener(
    private val layer: DialogLayer,
    private val date: (position: Int, data: String) -> Unit,
    private val yearList: List<String>
) : ((Int) -> Unit) {
    override fun invoke(index: Int) {
        layer.dismiss()
        // Keeps the text before the first "年". Without one, the whole entry is passed on.
        val data = yearList[index].split("年").first()
        date.invoke(index, data)
    }
}
