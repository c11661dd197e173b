/*
 * Holds one immutable record of order, contact, goods, request and timeout fields as plain values
 * with no logic beyond the members Kotlin generates for data classes.
 */
package com.mi.common_ui.entity

/**
 * Every property is non-nullable, so each value must be supplied at construction; equals and
 * hashCode compare all properties, including the contents of sqFiles.
 */
data class ShopOrderAfterSalesEntity(
    val bnum: Int,
    val contactAddress: String,
    val contactName: String,
    val contactPhone: String,
    val endTime: String,
    val goodsId: Long,
    val goodsLogo: String,
    val goodsName: String,
    val goodsPrice: Double,
    val isTimeout: Int,
    val money: Double,
    val num: Int,
    val orderCode: String,
    val refusal: String,
    val pkid: Long,
    val aftersaleId: Long,
    val shopId: Long,
    val sqFiles: List<String>,
    val sqReason: String,
    val sqRemark: String,
    val sqTime: String,
    val sqType: Int,
    val status: Int,
    val timeOutHandleResult: String
)
