/*
 * Lets the user bind a phone number to the account. The code button requests an SMS code for the
 * typed number, and OK sends the number and the typed code to the bind endpoint. Both paths hide
 * the keyboard and reject a badly formatted number before any request; binding also rejects a
 * blank code. A response counts as success only when resultCode is 200, and otherwise its message
 * is shown as an error toast.
 */
package com.mi.truechildren

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.ejlchina.okhttps.AHttpTask
import com.mi.common_ui.Constant
import com.mi.common_ui.api.ApiServiceClient
import com.mi.common_ui.entity.BaseResultEntity
import com.mi.common_ui.initSystemBar
import com.mi.common_ui.isMobile
import com.mi.common_ui.loge
import com.mi.common_ui.toBaseEntity
import com.mi.truechildren.databinding.ActivityBindPhoneBinding
import com.tamsiree.rxkit.RxKeyboardTool
import com.tamsiree.rxkit.RxTool
import com.tamsiree.rxkit.view.RxToast

class BindPhoneActivity : AppCompatActivity() {

    /**
     * Set in onCreate before any click listener can read the fields.
     */
    private lateinit var binding: ActivityBindPhoneBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityBindPhoneBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initSystemBar(this, binding.titleBar)

        binding.codeBtn.setOnClickListener {
            getSmsCode(binding.phoneEdit.text.toString())
        }

        binding.ok.setOnClickListener {
            updatePhoneNumber()
        }


    }

    private fun getSmsCode(phone: String) {
        // 隐藏键盘
        RxKeyboardTool.hideSoftInput(this)
        loge("手机号: $phone")
        // 验证手机号
        if (!isMobile(phone)) {
            RxToast.error("手机号格式不正确!")
            return
        }

        // 获取短信验证码
        ApiServiceClient
            .form("/sys/sms/loginCode")
            .addBodyPara("phone", phone)
            .setOnResMapper {
                // Only resultCode and message are read, so the data type is left as Any.
                val result = it.toBaseEntity<Any>()
                if (result.resultCode == 200) {
                    RxToast.success("验证码发送成功!")
                    // 60 * 1000L is 60 000 ms at 1000 ms steps, so the countdown runs 60 ticks
                    // before the button text returns to 获取验证码.
                    RxTool.countDown(binding.codeBtn, 60 * 1000L, 1000, "获取验证码")
                } else {
                    // A null message gives an empty error toast.
                    RxToast.error(result.message ?: "")
                }
            }
            .post()
    }

    /**
     * A successful bind with a role code other than 0 leaves the user on this screen.
     */
    private fun toHome() {
        // 角色为0时进入首页
        if (Constant.roleCode == 0) {
            startActivity(Intent(this, MainActivity::class.java))
            finish()
        }
    }

    private fun updatePhoneNumber() {
        // 隐藏键盘
        RxKeyboardTool.hideSoftInput(this)
        // 验证手机号
        if (!isMobile(binding.phoneEdit.text.toString())) {
            RxToast.error("手机号格式不正确!")
            return
        }
        // 验证验证码
        if (binding.codeEdit.text.toString().isBlank()) {
            RxToast.error("验证码不能为空!")
            return
        }
        // The number is read from the field again, so it can differ from the one the code was sent
        // to.
        ApiServiceClient
            .json("/user/bindPhone")
            .addBodyPara("phone", binding.phoneEdit.text.toString())
            .addBodyPara("code", binding.codeEdit.text.toString())
            .setOnResBean(BaseResultEntity::class.java) {
                if (it.resultCode == 200) {
                    RxToast.success("绑定成功!")
                    toHome()
                } else {
                    RxToast.error(it.message ?: "")
                }
            }
            .post()


    }
}
