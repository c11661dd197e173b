/*
 * Holds one file record as immutable values; fileId and videoLogoId are Strings, and isVideo is an
 * Int rather than a Boolean.
 */
package com.mi.common_ui.entity

data class SecurityFileEntity(
    val createTime: String,
    val fileId: String,
    val fileName: String,
    val isVideo: Int,
    val pkid: Long,
    val securityId: Long,
    val time: String,
    val videoLogoId: String
)
