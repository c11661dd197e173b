/*
 * Pairs an email address with its pkid in an immutable value object.
 */
package com.mi.common_ui.entity

data class EmailEntity(
    val email: String,
    val pkid: Long
)
