/*
 * Immutable data class that bundles goods, shop, amount, count and remark fields for one record.
 */
package com.mi.common_ui.entity

data class DamageRecordEntity(
    val createTime: String,
    val goodsId: Long,
    val goodsLogo: String,
    val goodsName: String,
    val money: Double,
    val num: Int,
    val otherFiles: String,
    val otherRemark: String,
    val pkid: Long,
    val remark: String,
    val shopId: Long
)
