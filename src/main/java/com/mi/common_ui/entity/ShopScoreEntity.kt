/*
 * Pairs two non-null Double values, myd and score, as one immutable record.
 */
package com.mi.common_ui.entity

data class ShopScoreEntity(
    val myd: Double,
    val score: Double
)
