package com.mi.common_ui.entity

/**
 *  基类 百级数量
 */
data class BaseBucketCountEntity(
    val `data`: BucketCountEntity,
    val message: String,
    val resultCode: Int
)
