package com.mi.common_ui.entity

/**
 * Holds FileEntity2 items, not FileEntity; message is non-null here.
 */
data class BaseFileListEntity(val `data`: List<FileEntity2>, val message: String, val resultCode: Int)
