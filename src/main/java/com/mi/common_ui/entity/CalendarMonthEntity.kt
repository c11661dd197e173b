/*
 * Mutable record pairing zh and en text with a value string.
 */
package com.mi.common_ui.entity

import androidx.annotation.Keep

@Keep
data class CalendarMonthEntity(
    var zh:String,
    var en:String,
    var value:String
)
