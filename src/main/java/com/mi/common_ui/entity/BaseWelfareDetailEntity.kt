/*
 * Pairs one WelfareDetailEntity with a non-null message and an integer result code.
 */
package com.mi.common_ui.entity

data class BaseWelfareDetailEntity(
    val `data`: WelfareDetailEntity,
    val message: String,
    val resultCode: Int
)
