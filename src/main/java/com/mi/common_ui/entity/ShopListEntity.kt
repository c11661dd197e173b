/*
 * Holds a fixed set of values in an immutable Kotlin data class, which derives equality, hashing,
 * copy and toString from all twenty-three constructor properties.
 */
package com.mi.common_ui.entity

/**
 * Every property is non-null and has no default, so each value must be given when an instance is
 * built.
 */
data class ShopListEntity(
    val address: String,
    val area: Double,
    val bandLogo: String,
    val bandLogoId: Long,
    val bcAddress: String,
    val cleanFee: Double,
    val createTime: String,
    val currentNumber: Int,
    val distance: Double,
    val lat: Double,
    val lng: Double,
    val maxNumber: Int,
    val myd: Double,
    val phone: String,
    val pkid: Long,
    val score: Double,
    val shopCateCode: String,
    val shopCateId: Long,
    val shopName: String,
    val status: Int,
    val times: String,
    val updateTime: String,
    val userid: Long
)
