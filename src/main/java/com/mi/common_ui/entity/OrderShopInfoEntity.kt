/*
 * Holds one order's shop details; the titles list stays mutable despite being a val.
 */
package com.mi.common_ui.entity

data class OrderShopInfoEntity (
    val orderId:Long,
    val shopAddress:String,
    val shopId:Long,
    val shopLogo:String,
    val shopName:String,
    val titles: MutableList<CommonTypeEntity>
)
