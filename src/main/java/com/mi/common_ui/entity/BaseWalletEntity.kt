/*
 * Wraps a single WalletEntity with a nullable message and an integer result code.
 */
package com.mi.common_ui.entity

data class BaseWalletEntity(
    val `data`: WalletEntity,
    val message: String?,
    val resultCode: Int
)
