/*
 * Immutable, Serializable address record with contact fields, coordinates and ids, so an instance
 * can be put in an Intent or Bundle.
 */
package com.mi.common_ui.entity

import java.io.Serializable

data class AddressEntity(
    val address: String,
    val createTime: String,
    val isDefault: Int,
    val lat: Double,
    val lng: Double,
    val name: String,
    val phone: String,
    val pkid: Long,
    val remark: String,
    val sex: Int,
    val tag: String,
    val userid: Long
):Serializable
