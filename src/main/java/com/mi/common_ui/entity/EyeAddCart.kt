/*
 * Plain mutable data holder pairing an eye id and name with a count.
 */
package com.mi.common_ui.entity

data class EyeAddCart(
    var eyeId: Long,
    var eyeName: String,
    var num: Int
)
