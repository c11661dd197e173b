/*
 * Immutable goods-coupon record; every field is required, since none has a default.
 */
package com.mi.common_ui.entity

data class GoodsCouponEntity(
    val contactNames: String,
    val goodsIds: String,
    val maxBookNum: Int,
    val name: String,
    val pkid: Long
) {

}
