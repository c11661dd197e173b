package com.mi.common_ui.entity

/**
 *  基类 支付
 */
data class BaseCreateOrderEntity(
    val `data`: String,
    val message: String?,
    val resultCode: Int
)
