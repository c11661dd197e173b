/*
 * Holds the details of one tea room order as an immutable data class: amounts, order, payment and
 * sale codes, arrival time, shop contact fields and an integer status.
 */
package com.mi.common_ui.entity

data class TeaRoomOrderDetailsEntity(
    val arrivalTime: String,
    val cleanPrice: Double,
    val createTime: String,
    val money: Double,
    val num: Int,
    val orderCode: String,
    val payOrderCode: String,
    val pkid: Long,
    val remark: String,
    val saleCode: String,
    val shopAddress: String,
    val shopContact: String,
    val shopId: Long,
    val shopLogo: String,
    val shopName: String,
    val shopPhone: String,
    val status: Int
)
