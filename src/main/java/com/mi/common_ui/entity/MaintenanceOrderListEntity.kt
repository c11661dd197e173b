/*
 * Describes one goods entry with its price, logo and creation time, and keeps its status as a raw
 * integer code.
 */
package com.mi.common_ui.entity

data class MaintenanceOrderListEntity(
    val createTime: String,
    val goodsId: Long,
    val goodsLogo: String,
    val goodsName: String,
    val goodsPrice: Double,
    val pkid: Long,
    val status: Int
)
