/*
 * Response wrapper holding a list of CustomerServiceEntity items, a result code and a message that
 * may be null.
 */
package com.mi.common_ui.entity

data class BaseCustomerServiceListEntity(
    val `data`: List<CustomerServiceEntity>,
    val message: String?,
    val resultCode: Int
)
