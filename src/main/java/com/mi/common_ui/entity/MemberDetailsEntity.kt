/*
 * Immutable record of ten non-null values; startDate and endDate stay plain, unparsed strings.
 */
package com.mi.common_ui.entity

data class MemberDetailsEntity(
    val endDate: String,
    val icon: String,
    val memberCode: String,
    val memberType: Int,
    val money: Double,
    val name: String,
    val pkid: Long,
    val startDate: String,
    val status: Int,
    val userid: Long
)
