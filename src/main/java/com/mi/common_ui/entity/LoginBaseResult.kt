/*
 * Wraps a LoginResult with a result code and an optional message, while data itself is non-null.
 */
package com.mi.common_ui.entity

data class LoginBaseResult(
    val data: LoginResult,
    val message: String?,
    val resultCode: Int
)
