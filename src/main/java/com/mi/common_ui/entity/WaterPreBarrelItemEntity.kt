/*
 * Data class for one item whose value, dayLimit and yearLimit are var, so they can change after
 * construction.
 */
package com.mi.common_ui.entity

/**
 * Changing those vars also changes equals and hashCode, and the trailing properties default to
 * zero or empty.
 */
data class WaterPreBarrelItemEntity(
    val cj: Int,
    val groupName: Any,
    val name: String,
    val parentId: Any,
    val pkid: Long,
    val remark: Any,
    val sx: Int,
    val typeId: Int,
    var value: String,

    var dayLimit: Int =0,
    var yearLimit: Int =0,

    val goodsCateId: Long =0L,
    val goodsId: Long =0L,
    val preMin: Int =0,
    val unit: String  =""

)
