/*
 * Wraps one WaterOrderDetailEntity with a required non-null message and an integer result code.
 */
package com.mi.common_ui.entity

data class BaseWaterOrderDetailEntity(
    val `data`: WaterOrderDetailEntity,
    val message: String,
    val resultCode: Int
)
