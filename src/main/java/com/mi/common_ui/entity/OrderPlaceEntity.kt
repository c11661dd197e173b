/*
 * Groups the values for placing an order: goods, quantity, address id and device details.
 */
package com.mi.common_ui.entity

data class OrderPlaceEntity(
    val appVersion: String,
    val backNum: Int,
    val channel: Int,
    val deviceType: String,
    val goodsId: Long,
    val goodsName: String,
    val num: Int,
    val userAddressId: Long
)
