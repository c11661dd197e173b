/*
 * Read-only pricing row linked by teaId, with minCount and maxCount bounds and a unit.
 */
package com.mi.common_ui.entity

data class Price(
    val deliveryPrice: Double,
    val maxCount: Int,
    val memberPrice: Double,
    val minCount: Int,
    val pkid: Long,
    val price: Double,
    val teaId: Long,
    val unit: String
)
