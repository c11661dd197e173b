/*
 * Holds one comment with its score, nickname and reply fields, all immutable and non-null.
 */
package com.mi.common_ui.entity

/**
 * Generated equality compares all seventeen fields, including the reContents list.
 */
data class ShopCommentListEntity(
    val content: String,
    val createTime: String,
    val icon: String,
    val isNick: Int,
    val nickname: String,
    val objId: Long,
    val objType: Int,
    val pkid: Long,
    val reContent: String,
    val reContents: List<Any>,
    val reNickname: String,
    val reTime: String,
    val reUserid: Long,
    val score: Double,
    val status: Int,
    val title: String,
    val userid: Long
)
