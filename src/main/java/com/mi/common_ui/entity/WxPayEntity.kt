/*
 * Bundles seven string fields into one immutable value; `package` needs backticks because it is a
 * Kotlin keyword.
 */
package com.mi.common_ui.entity

data class WxPayEntity(
    val appid: String,
    val noncestr: String,
    val `package`: String,
    val partnerid: String,
    val prepayid: String,
    val sign: String,
    val timestamp: String
)
