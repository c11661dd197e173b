/*
 * Immutable value for one entry in a tea room list.
 */
package com.mi.common_ui.entity

data class TeaRoomListEntity(
    val address: String,
    val cleanPrice: Double,
    val logo: String,
    val name: String,
    val num: Int,
    val shopId: Long,
    val status: Int
)
