/*
 * Shows each item as a circular image, with items typed as Any. The add button is visible only on
 * the first row, and its taps go to addListener. A tap on a row calls historyListener only when
 * the item equals the R.mipmap.ic_pi_add resource id, so tapping any other item does nothing.
 */
package com.mi.common_ui

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class HeadImageAdapter: BaseQuickAdapter<Any, BaseViewHolder>(R.layout.item_head_image_layout) {
    var addListener: (() -> Unit)? = null
    var historyListener: (() -> Unit)? = null

    fun setOnAddListener(listener: (() -> Unit)) { addListener = listener }
    fun setOnHistoryListener(listener: (() -> Unit)) { historyListener = listener }

    override fun convert(holder: BaseViewHolder, item: Any) {
        loadCircleCropImage(holder.getView<ImageView>(R.id.headImage), item, 28)
        val add = holder.getView<ImageView>(R.id.add)
        if (holder.layoutPosition == 0) {
            makeVisible(add)
        } else {
            makeGone(add)
        }
        add.setOnClickListener { addListener?.invoke() }
        holder.itemView.setOnClickListener {
            if (item == R.mipmap.ic_pi_add) {
                historyListener?.invoke() /*点击了添加，代表点击的历史记录图片头像*/
            }
        }
    }
}
