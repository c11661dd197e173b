/*
 * Pairs a list of InvoiceTotalEntity items with a nullable message and an integer result code.
 */
package com.mi.common_ui.entity

data class BaseInvoiceTotalEntity(val data: List<InvoiceTotalEntity>, val message:String?, val resultCode:Int) {


}
