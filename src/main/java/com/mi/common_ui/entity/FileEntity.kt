package com.mi.common_ui.entity

/**
 * Here fileId is a Long, unlike the String fileId in FileEntity2.
 */
data class FileEntity(
    val fileId: Long,
    val fileUrl: String
)
