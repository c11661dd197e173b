/*
 * Builds one lazily created OkHttps client that all requests go through. It has a base URL,
 * 120-second connect, write and read timeouts, a logging interceptor, Gson message conversion and
 * callbacks delivered on the main thread. The json, form and default helpers each start an async
 * task on this client and attach the sign, timestamp and token headers. A response listener turns
 * status 401 into a token-outdated event.
 */
package com.mi.common_ui.api

import android.os.Handler
import android.os.Looper
import com.ejlchina.okhttps.AHttpTask
import com.ejlchina.okhttps.HTTP
import com.ejlchina.okhttps.gson.GsonMsgConvertor
import com.mi.common_ui.Constant
import com.mi.common_ui.entity.EventMessage
import com.mi.common_ui.httpLoggingInterceptor
import com.mi.common_ui.postEvent
import java.util.concurrent.TimeUnit

/**
 * 单例模式
 */
object ApiServiceClient {

    val apiService: HTTP by lazy {//by lazy 懒加载

        HTTP.builder()
            .baseUrl(Constant.BASE_URL)
            .responseListener { _, response ->

                if (response.isSuccessful || response.status == 401) {
                    // A 401 posts TOKEN_OUTDATED with an empty payload and then returns false.
                    // Other non-successful statuses also return false without posting anything.
                    if (response.status == 401) {

                        postEvent(EventMessage.EventState.TOKEN_OUTDATED, "")
                        false
                    } else {
                        true
                    }
                } else {
                    false
                }
            }
            .callbackExecutor { command ->
                val handler = Handler(Looper.getMainLooper())
                // Posting each command to a Handler on the main looper makes the task callbacks
                // run on the UI thread, so they may touch views.
                handler.post(command)
            }
            .config {
                //超时设置与日志拦截器
                it.connectTimeout(120, TimeUnit.SECONDS)
                it.writeTimeout(120, TimeUnit.SECONDS)
                it.readTimeout(120, TimeUnit.SECONDS)

                it.addInterceptor(httpLoggingInterceptor)
            }
            .addMsgConvertor(GsonMsgConvertor())
            .build()
    }

    //构建带公共请求头的异步请求
    fun json(url: String): AHttpTask {
        // The timestamp is read when the task is built, so each call gets a fresh ts. With no
        // login result, the token header is sent as an empty string rather than left out.
        return apiService.async(url)
            .addHeader("sign", Constant.SIGN)
            .addHeader("ts", System.currentTimeMillis().toString())
            .addHeader("token", Constant.loginResult?.token ?: "")
            .bodyType("json")
    }


    fun form(url: String): AHttpTask {
        return apiService.async(url)
            .addHeader("sign", Constant.SIGN)
            .addHeader("ts", System.currentTimeMillis().toString())
            .addHeader("token", Constant.loginResult?.token ?: "")
            .bodyType("form")
    }

    /**
     * Delegates to default; it exists only as a second name for the same call.
     */
    fun default_(url: String) = default(url)

    fun default(url: String): AHttpTask {
        // Unlike json and form, this sets no body type and leaves the library's default in place.
        return apiService.async(url)
            .addHeader("sign", Constant.SIGN)
            .addHeader("ts", System.currentTimeMillis().toString())
            .addHeader("token", Constant.loginResult?.token ?: "")
    }

}
