/*
 * Lists coupons with a single checked row. index holds the chosen position, and each bind checks
 * only the row at that position. A tap moves index, redraws every row and reports the tapped
 * position to the listener.
 */
package com.mi.common_ui

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.mi.common_ui.entity.GoodsCouponEntity
import com.noober.background.view.BLCheckBox

class CouponAdapter : BaseQuickAdapter<GoodsCouponEntity, BaseViewHolder>(R.layout.item_coupon_select_layout) {

    var clickListener: ((Int) -> Unit)? = null
    /**
     * Row 0 starts checked. No row shows as checked only when index is outside the list.
     */
    var index = 0

    fun setOnClickListener(listener: (Int) -> Unit) {
        clickListener = listener
    }

    override fun convert(holder: BaseViewHolder, item: GoodsCouponEntity) {
        holder.getView<BLCheckBox>(R.id.checkbox).setChecked(index == holder.layoutPosition)
        holder.itemView.setOnClickListener {
            index = holder.layoutPosition
            // A full redraw is needed so the previously checked row is unchecked as well.
            notifyDataSetChanged()
            clickListener?.let { click -> click(holder.layoutPosition) }
        }

        // When contactNames is null, the row shows the no-binding text instead of the bound names.
        holder.setText(R.id.name, item.name)
            .setText(R.id.person,
                if (item.contactNames != null) "已绑定：" + item.contactNames else "暂无绑定人员")
    }

}
