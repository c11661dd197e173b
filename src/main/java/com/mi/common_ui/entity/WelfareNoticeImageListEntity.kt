package com.mi.common_ui.entity

/**
 * 公益展示: logo image, title, content and createTime of one item.
 */
data class WelfareNoticeImageListEntity(
    val content: String,
    val createTime: String,
    val logo: String,
    val title: String
)
