/*
 * Plain data holder pairing money with yestodayMoney for one shopId, without Serializable.
 */
package com.mi.common_ui.entity

data class ShopIncomeEntity(
    val money: Double,
    val shopCateCode: String,
    val shopId: Long,
    val yestodayMoney: Double
)
