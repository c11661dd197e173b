/*
 * Value holder for the inputs that confirm an order.
 */
package com.mi.common_ui.entity

/**
 * Only num lacks a default; the ids and names default to null when omitted.
 */
data class TeaConfirmOrder(
    val appVersion: String = "",
    val deviceType: String = "",
    val num: Int,
    val goodsId: Long? = null,
    val goodsName: String? = null,
    val teaId: Long? = null,
    val teaName: String? = null,
    val userAddressId: Long? = null,
    val userCardId: Long? = null
)
