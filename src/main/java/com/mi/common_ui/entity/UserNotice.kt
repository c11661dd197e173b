/*
 * Carries the fields of a single notice.
 */
package com.mi.common_ui.entity

/**
 * Only title is non-null; every other property may be null.
 */
data class UserNotice(
    val content: String?,
    val createTime: String?,
    val iconCss: String?,
    val noticeType: Int?,
    val pkid: Long?,
    val source: String?,
    val title: String
)
