/*
 * Edits the emergency contact that the security center passes in as the "name" and "phone" extras,
 * and saves it to the server. submit checks the fields in order and stops at the first failure
 * with a toast. The screen closes only after the server answers 200.
 */
package com.mi.common_ui.security_center

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.mi.common_ui.api.ApiServiceClient
import com.mi.common_ui.databinding.ActivitySecurityContactBinding
import com.mi.common_ui.initSystemBar
import com.mi.common_ui.isMobile
import com.mi.common_ui.toBaseEntity
import com.tamsiree.rxkit.RxKeyboardTool
import com.tamsiree.rxkit.view.RxToast

class SecurityContactActivity : AppCompatActivity() {

    private lateinit var viewBinding: ActivitySecurityContactBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewBinding = ActivitySecurityContactBinding.inflate(layoutInflater)
        setContentView(viewBinding.root)
        initSystemBar(this, viewBinding.titleBar)
        // A missing extra gives null, which leaves the field empty.
        viewBinding.name.setText(intent.getStringExtra("name"))
        viewBinding.phone.setText(intent.getStringExtra("phone"))

        viewBinding.okBtn.setOnClickListener {
            submit()
        }

    }

    private fun submit() {
        RxKeyboardTool.hideSoftInput(this)
        if (viewBinding.name.text.toString().isBlank()) {
            RxToast.error("联系人不能为空!")
            return
        }
        if (viewBinding.phone.text.toString().isBlank()) {
            RxToast.error("手机号不能为空!")
            return
        }
        // The blank check runs first, so input of only spaces gets the empty-field message and
        // never reaches isMobile.
        if (!isMobile(viewBinding.phone.text.toString())) {
            RxToast.error("手机号格式不正确!")
            return
        }
        // Values are read again from the fields without trimming, so spaces around the name are
        // sent exactly as typed.
        ApiServiceClient.json("/user/security/contact")
            .addBodyPara("phone", viewBinding.phone.text.toString())
            .addBodyPara("name", viewBinding.name.text.toString())
            .setOnResMapper {
                val baseEntity = it.toBaseEntity()
                if (baseEntity.resultCode == 200) {
                    RxToast.success("保存成功!")
                    // On any other result code the screen stays open, so the user can correct the
                    // fields and submit again.
                    finish()
                } else {
                    RxToast.error(baseEntity.message ?: "")
                }
            }.post()
    }
}
