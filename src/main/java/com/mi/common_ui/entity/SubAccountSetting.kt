/*
 * Immutable record tying company, sub-company and goods ids to day and year maximum counts, with
 * times kept as strings.
 */
package com.mi.common_ui.entity

data class SubAccountSetting(
    val companyId: Long,
    val companySubId: Long,
    val createTime: String,
    val dayMaxNum: Int,
    val goodsId: Long,
    val pkid: Long,
    val updateTime: String,
    val yearMaxNum: Int
)
