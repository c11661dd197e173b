package com.mi.common_ui.entity

/**
 * Lock dates and timestamps stay Strings; balances use Double, so values aren't exact decimals.
 */
data class BucketCountEntity(
    val barrelType: Long,
    val borrowNum: Int, // 已借数量
    val companyId: Long, // 公司id
    val createTime: String, // 创建时间
    val lockEndDate: String, // 锁定结束时间
    val lockNum: Int, // 锁定数量
    val lockStartDate: String, // 锁定开始时间
    val money: Double, // 余额
    val num: Int, // 数量
    val pkid: Long,
    val unMoney: Double, // 欠租
    val updateTime: String, // 更新时间
    val userid: Long
)
