/*
 * Immutable entry held in DeviceDetailsEntity.itemList, with its start date kept as an unparsed
 * string.
 */
package com.mi.common_ui.entity

data class DeviceItem(
    val itemId: Long,
    val itemName: String,
    val pkid: Long,
    val sday: Int,
    val startDate: String,
    val userEquipmentId: Long,
    val yday: Int
)
