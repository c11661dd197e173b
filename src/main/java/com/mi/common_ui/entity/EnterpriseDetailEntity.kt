/*
 * Holds one enterprise's profile: name, admin, assistant and contact details, coordinates, logo,
 * sfz and sfzfm each with an ID, and status fields.
 */
package com.mi.common_ui.entity

/**
 * All 28 properties are non-null vals, so every one must be supplied at construction.
 */
data class EnterpriseDetailEntity(
    val account: String,
    val address: String,
    val adminName: String, // 管理员姓名
    val adminPhone: String,
    val assistantID: Long,
    val assistantIsAgent: Long,
    val assistantName: String, // 服务人员姓名
    val assistantPhone: String,
    val checkRemark: String,
    val contactName: String,
    val contactPhone: String,
    val createTime: String,
    val isRec: Long,
    val lat: Double,
    val lng: Double,
    val logo: String,
    val logoId: Long,
    val name: String, // 企业名称
    val num: Long,
    val pkid: Long,
    val preStoreType: Long,
    val sfz: String,
    val sfzfm: String,
    val sfzfmId: Long,
    val sfzId: Long,
    val status: Int,
    val recStatus: Int,
    val userid: Long
)
