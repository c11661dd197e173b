/*
 * Shows each URL in the list as a cover image in a CircleImageView, with no click handling.
 */
package com.mi.common_ui

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.mi.common_ui.widget.CircleImageView

class InformationAdapter(list: MutableList<String>): BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_information_layout, list) {
    override fun convert(holder: BaseViewHolder, item: String) {
        loadImage(holder.getView<CircleImageView>(R.id.coverImage), item)
    }
}
