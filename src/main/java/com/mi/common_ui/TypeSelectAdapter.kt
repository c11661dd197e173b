/*
 * Lists CommonTypeEntity names as single-select text rows. index holds the chosen position; a tap
 * moves it there, redraws every row so only that one shows selected, then reports the position to
 * the listener set through setOnClickListener.
 */
package com.mi.common_ui

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.mi.common_ui.entity.CommonTypeEntity
import com.noober.background.view.BLTextView

class TypeSelectAdapter : BaseQuickAdapter<CommonTypeEntity, BaseViewHolder>(R.layout.item_type_select_layout) {
    private var onClickListener: ((Int) -> Unit)? = null
    /**
     * Starts at 0, so the first row shows selected before any tap.
     */
    var index: Int = 0

    fun setOnClickListener(listener: (Int) -> Unit) {
        this.onClickListener = listener
    }

    override fun convert(holder: BaseViewHolder, item: CommonTypeEntity) {
        val text = holder.getView<BLTextView>(R.id.text)
        text.text = item.name
        text.isSelected = index == holder.layoutPosition
        holder.itemView.setOnClickListener {
            index = holder.layoutPosition
            // Refreshes all rows so the old row clears its selected state too.
            this@TypeSelectAdapter.notifyDataSetChanged()
            onClickListener?.invoke(holder.layoutPosition)
        }
    }
}
