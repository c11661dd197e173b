package com.mi.common_ui.entity

/**
 *  基类 收货地址列表
 */
data class BaseAddressListEntity(
    val `data`: List<AddressEntity>,
    val message: String?,
    val resultCode: Int
)
