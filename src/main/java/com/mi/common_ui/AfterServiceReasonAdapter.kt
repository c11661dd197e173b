/*
 * Shows a single-choice list of reasons, each with a checkbox. The index field holds the chosen
 * position and starts on the first row. Tapping a row or its checkbox stores that position,
 * redraws every row so only the matching one is checked, and then reports the position to the
 * listener set through setItemClickListener.
 */
package com.mi.common_ui

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.mi.common_ui.entity.CommonTypeEntity
import com.noober.background.view.BLCheckBox

class AfterServiceReasonAdapter(list: List<CommonTypeEntity>):
    BaseQuickAdapter<CommonTypeEntity, BaseViewHolder>(R.layout.item_reason_check_layout, list) {
    var index = 0
    var clickListener:((Int) -> Unit)? = null
    override fun convert(holder: BaseViewHolder, item: CommonTypeEntity) {
        val text = holder.getView<TextView>(R.id.text)
        val checkbox = holder.getView<BLCheckBox>(R.id.checkbox)
        text.text = item.name
        // The checked state is derived again on every bind, so recycled holders don't keep an old
        // tick.
        checkbox.isChecked = holder.layoutPosition == index
        holder.itemView.setOnClickListener {
            index = holder.layoutPosition
            notifyDataSetChanged()
            clickListener?.invoke(index)
        }
        checkbox.setOnClickListener {
            index = holder.layoutPosition
            notifyDataSetChanged()
            clickListener?.invoke(index)
        }
    }

    fun setItemClickListener(listener:(Int) -> Unit) {
        this.clickListener = listener
    }
}
