/*
 * Shows one shipping order, picked by the "pkid" intent extra, and lets the technician act on it.
 * getData runs on every resume, loads /shipping/order/detail, fills the views and stores the
 * result in entity, then shows or hides the action buttons by entity.status. Each click handler
 * does nothing until entity has been set, and then calls an order endpoint or opens
 * ReceivingArticlesActivity. Every action endpoint shows a toast and calls getData again on
 * success, so the screen follows the new status; on failure it shows the server's message.
 */
package com.mi.drinking_water_technician

import android.content.Intent
import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity

import com.ejlchina.data.TypeRef
import com.mi.common_ui.api.ApiServiceClient
import com.mi.common_ui.entity.BaseResultEntity
import com.mi.common_ui.entity.DWTOrderDetailsEntity
import com.mi.common_ui.callPhone
import com.mi.common_ui.formatMoney
import com.mi.common_ui.initSystemBar
import com.mi.common_ui.loadImage
import com.mi.common_ui.makeGone
import com.mi.common_ui.makeVisible
import com.mi.drinking_water_technician.databinding.ActivityDwtOrderDetailsBinding
import com.tamsiree.rxkit.view.RxToast

class DWTOrderDetailsActivity : AppCompatActivity() {

    /**
     * Read from the intent in onCreate and defaults to 0 when the extra is absent; getData and the
     * handlers do not use this field, they use the extra and entity.pkid.
     */
    private var pkid: Long = 0
    private lateinit var viewBinding: ActivityDwtOrderDetailsBinding
    /**
     * Assigned only when getData gets a 200 result, so the isInitialized checks in the handlers
     * make taps before the first successful load do nothing.
     */
    private lateinit var entity: DWTOrderDetailsEntity

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewBinding = ActivityDwtOrderDetailsBinding.inflate(layoutInflater)
        setContentView(viewBinding.root)
        initSystemBar(viewBinding.titleBar)
        pkid = intent.getLongExtra("pkid", 0L)

        viewBinding.callPhone.setOnClickListener {
            if (!::entity.isInitialized) return@setOnClickListener
            callPhone(entity.userPhone)
        }

        viewBinding.deliveryOk.setOnClickListener {
            if (!::entity.isInitialized) return@setOnClickListener
            // The two when blocks use disjoint type sets, so at most one branch runs: types 1, 4
            // and 5 confirm delivery at once, types 2 and 3 open ReceivingArticlesActivity with
            // bnum, and any other type does nothing.
            when (entity.shippingOrderType) {
                1, 4, 5 -> {
                    deliveryOk(entity.pkid)
                }
            }

            when (entity.shippingOrderType) {
                2, 3 -> {
                    startActivity(
                        Intent(this, ReceivingArticlesActivity::class.java)
                            .putExtra("pkid", entity.pkid)
                            .putExtra("num", entity.bnum)
                    )
                }
            }
        }

        viewBinding.pickUpOk.setOnClickListener {
            if (!::entity.isInitialized) return@setOnClickListener
            // Types 1, 2 and 5 confirm pickup directly, while 3 and 4 go to
            // ReceivingArticlesActivity; the "num" extra is entity.num for type 4 and entity.bnum
            // for type 3. For example, type 4 with num 3 passes 3.
            when (entity.shippingOrderType) {
                1, 2, 5 -> {
                    pickUpOk(entity.pkid)
                }
            }

            when (entity.shippingOrderType) {
                3, 4 -> {
                    startActivity(
                        Intent(this, ReceivingArticlesActivity::class.java)
                            .putExtra("pkid", entity.pkid)
                            .putExtra("num", if (entity.shippingOrderType == 4) entity.num else entity.bnum)
                    )
                }
            }
        }

        viewBinding.startOrder.setOnClickListener {
            if (!::entity.isInitialized) return@setOnClickListener
            // Only visible when status is 1, because getData shows startOrder in that branch
            // alone.
            startOrder(entity.pkid)
        }

