/*
 * Holds one after-sales record as an immutable value: order and goods fields, money amounts as
 * Double, status codes as Int, times kept as strings, and lists of file and tip strings.
 */
package com.mi.common_ui.entity

/**
 * Every property is non-null, and equals, hashCode and copy cover all of them, including the
 * nested backVo.
 */
data class UserAfterSalesDetailEntity(
    val aftersaleId: Long,
    val aftersaleStatus: Int,
    val backVo: BackVo,
    val barrelPrice: Double,
    val bnum: Int,
    val cancelTime: String,
    val goodsId: Long,
    val goodsName: String,
    val goodsUnit: String,
    val handlerType: Int,
    val isTimeout: Int,
    val money: Double,
    val num: Int,
    val orderCode: String,
    val pkid: Long,
    val price: Double,
    val refundMoney: Double,
    val refundTime: String,
    val shippingStatus: Int,
    val sqApplyType: Int,
    val sqEndTime: String,
    val sqFiles: List<String>,
    val sqReason: String,
    val sqRemark: String,
    val sqTime: String,
    val status: Int,
    val tips: List<String>,
    val url: String
)
