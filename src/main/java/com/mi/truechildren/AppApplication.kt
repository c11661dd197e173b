/*
 * Runs the shared application setup first, then enables JPush debug logging and initializes JPush.
 */
package com.mi.truechildren

import cn.jpush.android.api.JPushInterface
import com.mi.common_ui.CommonApplication

class AppApplication: CommonApplication() {
    override fun onCreate() {
        super.onCreate()
        // 设置成调试模式
        JPushInterface.setDebugMode(true)
        JPushInterface.init(this)
    }
}
