/*
 * Shows one tea auction order, fetched from "/tea/auction-order/detail" using the "pkid" long
 * extra of the launching intent. onCreate only inflates the binding and sets up the title bar.
 * getData runs on each onResume, so the views are filled again whenever the activity returns to
 * the foreground. On a 200 result the response data is stored in entity and copied into the views,
 * and status with shippingStatus chooses the title and whether okBtn shows.
 */
package com.mi.tea_user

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
import com.mi.tea_user.databinding.ActivityTeaAuctionOrderDetailsBinding

class TeaAuctionOrderDetailsActivity : AppCompatActivity() {
    private lateinit var viewBinding: ActivityTeaAuctionOrderDetailsBinding
    /**
     * Assigned only inside the success callback, so reading it before a 200 response arrives
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var entity: TeaAuctionOrderDetailsEntity

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewBinding = ActivityTeaAuctionOrderDetailsBinding.inflate(layoutInflater)
        setContentView(viewBinding.root)
        initSystemBar(viewBinding.titleBar)
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, not just once after creation, so a changed order status is picked
        // up when the user comes back to this screen.
        getData()
    }

    private fun getData() {
        // If the intent has no "pkid" extra, the request is still sent with pkid 0.
        ApiServiceClient.form("/tea/auction-order/detail")
            .addUrlPara("pkid", intent.getLongExtra("pkid", 0))
            .setOnResBean(object : TypeRef<BaseResultEntity<TeaAuctionOrderDetailsEntity>>() {}) { response ->
                if (response.resultCode == 200) {
                    // Reached only for resultCode 200; any other code leaves every view with its
                    // previous content.
                    entity = response.data
                    viewBinding.coverImage.loadImage(entity.teaIcon)
                    viewBinding.name.text = entity.teaName
                    viewBinding.endDate.text = entity.endTime.formatTime2().toString()
                    viewBinding.money.text = entity.bjMoney.formatMoney().toString()
                    viewBinding.address.text = entity.address
                    // Name and phone are joined by one space, so uname "A" and phone "123" show as
                    // "A 123".
                    viewBinding.contactName.text = "${entity.uname} ${entity.phone}"
                    viewBinding.orderCode.text = entity.orderCode
                    viewBinding.time.text = entity.createTime
                    // Status values outside 0..5 match no branch, so the title and okBtn keep
                    // whatever they last showed. As in the list, 4 is cancelled and 5 finished.
                    when (entity.status) {
                        //状态  0=待付款 1=待完成 2=已完成 3=已取消
                        0 -> {
                            viewBinding.actionBarTitle.text = "待支付"
                            viewBinding.okBtn.makeVisible()
                            viewBinding.okBtn.text = "支付余款"
                        }
                        1 -> {
                            viewBinding.actionBarTitle.text = "待完成"
                            // A shippingStatus outside 0..3 matches no branch, so okBtn keeps its
                            // earlier visibility and text.
                            when (entity.shippingStatus) {
                                0, 1 -> {
                                    viewBinding.okBtn.makeGone()
                                }
                                2, 3 -> {
                                    viewBinding.okBtn.makeVisible()
                                    viewBinding.okBtn.text = "确认收货"
                                }
                            }
                        }
                        // Only this branch and the 3, 4 branch share a title between two status
                        // codes.
                        2, 5 -> {
                            viewBinding.actionBarTitle.text = "已完成"
                            viewBinding.okBtn.makeGone()
                        }
                        3, 4 -> {
                            viewBinding.actionBarTitle.text = "已取消"
                            viewBinding.okBtn.makeGone()
                        }
                    }
                }
            }.get()
    }
}
