/*
 * Wraps one FileEntity with a nullable message and a result code; the three top-level functions
 * below only return those properties.
 */
package com.mi.common_ui.entity

/**
 * @Description: 文件数据 基类
 *
 */
data class BaseFileEntity(val data: FileEntity, val message: String?, val resultCode: Int)

fun BaseFileEntity.getData() = data

fun BaseFileEntity.getMessage() = message

fun BaseFileEntity.getResultCode() = resultCode
