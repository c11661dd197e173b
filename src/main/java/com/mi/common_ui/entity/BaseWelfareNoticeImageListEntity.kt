/*
 * Pairs a list of WelfareNoticeImageListEntity with a non-null message and an integer result code.
 */
package com.mi.common_ui.entity

data class BaseWelfareNoticeImageListEntity(
    val `data`: List<WelfareNoticeImageListEntity>,
    val message: String,
    val resultCode: Int
)
