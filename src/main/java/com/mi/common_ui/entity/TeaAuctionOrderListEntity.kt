/*
 * A lighter order row than the details entity, with teaId typed Int here rather than Long.
 */
package com.mi.common_ui.entity

data class TeaAuctionOrderListEntity(
    val endDate: String,
    val money: Double,
    val pkid: Long,
    val status: Int,
    val teaIcon: String,
    val teaId: Int,
    val teaName: String
)
