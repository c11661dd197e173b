/*
 * Read-only detail record; isOut is an Int rather than a Boolean, and createTime is a String.
 */
package com.mi.common_ui.entity

data class PreWaterDetailEntity (
    val createTime:String,
    val isOut:Int,
    val name:String,
    val num:Int,
    val phone:String,
    val pkid:Long,
    val unit:String
)
