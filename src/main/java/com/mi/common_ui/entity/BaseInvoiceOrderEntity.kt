/*
 * Pairs a list of InvoiceOrderEntity items with a nullable message and an integer result code.
 */
package com.mi.common_ui.entity

data class BaseInvoiceOrderEntity(val data: List<InvoiceOrderEntity>, val message: String?, val resultCode: Int) {


}
