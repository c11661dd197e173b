/*
 * Immutable goods record with name, logo, price, status and pkid.
 */
package com.mi.common_ui.entity

data class AuctionGoodsEntity(
    val createTime: String,
    val logo: String,
    val name: String,
    val pkid: Long,
    val price: Double,
    val status: Int
)
