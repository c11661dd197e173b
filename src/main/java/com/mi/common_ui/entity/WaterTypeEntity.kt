/*
 * Holds a name and value entry with parent and type ids; only goupName is nullable.
 */
package com.mi.common_ui.entity

data class WaterTypeEntity(
    val cj: Int,
    val goupName: String?,
    val name: String,
    val parentId: Long,
    val pkid: Long,
    val sx: Int,
    val typeId: Long,
    val value: String
)
