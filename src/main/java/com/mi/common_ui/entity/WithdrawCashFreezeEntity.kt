package com.mi.common_ui.entity

/**
 * 提现冻结记录: the order and reason of a freeze; pkid is sent when appealing.
 */
data class WithdrawCashFreezeEntity(
    val createTime: String,
    val orderCode: String,
    val pkid: Long,
    val reason: String
)
