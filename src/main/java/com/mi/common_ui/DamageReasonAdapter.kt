/*
 * Renders damage reasons as text rows and tracks one selected row through index, which each row's
 * tap handler rewrites before a full redraw.
 */
package com.mi.common_ui

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.mi.common_ui.entity.CommonTypeEntity
import com.noober.background.view.BLTextView

/**
 * Single-choice list of damage reasons; the tapped item becomes the selected one.
 */
class DamageReasonAdapter(list: List<CommonTypeEntity>) :
    BaseQuickAdapter<CommonTypeEntity, BaseViewHolder>(R.layout.item_damage_reason_layout, list) {

        /**
         * Defaults to 0, so the first row appears selected before any tap.
         */
        var index : Int = 0


    override fun convert(holder: BaseViewHolder, item: CommonTypeEntity) {
        val view  = holder.getView<BLTextView>(R.id.text)
        view.text = item.name
        view.isSelected = holder.layoutPosition == index
        holder.itemView.setOnClickListener {
            this.index = holder.layoutPosition
            // Redraws all rows so the row selected before this tap clears.
            notifyDataSetChanged()
        }
    }

}
