package com.mi.common_ui.entity

/**
 * @description: 通用类型实体类
 */
data class CommonTypeEntity (
    val cj: Int = 0,
    val groupName: Any = "",
    val name: String, //类型名称
    val parentId: Any = "",
    val pkid: Long = -1, //类型id
    val remark: Any = "",
    val sx: Int = 0,
    val typeId: Int = -1, //默认为-1
    var value: String = ""
)
