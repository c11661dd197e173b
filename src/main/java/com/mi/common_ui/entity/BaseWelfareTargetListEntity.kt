/*
 * Pairs a list of WelfareTargetEntity with a non-null message and an integer result code.
 */
package com.mi.common_ui.entity

data class BaseWelfareTargetListEntity(
    val `data`: List<WelfareTargetEntity>,
    val message: String,
    val resultCode: Int
)
