/*
 * Customer service contact record; it is Serializable, and isBind is its only mutable field.
 */
package com.mi.common_ui.entity

import java.io.Serializable

data class CustomerServiceEntity(
    val address: String,
    val icon: String,
    var isBind: Int,//0未绑定  1已经绑定
    val name: String,
    val phone: String,
    val pkid: Long,
    val serviceType: Int
) : Serializable