        viewBinding.transferOrder.setOnClickListener {
            if (!::entity.isInitialized) return@setOnClickListener
            changeOrder(entity.pkid)
        }
    }

    /**
     * POSTs the change request and reloads the details on a 200 result, which also resets which
     * buttons are visible.
     */
    private fun changeOrder(pkid: Long) {
        ApiServiceClient.form("/shipping/order/change")
            .addUrlPara("pkid", pkid)
            .setOnResBean(BaseResultEntity::class.java) {
                if (it.resultCode == 200) {
                    RxToast.success("转单成功！")
                    getData()
                } else {
                    // A null message still shows an error toast, with empty text.
                    RxToast.error(it.message ?: "")
                }
            }.post()
    }

    /**
     * Reloading here rather than only in onCreate means that returning from
     * ReceivingArticlesActivity, or from any other screen, shows the order's current status.
     */
    override fun onResume() {
        super.onResume()
        getData()
    }

    /**
     * Uses the intent extra directly; a result code other than 200 leaves entity and every view as
     * they were, with no message.
     */
    private fun getData() {
        ApiServiceClient.form("/shipping/order/detail")
            .addUrlPara("pkid", intent.getLongExtra("pkid", 0L))
            .setOnResBean(object : TypeRef<BaseResultEntity<DWTOrderDetailsEntity>>() {}) {
                if (it.resultCode == 200) {
                    entity = it.data
                    viewBinding.coverImage.loadImage(entity.goodsUrl)
                    viewBinding.name.text = entity.goodsName
                    // With num 2, bnum 1 and goodsName "X" this gives "X×2     空桶×1"; with num 0
                    // only the bnum part shows, even when bnum is also 0.
                    viewBinding.quantity.text = (
                            if (entity.num > 0) {
                                "${entity.goodsName}×${entity.num}     ${if (entity.bnum > 0) "空桶×${entity.bnum}" else ""}"
                            } else {
                                "空桶×${entity.bnum}"
                            }
                            )
                    viewBinding.money.text = "￥${formatMoney(entity.userDeliveryMoney)}"
                    viewBinding.shopAddress.text = entity.shopAddress
                    // A null arriveTime shows "无" instead of a time.
                    viewBinding.arriveTime.text = if (entity.arriveTime != null) "${entity.arriveTime}前送达" else "无"
                    viewBinding.orderCode.text = entity.orderCode
                    viewBinding.hint.text = entity.tips
                    viewBinding.userDeliveryMoney.text = "${entity.goodsName}配送费    ¥${formatMoney(entity.userDeliveryMoney)}"
                    viewBinding.userAddress.text = entity.userAddress
                    // Hidden on every load so that only the status 2 branch can show it again, for
                    // example after a transfer changes the status.
                    viewBinding.transferOrder.makeGone()

                    // Show the controls that fit the order status
                    when (entity.status) {
                        // Status 1 is the only state that shows startOrder and the delivery money
                        // row, and it hides calling and both confirm buttons.
                        1 -> {
                            viewBinding.deliveryHint.makeVisible()
                            viewBinding.deliveryMoneyLayout.makeVisible()
                            viewBinding.startOrder.makeVisible()
                            viewBinding.callPhone.makeGone()
                            viewBinding.deliveryOk.makeGone()
                            viewBinding.pickUpOk.makeGone()
                            viewBinding.bottomBar.makeVisible()
                            viewBinding.money.text = "￥${formatMoney(entity.userDeliveryMoney)}"
                            viewBinding.deliveryMoney.text = "${formatMoney(entity.userDeliveryMoney)}"
                        }

                        // Status 2 shows calling, pickup confirmation and transfer, but not
                        // delivery confirmation.
                        2 -> {
                            viewBinding.deliveryHint.makeVisible()
                            viewBinding.deliveryMoneyLayout.makeGone()
                            viewBinding.startOrder.makeGone()
                            viewBinding.callPhone.makeVisible()
                            viewBinding.deliveryOk.makeGone()
                            viewBinding.pickUpOk.makeVisible()
                            viewBinding.bottomBar.makeVisible()
                            viewBinding.transferOrder.makeVisible()
                        }

                        // Status 3 swaps pickup confirmation for delivery confirmation and keeps
                        // calling.
                        3 -> {
                            viewBinding.deliveryHint.makeVisible()
                            viewBinding.deliveryMoneyLayout.makeGone()
                            viewBinding.startOrder.makeGone()
                            viewBinding.callPhone.makeVisible()
                            viewBinding.deliveryOk.makeVisible()
                            viewBinding.pickUpOk.makeGone()
                            viewBinding.bottomBar.makeVisible()
                        }

                        // Statuses 4, 5 and 6 share the same settings and hide the whole bottom
                        // bar.
                        4 -> {
                            viewBinding.deliveryHint.makeVisible()
                            viewBinding.deliveryMoneyLayout.makeGone()
                            viewBinding.startOrder.makeGone()
                            viewBinding.callPhone.makeGone()
                            viewBinding.deliveryOk.makeGone()
                            viewBinding.pickUpOk.makeGone()
                            viewBinding.bottomBar.makeGone()
                        }

                        5 -> {
                            viewBinding.deliveryHint.makeVisible()
                            viewBinding.deliveryMoneyLayout.makeGone()
                            viewBinding.startOrder.makeGone()
                            viewBinding.callPhone.makeGone()
                            viewBinding.deliveryOk.makeGone()
                            viewBinding.pickUpOk.makeGone()
                            viewBinding.bottomBar.makeGone()
                        }

                        6 -> {
                            viewBinding.deliveryHint.makeVisible()
                            viewBinding.deliveryMoneyLayout.makeGone()
                            viewBinding.startOrder.makeGone()
                            viewBinding.callPhone.makeGone()
                            viewBinding.deliveryOk.makeGone()
                            viewBinding.pickUpOk.makeGone()
                            viewBinding.bottomBar.makeGone()
                        }

                        // Status 7 keeps the bottom bar and the call button, but all of its action
                        // buttons are hidden. A status outside 1 to 7 matches no branch and leaves
                        // the visibility from the layout or the last load.
                        7 -> {
                            viewBinding.deliveryHint.makeVisible()
                            viewBinding.deliveryMoneyLayout.makeGone()
                            viewBinding.startOrder.makeGone()
                            viewBinding.callPhone.makeVisible()
                            viewBinding.deliveryOk.makeGone()
                            viewBinding.pickUpOk.makeGone()
                            viewBinding.bottomBar.makeVisible()
                        }
                    }
                }
            }.get()
    }


    /**
     * Sends the snatch request as a POST; on success the reload moves the screen out of the status
     * 1 layout once the server reports a new status.
     */
    private fun startOrder(pkid: Long) {
        ApiServiceClient.form("/shipping/order/snatch")
            .addUrlPara("pkid", pkid)
            .setOnResBean(BaseResultEntity::class.java) {
                if (it.resultCode == 200) {
                    RxToast.success("抢单成功")
                    getData()
                } else {
                    RxToast.error(it.message ?: "")
                }
            }.post()
    }

    /**
     * Unlike change and snatch, this request is sent with GET; on a 200 result the details are
     * fetched again.
     */
    private fun pickUpOk(pkid: Long) {
        ApiServiceClient.form("/shipping/order/pickOver")
            .addUrlPara("pkid", pkid)
            .setOnResBean(BaseResultEntity::class.java) {
                if (it.resultCode == 200) {
                    RxToast.success("确认成功!")
                    getData()
                } else {
                    RxToast.error(it.message ?: "")
                }
            }.get()
    }

    /**
     * Reached only from the delivery button for shipping types 1, 4 and 5; it is sent with GET,
     * and success reloads the order.
     */
    private fun deliveryOk(pkid: Long) {
        ApiServiceClient.form("/shipping/order/shippingOver")
            .addUrlPara("pkid", pkid)
            .setOnResBean(BaseResultEntity::class.java) {
                if (it.resultCode == 200) {
                    RxToast.success("确认成功!")
                    getData()
                } else {
                    RxToast.error(it.message ?: "")
                }
            }.get()
    }
}
