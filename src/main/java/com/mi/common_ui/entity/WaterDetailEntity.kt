/*
 * Holds one goods item's detail as read-only values, and as a data class takes equality, hashCode,
 * copy and toString from all twenty-two fields.
 */
package com.mi.common_ui.entity

/**
 * Prices are Double, so sums can show rounding error, while discountAmount is an Int.
 */
data class WaterDetailEntity(
    val bannerImgs: String,
    val barrelPrice: Double,
    val barrelTotalNum: Int,
    val buyMinCount: Int,
    val createTime: String,
    val deliveryPrice: Double,
    val discountAmount: Int,
    val fmLogo: String,
    val goodsCateId: Long,
    val goodsNo: String,
    val name: String,
    val note: String,
    val otherImgs: String,
    val pkid: Long,
    val preDeliveryPrice: Double,
    val prePrice: Double,
    val price: Double,
    val status: Int,
    val totalSaleNum: Int,
    val unit: String,
    val updateTime: String,
    val waterIsBackBarrel: Boolean
)
