/*
 * Pairs a SubAccountEntity list with an optional message and an integer result code.
 */
package com.mi.common_ui.entity

data class BaseSubAccountListEntity(
    val `data`: List<SubAccountEntity>,
    val message: String?,
    val resultCode: Int
)
