/*
 * Shows one tea-room booking order, picked by the "pkid" intent extra, and lets staff act on it.
 * onCreate reads the "isScan" flag and calls getData, which fills the text views, sets the status
 * label and action button, and draws a barcode of the sale code. While the order status is 1, the
 * button runs checkOk when isScan is true and changeOrder otherwise. Each action posts the same
 * pkid, and on result code 200 calls getData again so the page shows the new status.
 */
package com.mi.tea_manufacturer

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import cn.bertsir.zbar.utils.QRUtils
import com.ejlchina.data.TypeRef
import com.mi.common_ui.api.ApiServiceClient
import com.mi.common_ui.entity.BaseResultEntity
import com.mi.common_ui.entity.TeaRoomOrderDetailsEntity
import com.mi.common_ui.formatMoney
import com.mi.common_ui.initSystemBar
import com.mi.common_ui.loadImage
import com.mi.common_ui.makeGone
import com.mi.common_ui.makeVisible
import com.mi.tea_manufacturer.databinding.ActivityTmTeaRoomOrderDetailsBinding
import com.tamsiree.rxkit.view.RxToast

class TMTeaRoomOrderDetailsActivity : AppCompatActivity() {

    private lateinit var viewBinding: ActivityTmTeaRoomOrderDetailsBinding

    /**
     * Set once from the "isScan" extra and false when it is absent; getData reads it to choose
     * which action the status-1 button runs.
     */
    private var isScan = false

    /**
     * Assigned only inside a successful detail response, so reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var entity: TeaRoomOrderDetailsEntity

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewBinding = ActivityTmTeaRoomOrderDetailsBinding.inflate(layoutInflater)
        setContentView(viewBinding.root)
        initSystemBar(this,viewBinding.titleBar)

        // Read before getData starts, so the response callback sees the value the activity was
        // launched with.
        isScan = intent.getBooleanExtra("isScan",false)

        getData()
    }

    /**
     * Requests the change endpoint for this pkid; code 200 shows a success toast and reloads the
     * details, any other code toasts the server message, or an empty string when that is null.
     */
    private fun changeOrder(){
        ApiServiceClient.form("/shop/tea-book-order/change")
            .addUrlPara("pkid", intent.getLongExtra("pkid", 0))
            .setOnResBean(BaseResultEntity::class.java) {
                if (it.resultCode == 200) {
                    RxToast.success("操作成功")
                    getData()
                } else {
                    RxToast.error(it.message ?:"")
                }
            }
            .get()
    }

    /**
     * Same flow as changeOrder against the checkOk endpoint; it is reachable only when isScan is
     * true and the order status is 1.
     */
    private fun checkOk(){
        ApiServiceClient.form("/shop/tea-book-order/checkOk")
            .addUrlPara("pkid", intent.getLongExtra("pkid", 0))
            .setOnResBean(BaseResultEntity::class.java) {
                if (it.resultCode == 200) {
                    RxToast.success("操作成功")
                    getData()
                } else {
                    RxToast.error(it.message ?:"")
                }
            }
            .get()
    }

    /**
     * Fetches the order, sending pkid 0 if the extra is missing, and binds it only on code 200;
     * other codes leave the screen unchanged with no message. It runs again after each successful
     * action, overwriting every view and the button's click listener.
     */
    private fun getData() {
        ApiServiceClient.form("/shop/tea-book-order/detail")
            .addUrlPara("pkid", intent.getLongExtra("pkid", 0))
            .setOnResBean(object : TypeRef<BaseResultEntity<TeaRoomOrderDetailsEntity>>() {
            }) {
                if (it.resultCode == 200) {
                    entity = it.data
                    viewBinding.name.text = entity.shopName
                    viewBinding.teaMoney.text = "茶位费：${formatMoney(entity.cleanPrice)}元/位"
                    viewBinding.price.text = "￥${formatMoney(entity.money)}"
                    viewBinding.address.text = entity.shopAddress
                    viewBinding.phone.text = "${entity.shopContact} ${entity.shopPhone}"
                    viewBinding.time.text = entity.arrivalTime
                    viewBinding.orderTime.text = entity.createTime
                    viewBinding.num.text = "${entity.num}人"
                    viewBinding.remark.text = entity.remark

                    // Only statuses 0 to 4 are handled; any other value leaves the status text and
                    // the button as they were.
                    when (entity.status) {
                        0 -> {
                            viewBinding.status.text = "待支付..."
                            makeGone(viewBinding.okBtn)
                        }
                        1 -> {
                            viewBinding.status.text = "待消费..."
                            makeVisible(viewBinding.okBtn)
                            if (isScan) {
                                viewBinding.okBtn.text = "确认消费"
                                viewBinding.okBtn.setOnClickListener {
                                    checkOk()
                                }
                            } else {
                                viewBinding.okBtn.text = "特情转单"
                                viewBinding.okBtn.setOnClickListener {
                                    changeOrder()
                                }
                            }
                        }
                        2 -> {
                            viewBinding.status.text = "已消费..."
                            makeGone(viewBinding.okBtn)
                        }
                        3, 4 -> {
                            viewBinding.status.text = "已取消..."
                            makeGone(viewBinding.okBtn)
                        }
                    }

                    // Encodes entity.saleCode as a 300 by 100 barcode with its text drawn at size
                    // 10, then shows the bitmap in codeImg.
                    val config = QRUtils.TextViewConfig()
                    config.setSize(10f)
                    val bitmap = QRUtils.getInstance().createBarCodeWithText(
                        applicationContext,
                        entity.saleCode,
                        300,
                        100,
                        config
                    )
                    viewBinding.codeImg.loadImage(bitmap)
                }
            }
            .get()
    }

}
