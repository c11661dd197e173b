/*
 * Carries a read-only list of OrderListEntity with a result code and an optional message.
 */
package com.mi.common_ui.entity

data class BaseOrderListEntity(
    val data: List<OrderListEntity>,
    val message: String?,
    val resultCode: Int
)
