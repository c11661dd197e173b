/*
 * Pairs a list of WelfareNoticeListEntity with a non-null message and an integer result code.
 */
package com.mi.common_ui.entity

data class BaseWelfareNoticeListEntity(
    val `data`: List<WelfareNoticeListEntity>,
    val message: String,
    val resultCode: Int
)
