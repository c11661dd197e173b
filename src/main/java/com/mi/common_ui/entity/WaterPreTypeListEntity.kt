/*
 * Holds one goods entry with its category, preMin, unit and count num.
 */
package com.mi.common_ui.entity

import java.io.Serializable

/**
 * Only num is var, so the count can change after construction.
 */
data class WaterPreTypeListEntity(
    val pkid: Long,
    val goodsCateId: Long,
    val goodsId: Long,
    val name: String,
    val preMin: Int,
    val unit: String,
    var num: Int,
    val updateTime: String,
    val welfareAccountId: Long
) : Serializable
