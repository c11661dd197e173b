/*
 * Pairs one WxPayEntity with an integer result code; message is typed Any, so reading it as text
 * needs a cast or toString.
 */
package com.mi.common_ui.entity

data class BaseWxPayEntity(
    val `data`: WxPayEntity,
    val message: Any,
    val resultCode: Int
)
