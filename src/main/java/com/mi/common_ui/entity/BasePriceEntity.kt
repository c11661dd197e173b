/*
 * Wraps one PriceEntity with a result code; its message is declared non-null.
 */
package com.mi.common_ui.entity

data class BasePriceEntity(
    val data: PriceEntity,
    val message: String,
    val resultCode: Int
)
