/*
 * Groups a list of ChartEntity points with one shopCateCode and shopId.
 */
package com.mi.common_ui.entity

import androidx.annotation.Keep

@Keep
data class ChartListEntity(
    val list: List<ChartEntity>,
    val shopCateCode: String,
    val shopId: Int
)
