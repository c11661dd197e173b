/*
 * Collects a birth date, an address picked on another screen and a detail address, checks them and
 * saves them to the server. onCreate wires the buttons, and it fills the birth date from a year
 * dialog. It registers a result launcher that writes the address returned by SearchAddressActivity
 * into the address field. registerUserInfo checks the three fields in order and posts them as JSON
 * to /user/edit. Both a successful save and the skip button go to MainActivity through toHome.
 */
package com.mi.truechildren

import android.content.Intent
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import com.mi.common_ui.api.ApiServiceClient
import com.mi.common_ui.entity.Address
import com.mi.common_ui.initSystemBar
import com.mi.common_ui.showYearDialog
import com.mi.common_ui.toBaseEntity
import com.mi.truechildren.databinding.ActivityRegisterInfoBinding
import com.tamsiree.rxkit.RxKeyboardTool
import com.tamsiree.rxkit.view.RxToast

class RegisterInfoActivity : AppCompatActivity() {

    lateinit var viewBinding: ActivityRegisterInfoBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewBinding = ActivityRegisterInfoBinding.inflate(layoutInflater)
        setContentView(viewBinding.root)

        initSystemBar(viewBinding.titleBar)

        viewBinding.ok.setOnClickListener {
            registerUserInfo()
        }

        viewBinding.skip.setOnClickListener {
            toHome()
        }

        viewBinding.dateBirthLayout.setOnClickListener {
            showYearDialog {
                viewBinding.dateBirth.setText(it)
            }
        }

        // The launcher is registered during onCreate because the Activity Result API requires
        // registration before the activity is started. The click listener below only launches it.
        val launcher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) {
            // A cancelled pick, or a result without data, leaves the address field as it was.
            if (it.resultCode == RESULT_OK && it.data != null) {
                // The "address" key must match the extra that SearchAddressActivity puts.
                // curAddress holds the address of the place picked there.
                val address = it.data?.getSerializableExtra("address") as Address
                viewBinding.address.setText(address.curAddress)
            }
        }

        viewBinding.addressLayout.setOnClickListener {
            val intent = Intent(this, SearchAddressActivity::class.java)
            launcher.launch(intent)
        }


    }

    /**
     * finish removes this form from the back stack, so pressing back in MainActivity does not
     * return here.
     */
    private fun toHome() {
        startActivity(Intent(this, MainActivity::class.java))
        finish()
    }

    private fun registerUserInfo() {
        // The keyboard is hidden first, so it also closes when a check below fails.
        RxKeyboardTool.hideSoftInput(viewBinding.addressDetail)

        val dateBirth = viewBinding.dateBirth.text
        // The checks run in order: birth date, then address, then detail. The first blank field
        // shows its error and returns without sending anything. isBlank treats whitespace-only
        // text such as "  " as empty.
        if (dateBirth.isBlank()) {
            RxToast.error("请选择出生日期!")
            return
        }

        val address = viewBinding.address.text
        if (address.isBlank()) {
            RxToast.error("请选择地址!")
            return
        }

        val addressDetai = viewBinding.addressDetail.text.toString()

        if (addressDetai.isBlank()) {
            RxToast.error("请填写详细地址!")
            return
        }

        ApiServiceClient.json("/user/edit")
            .addBodyPara("address", viewBinding.address.text.toString())
            .addBodyPara("addressDetail", viewBinding.addressDetail.text.toString())
            .addBodyPara("birthday", viewBinding.dateBirth.text.toString())
            .setOnResMapper {
                val baseEntity = it.toBaseEntity<Any>()
                // Only resultCode 200 counts as success. Any other code shows the server message,
                // or empty text when the message is null, and keeps the form open so the user can
                // retry.
                if (baseEntity.resultCode == 200) {
                    RxToast.success("保存信息成功!")

                    toHome()

                } else {
                    RxToast.error(baseEntity.message ?: "")
                }
            }.post()
    }
}
