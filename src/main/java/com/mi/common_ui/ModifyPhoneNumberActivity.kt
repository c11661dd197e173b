/*
 * Lets the user bind a new phone number: one button sends an SMS code to the typed number, and a
 * second submits the number and code to "/user/bindPhone". Both paths hide the keyboard and check
 * the number with isMobile before any request. The activity closes only when the bind reply
 * carries resultCode 200.
 */
package com.mi.common_ui

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.mi.common_ui.api.ApiServiceClient
import com.mi.common_ui.databinding.ActivityModifyPhoneNumberBinding
import com.mi.common_ui.entity.BaseResultEntity
import com.tamsiree.rxkit.RxKeyboardTool
import com.tamsiree.rxkit.RxTool
import com.tamsiree.rxkit.view.RxToast

/**
 * 修改手机号码界面
 */
class ModifyPhoneNumberActivity : AppCompatActivity() {

    /**
     * Assigned in onCreate before any listener is attached, so the click handlers can use it.
     */
    private lateinit var binding: ActivityModifyPhoneNumberBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityModifyPhoneNumberBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initSystemBar(this,binding.titleBar)

        binding.codeBtn.setOnClickListener {
            // The text is read when the button is clicked, so the request uses whatever number is
            // in the field at that moment.
            getSmsCode(binding.phoneEdit.text.toString())
        }

        binding.ok.setOnClickListener {
            updatePhoneNumber()
        }
    }



    private fun getSmsCode(phone: String) {

        RxKeyboardTool.hideSoftInput(this)

        loge("手机号: $phone")
            if (!isMobile(phone)) {
                RxToast.error("手机号格式不正确!")
                return
            }
            // Form-encoded POST with the single phone field; the raw reply is mapped into a base
            // entity so its resultCode and message can be checked.
            ApiServiceClient.form("/sys/sms/loginCode").addBodyPara("phone", phone).setOnResMapper { mapper ->
                val entity = mapper.toBaseEntity<Any>()
                if (entity.resultCode == 200) {
                    RxToast.success("验证码发送成功!")
                    // On success the code button counts down for 60000 ms in 1000 ms ticks, which
                    // is 60 steps, with "获取验证码" passed as its label text.
                    RxTool.countDown(binding.codeBtn, 60000, 1000,"获取验证码")
                } else {
                    RxToast.error(entity.message.orEmpty())
                }
            }.post()



    }

    private fun updatePhoneNumber() {
        RxKeyboardTool.hideSoftInput(this)
        // The number is checked again here because the user can edit it after requesting a code.
        if (!isMobile(binding.phoneEdit.text.toString())) {
                RxToast.error("手机号格式不正确!")
                return
            }
            // isBlank also rejects a code made only of spaces.
            if (binding.codeEdit.text.toString().isBlank()) {
                RxToast.error("验证码不能为空!")
                return
            }
            ApiServiceClient.form("/user/bindPhone")
                .addBodyPara("phone", binding.phoneEdit.text.toString())
                .addBodyPara("code", binding.codeEdit.text.toString())
                .setOnResBean(BaseResultEntity::class.java) {
                    if (it.resultCode == 200) {
                        RxToast.success("更换成功!")
                        // The screen closes only on 200; on any other code the message is shown
                        // and the user stays on the screen to retry.
                        finish()
                    } else {
                        RxToast.error(it.message.orEmpty())
                    }
                }
                .post()
        }
    }
