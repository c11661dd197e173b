package com.mi.common_ui.entity

/**
 *  基类 公用类型接口
 */
data class BaseCommonTypeEntity(
    val `data`: List<CommonTypeEntity>,
    val message: String,
    val resultCode: Int
)
