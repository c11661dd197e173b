/*
 * Pairs a list of Address items with a message and a numeric result code.
 */
package com.mi.common_ui.entity

data class SearchAddressEntity(
    val data: List<Address>,
    val message: String,
    val resultCode: Int
)
