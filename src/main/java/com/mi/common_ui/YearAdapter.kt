/*
 * Single-select list of year strings that works like TypeSelectAdapter. index holds the chosen
 * position; a tap stores it, calls notifyDataSetChanged so both the old and new rows redraw their
 * selected state, then passes the position to clickListener.
 */
package com.mi.common_ui

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.noober.background.view.BLTextView

class YearAdapter(list: MutableList<String>) : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_select_year_layout, list) {
    var clickListener: ((Int) -> Unit)? = null
    var index: Int = 0

    fun setOnClickListener(listener: (Int) -> Unit) {
        this.clickListener = listener
    }

    override fun convert(holder: BaseViewHolder, item: String) {
        val text = holder.getView<BLTextView>(R.id.year)
        text.text = item
        text.isSelected = index == holder.layoutPosition
        holder.itemView.setOnClickListener {
            index = holder.layoutPosition
            this@YearAdapter.notifyDataSetChanged()
            // Skipped when no listener has been set.
            clickListener?.invoke(holder.layoutPosition)
        }
    }
}
