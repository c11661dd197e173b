/*
 * Holds welfareNum and donationNum for a companyUserId, plus a mutable list of
 * WaterPreTypeListEntity items.
 */
package com.mi.common_ui.entity

data class WelfareDetailEntity(
    val companyUserId: Long,
    val createTime: String,
    val donationNum: Int,
    val isCompany: Int,
    val list: MutableList<WaterPreTypeListEntity>,
    val pkid: Long,
    val updateTime: String,
    val welfareNum: Int
)
