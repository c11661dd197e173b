/*
 * Immutable value holding one order's amounts, codes, contact, tea and status fields; status and
 * shippingStatus are bare Ints and the times are unparsed strings, so callers must interpret them.
 */
package com.mi.common_ui.entity

data class TeaAuctionOrderDetailsEntity(
    val address: String,
    val bjMoney: Double,
    val createTime: String,
    val endTime: String,
    val money: Double,
    val orderCode: String,
    val payOrderCode: String,
    val phone: String,
    val pkid: Long,
    val shippingStatus: Int,
    val status: Int,
    val teaIcon: String,
    val teaId: Long,
    val teaName: String,
    val uname: String
)
