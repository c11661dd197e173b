/*
 * Describes a barrel item; only barrelCount is var and can change after creation.
 */
package com.mi.common_ui.entity

data class ReturnBarrelEntity(
val barrelNum: Int,
var barrelCount: Int,
val barrelPrice: Double,
val logo: String,
val name: String,
val pkid: Long)
