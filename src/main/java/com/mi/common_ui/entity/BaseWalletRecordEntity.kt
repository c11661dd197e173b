/*
 * Pairs a WalletRecordEntity list with a nullable message and an integer result code.
 */
package com.mi.common_ui.entity

data class BaseWalletRecordEntity(
    val `data`: List<WalletRecordEntity>,
    val message: String?,
    val resultCode: Int
)
