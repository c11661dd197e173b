/*
 * Generic page holder whose list and totalPage are both reassignable vars.
 */
package com.mi.common_ui.entity

data class PageEntity<T> (
    var list:MutableList<T>,
    var totalPage:Int
)
