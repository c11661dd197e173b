/*
 * Moves an account to a new phone number in two steps. getSmsCode asks the server to text a code
 * to the entered number, and transfer then submits that number, the typed code and the pkid from
 * the launching intent. Both steps hide the keyboard and check the number with isMobile before any
 * request. A result code of 200 counts as success, and any other code shows the server's message.
 * The code button counts down only after a successful send, and a successful transfer closes the
 * screen.
 */
package com.mi.drinking_water_user

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.mi.common_ui.api.ApiServiceClient
import com.mi.common_ui.entity.BaseResultEntity
import com.mi.common_ui.initSystemBar
import com.mi.common_ui.isMobile
import com.mi.common_ui.loge
import com.mi.common_ui.toBaseEntity
import com.mi.drinking_water_user.databinding.ActivityAccountTransferBinding
import com.tamsiree.rxkit.RxKeyboardTool
import com.tamsiree.rxkit.RxTool
import com.tamsiree.rxkit.view.RxToast

/**
 * 账号转移界面
 */
class AccountTransferActivity : AppCompatActivity() {

    private lateinit var binding: ActivityAccountTransferBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAccountTransferBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initSystemBar(binding.titleBar)
        binding.codeBtn.setOnClickListener { getSmsCode(binding.phoneEdit.text.toString()) }
        binding.ok.setOnClickListener { transfer() }
    }

    /**
     * 获取验证码
     */
    private fun getSmsCode(phone: String) {
        RxKeyboardTool.hideSoftInput(this)
        loge("手机号: $phone")
        if (!isMobile(phone)) {
            RxToast.error("手机号格式不正确!")
            return
        }
        ApiServiceClient.json("/company/company/sendSms")
            .addBodyPara("newPhone", phone)
            .setOnResMapper { mapper ->
                val entity: BaseResultEntity<Any> = mapper.toBaseEntity()
                if (entity.resultCode == 200) {
                    RxToast.success("验证码发送成功!")
                    // The countdown runs 60,000 ms in 1000 ms ticks, so the button counts down for
                    // 60 seconds before showing its label again.
                    RxTool.countDown(binding.codeBtn, 60 * 1000L, 1000, "获取验证码")
                } else {
                    RxToast.error(entity.message ?: "")
                }
            }
            .post()
    }

    /**
     * 转移
     */
    private fun transfer() {
        RxKeyboardTool.hideSoftInput(this)
        // The number is read and checked again here because it may have been edited after the code
        // was sent.
        if (!isMobile(binding.phoneEdit.text.toString())) {
            RxToast.error("手机号格式不正确!")
            return
        }
        if (binding.codeEdit.text.toString().isBlank()) {
            RxToast.error("验证码不能为空!")
            return
        }
        ApiServiceClient.json("/company/company/transfer")
            .addBodyPara("newPhone", binding.phoneEdit.text.toString())
            .addBodyPara("phoneCode", binding.codeEdit.text.toString())
            .addBodyPara("pkid", intent.getLongExtra("pkid", 0))
            .setOnResBean(BaseResultEntity::class.java) { entity ->
                if (entity.resultCode == 200) {
                    RxToast.success("转移成功!")
                    // The screen closes only on success, so after a failure the user can correct
                    // the inputs and retry.
                    finish()
                } else {
                    RxToast.error(entity.message ?: "")
                }
            }.post()
    }
}
