package com.mi.common_ui.entity

/**
 * All fields are read-only; status, isRec and settleType are raw Int codes, unchecked against the
 * commented values.
 */
data class CreditDetailEntity(
    val account: String,//审核人账号
    val birthday: String,
    val createTime: String,
    val idcard: String,
    val isRec: Int,//是否启用：1是，0否
    val otherFileId: Long,
    val otherFiles: String,
    val pkid: Long,
    val refuseReason: String,//拒绝原因
    val score: Int,//信用分
    val settleType: Int,//结算周期 0 天结算 43200 半月结算
    val sfz: String,//身份证正面
    val sfzFileId: Long,
    val sfzf: String,//身份证反面
    val sfzfFileId: Long,
    val status: Int,//审核状态 0待认证 1已认证 2已拒绝
    val uname: String,
    val userid: Long,

    )
