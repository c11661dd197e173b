/*
 * Immutable holder pairing a goods id and name with two counts.
 */
package com.mi.common_ui.entity

data class AddShoppingCartEntity(
    val bnum: Int,
    val num: Int,
    val waterGoodsId: Long,
    val waterGoodsName: String,
)
