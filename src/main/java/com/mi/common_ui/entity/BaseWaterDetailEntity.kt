/*
 * Wraps one WaterDetailEntity with a result code; its message is non-null String, unlike the
 * wallet wrappers.
 */
package com.mi.common_ui.entity

data class BaseWaterDetailEntity(
    val `data`: WaterDetailEntity,
    val message: String,
    val resultCode: Int
)
