/*
 * Pairs two UserNotice values, each with its own Int count.
 */
package com.mi.common_ui.entity

data class NoticeEntity(
    val sysNotice: UserNotice,
    val sysNoticeCount: Int,
    val userNotice: UserNotice,
    val userNoticeCount: Int
)
