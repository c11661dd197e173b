/*
 * Carries a token, a user, a role list and integer flags, with token and mk both non-null strings.
 */
package com.mi.common_ui.entity

data class LoginResult(
    val bindPhone: Boolean,
    val isNewUser: Int,
    val alertType: Int,
    val token: String,
    val user: User,
    val mk: String,
    val roles: List<UserRole>
)
