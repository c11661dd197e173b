/*
 * Serializable price record with minCount and maxCount bounds, a price and a delivery price.
 */
package com.mi.common_ui.entity

import java.io.Serializable

data class EyeGoodsPrice(
    val deliveryPrice: Double,
    val eyeId: Long,
    val maxCount: Int,
    val minCount: Int,
    val pkid: Long,
    val price: Double,
    val unit: String
): Serializable
