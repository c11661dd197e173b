/*
 * Holds one goods list entry; barrelCount and buyCount are its only var fields, so only they can
 * change after construction.
 */
package com.mi.common_ui.entity

data class GoodsListEntity(
    val barrelNum: Int,
    val barrelPrice: Double,
    val bugMinCount: Int,
    val deliveryPrice: Double,
    val isBackBarrel: Boolean,
    val logo: String,
    val name: String,
    val pkid: Long,
    var barrelCount: Int,
    var buyCount: Int,
    val price: Double,
    val prices: List<GoodsPrice>,
    val totalTotal: Int,
    val unit: String
) {

}
