/*
 * Holds one replenishment order's goods, quantity, delivery contact, address and status as
 * read-only, non-null fields compared by value.
 */
package com.mi.common_ui.entity

data class ReplenishmentGoodsEntity(
val address: String,
val arrivalTime: String,
val createTime: String,
val deliveryCarNo: String,
val deliveryPhone: String,
val deliveryUser: String,
val goodsId: Long,
val goodsLogo: String,
val goodsName: String,
val number: Int,
val orderCode: String,
val phone: String,
val pkid: Long,
val remark: String,
val shopId: Long,
val status: Int)
