/*
 * Pairs a role code with its status and a reason.
 */
package com.mi.common_ui.entity

/**
 * All three properties are required and non-null.
 */
data class UserRole(
    val reason: String,
    val roleCode: Int,
    val status: Int
)
