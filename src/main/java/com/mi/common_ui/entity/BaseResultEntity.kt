package com.mi.common_ui.entity

/**
 * Readers take data as present once resultCode is 200; Gson leaves it null when the answer has none.
 */
data class BaseResultEntity<T>(
    var resultCode: Int,
    var message: String?,
    var data: T)
