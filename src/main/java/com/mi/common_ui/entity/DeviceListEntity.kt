/*
 * Holds one device entry linking goods, order, shop and user IDs with price and status.
 */
package com.mi.common_ui.entity

data class DeviceListEntity(
    val createTime: String,
    val goodsId: Long,
    val goodsName: String,
    val goodsUrl: String,
    val lastRepairDate: String,
    val orderId: Long,
    val pkid: Long,
    val price: Double,
    val shopId: Long,
    val status: Int,
    val userid: Long
)
