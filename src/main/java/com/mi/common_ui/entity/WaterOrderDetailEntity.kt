/*
 * Immutable data class holding one water order's details, with the shipping data nested as a
 * WaterShippingEntity.
 */
package com.mi.common_ui.entity

/**
 * Every property is a non-null val without a default, so each one must be supplied at
 * construction.
 */
data class WaterOrderDetailEntity(
    val address: String,
    val barrelPrice: Double,
    val bnum: Int,
    val contactName: String,
    val contactPhone: String,
    val createTime: String,
    val goodsName: String,
    val goodsUnit: String,
    val isCancel: Int,
    val totalSaleNum: Int,
    val isAftersale: Int,
    val money: Double,
    val num: Int,
    val orderCode: String,
    val payOrderCode: String,
    val pkid: Long,
    val price: Double,
    val status: Int,
    val shippingStatus: Int,
    val url: String,
    val shipping: WaterShippingEntity
)
