/*
 * Base Application that stores itself in instance on startup. It then sets up the identity
 * platform SDK, RxTool and the recorder, and turns crash capture off by reading, changing and
 * writing back TCrashTool's config.
 */
package com.mi.common_ui

import android.app.Application
import com.aliyun.identity.platform.api.IdentityPlatform
import com.tamsiree.rxkit.RxTool
import com.tamsiree.rxkit.crash.TCrashTool
import com.zlw.main.recorderlib.RecordManager

open class CommonApplication : Application() {
    companion object {

        lateinit var instance: CommonApplication
    }


    override fun onCreate() {
        super.onCreate()
        // This is set first so the setup calls below can already read instance.
        instance = this
        IdentityPlatform.getInstance().install(applicationContext)
        RxTool.init(applicationContext)
        val config = TCrashTool.getConfig()
        config.setEnabled(false)
        TCrashTool.setConfig(config)
        //初始化录音
        RecordManager.getInstance().init(instance, true);
    }

}
