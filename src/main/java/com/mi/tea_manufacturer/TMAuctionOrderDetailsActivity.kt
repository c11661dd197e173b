/*
 * Shows one tea auction order, loaded with the "pkid" extra of the launching intent. onCreate
 * inflates the layout once, and onResume requests the order again each time the screen comes back
 * to the foreground, so the view shows its current state. A response with resultCode 200 is stored
 * in entity and copied field by field into the binding. Then status and shippingStatus choose the
 * title text and whether okBtn shows, and with which label.
 */
package com.mi.tea_manufacturer

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.ejlchina.data.TypeRef
import com.mi.common_ui.api.ApiServiceClient
import com.mi.common_ui.entity.BaseResultEntity
import com.mi.common_ui.entity.TeaAuctionOrderDetailsEntity
import com.mi.common_ui.formatMoney
import com.mi.common_ui.formatTime2
import com.mi.common_ui.initSystemBar
import com.mi.common_ui.loadImage
import com.mi.common_ui.makeGone
import com.mi.common_ui.makeVisible
import com.mi.tea_manufacturer.databinding.ActivityTmAuctionOrderDetailsBinding

class TMAuctionOrderDetailsActivity: AppCompatActivity() {

    private lateinit var viewBinding: ActivityTmAuctionOrderDetailsBinding
    /**
     * Set only when a response has resultCode 200, so reading it before the first such response
     * throws.
     */
    private lateinit var entity: TeaAuctionOrderDetailsEntity
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewBinding = ActivityTmAuctionOrderDetailsBinding.inflate(layoutInflater)
        setContentView(viewBinding.root)
        initSystemBar(this, viewBinding.titleBar)
    }

    override fun onResume() {
        super.onResume()
        getData()
    }

    private fun getData(){
        // If the intent has no "pkid" extra, 0 is sent and the request still goes out; the request
        // is sent by the trailing get().
        ApiServiceClient.form("/shop/tea-order/pdetail")
            .addUrlPara("pkid", intent.getLongExtra("pkid", 0))
            .setOnResBean(object : TypeRef<BaseResultEntity<TeaAuctionOrderDetailsEntity>>(){}){
                // Any other resultCode changes nothing, so the screen keeps whatever it showed
                // before.
                if (it.resultCode == 200){
                    entity = it.data
                    viewBinding.coverImage.loadImage(entity.teaIcon)
                    viewBinding.name.text = entity.teaName
                    viewBinding.endDate.text = entity.endTime.formatTime2().toString()
                    viewBinding.money.text = entity.bjMoney.formatMoney().toString()
                    viewBinding.address.text = entity.address
                    // The name and phone share one line, separated by a single space.
                    viewBinding.contactName.text = "${entity.uname} ${entity.phone}"
                    viewBinding.orderCode.text = entity.orderCode
                    viewBinding.time.text = entity.createTime
                    // Statuses other than 0–5 change neither the title nor the button. As in the
                    // list, 4 is cancelled and 5 finished.
                    when(entity.status){
                        0 -> {
                            viewBinding.actionBarTitle.text = "待支付"
                            viewBinding.okBtn.makeVisible()
                            viewBinding.okBtn.text = "支付余款"
                        }
                        1 -> {
                            viewBinding.actionBarTitle.text = "待完成"
                            // Only shipping statuses 0 to 3 are matched. Any other value leaves
                            // okBtn as it was, for example still visible from an earlier render of
                            // status 0.
                            when(entity.shippingStatus){
                                0,1 -> {
                                    viewBinding.okBtn.makeGone()
                                }
                                2,3 -> {
                                    viewBinding.okBtn.makeVisible()
                                    viewBinding.okBtn.text = "确认收货"
                                }
                            }
                        }
                        2, 5 -> {
                            viewBinding.actionBarTitle.text = "已完成"
                            viewBinding.okBtn.makeGone()
                        }
                        3, 4 -> {
                            viewBinding.actionBarTitle.text = "已取消"
                            viewBinding.okBtn.makeGone()
                        }
                        else -> {}
                    }
                }
            }.get()
    }
}
