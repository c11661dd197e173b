/*
 * Immutable holder for notice text, an integer type code and bizPkid; equality compares all three
 * fields.
 */
package com.mi.common_ui.entity

data class DeliveryNoticeListEntity(
    val bizPkid: Long,
    val content: String,
    val noticeType: Int
)
