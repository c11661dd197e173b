/*
 * Models one shopping cart line: goods identity, price, status and water-barrel fields kept
 * together.
 */
package com.mi.common_ui.entity

/**
 * Only num and waterBackBarrelNum are var, so they can change in place, which also changes equals
 * and hashCode.
 */
data class ShoppingCartItemEntity(
    val cartUserId: Long,
    val createTime: String,
    val goodsCateId: Int,
    val goodsId: Long,
    val goodsLogo: String,
    val goodsName: String,
    val goodsPriceId: Long,
    val goodsType: String,
    var num: Int,
    val pkid: Long,
    val price: Double,
    val remark: String,
    val status: Int,
    val totalSaleCount: Int,
    val unit: String,
    var waterBackBarrelNum: Int,
    val waterBackBarrelTotalNum: Int,
    val waterBarrelPrice: Double,
    val waterBugMinCount: Int,
    val waterIsBackBarrel: Boolean
)
