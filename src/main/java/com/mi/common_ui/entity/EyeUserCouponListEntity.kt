/*
 * Holds one coupon record as immutable values; generated equality compares all nine fields,
 * including userid and num.
 */
package com.mi.common_ui.entity

data class EyeUserCouponListEntity(
    val cardName: String,
    val createTime: String,
    val expDate: String,
    val eyeId: Long,
    val pkid: Long,
    val price: Double,
    val unit: String,
    val userid: Long,
    val num: Int
)
