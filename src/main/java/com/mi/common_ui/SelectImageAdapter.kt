/*
 * Shows each FileEntity as an image loaded from its fileUrl, with a delete control that removes
 * that entry from the list.
 */
package com.mi.common_ui

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.mi.common_ui.entity.FileEntity

class SelectImageAdapter : BaseQuickAdapter<FileEntity, BaseViewHolder>(R.layout.item_select_image_layout) {
    override fun convert(holder: BaseViewHolder, item: FileEntity) {
        holder.getView<ImageView>(R.id.image).loadImage(item.fileUrl)
        holder.getView<ImageView>(R.id.delete).setOnClickListener {
            // Reads layoutPosition at tap time, so the right row goes even after earlier
            // deletions.
            removeAt(holder.layoutPosition)
        }
    }

}
