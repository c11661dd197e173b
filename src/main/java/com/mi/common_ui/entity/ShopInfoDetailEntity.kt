/*
 * Immutable detail record for one shop, with location, contact, capacity, rating and timestamp
 * fields.
 */
package com.mi.common_ui.entity

/**
 * Every parameter is non-nullable and has no default, so each must be given to construct it, and
 * it is not Serializable.
 */
data class ShopInfoDetailEntity(
    val address: String,
    val area: Double,
    val bandLogo: String,
    val bandLogoId: Long,
    val bcAddress: String,
    val cleanFee: Double,
    val createTime: String,
    val currentNumber: Int,
    val shippingOrderType: Int,
    val distance: Double,
    val lat: Double,
    val lng: Double,
    val maxNumber: Int,
    val myd: Double,
    val phone: String,
    val pkid: Long,
    val score: Double,
    val shopCateCode: String,
    val shopCateId: Int,
    val shopName: String,
    val status: Int,
    val times: String,
    val updateTime: String,
    val userid: Long
)
