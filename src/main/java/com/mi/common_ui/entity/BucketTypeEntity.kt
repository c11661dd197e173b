/*
 * Immutable record of one barrel entry, with counts, lock dates, money amounts and ids, none of
 * them nullable.
 */
package com.mi.common_ui.entity

import androidx.annotation.Keep

@Keep
data class BucketTypeEntity(
    val barrelName: String,
    val barrelType: Int,
    val borrowNum: Int,
    val createTime: String,
    val lockEndDate: String,
    val lockNum: Int,
    val lockStartDate: String,
    val money: Double,
    val num: Int,
    val pkid: Long,
    val goodsId: Long,
    val unMoney: Double,
    val updateTime: String,
    val userid: Long
)
