/*
 * Read-only pricing result holding counts as Ints and amounts as Doubles.
 */
package com.mi.common_ui.entity

data class PriceEntity (
    val barrelNum: Int,
    val money: Double,
    val num: Int,
    val price: Double
)
