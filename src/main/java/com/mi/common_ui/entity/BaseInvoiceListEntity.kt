/*
 * Pairs a list of InvoiceEntity items with a nullable message and an integer result code.
 */
package com.mi.common_ui.entity

data class BaseInvoiceListEntity(val data: List<InvoiceEntity>, val message:String?, val resultCode:Int) {


}
