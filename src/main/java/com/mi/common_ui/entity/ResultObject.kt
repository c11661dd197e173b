/*
 * Wraps a single non-null CertifyId string, compared by value.
 */
package com.mi.common_ui.entity

data class ResultObject(
val CertifyId: String)
