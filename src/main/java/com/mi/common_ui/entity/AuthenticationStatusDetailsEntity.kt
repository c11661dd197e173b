/*
 * Immutable record of one authentication request's status, with identity images, contact fields,
 * payment order and shop ids.
 */
package com.mi.common_ui.entity

/**
 * Generated equals and hashCode compare all nineteen properties, including createTime.
 */
data class AuthenticationStatusDetailsEntity(
    val bizTypes: String,
    val createTime: String,
    val faceImg: String,
    val idCard: String,
    val jkz: String,
    val money: Int,
    val name: String,
    val payOrderId: Long,
    val phone: String,
    val pkid: Long,
    val reason: String,
    val roleType: Int,
    val sfz: String,
    val sfzf: String,
    val shopId: Long,
    val status: Int,
    val userid: Long,
    val validDate: String,
    val workType: String
)
