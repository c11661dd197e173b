/*
 * Pairs a ShoppingCartItemEntity list with an optional message and an integer result code.
 */
package com.mi.common_ui.entity

data class BaseShoppingCartItemEntity(
    val `data`: List<ShoppingCartItemEntity>,
    val message: String?,
    val resultCode: Int
)
