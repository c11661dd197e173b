/*
 * Holds one sub-account's account, name, ids, status and timestamps, all read-only.
 */
package com.mi.common_ui.entity

data class SubAccountEntity(
    val account: String,
    val companyId: Long,
    val createTime: String,
    val name: String,
    val pkid: Long,
    val status: Int,
    val updateTime: String,
    val userid: Long
)
