/*
 * Shows one tea-room booking order. onCreate inflates the view binding, applies the system-bar
 * styling to the title bar, then requests the order detail for the "pkid" intent extra. When the
 * response reports resultCode 200, the callback stores the entity and fills the text views, the
 * status label and a barcode image of the sale code. For any other result code the screen stays as
 * inflated and no error is shown.
 */
package com.mi.tea_user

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
import com.mi.tea_user.databinding.ActivityTeaUserTeaRoomOrderDetailsBinding

class TeaUserTeaRoomOrderDetailsActivity : AppCompatActivity() {

    private lateinit var viewBinding: ActivityTeaUserTeaRoomOrderDetailsBinding

    /**
     * Assigned only in the success callback, so reading it before a 200 response throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var entity: TeaRoomOrderDetailsEntity

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewBinding = ActivityTeaUserTeaRoomOrderDetailsBinding.inflate(layoutInflater)
        setContentView(viewBinding.root)
        initSystemBar(this, viewBinding.titleBar)
        getData()
    }

    private fun getData() {
        // A missing "pkid" extra defaults to 0, and the request is still sent with pkid 0.
        ApiServiceClient.form("/tea/shop-book-order/detail")
            .addUrlPara("pkid", intent.getLongExtra("pkid", 0))
            .setOnResBean(object : TypeRef<BaseResultEntity<TeaRoomOrderDetailsEntity>>() {}) {
                // Only code 200 updates the views; other codes are ignored silently.
                if (it.resultCode == 200) {
                    entity = it.data
                    viewBinding.name.text = entity.shopName
                    viewBinding.teaMoney.text = "茶位费：${formatMoney(entity.cleanPrice)}元/位"
                    viewBinding.price.text = "￥${formatMoney(entity.money)}"
                    viewBinding.address.text = entity.shopAddress
                    // Contact and phone share one view, separated by a space, for example "Li
                    // 13800000000".
                    viewBinding.phone.text = "${entity.shopContact} ${entity.shopPhone}"
                    viewBinding.time.text = entity.arrivalTime
                    viewBinding.orderTime.text = entity.createTime
                    viewBinding.num.text = "${entity.num}人"
                    viewBinding.remark.text = entity.remark
                    // A status outside 0–4 leaves the status view's text unchanged. 3 and 4 are both
                    // cancelled; the list and its cancel use 4.
                    when (entity.status) {
                        0 -> viewBinding.status.text = "待支付..."
                        1 -> viewBinding.status.text = "待消费..."
                        2 -> viewBinding.status.text = "已消费..."
                        3, 4 -> viewBinding.status.text = "已取消..."
                    }
                    // The config sets size 10 for the text that the barcode call adds alongside
                    // the encoded saleCode.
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
            }.get()
    }

}
