/*
 * Holds one reservation order's goods, quantity, amounts and payment references as immutable
 * values, with equality, hashing and copy generated from every field.
 */
package com.mi.common_ui.entity

data class EyeReservationOrderListEntity(
    val createTime: String,
    val eyeId: Long,
    val goodsName: String,
    val goodsPrice: Double,
    val goodsUnit: String,
    val goodsUrl: String,
    val money: Double,
    val num: Int,
    val orderCode: String,
    val payMoney: Double,
    val payOrderCode: String,
    val payOrderId: Long,
    val pkid: Long,
    val status: Int
)
