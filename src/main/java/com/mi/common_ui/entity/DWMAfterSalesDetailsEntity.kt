/*
 * Holds one after-sales record as a data class with no logic of its own. Every property is
 * non-null, so whatever builds it must supply all of them.
 */
package com.mi.common_ui.entity

/**
 * Equality, hashCode, toString and copy are generated from every listed property, in this declared
 * order.
 */
data class DWMAfterSalesDetailsEntity(
    val backFiles: List<String>,
    val backNum: Int,
    val backSnum: Int,
    val bjMoney: Double,
    val bjPayStatus: Int,
    val bnum: Int,
    val contactAddress: String,
    val contactName: String,
    val contactPhone: String,
    val goodsId: Long,
    val goodsLogo: String,
    val goodsName: String,
    val goodsPrice: Double,
    val handlerType: Int,
    val money: Double,
    val num: Int,
    val orderCode: String,
    val pkid: Long,
    val refund: Boolean,
    val refundMoney: Double,
    val refundTime: String,
    val shippingStatus: Int,
    val shopId: Long,
    val sqFiles: List<String>,
    val sqReason: String,
    val sqRemark: String,
    val sqTime: String,
    val sqType: Int,
    val status: Int
)
