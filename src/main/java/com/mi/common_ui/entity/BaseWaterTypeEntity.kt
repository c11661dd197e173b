/*
 * Pairs a list of WaterTypeEntity with a nullable message and an integer result code.
 */
package com.mi.common_ui.entity

data class BaseWaterTypeEntity(
    val data: List<WaterTypeEntity>,
    val message: String?,
    val resultCode: Int
)
