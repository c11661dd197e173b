package com.mi

import android.os.Looper
import com.google.gson.Gson
import com.mi.backend.ShopBackend
import com.mi.common_ui.Constant
import com.mi.common_ui.entity.LoginResult
import org.robolectric.Shadows.shadowOf

/**
 * One shop backend stand-in for the tests of a Robolectric sandbox; the app reads its address once
 * (Constant.BASE_URL), so it starts before the first test touches the app.
 */
object TestBackend {
    val backend: ShopBackend = ShopBackend().start().also { System.setProperty("shop.baseUrl", it.baseUrl()) }

    /** Signs the phone in as the app would after login: the token goes into Constant.loginResult. */
    fun signIn(phone: String) {
        Constant.loginResult = Gson().fromJson("""{"token":"${backend.signIn(phone)}"}""", LoginResult::class.java)
    }

    /** Runs the main looper until the app's answer has arrived (callbacks are posted to it). */
    fun waitFor(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!condition()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            Thread.sleep(10)
            shadowOf(Looper.getMainLooper()).idle()
        }
    }
}
