package com.mi.common_ui.entity

/**
 * Data is T?, so every reader must handle a null payload.
 */
data class BaseResultEntity<T>(
    var resultCode: Int,
    var message: String?,
    var data: T?)
