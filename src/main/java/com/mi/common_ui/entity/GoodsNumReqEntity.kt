/*
 * Holds one goods item's quantity as an immutable value with generated equality.
 */
package com.mi.common_ui.entity

/**
 * Callers may omit backBarrelNum (defaults to 0) and userCardId (defaults to null).
 */
data class GoodsNumReqEntity(
    val backBarrelNum: Int = 0,   /* 回桶数量*/
    val name: String,       /* 商品名称*/
    val num: Int,           /* 商品购买数量*/
    val pkid: Long,         /* 商品pkid*/
    val userCardId: Long? = null,   /* 优惠券用户cardId*/
)
