package com.mi.common_ui.entity

/**
 * 钱包实体
 */
data class WalletEntity(
    val balance: Double,
    val income: Double,
    val invoiceMoney: Double,
    val orderNum: Long,
    val pkid: Long,
    val status: Int,
    val totalConsumeMoney: Double,
    val totalDrawMoney: Double,
    val updateTime: String,
    val userid: Long
)
