/*
 * Holds one invoice order record as read-only values; only remark and taxNo may be null, and the
 * type and status fields are plain integer codes.
 */
package com.mi.common_ui.entity

data class InvoiceOrderRecordEntity(
    val account: String,
    val bank: String,
    val bankAccount: String,
    val billType: Int,
    val createTime: String,
    val email: String,
    val invoiceType: Int,
    val isOk: Int,
    val money: Double,
    val name: String,
    val orderNum: Int,
    val phone: String,
    val pkid: Long,
    val remark: String?,
    val status: Int,
    val taxNo: String?,
    val userid: Long
)
