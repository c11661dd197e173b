/*
 * Holds one tea room order's summary fields, a subset of the order details entity.
 */
package com.mi.common_ui.entity

data class TeaRoomOrderListEntity(
    val createTime: String,
    val num: Int,
    val orderCode: String,
    val pkid: Long,
    val shopAddress: String,
    val shopId: Int,
    val shopLogo: String,
    val shopName: String,
    val status: Int
)
