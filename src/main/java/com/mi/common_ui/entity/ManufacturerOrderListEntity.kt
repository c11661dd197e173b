/*
 * Holds one order-list row as sixteen read-only values, with equals, hashCode and copy generated
 * by the data class.
 */
package com.mi.common_ui.entity

/**
 * No field is nullable, so every value must be supplied when building it.
 */
data class ManufacturerOrderListEntity(
    val aftersaleId: Long,
    val aftersaleStatus: Int,
    val bnum: Int,
    val detailType: Int,
    val goodsCateName: String,
    val aftersaleProcess: String,
    val goodsId: Long,
    val goodsLogo: String,
    val goodsName: String,
    val isTimeout: Int,
    val num: Int,
    val pkid: Long,
    val shippingAddress: String,
    val shopId: Long,
    val sqApplyType: Int,
    val status: Int
)
