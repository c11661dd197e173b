/*
 * Pairs a list of EmailEntity items with a nullable message and an integer result code.
 */
package com.mi.common_ui.entity

data class BaseEmailListEntity(val data: List<EmailEntity>, val message: String?, val resultCode: Int) {


}
