/*
 * Pairs a list of GoodsListEntity items with a nullable message and an integer result code.
 */
package com.mi.common_ui.entity

data class BaseGoodsListEntity(val data: List<GoodsListEntity>, val message:String?, val resultCode:Int) {


}
