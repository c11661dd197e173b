/*
 * Holds one record as sixteen immutable, non-null properties, whose flags and counts are plain
 * Ints; as a data class it gets equality, hashing and copy over all of them.
 */
package com.mi.common_ui.entity

data class SchedulePublicWelfareEntity(
    val bnum: Int,
    val companyUserId: Long,
    val createTime: String,
    val goodsId: Long,
    val isCompany: Int,
    val isOut: Int,
    val cateNo: Int,
    val num: Int,
    val pkid: Long,
    val title: String,
    val phone: String,
    val goodsCateName: String,
    val welfareTarget: String,
    val welfareAccountId: Long,
    val welfareNum: Int,
    val welfareNumId: Long
)
