/*
 * Immutable per-channel count record for a goodsId; only companyId may be null.
 */
package com.mi.common_ui.entity

import androidx.annotation.Keep

@Keep
data class ChannelCountEntity(
    val channelType: Int,
    val companyId: Long?,
    val goodsId: Long,
    val name: String,
    val num: Int,
    val unit: String
)
