/*
 * Carries the same fields as SubAccountEntity plus a list of SubAccountSetting entries.
 */
package com.mi.common_ui.entity

data class SubAccountDetailEntity(
    val account: String,
    val companyId: Long,
    val createTime: String,
    val name: String,
    val pkid: Long,
    val settings: List<SubAccountSetting>,
    val status: Int,
    val updateTime: String,
    val userid: Long
)
