package com.mi.common_ui.entity

/**
 * 公益目标: name shown in the selector, pkid sent as welfareTargetId.
 */
data class WelfareTargetEntity(
    val name: String,
    val pkid: Long
)
