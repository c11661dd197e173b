/*
 * Lists timestamps as day cells. Each date string is split at "-" into a day part and a week part.
 * Only the cell at the position from getWeekDayIndex, computed once when the adapter is built, is
 * enabled. Every other cell has its container and texts disabled.
 */
package com.mi.common_ui

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.noober.background.view.BLFrameLayout

class CalendarAdapter(list: List<Long>) :
    BaseQuickAdapter<Long, BaseViewHolder>(R.layout.item_make_appointment_time_layout, list) {

    private val weekDayIndex = getWeekDayIndex()

    override fun convert(holder: BaseViewHolder, item: Long) {
        // The day takes the text before the first dash and the week takes the text after the last
        // one, so a single dash gives a clean split.
        val data = formatDate(item).split("-")
        holder.setText(R.id.day, data.first())
            .setText(R.id.week, data.last())
        val container = holder.getView<BLFrameLayout>(R.id.container)
        val week = holder.getView<TextView>(R.id.week)
        val day = holder.getView<TextView>(R.id.day)
        if (weekDayIndex == holder.layoutPosition) {
            container.isEnabled = true
            week.isEnabled = true
            day.isEnabled = true
        } else {
            container.isEnabled = false
            week.isEnabled = false
            day.isEnabled = false
        }
    }
}
