package com.mi.common_ui.entity

/**
 *  基类 收货地址
 */
data class BaseAddressEntity(
    val `data`: AddressEntity,
    val message: String?,
    val resultCode: Int
)
