/*
 * Holds one record's contact, phone and two Int flags, all immutable and non-null.
 */
package com.mi.common_ui.entity

data class SecurityDetailEntity(
    val contact: String,
    val isSound: Int,
    val isVideo: Int,
    val phone: String,
    val pkid: Long,
    val updateTime: String,
    val userid: Long
)
