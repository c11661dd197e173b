/*
 * Holds one commodity's listing data as a mutable value that Java serialization can write.
 */
package com.mi.common_ui.entity

import java.io.Serializable

/**
 * Only the first five fields lack defaults.
 */
data class GeneralCommodity(
    var pkid: Long,
    var name: String,
    var logo: String,
    var sales: Int,
    var price: Double,
    var userCardId: Long? = null,
    var yh: Boolean = false,
    var isFw: Boolean = false,
    var barrelPrice:Double =0.0,
    var unit: String = "",
    var num: Int=0,
    var personNum: Int = -1,  // 人数
    var waterNum: Int = 0,
    var bucketNum: Int = 0,  // 桶数
) : Serializable
