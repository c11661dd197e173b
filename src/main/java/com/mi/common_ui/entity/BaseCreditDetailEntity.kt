package com.mi.common_ui.entity

/**
 *  基类  信用详情
 */
data class BaseCreditDetailEntity(
    val `data`: CreditDetailEntity,
    val message: String,
    val resultCode: Int
)
