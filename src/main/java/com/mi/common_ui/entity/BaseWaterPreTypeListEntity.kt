/*
 * Pairs a WaterPreTypeListEntity list with a result code and a message of unrestricted type.
 */
package com.mi.common_ui.entity

data class BaseWaterPreTypeListEntity(
    val `data`: List<WaterPreTypeListEntity>,
    val message: Any,
    val resultCode: Int
)
