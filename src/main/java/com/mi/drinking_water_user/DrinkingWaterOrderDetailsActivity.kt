/*
 * Shows one drinking-water order, fetched by the "pkid" extra, and turns its status codes into a
 * title, an action button and detail fields. getData runs on every onResume and again after each
 * successful action (reminder, finish, after-sale cancel, review), so the screen reflects the
 * server after the user returns from the payment, cancellation or reorder screens. The fetched
 * order is kept in the entity property, which click listeners and initShopInfo read later; it is
 * assigned only when a detail request succeeds. Each action sends the order id, shows a toast, and
 * leaves view updates to that refresh.
 */
package com.mi.drinking_water_user

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.ejlchina.data.TypeRef
import com.mi.common_ui.CommonConfirmOrderActivity
import com.mi.common_ui.CommonOrderCancellationActivity
import com.mi.common_ui.Constant
import com.mi.common_ui.api.ApiServiceClient
import com.mi.common_ui.entity.BaseResultEntity
import com.mi.common_ui.entity.BaseWaterOrderDetailEntity
import com.mi.common_ui.entity.ConfirmOrderEntity
import com.mi.common_ui.entity.GeneralCommodity
import com.mi.common_ui.entity.OrderShopInfoEntity
import com.mi.common_ui.entity.WaterOrderDetailEntity
import com.mi.common_ui.pay.CommonPayActivity
import com.mi.common_ui.utils.Arith
import com.mi.common_ui.formatMoney
import com.mi.common_ui.hideLoading
import com.mi.common_ui.initSystemBar
import com.mi.common_ui.loadImage
import com.mi.common_ui.makeGone
import com.mi.common_ui.makeVisible
import com.mi.common_ui.showEvaluateTechnicianDialog
import com.mi.common_ui.showLoading
import com.mi.common_ui.toBaseEntity
import com.mi.drinking_water_user.databinding.ActivityDrinkingWaterOrderDetailsBinding
import com.tamsiree.rxkit.view.RxToast

/**
 * Relies on the launching intent carrying a Long "pkid"; when it is absent, every request sends 0.
 */
class DrinkingWaterOrderDetailsActivity : AppCompatActivity() {
    private lateinit var viewBinding: ActivityDrinkingWaterOrderDetailsBinding

