package com.mi.common_ui.entity

/**
 * Holds SecurityFileEntity items, not FileEntity; message is non-null here.
 */
data class BaseFileListEntity(val `data`: List<SecurityFileEntity>, val message: String, val resultCode: Int)
