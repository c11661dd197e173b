/*
 * Groups four immutable integer counts, including totalNum, compared by value.
 */
package com.mi.common_ui.entity

data class ShopScoreNumEntity(
    val cpNum: Int,
    val hpNum: Int,
    val totalNum: Int,
    val zpNum: Int
)
