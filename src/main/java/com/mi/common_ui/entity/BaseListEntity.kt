/*
 * Holds a result code, an optional message and a mutable list of T, with every field reassignable.
 */
package com.mi.common_ui.entity

data class BaseListEntity<T>(
    var resultCode: Int,
    var message: String?,
    var data: MutableList<T>)
