package com.mi.common_ui.entity

/**
 * 钱包流水
 */
data class WalletRecordEntity(
    val createTime: String,
    val isOut: Int,
    val money: Double,
    val bmoney: Double,
    val pkid: Long,
    val shopId: Long,
    val status: Int,
    val title: String,
    val walletId: Long
)
