/*
 * Serializable goods row that reports its type to multi-type list adapters, where num is its only
 * mutable field.
 */
package com.mi.common_ui.entity

import com.chad.library.adapter.base.entity.MultiItemEntity
import java.io.Serializable

data class EyeGoodsListEntity(
    val deliveryPrice: Double,
    val goodsType: Int,
    val logo: String,
    val name: String,
    val pkid: Long,
    val price: Double,
    val prices: List<EyeGoodsPrice>,
    var num: Int,
    val secNum: Int,
    val secTotalNum: Int,
    val totalTotal: Int,
    val unit: String,
    val yh: Boolean,
    val isFw: Boolean
): MultiItemEntity, Serializable{
    /**
     * itemType mirrors goodsType, so each distinct goodsType value maps to its own view type in a
     * multi-item adapter.
     */
    override val itemType: Int get() = goodsType

}
