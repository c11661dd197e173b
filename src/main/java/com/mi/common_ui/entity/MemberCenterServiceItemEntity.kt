/*
 * Immutable record of seven non-null values, with generated equals, hashCode and copy.
 */
package com.mi.common_ui.entity

data class MemberCenterServiceItemEntity(
    val content: String,
    val createTime: String,
    val memberType: String,
    val pkid: Long,
    val remark: String,
    val status: Int,
    val title: String
)
