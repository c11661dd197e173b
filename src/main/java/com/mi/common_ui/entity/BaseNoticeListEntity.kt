/*
 * Carries a read-only list of UserNotice with a result code and an optional message.
 */
package com.mi.common_ui.entity

data class BaseNoticeListEntity(
    val data: List<UserNotice>,
    val message: String?,
    val resultCode: Int
)
