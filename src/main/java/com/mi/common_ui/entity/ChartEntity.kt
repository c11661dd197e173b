/*
 * Immutable chart point keyed by a date string, carrying three Double values.
 */
package com.mi.common_ui.entity

data class ChartEntity(
    val date: String,
    val lr: Double,
    val tk: Double,
    val yye: Double
)
