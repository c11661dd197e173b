/*
 * Shows one large image per URL. Tapping a cell stores its position in index, rebinds every row so
 * they can reflect the new index, then passes that position to the click listener.
 */
package com.mi.common_ui

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class GoodsImageAdapter(list: MutableList<String>): BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_goods_image_layout, list) {
    var index = 0
    var clickListener: ((Int) -> Unit?)? = null
    fun setItemClickListener(listener: ((Int) -> Unit)) { clickListener = listener }

    override fun convert(holder: BaseViewHolder, item: String) {
        loadLargeImage(holder.getView(R.id.image), item)
        holder.itemView.setOnClickListener {
            index = holder.layoutPosition
            notifyDataSetChanged()
            clickListener?.invoke(index)
        }
    }
}
