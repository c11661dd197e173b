/*
 * Takes a sale code typed into the edit field, sends it to the scan-check endpoint, and on a 200
 * result opens the tea room order details screen for the returned id, flagged as a scan, then
 * closes itself. Validation, the loading dialog and the request all start from the OK button's
 * tap. Any other result shows the server message and keeps this screen open so the code can be
 * corrected.
 */
package com.mi.tea_manufacturer

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.ejlchina.data.TypeRef
import com.mi.common_ui.api.ApiServiceClient
import com.mi.common_ui.entity.BaseResultEntity
import com.mi.common_ui.hideLoading
import com.mi.common_ui.initSystemBar
import com.mi.common_ui.showLoading
import com.mi.tea_manufacturer.databinding.ActivityTmVerifyOrderBinding
import com.tamsiree.rxkit.view.RxToast

/**
 * 茶室订单验证
 */
class TMVerifyOrderActivity : AppCompatActivity() {

    private lateinit var viewBinding: ActivityTmVerifyOrderBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewBinding = ActivityTmVerifyOrderBinding.inflate(layoutInflater)
        setContentView(viewBinding.root)
        initSystemBar(this, viewBinding.titleBar)

        viewBinding.okBtn.setOnClickListener {
            scanCode()
        }
    }

    private fun scanCode() {
        // Empty or whitespace-only input is rejected before the loading dialog appears, so this
        // path never needs to hide it.
        if (viewBinding.edit.text.toString().isBlank()) {
            RxToast.error("不能为空!")
            return
        }

        showLoading(this)

        ApiServiceClient.form("/shop/tea-book-order/scanCheck")
                .addUrlPara("saleCode", viewBinding.edit.text.toString())
                .setOnResBean(object : TypeRef<BaseResultEntity<String>>() {}) {
                    hideLoading(this)
                    // On 200 the response data holds the order id as text, which is converted to
                    // Long for the pkid extra that the details screen reads.
                    if (it.resultCode == 200) {
                        startActivity(Intent(this, TMTeaRoomOrderDetailsActivity::class.java)
                                .putExtra("pkid",it.data.toLong())
                                .putExtra("isScan", true))
                        finish()
                    } else {
                        RxToast.error(it.message ?: "")
                    }
                }
                .get()

    }

}
