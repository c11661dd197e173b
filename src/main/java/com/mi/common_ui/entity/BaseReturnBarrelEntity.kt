/*
 * Carries a read-only list of ReturnBarrelEntity with a result code and a non-null message.
 */
package com.mi.common_ui.entity

data class BaseReturnBarrelEntity(
    val data: List<ReturnBarrelEntity>,
    val message: String,
    val resultCode: Int
)
