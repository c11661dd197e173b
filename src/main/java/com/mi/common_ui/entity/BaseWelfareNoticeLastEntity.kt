/*
 * Pairs a plain String payload, not an entity, with a message and an integer result code.
 */
package com.mi.common_ui.entity

data class BaseWelfareNoticeLastEntity(
    val `data`: String,
    val message: String,
    val resultCode: Int
)
