/*
 * Holds one User with a nullable message and a result code; every field is a var, so it can be
 * reassigned after construction.
 */
package com.mi.common_ui.entity

data class BaseUserEntity(
    var resultCode: Int,
    var message: String?,
    var data: User//信息
)
