/*
 * Records a count num for a goodsId within a companyId.
 */
package com.mi.common_ui.entity

data class WaterPreNumEntity(
    val pkid: Long,
    val companyId: Long,
    val goodsId: Long,
    val num: Int,
    val updateTime: String,
    val createTime: String
)
