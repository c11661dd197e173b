package com.mi.common_ui.entity

/**
 * Here fileId is a Long, unlike the String fileId in SecurityFileEntity.
 */
data class FileEntity(
    val fileId: Long,
    val fileUrl: String
)
