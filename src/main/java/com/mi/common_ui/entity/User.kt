/*
 * Holds one user's profile, location, login and linked-account fields as one value; as a data
 * class, its equality, hashing and copy use every constructor field.
 */
package com.mi.common_ui.entity

/**
 * Only icon is a var, so it can be changed on an existing instance, and photoList may be null.
 */
data class User(
    val account: String,
    val address: String,
    val addressDetail: String,
    val aliAccount: String,
    val birthday: String,
    val createTime: String,
    var icon: String,
    val lastLoginIp: Any,
    val lastLoginTime: String,
    val lat: Double,
    val lng: Double,
    val nickname: String,
    val phone: String,
    val photoList: List<Photo>?,
    val pkid: Long,
    val shopId: Long,
    val sex: Int,
    val status: Int,
    val uname: String,
    val utype: Int,
    val wxAccount: String,
    val wxOpenid: String,
    val wxUnionid: String
)
