/*
 * Holds one order after-service list entry as read-only, non-null properties; a caller must pass
 * all seventeen, since none has a default.
 */
package com.mi.common_ui.entity

/**
 * As a data class, it gets equals, hashCode, toString and copy built from every property.
 */
data class OrderAfterServiceListEntity(
    val address: String,
    val aftersaleId: Long,
    val aftersaleProcess: String,
    val aftersaleStatus: Int,
    val barrelPrice: Double,
    val bnum: Int,
    val goodsId: Long,
    val goodsName: String,
    val goodsPrice: Int,
    val goodsUnit: String,
    val isAftersale: Int,
    val money: Double,
    val num: Int,
    val shippingStatus: Int,
    val status: Int,
    val title: String,
    val url: String
)
