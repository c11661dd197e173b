/*
 * Read-only record of one photo file, with createTime kept as an unparsed String.
 */
package com.mi.common_ui.entity

data class Photo(
    val createTime:String,
    val fileId:Long,
    val fileUrl:String,
    val pkid:Long,
    val userid:Long
)
