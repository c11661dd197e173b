/*
 * Immutable holder for a code, message, request id and ResultObject.
 */
package com.mi.common_ui.entity

data class AliAuthEntity(
    val Code: String,
    val Message: String,
    val RequestId: String,
    val ResultObject: ResultObject
)
