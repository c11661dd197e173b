/*
 * Pairs a list of InvoiceOrderRecordEntity items with a nullable message and an integer result
 * code.
 */
package com.mi.common_ui.entity

data class BaseInvoiceOrderRecordEntity(val data: List<InvoiceOrderRecordEntity>, val message: String?, val resultCode: Int) {


}
