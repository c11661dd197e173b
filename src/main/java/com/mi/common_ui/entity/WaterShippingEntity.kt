/*
 * Bundles arrivalTime, name and phone with a shopId and a nested ShopListEntity.
 */
package com.mi.common_ui.entity

data class WaterShippingEntity(
    val arrivalTime: String,
    val name: String,
    val phone: String,
    val shopId: Long,
    val shop: ShopListEntity
)
