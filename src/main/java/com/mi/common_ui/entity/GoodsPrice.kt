/*
 * Holds one goods item's unit prices, prepaid prices and purchase count bounds.
 */
package com.mi.common_ui.entity

/**
 * minCount and maxCount are stored as given, with no bound check here.
 */
data class GoodsPrice(
    val deliveryPrice: Double, // 配送单价
    val goodsId: Long, // 1
    val maxCount: Int, // -1
    val minCount: Int, // 1
    val pkid: Long, // 1
    val preDeliveryPrice: Double, // 预缴配送单价
    val prePrice: Double, // 预缴单价
    val price: Double, // 购买单价
    val unit: String // 桶
)
