/*
 * Immutable record of one goods entry in a shop; Serializable lets instances travel through Java
 * serialization.
 */
package com.mi.common_ui.entity

import java.io.Serializable

data class ShopGoodsListEntity(
    val endDate: String,
    val goodsId: Long,
    val logo: String,
    val name: String,
    val pkid: Long,
    val price: Double,
    val status : Int,
    val stock: Double,
    val totalStock: Double
) : Serializable {

}
