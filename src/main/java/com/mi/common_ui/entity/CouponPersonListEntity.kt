/*
 * Holds one person's ID card, phone and bind state; only newBind is mutable, so it can differ from
 * bind.
 */
package com.mi.common_ui.entity

data class CouponPersonListEntity(
    val bind: Boolean,//是否绑定 bind = true 绑定
    var newBind: Boolean,//是否改变绑定状态 true
    val createTime: String,
    val icon: String,
    val idcard: String,
    val name: String,
    val phone: String,
    val pkid: Long,
    val userCardId: Long,
    val userContactId: Long
)
