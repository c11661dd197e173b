/*
 * Pairs one NoticeEntity payload with a result code and an optional message.
 */
package com.mi.common_ui.entity

data class BaseNoticeEntity(
    val data: NoticeEntity,
    val message: String?,
    val resultCode: Int
)
