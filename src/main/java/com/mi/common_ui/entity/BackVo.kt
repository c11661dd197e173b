/*
 * Immutable data holder for an amount, file strings, two counts, a pay order code and a status.
 */
package com.mi.common_ui.entity

data class BackVo(
    val bjMoney: Double,
    val files: List<String>,
    val num: Int,
    val snum: Int,
    val payOrderCode: String,
    val status: Int
)
