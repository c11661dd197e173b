/*
 * Wraps a single Double value with a non-null message and an integer result code.
 */
package com.mi.common_ui.entity

data class BaseResultDoubleEntity(
    val data: Double,
    val message: String,
    val resultCode: Int
)
