package com.mi.common_ui.entity

/**
 * 公益公告: one notice text.
 */
data class WelfareNoticeListEntity(
    val content: String
)
