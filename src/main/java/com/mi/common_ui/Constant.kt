/*
 * Holds app-wide values in one singleton. Some are fixed strings, such as the version, device type
 * and key names. Others are mutable fields that any code can read and overwrite: login result,
 * role codes, flags, shop id, loading dialog and location.
 */
package com.mi.common_ui

import com.kaopiz.kprogresshud.KProgressHUD
import com.mi.common_ui.entity.CalendarMonthEntity
import com.mi.common_ui.entity.CommonTypeEntity
import com.mi.common_ui.entity.LoginResult
import com.tallano.location.WzLocation

object Constant {
    val appVersion = "0.0.1"
    val deviceType = "Android"
    /**
     * Read once, when the object is first used: the shop.baseUrl system property if it is set,
     * otherwise the built-in address.
     */
    val BASE_URL = System.getProperty("shop.baseUrl") ?: "https://api.shop.example"
    var loadingHud: KProgressHUD? = null
    var wzLocation: WzLocation? = null
    /**
     * These two hold key names, not the login result or role values themselves.
     */
    val LOGIN_RESULT = "login_result"
    val ROLE_CODE = "role_code"
    var loginResult: LoginResult? = null

    var exitApp = false
    var userRoleCode = 0
    var roleCode = 0

    var IS_TEA_USER = false
    var IS_VIP = false

    /**
     * These are plain vars with initial values, so any caller can change them for the rest of the
     * process.
     */
    var JG_SEQUENCE = 101
    var SIGN = "1111"
    var SHOP_ID = 0L
    var IS_WX_BIND = false

    val imageList = mutableListOf(
        "https://wx3.sinaimg.cn/mw600/0076BSS5ly1gh5fv9om40j31900u0e81.jpg",
        "https://wx3.sinaimg.cn/mw600/0076BSS5ly1gh5e41sqfgj31900u0guv.jpg",
        "https://wx2.sinaimg.cn/mw600/0076BSS5ly1gh5eumn7chj31920u0189.jpg",
        "https://wx3.sinaimg.cn/mw600/0076BSS5ly1gh5fv9om40j31900u0e81.jpg"
    )

    var shopCommentTitleList: List<CommonTypeEntity> = ArrayList()

    val WECHAT_APP_ID = "YOUR_WECHAT_APP_ID"

    /**
     * Twelve entries in calendar order. Each holds a Chinese name, an English abbreviation and a
     * two-digit month number from "01" to "12".
     */
    val monthList = mutableListOf(
        CalendarMonthEntity("一月", "Jan.", "01"),
        CalendarMonthEntity("二月", "Feb.", "02"),
        CalendarMonthEntity("三月", "Mar.", "03"),
        CalendarMonthEntity("四月", "Apr.", "04"),
        CalendarMonthEntity("五月", "May.", "05"),
        CalendarMonthEntity("六月", "Jun.", "06"),
        CalendarMonthEntity("七月", "Jul.", "07"),
        CalendarMonthEntity("八月", "Aug.", "08"),
        CalendarMonthEntity("九月", "Sep.", "09"),
        CalendarMonthEntity("十月", "Oct.", "10"),
        CalendarMonthEntity("十一月", "Nov.", "11"),
        CalendarMonthEntity("十二月", "Dec.", "12")
    )
}
