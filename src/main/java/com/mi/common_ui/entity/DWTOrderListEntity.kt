/*
 * Immutable summary of one order for a list, holding goods, address, contact, amounts and a
 * numeric status.
 */
package com.mi.common_ui.entity

data class DWTOrderListEntity(
    val address: String,
    val addressXq: String,
    val bnum: Int,
    val deliveryTime: String,
    val goodsLogo: String,
    val goodsName: String,
    val jl: String,
    val money: Double,
    val deliveryMoney: Double,
    val num: Int,
    val orderCode: String,
    val phone: String,
    val pkid: Long,
    val status: Int
)
