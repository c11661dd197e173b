/*
 * Immutable record linking an order, user and teaId to a price and status.
 */
package com.mi.common_ui.entity

data class AuctionRec(
    val createTime: String,
    val logo: String,
    val nickname: String,
    val orderId: Long,
    val pkid: Long,
    val price: Double,
    val status: Int,
    val teaId: Long,
    val userid: Long
)
