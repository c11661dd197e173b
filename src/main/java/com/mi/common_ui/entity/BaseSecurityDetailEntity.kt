/*
 * Wraps one SecurityDetailEntity with a result code and an optional message.
 */
package com.mi.common_ui.entity

data class BaseSecurityDetailEntity(
    val data: SecurityDetailEntity,
    val message: String?,
    val resultCode: Int
)
