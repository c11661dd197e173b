/*
 * Shows the detail of one order, identified by the Long "pkid" extra (0 when the extra is
 * missing), and offers a single action button that depends on the order's state. getData runs on
 * every onResume: it fetches /eye/order/detail, stores the result in entity, then rewrites the
 * title, button, delivery block and goods rows. The three action calls send the same pkid and, on
 * resultCode 200, call getData again so the screen shows the new state. Returning from the pay,
 * cancellation or re-order screens also reloads, through onResume. Button listeners read entity
 * when tapped, so they act on the order loaded most recently.
 */
package com.mi.eye_vision

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.mi.common_ui.CommonOrderCancellationActivity
import com.mi.common_ui.Constant
import com.mi.common_ui.GoodsConfirmOrderActivity
import com.mi.common_ui.api.ApiServiceClient
import com.mi.common_ui.entity.BaseWaterOrderDetailEntity
import com.mi.common_ui.entity.ConfirmOrderEntity
import com.mi.common_ui.entity.GeneralCommodity
import com.mi.common_ui.entity.WaterOrderDetailEntity
import com.mi.common_ui.pay.CommonPayActivity
import com.mi.common_ui.utils.Arith
import com.mi.eye_vision.databinding.ActivityEyeVisionUserOrderDetailsBinding
import com.mi.common_ui.formatMoney
import com.mi.common_ui.initSystemBar
import com.mi.common_ui.loadImage
import com.mi.common_ui.makeGone
import com.mi.common_ui.makeVisible
import com.mi.common_ui.toBaseEntity
import com.tamsiree.rxkit.view.RxToast

class EyeVisionUserOrderDetailsActivity : AppCompatActivity() {

