/*
 * Holds one order's goods, payment, shipping, money and after-sale fields in a single record;
 * implementing Serializable lets a whole instance pass through Java object serialization.
 */
package com.mi.common_ui.entity

import java.io.Serializable

/**
 * pkid is the only var, so it alone can be reassigned after construction; the generated equals,
 * hashCode and copy still cover every constructor property, pkid included.
 */
data class OrderListEntity(
    val address: String,
    val bnum: Int,
    val goodsId: Long,
    val detailType: String,
    val goodsName: String,
    val isCancel: Int,
    val num: Int,
    val payOrderCode: String,
    val payStatus: Int,
    var pkid: Long,
    val orderId: Long,
    val status: Int,
    val title: String,
    val url: String,
    val goodsLogo: String,
    val shippingAddress: String,
    val phone: String,
    val money: Double,
    val deliveryMoney: Double,
    val userDeliveryMoney: Double,
    val aftersaleId: Long,
    val aftersaleProcess: String,
    val aftersaleStatus: Int,
    val barrelPrice: Double,
    val goodsPrice: Double,
    val goodsUnit: String,
    val shippingOrderType: Int,
    val isAftersale: Int,
    val shippingStatus: Int,
    val isReceive: Boolean,
    val aftersale: Boolean,
    val cancelBtn: Boolean
) : Serializable
