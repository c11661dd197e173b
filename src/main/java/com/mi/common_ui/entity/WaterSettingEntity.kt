/*
 * Pairs a goodsId with the numbers dayMaxNum and yearMaxNum.
 */
package com.mi.common_ui.entity

data class WaterSettingEntity(
    val dayMaxNum: Int,
    val goodsId: Long,
    val yearMaxNum: Int
)
