/*
 * Immutable holder for a priced entry with a buy flag and nested item records.
 */
package com.mi.common_ui.entity

data class EyeCouponGoodsDetailsEntity(
    val buy: Boolean,
    val expDate: String,
    val items: List<EyeCouponGoodsItem>,
    val logo: String,
    val name: String,
    val pkid: Long,
    val price: Double,
    val unit: String
)
