/*
 * Immutable record of one nested item, with ids, status, remark and title.
 */
package com.mi.common_ui.entity

data class EyeCouponGoodsItem(
    val eyeId: Long,
    val pkid: Long,
    val remark: String,
    val status: Int,
    val sx: Int,
    val title: String
)