    /**
     * Set in onCreate; getData and every listener use it, so nothing here may run before onCreate.
     */
    private lateinit var viewBinding: ActivityEyeVisionUserOrderDetailsBinding
    /**
     * Assigned only when a detail response has resultCode 200. Click listeners are attached only
     * after that assignment, so they never see it uninitialized.
     */
    private lateinit var entity: WaterOrderDetailEntity

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewBinding = ActivityEyeVisionUserOrderDetailsBinding.inflate(layoutInflater)
        setContentView(viewBinding.root)
        initSystemBar(this, viewBinding.titleBar)
    }

    override fun onResume() {
        super.onResume()
        // Reloading here, not in onCreate, refreshes the order each time the user comes back from
        // a screen launched by the action button.
        getData()
    }

    /**
     * 售后撤销
     */
    private fun orderAfterSaleCancel() {
        // Reads the id again from the intent on each call instead of from entity, so it works
        // before any detail has loaded.
        val pkid = intent.getLongExtra("pkid", 0)
        ApiServiceClient.json("/eye/order-aftersale/cancel")
            .addUrlPara("pkid", pkid)
            .setOnResMapper {
                val response = it.toBaseEntity()
                // Only resultCode 200 counts as success. Any other code shows the server message,
                // or an empty toast when the message is null.
                if (response.resultCode == 200) {
                    RxToast.success("撤销成功!")
                    // Reloads the detail so the title and button follow the state the server now
                    // reports.
                    getData()
                } else {
                    RxToast.error(response.message.orEmpty())
                }
            }
            .get()
    }

    /**
     * 完成订单
     */
    private fun orderFinish() {
        // Triggered from the "完成订单" button, shown only when shippingStatus is 4.
        val pkid = intent.getLongExtra("pkid", 0)
        ApiServiceClient.form("/eye/order/finish")
            .addUrlPara("pkid", pkid)
            .setOnResMapper {
                val response = it.toBaseEntity()
                if (response.resultCode == 200) {
                    RxToast.success("确认成功!")
                    // After a successful finish the reload normally moves the order out of status
                    // 1, and the branches below then replace the button.
                    getData()
                } else {
                    RxToast.error(response.message.orEmpty())
                }
            }
            .get()
    }

    /**
     * Sends a reminder for the order. It is reached from the button only while shippingStatus is 2
     * or 3.
     */
    private fun orderNotice() {
        val pkid = intent.getLongExtra("pkid", 0)
        ApiServiceClient.json("/eye/order/notice")
            .addUrlPara("pkid", pkid)
            .setOnResMapper {
                val response = it.toBaseEntity()
                if (response.resultCode == 200) {
                    RxToast.success("催单成功!")
                    getData()
                } else {
                    RxToast.error(response.message.orEmpty())
                }
            }
            .get()
    }

    /**
     * Fetches the order detail and rebuilds the whole screen from it. A non-200 result changes
     * nothing on screen and shows no message.
     */
    private fun getData() {
        val pkid = intent.getLongExtra("pkid", 0)
        ApiServiceClient.form("/eye/order/detail")
            .addUrlPara("pkid", pkid)
            .setOnResBean(BaseWaterOrderDetailEntity::class.java) {
                if (it.resultCode == 200) {
                    // Replaces the order that the listeners set by earlier loads will read.
                    entity = it.data
                    // Each branch sets only the views it uses. Apart from the after-sales hint,
                    // nothing is reset between reloads, so a view shown or a listener set by an
                    // earlier status stays until another branch changes it.
                    viewBinding.afterSalesHint.makeGone()
                    // status picks the branch: 0 unpaid, 1 placed, 2 finished, 5 rated, 3
                    // delivered with an after-sale hint, 4 cancelled or timed out. Any other value
                    // changes only the shared rows below.
                    when (entity.status) {
                        0 -> {
                            //待支付
                            viewBinding.okBtn.makeVisible()
                            // Inside status 0, isCancel separates the cases. 0 means awaiting
                            // payment, 1 means cancelled, and any other value is treated as a
                            // payment timeout offering a re-order.
                            when (entity.isCancel) {
                                0 -> {
                                    viewBinding.actionBarTitle.text = "待支付"
                                    viewBinding.okBtn.text = "立即支付"
                                    viewBinding.okBtn.setOnClickListener {
                                        // Passes payOrderCode as text. After payment, onResume
                                        // reloads and the status should move on.
                                        CommonPayActivity.start(
                                            this,
                                            entity.payOrderCode.toString()
                                        )
                                    }
                                }
                                // The button was made visible just above, so this hides it again
                                // for a cancelled order.
                                1 -> {
                                    viewBinding.actionBarTitle.text = "已取消"
                                    viewBinding.okBtn.makeGone()
                                }
                                else -> {
                                    viewBinding.actionBarTitle.text = "超时未支付"
                                    viewBinding.okBtn.text = "重新下单"
                                    viewBinding.okBtn.setOnClickListener {
                                        // Rebuilds a one-item order from the loaded detail: the
                                        // same goods fields, quantities num and bnum, and the
                                        // total money. The same construction appears in status 4.
                                        GoodsConfirmOrderActivity.start(
                                            this, ConfirmOrderEntity(
                                                mutableListOf(
                                                    GeneralCommodity(
                                                        pkid = entity.pkid,
                                                        name = entity.goodsName,
                                                        logo = entity.url,
                                                        sales = entity.totalSaleNum,
                                                        price = entity.price,
                                                        barrelPrice = entity.barrelPrice,
                                                        unit = entity.goodsUnit,
                                                        num = entity.num,
                                                        bucketNum = entity.bnum
                                                    )
                                                ), entity.money
                                            ), 0
                                        )
                                    }
                                }
                            }
                        }
                        1 -> {
                            //已下单
                            viewBinding.okBtn.makeVisible()
                            // Title and button text both come from shippingStatus. For example, 3
                            // gives "正在配送中..." and "一键催单". Values without a mapping give empty
                            // text.
                            viewBinding.actionBarTitle.text =
                                when (entity.shippingStatus) {
                                    1 -> "等待师傅接单..."
                                    2 -> "正在取货中..."
                                    3 -> "正在配送中..."
                                    5 -> "已取消"
                                    6 -> "已转单"
                                    4 -> "师傅已送达"
                                    7 -> "待送回"
                                    else -> ""
                                }
                            viewBinding.okBtn.text =
                                when (entity.shippingStatus) {
                                    1 -> "取消订单"
                                    2 -> "一键催单"
                                    3 -> "一键催单"
                                    4 -> "完成订单"
                                    else -> ""
                                }
                            // Overrides the makeVisible above. Values 5, 6 and 7 hide the button;
                            // values up to 4 keep it, including unmapped ones with empty text.
                            if (entity.shippingStatus > 4) {
                                viewBinding.okBtn.makeGone()
                            } else {
                                viewBinding.okBtn.makeVisible()
                            }

                            // The courier block is filled only while goods are being picked up or
                            // delivered. Otherwise it is hidden, so stale courier details from an
                            // earlier load do not remain.
                            if (entity.shippingStatus == 2 || entity.shippingStatus == 3) {
                                viewBinding.deliveryLayout.makeVisible()
                                viewBinding.arrivalTime.text = entity.shipping.arrivalTime
                                viewBinding.deliveryUser.text =
                                    "${entity.shipping.name}\n${entity.shipping.phone}"
                            } else {
                                viewBinding.deliveryLayout.makeGone()
                            }
                            // The branch is chosen at tap time from the current entity, not from
                            // the value at load time. A shippingStatus outside 1 to 4 makes the
                            // tap do nothing.
                            viewBinding.okBtn.setOnClickListener {
                                when (entity.shippingStatus) {
                                    1 -> {
                                        startActivity(
                                            Intent(
                                                this,
                                                CommonOrderCancellationActivity::class.java
                                            ).apply {
                                                // Sends the order's own pkid and goodsType 0 to the
                                                // cancellation screen. The result arrives through
                                                // the reload in onResume.
                                                putExtra("pkid", entity.pkid)
                                                putExtra("goodsType", 0)
                                            })
                                    }
                                    2, 3 -> {
                                        orderNotice()
                                    }
                                    4 -> {
                                        orderFinish()
                                    }
                                }
                            }
                        }
                        2 -> {
                            //已完成
                            viewBinding.actionBarTitle.text = "已完成"
                            viewBinding.okBtn.text = "去评价"
                            viewBinding.okBtn.makeVisible()
                            // Drops the listener an earlier status set, so a tap does not finish
                            // the order again.
                            viewBinding.okBtn.setOnClickListener(null)
                        }
                        // The button is hidden, so any listener left from an earlier load cannot
                        // be reached.
                        5 -> {
                            //已评价
                            viewBinding.okBtn.makeGone()
                            viewBinding.actionBarTitle.text = "已评价"
                        }
                        // The after-sales hint is shown here. It is hidden before each reload's branch.
                        3 -> {
                            //桶装水已送达
                            viewBinding.afterSalesHint.makeVisible()
                            viewBinding.actionBarTitle.text = "师傅已送达"
                            viewBinding.okBtn.text = "撤销售后"
                            viewBinding.okBtn.makeVisible()
                            // Shown for status 3 only. The request withdraws the after-sale claim
                            // and then reloads.
                            viewBinding.okBtn.setOnClickListener {
                                orderAfterSaleCancel()
                            }
                        }
                        4 -> {
                            //已取消或超时未支付
                            viewBinding.okBtn.makeVisible()
                            // Only isCancel 1 and 2 are handled. For any other value the button
                            // stays visible with whatever text and listener an earlier load left.
                            if (entity.isCancel == 1) {
                                viewBinding.actionBarTitle.text = "已取消"
                                viewBinding.okBtn.makeGone()
                            } else if (entity.isCancel == 2) {
                                viewBinding.actionBarTitle.text = "超时未支付"
                                viewBinding.okBtn.text = "重新下单"
                                viewBinding.okBtn.setOnClickListener {
                                    GoodsConfirmOrderActivity.start(
                                        this, ConfirmOrderEntity(
                                            mutableListOf(
                                                GeneralCommodity(
                                                    pkid = entity.pkid,
                                                    name = entity.goodsName,
                                                    logo = entity.url,
                                                    sales = entity.totalSaleNum,
                                                    price = entity.price,
                                                    barrelPrice = entity.barrelPrice,
                                                    unit = entity.goodsUnit,
                                                    num = entity.num,
                                                    bucketNum = entity.bnum
                                                )
                                            ), entity.money
                                        ), 0
                                    )
                                }
                            }
                        }
                    }
                    // These rows are written for every successful load, whatever the status.
                    viewBinding.coverImage.loadImage(entity.url)
                    viewBinding.name.text = entity.goodsName
                    // For roleCode 26 the row always shows price × num. Other roles see the
                    // return-barrel count when num is 0; for example, num 0 and bnum 3 give "还桶数量:
                    // 3".
                    viewBinding.quantity.text =
                        if (Constant.roleCode == 26) {
                            "数量：¥" + entity.price.formatMoney() + "×" + entity.num.toString()
                        } else {
                            if (entity.num != 0) {
                                "数量：¥" + entity.price.formatMoney() + "×" + entity.num.toString()
                            } else {
                                "还桶数量: " + entity.bnum.toString()
                            }
                        }
                    // money is the order total, shown without a quantity.
                    viewBinding.price.text = "￥" + entity.money.formatMoney()
                    // With barrels (bnum > 0), Arith.div is given barrelPrice and bnum, and the
                    // row ends in ×bnum. For example, bnum 2 shows the result of dividing
                    // barrelPrice by 2, then ×2.
                    viewBinding.deposit.text =
                        if (entity.bnum > 0) {
                            "桶押金：¥" + Arith.div(entity.barrelPrice, entity.bnum.toDouble(), 2).formatMoney() + "×" + entity.bnum.toString()
                        } else {
                            // With no barrel count, num takes its place; for example, barrelPrice
                            // 20 and num 4 end in ×4. A zero barrelPrice leaves the deposit row
                            // empty.
                            if (entity.barrelPrice > 0) {
                                "桶押金：¥" + Arith.div(entity.barrelPrice, entity.num.toDouble(), 2).formatMoney() + "×" + entity.num.toString()
                            } else {
                                ""
                            }

                        }

                    viewBinding.address.text = entity.address
                    // Name and phone go on two lines within one view, like the courier row above.
                    viewBinding.contactName.text = entity.contactName + "\n" + entity.contactPhone
                    viewBinding.orderCode.text = entity.orderCode
                    viewBinding.time.text = entity.createTime
                }

            }
            .get()
    }

}
