/*
 * Bundles a count, a money total and an integer status code as one immutable value.
 */
package com.mi.common_ui.entity

data class InvoiceTotalEntity(
    val count: Int,
    val money: Double,
    val status: Int
)
