/*
 * Shows evaluation reasons as check boxes and keeps one chosen position in index; tapping a row
 * stores its position and redraws all rows so only that one stays checked.
 */
package com.mi.common_ui

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.mi.common_ui.entity.CommonTypeEntity
import com.noober.background.view.BLCheckBox

/**
 * Single-choice list of evaluation reasons; the tapped item becomes the checked one.
 */
class EvaluateTechnicianAdapter(list: MutableList<CommonTypeEntity>) :
    BaseQuickAdapter<CommonTypeEntity, BaseViewHolder>(R.layout.item_evaluate_reason_common_layout, list) {

        /**
         * Starts at 0, so the first reason is checked before any tap.
         */
        var index : Int = 0
    override fun convert(holder: BaseViewHolder, item: CommonTypeEntity) {
        val view  = holder.getView<BLCheckBox>(R.id.text)
        view.text = item.name
        view.isChecked = index == holder.layoutPosition
        holder.itemView.setOnClickListener {
            index = holder.layoutPosition

            notifyDataSetChanged()
        }

    }
}
