/*
 * Binds each URL in the list to its row's circular image view by handing both to loadImage.
 */
package com.mi.common_ui

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.mi.common_ui.widget.CircleImageView

/**
 * Shows a list of image URLs as round head images.
 */
class EvaluateAdapter(list: MutableList<String>) :
    BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_evaluate_layout, list) {
    override fun convert(holder: BaseViewHolder, item: String) {
        val imageView = holder.getView<CircleImageView>(R.id.headImage)
        // loadImage runs on every bind, so a recycled row loads its new image again.
        loadImage(imageView, item)
    }


}
