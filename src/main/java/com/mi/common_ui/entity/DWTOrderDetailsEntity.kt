/*
 * Immutable record of one order's details: goods, shop, buyer contact, money amounts, a numeric
 * status code and two boolean flags.
 */
package com.mi.common_ui.entity

/**
 * As a data class, its equality, hashCode and copy use every listed property, and none of them may
 * be null.
 */
data class DWTOrderDetailsEntity(
    val arriveTime: String,
    val barrelName: String,
    val bnum: Int,
    val createTime: String,
    val goodsId: Long,
    val goodsName: String,
    val goodsUrl: String,
    val money: Double,
    val num: Int,
    val shippingOrderType: Int,
    val orderCode: String,
    val tips: String,
    val pkid: Long,
    val shopAddress: String,
    val shopId: Long,
    val status: Int,
    val userAddress: String,
    val userDeliveryMoney: Double,
    val userName: String,
    val userPhone: String,
    val isReceive: Boolean,
    val aftersale: Boolean,
)
