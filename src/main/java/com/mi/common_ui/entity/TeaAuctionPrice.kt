/*
 * Immutable price record for one tea; money fields are Doubles and endDate is an unparsed string.
 */
package com.mi.common_ui.entity

data class TeaAuctionPrice(
    val bzj: Double,
    val deliveryMoney: Double,
    val endDate: String,
    val pkid: Long,
    val rangePrice: Double,
    val startPrice: Double,
    val teaId: Long
)
