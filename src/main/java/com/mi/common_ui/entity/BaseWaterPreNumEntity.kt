/*
 * Wraps one WaterPreNumEntity with a non-null message and an integer result code.
 */
package com.mi.common_ui.entity

data class BaseWaterPreNumEntity(
    val `data`: WaterPreNumEntity,
    val message: String,
    val resultCode: Int
)
