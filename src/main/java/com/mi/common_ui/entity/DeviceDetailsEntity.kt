/*
 * Immutable value type for one order's device details, which nests its DeviceItem entries in
 * itemList.
 */
package com.mi.common_ui.entity

/**
 * Dates stay as unparsed strings, and the generated equals compares itemList element by element.
 */
data class DeviceDetailsEntity(
    val createTime: String,
    val goodsId: Long,
    val goodsName: String,
    val goodsUrl: String,
    val itemList: List<DeviceItem>,
    val orderCode: String,
    val orderDate: String,
    val pkid: Long,
    val price: Double,
    val shopAddress: String,
    val shopId: Long,
    val status: Int,
    val userid: Long
)