    /**
     * Assigned only in getData's success branch. Button listeners read it when clicked, so they
     * use the latest fetched order rather than the one present when they were attached. Reading it
     * before the first successful load throws.
     */
    private lateinit var entity: WaterOrderDetailEntity

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewBinding = ActivityDrinkingWaterOrderDetailsBinding.inflate(layoutInflater)
        setContentView(viewBinding.root)
        initSystemBar(this, viewBinding.titleBar)
    }

    /**
     * Reloading here rather than only in onCreate refreshes the order each time the user comes
     * back from the payment, cancellation or reorder screens.
     */
    override fun onResume() {
        super.onResume()
        getData()
    }

    /**
     * 撤销售后订单
     */
    private fun orderAfterSaleCancel() {
        // Withdraws the after-sale request. On resultCode 200 it reloads the order, so the
        // status-3 view gives way to whatever the server now reports; otherwise it toasts the
        // server message, or an empty string when that is null.
        ApiServiceClient.json("/water/aftersale/cancel")
            .addUrlPara("pkid", intent.getLongExtra("pkid", 0L))
            .setOnResMapper { data ->
                val response = data.toBaseEntity()
                when (response.resultCode) {
                    200 -> {
                        RxToast.success("撤销成功!")
                        getData()
                    }
                    else -> RxToast.error(response.message ?: "")
                }

            }.get()

    }

    /**
     * 催单
     */
    private fun orderNotice() {
        // Uses the same pattern as the other actions and is reachable only from the button when
        // shippingStatus is 2 or 3.
        ApiServiceClient.json("/water/order/notice")
            .addUrlPara("pkid", intent.getLongExtra("pkid", 0L))
            .setOnResMapper {
                val result = it.toBaseEntity()
                if (result.resultCode == 200) {
                    RxToast.success("催单成功!")
                    getData()
                } else {
                    RxToast.error(result.message ?: "")
                }
            }.get()

    }

    private fun orderFinish() {
        // Sent as a form request, unlike the JSON reminder and cancel calls. It is reached from
        // the button when shippingStatus is 4, and the reload afterwards shows whatever state the
        // server reports for the finished order.
        ApiServiceClient.form("/water/order/finish")
            .addUrlPara("pkid", intent.getLongExtra("pkid", 0L))
            .setOnResMapper {
                val result = it.toBaseEntity()
                if (result.resultCode == 200) {
                    RxToast.success("确认成功!")
                    getData()
                } else {
                    RxToast.error(result.message ?: "")
                }
            }.get()
    }

    /**
     * 显示评价弹窗
     */
    private fun getShopInfo(pkid: Long) {
        // The loading indicator is hidden only inside the response callback, so it stays up until
        // the shop lookup returns.
        showLoading(this)
        ApiServiceClient.form("/user/comment/shopByOrderId")
            .addUrlPara("orderId", pkid)
            .addUrlPara("bizOrderType", "water")
            .setOnResBean(object : TypeRef<BaseResultEntity<OrderShopInfoEntity>>() {}, {
                hideLoading(this)
                // On a non-200 lookup nothing is shown beyond hiding the loading indicator.
                if (it.resultCode == 200) {
                    // The dialog's callback submits the review with the title, content and star
                    // score the user chose. It adds the shopId from this lookup and the same order
                    // id, so the review is tied to both the shop and the order.
                    showEvaluateTechnicianDialog(
                        this,
                        it.data.shopLogo, it.data.shopName, it.data.shopAddress, it.data.titles
                    ) { title, content, starts ->
                        ApiServiceClient.json("/user/comment/shopSubmit")
                            .addBodyPara("title", title)
                            .addBodyPara("content", content)
                            .addBodyPara("score", starts)
                            .addBodyPara("shopId", it.data.shopId)
                            .addBodyPara("bizOrderType", "water")
                            .addBodyPara("orderId", pkid)
                            .setOnResBean(BaseResultEntity::class.java, {
                                // Here `it` is the submit response, shadowing the outer lookup
                                // result. Success reloads the order, which is how the screen
                                // leaves the "去评价" state.
                                if (it.resultCode == 200) {
                                    RxToast.success("评价成功!")
                                    getData()
                                } else {
                                    RxToast.error(it.message ?: "")
                                }
                            }).post()
                    }
                }
            }).get()
    }

    /**
     * Public refresh; a non-200 response leaves every view as it was. It branches on
     * entity.status: 0 is unpaid, cancelled or timed out; 1 is in delivery, sub-branched by
     * shippingStatus; 2 is finished and open for review; 3 is after-sale; 4 is cancelled or timed
     * out; 5 is reviewed. An unlisted status only updates the common fields at the end.
     */
    fun getData() {
        ApiServiceClient.form("/water/order/detail")
            .addUrlPara("pkid", intent.getLongExtra("pkid", 0L))
            .setOnResBean(BaseWaterOrderDetailEntity::class.java, {
                if (it.resultCode == 200) {
                    entity = it.data
                    // Hidden first so that, after a reload, it appears only when status is 3.
                    viewBinding.afterSalesHint.makeGone()
                    when (entity.status) {
                        0 -> {
                            viewBinding.shopLayout.makeGone()
                            viewBinding.okBtn.makeVisible()
                            // isCancel 0 offers payment, 1 hides the button, and any other value
                            // is treated as timed out and offers a reorder.
                            when (entity.isCancel) {
                                0 -> {
                                    viewBinding.actionBarTitle.text = "待支付"
                                    viewBinding.okBtn.text = "立即支付"
                                    viewBinding.okBtn.setOnClickListener {
                                        // Payment is started with payOrderCode rather than pkid;
                                        // onResume reloads the order once the user is back on this
                                        // screen.
                                        CommonPayActivity.start(
                                            this,
                                            entity.payOrderCode.toString()
                                        )
                                    }
                                }
                                1 -> {
                                    viewBinding.actionBarTitle.text = "已取消"
                                    viewBinding.okBtn.makeGone()
                                }
                                else -> {
                                    viewBinding.actionBarTitle.text = "超时未支付"
                                    viewBinding.okBtn.text = "重新下单"
                                    viewBinding.okBtn.setOnClickListener {
                                        // Rebuilds a one-item cart from the old order with the
                                        // same goods, price, barrel price and unit, taking the
                                        // water count from num and the bucket count from bnum. The
                                        // null and the two false flags are passed positionally to
                                        // GeneralCommodity.
                                        val commoditys = arrayOf(
                                            GeneralCommodity(
                                                entity.pkid,
                                                entity.goodsName,
                                                entity.url,
                                                entity.totalSaleNum,
                                                entity.price,
                                                null,
                                                false,
                                                false,
                                                entity.barrelPrice,
                                                entity.goodsUnit,
                                                waterNum = entity.num,
                                                bucketNum =entity.bnum
                                            )
                                        )
                                        // The confirm screen receives the order's original money
                                        // total alongside the rebuilt cart.
                                        CommonConfirmOrderActivity.start(
                                            this,
                                            ConfirmOrderEntity(commoditys.toMutableList(), entity.money)
                                        )
                                    }
                                }
                            }
                        }
                        1 -> {
                            viewBinding.okBtn.makeVisible()
                            viewBinding.actionBarTitle.text = when (entity.shippingStatus) {
                                1 -> "等待师傅接单..."
                                2 -> "正在取货中..."
                                3 -> "正在配送中..."
                                4 -> "师傅已送达"
                                5 -> "已取消"
                                6 -> "已转单"
                                7 -> "待送回"
                                else -> ""
                            }
                            // Only shippingStatus 1 to 4 get an action label. Values 5, 6 and 7
                            // get an empty label, but the next check hides the button for them.
                            viewBinding.okBtn.text = when (entity.shippingStatus) {
                                1 -> "取消订单"
                                2, 3 -> "一键催单"
                                4 -> "完成订单"
                                else -> ""
                            }
                            // For example, shippingStatus 6 gives the title "已转单" and no button,
                            // while 4 shows "完成订单".
                            if (entity.shippingStatus > 4) {
                                viewBinding.okBtn.makeGone()
                            } else {
                                viewBinding.okBtn.makeVisible()
                            }

                            // The arrival time and courier details are shown only while the goods
                            // are being picked up or delivered.
                            if (entity.shippingStatus == 2 || entity.shippingStatus == 3) {
                                viewBinding.deliveryLayout.makeVisible()
                                viewBinding.arrivalTime.text = entity.shipping.arrivalTime
                                viewBinding.deliveryUser.text =
                                    entity.shipping.name + "\n" + entity.shipping.phone
                            } else {
                                viewBinding.deliveryLayout.makeGone()
                            }

                            // The listener reads shippingStatus again at click time. For values
                            // above 4 the button is hidden, so no branch is given.
                            viewBinding.okBtn.setOnClickListener {
                                when (entity.shippingStatus) {
                                    // Opens the shared cancellation screen with the order id and
                                    // goodsType 1.
                                    1 -> startActivity(
                                        Intent(
                                            this,
                                            CommonOrderCancellationActivity::class.java
                                        )
                                            .putExtra("pkid", entity.pkid)
                                            .putExtra("goodsType", 1)
                                    )
                                    2, 3 -> {
                                        orderNotice()
                                    }
                                    4 -> {
                                        //确认订单
                                        orderFinish()
                                    }
                                }

                            }
                            // Runs after the status-specific views are set and reads
                            // entity.shipping.shop.
                            initShopInfo()
                        }
                        2 -> {
                            viewBinding.actionBarTitle.text = "已完成"
                            viewBinding.okBtn.text = "去评价"
                            viewBinding.okBtn.makeVisible()
                            viewBinding.okBtn.setOnClickListener {
                                getShopInfo(entity.pkid)
                            }
                            initShopInfo()
                        }
                        // In the after-sale state the hint is shown, and the only action is
                        // withdrawing the after-sale request.
                        3 -> {
                            viewBinding.afterSalesHint.makeVisible()
                            viewBinding.actionBarTitle.text = "师傅已送达"
                            viewBinding.okBtn.text = "撤销售后"
                            viewBinding.okBtn.makeVisible()
                            viewBinding.okBtn.setOnClickListener {
                                orderAfterSaleCancel()
                            }
                            initShopInfo()
                        }
                        // isCancel 1 hides the button; isCancel 2 offers the same reorder as the
                        // timed-out branch of status 0.
                        4 -> {
                            viewBinding.okBtn.makeVisible()
                            if (entity.isCancel == 1) {
                                viewBinding.actionBarTitle.text = "已取消"
                                viewBinding.okBtn.makeGone()
                            } else if (entity.isCancel == 2) {
                                viewBinding.actionBarTitle.text = "超时未支付"
                                viewBinding.okBtn.text = "重新下单"
                                viewBinding.okBtn.setOnClickListener {
                                    val commoditys = arrayOf(
                                        GeneralCommodity(
                                            entity.pkid,
                                            entity.goodsName,
                                            entity.url,
                                            entity.totalSaleNum,
                                            entity.price,
                                            null,
                                            false,
                                            false,
                                            entity.barrelPrice,
                                            entity.goodsUnit,
                                            waterNum = entity.num,
                                            bucketNum=entity.bnum
                                        )
                                    )
                                    CommonConfirmOrderActivity.start(
                                        this,
                                        ConfirmOrderEntity(commoditys.toMutableList(), entity.money)
                                    )
                                }
                            }
                            initShopInfo()
                        }
                        // Reviewed orders have no action; only the shop details are filled.
                        5 -> {
                            viewBinding.okBtn.makeGone()
                            viewBinding.actionBarTitle.text = "已评价"
                            initShopInfo()
                        }
                    }
                    viewBinding.coverImage.loadImage(entity.url)
                    viewBinding.name.text = entity.goodsName
                    // roleCode 26 always shows unit price × water count. Other roles show the
                    // bucket-return count when num is 0; for example, num 0 and bnum 3 gives
                    // "还桶数量: 3".
                    viewBinding.quantity.text = if (Constant.roleCode == 26) {
                        "数量：¥${formatMoney(entity.price)}×${entity.num}"
                    } else {
                        if (entity.num!=0){
                            "数量：¥${formatMoney(entity.price)}×${entity.num}"
                        }else{
                            "还桶数量: ${entity.bnum}"
                        }
                    }
                    viewBinding.price.text = "￥${formatMoney(entity.money)}"
                    // The total barrelPrice is split across the returned buckets with Arith.div.
                    // For example, barrelPrice 60 with bnum 2 gives 30 per bucket, shown as ×2.
                    // Without returned buckets but with a positive barrelPrice, it is split by the
                    // water count num instead; with neither, the line is empty.
                    viewBinding.deposit.text = if (entity.bnum > 0) {
                        "桶押金：¥${formatMoney(Arith.div(entity.barrelPrice, entity.bnum, 2))}×${entity.bnum}"
                    } else {
                        if (entity.barrelPrice > 0) {
                            "桶押金：¥${formatMoney(Arith.div(entity.barrelPrice, entity.num, 2))}×${entity.num}"
                        } else {
                            ""
                        }
                    }
                    viewBinding.address.text = entity.address
                    // Name and phone share one view on separate lines, as the courier field does.
                    viewBinding.contactName.text = entity.contactName + "\n" + entity.contactPhone
                    viewBinding.orderCode.text = entity.orderCode
                    viewBinding.time.text = entity.createTime
                }
            }).get()
    }

    /**
     * Fills the shop block from the shipping record. When shop is null it returns before touching
     * any view, so shopLayout keeps whatever visibility it already had.
     */
    private fun initShopInfo(){
        val shop = entity.shipping.shop?:return
        viewBinding.shopLayout.makeVisible()
        viewBinding.shopName.text = shop.shopName
        viewBinding.shopAddress.text = shop.address
        viewBinding.shopDetailedAddress.text = shop.bcAddress
        viewBinding.shopPhone.text = shop.phone
    }

}
