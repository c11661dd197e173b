package com.mi.common_ui

import androidx.appcompat.app.AppCompatActivity
import per.goweii.layer.dialog.DialogLayer

/**
 * Closes the year dialog and opens the month dialog for the chosen year.
 */
internal class YearSelectListener(private val layer: DialogLayer,
                                  private val activity: AppCompatActivity,
                                  private val yearList: List<String>,
                                  private val date: (data: String) -> Unit
):((Int) -> Unit){
    override fun invoke(index: Int) {
        layer.dismiss()
        // The year dialog closes first, then the chosen index and the same year list go to the
        // month dialog.
        showYearMonthDialog(activity, yearList, index, date = date)
    }
}
