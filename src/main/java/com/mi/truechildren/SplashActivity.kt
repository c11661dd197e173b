/*
 * Shows the splash screen for a short countdown, then picks the next screen from cached login
 * data. onCreate reads the login JSON and role code from RxSPTool storage and passes them to
 * timer, whose subscription calls startFun when the countdown ends. No JSON opens LoginActivity;
 * otherwise the parsed result and role code go into Constant and the role code picks one of three
 * main activities. The event-bus registration and countdown subscription both end in onDestroy, so
 * startFun cannot run after the activity is destroyed.
 */
package com.mi.truechildren

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.google.gson.Gson
import com.mi.common_ui.Constant
import com.mi.common_ui.initSystemBar
import com.mi.common_ui.loge
import com.mi.common_ui.registerEvent
import com.mi.common_ui.unregisterEvent
import com.mi.common_ui.entity.EventMessage
import com.mi.common_ui.entity.LoginResult
import com.mi.common_ui.utils.RxTimeHelper
import com.mi.drinking_water_manufacturer.DWMMainActivity
import com.mi.drinking_water_technician.DrinkingWaterTechnicianMainActivity
import com.tamsiree.rxkit.RxSPTool
import io.reactivex.rxjava3.disposables.Disposable
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import kotlin.text.isNullOrBlank

class SplashActivity : AppCompatActivity() {
    private var disposable: Disposable? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_splash)
        initSystemBar(null)
        registerEvent()
        //防止重复打开
        if (!isTaskRoot) {
            val intent = intent
            if (intent != null) {
                val action = intent.action
                if (intent.hasCategory(Intent.CATEGORY_LAUNCHER) && Intent.ACTION_MAIN == action) {
                    finish()
                    return
                }
            }
        }

        val jsonStr = RxSPTool.readJSONCache(this, Constant.LOGIN_RESULT)
        val roleCode = RxSPTool.getInt(this, Constant.ROLE_CODE)
        timer(jsonStr, roleCode)
    }

    private fun timer(jsonStr: String?, roleCode: Int) {
        disposable = RxTimeHelper.countdown(1)
            .subscribe {
                // Values above zero are ignored; only a value of zero or below triggers
                // navigation.
                if (it <= 0) {
                    startFun(jsonStr, roleCode)
                }
            }
    }

    private fun startFun(jsonStr: String?, roleCode: Int) {
        if (jsonStr.isNullOrBlank()) {
            startActivity(Intent(this, LoginActivity::class.java))
        } else {
            // The cached string must parse as LoginResult JSON, and it becomes the shared login
            // state that later screens read.
            Constant.loginResult = Gson().fromJson(jsonStr, LoginResult::class.java)
            Constant.roleCode = roleCode
            loge("roleCode:$roleCode")
            // For example, roleCode 11 opens the technician screen, 26 opens DWMMainActivity, and
            // 5 falls through to MainActivity.
            when (roleCode) {
                1, 11, 12 -> {
                    startActivity(Intent(this, DrinkingWaterTechnicianMainActivity::class.java))
                }
                2, 20, 26 -> {
                    startActivity(Intent(this, DWMMainActivity::class.java))
                }
                else -> {
                    startActivity(Intent(this, MainActivity::class.java))
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMessage(message: EventMessage) {
        when (message.state) {
            EventMessage.EventState.EXIT_APP -> finish()
            EventMessage.EventState.TOKEN_OUTDATED -> {
                startActivity(Intent(this, LoginActivity::class.java))
            }
            else -> {
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        disposable?.dispose()
        unregisterEvent()
    }
}
