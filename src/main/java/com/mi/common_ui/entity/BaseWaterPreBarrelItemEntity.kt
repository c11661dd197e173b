/*
 * Pairs a WaterPreBarrelItemEntity list with a non-null message and an integer result code.
 */
package com.mi.common_ui.entity

data class BaseWaterPreBarrelItemEntity(
    val `data`: List<WaterPreBarrelItemEntity>,
    val message: String,
    val resultCode: Int
)
