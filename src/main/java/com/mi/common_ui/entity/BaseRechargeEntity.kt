/*
 * Carries a read-only list of RechargeEntity with a result code and an optional message.
 */
package com.mi.common_ui.entity

data class BaseRechargeEntity(
    val data: List<RechargeEntity>,
    val message: String?,
    val resultCode: Int
)
