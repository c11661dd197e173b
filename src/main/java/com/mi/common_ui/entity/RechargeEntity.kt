/*
 * Read-only recharge option; isPer is an Int, and money and giveMoney are Doubles.
 */
package com.mi.common_ui.entity

data class RechargeEntity (
    val giveMoney:Double,
    val isPer:Int,
    val money:Double,
    val pkid:Long
)
