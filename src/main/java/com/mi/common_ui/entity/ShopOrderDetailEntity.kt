/*
 * Holds one immutable order record with contact, goods, price and status fields.
 */
package com.mi.common_ui.entity

/**
 * Equality and copy cover every field, and none may be null.
 */
data class ShopOrderDetailEntity(
    val bnum: Int,
    val contactAddress: String,
    val contactName: String,
    val contactPhone: String,
    val createTime: String,
    val goodsId: Long,
    val goodsLogo: String,
    val goodsName: String,
    val goodsPrice: Double,
    val money: Double,
    val num: Int,
    val orderCode: String,
    val pkid: Long,
    val status: Int
)
