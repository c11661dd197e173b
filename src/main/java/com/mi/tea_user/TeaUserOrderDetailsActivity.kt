/*
 * Shows one order's detail screen, loaded by the "pkid" long extra, and turns the order's status
 * codes into a title, an action button and the button's handler. onCreate only inflates the layout
 * and sets up the system bar. onResume calls getData, so the screen reloads every time it comes
 * back to the front, including after the payment, cancellation or reorder screens opened from the
 * button. getData stores the response in entity, and the click handlers read that field when they
 * are pressed. The after-sale cancel, reminder and finish requests, and the review submitted
 * through getShopInfo, each call getData again on success, so the button follows the new status.
 */
package com.mi.tea_user

import android.os.Bundle
import android.content.Intent
import com.ejlchina.data.TypeRef
import com.mi.common_ui.CommonConfirmOrderActivity
import com.mi.common_ui.CommonOrderCancellationActivity
import com.mi.common_ui.api.ApiServiceClient
import com.mi.common_ui.entity.BaseResultEntity
import com.mi.common_ui.entity.BaseWaterOrderDetailEntity
import com.mi.common_ui.entity.ConfirmOrderEntity
import com.mi.common_ui.entity.GeneralCommodity
import com.mi.common_ui.entity.OrderShopInfoEntity
import com.mi.common_ui.entity.WaterOrderDetailEntity
import com.mi.common_ui.pay.CommonPayActivity
import com.mi.common_ui.initSystemBar
import com.mi.common_ui.makeGone
import com.mi.common_ui.makeVisible
import com.mi.common_ui.loadImage
import com.mi.common_ui.formatMoney
import com.mi.common_ui.showLoading
import com.mi.common_ui.hideLoading
import com.mi.common_ui.showEvaluateTechnicianDialog
import com.mi.common_ui.toBaseEntity
import com.mi.tea_user.databinding.ActivityTeaUserOrderDetailsBinding
import com.tamsiree.rxkit.view.RxToast
import androidx.appcompat.app.AppCompatActivity

class TeaUserOrderDetailsActivity : AppCompatActivity() {

    /**
     * Set in onCreate. getData first runs from onResume, which comes after onCreate, so the
     * binding exists before any response callback touches it.
     */
    private lateinit var viewBinding: ActivityTeaUserOrderDetailsBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewBinding = ActivityTeaUserOrderDetailsBinding.inflate(layoutInflater)
        setContentView(viewBinding.root)

        initSystemBar(this, viewBinding.titleBar)
    }

    override fun onResume() {
        super.onResume()

        // Reloading here rather than in onCreate means a status changed on another screen shows up
        // when the user returns. It also sends a new detail request on every resume.
        getData()
    }

    /**
     * Assigned only when a detail response has resultCode 200. Handlers are attached in that same
     * success branch, so a click always finds it set, and it reads the latest loaded order rather
     * than the one from when the listener was attached.
     */
    private lateinit var entity: WaterOrderDetailEntity

    //取消申请
    private fun orderAfterSaleCancel() {
        // Sends the intent's "pkid" as a URL parameter with GET, or 0 when the extra is missing.
        // On resultCode 200 it shows a toast and reloads the detail. Otherwise it shows the server
        // message, or an empty toast when the message is null. Only the status 3 button calls it.
        ApiServiceClient
            .json("/tea/order-aftersale/cancel")
            .addUrlPara(
                "pkid",
                intent.getLongExtra("pkid", 0)
            )
            .setOnResMapper {
                val result = toBaseEntity(it)
                if (result.resultCode == 200) {
                    RxToast.success("撤销成功!")
                    getData()
                } else {
                    RxToast.error(result.message ?: "")
                }
            }
            .get()
    }

    /**
     * Same request shape as orderAfterSaleCancel but on the reminder path. The button wires it for
     * shippingStatus 2 and 3, and a successful reply reloads the detail.
     */
    private fun orderNotice() {
        ApiServiceClient
            .json("/tea/order/notice")
            .addUrlPara(
                "pkid",
                intent.getLongExtra("pkid", 0)
            )
            .setOnResMapper {
                val result = toBaseEntity(it)
                if (result.resultCode == 200) {
                    RxToast.success("催单成功!")
                    getData()
                } else {
                    RxToast.error(result.message ?: "")
                }
            }
            .get()
    }

    /**
     * Built with form() instead of json() but still sent as GET with the pkid URL parameter. It is
     * wired for shippingStatus 4, and after success the reloaded status decides the next button.
     */
    private fun orderFinish() {
        ApiServiceClient
            .form("/tea/order/finish")
            .addUrlPara(
                "pkid",
                intent.getLongExtra("pkid", 0)
            )
            .setOnResMapper {
                val result = toBaseEntity(it)
                if (result.resultCode == 200) {
                    RxToast.success("确认成功!")
                    getData()
                } else {
                    RxToast.error(result.message ?: "")
                }
            }
            .get()
    }


    /**
     * Requests the detail and maps it onto the view; a non-200 reply changes nothing on screen and
     * shows no message. Each successful load hides afterSalesHint first. Most branches then assign
     * a new click listener to okBtn, which replaces the one from the earlier load.
     */
    fun getData() {
        ApiServiceClient
            .form("/tea/order/detail")
            .addUrlPara(
                "pkid",
                intent.getLongExtra("pkid", 0)
            )
            .setOnResBean(
                BaseWaterOrderDetailEntity::class.java
            ) {
                if (it.resultCode == 200) {
                    entity = it.data
                    viewBinding.afterSalesHint.makeGone()

                    // The status value picks the branch. A value outside 0 to 5 matches no branch,
                    // so the title and button keep whatever the previous load set.
                    when (entity.status) {
                        0 -> {
                            viewBinding.okBtn.makeVisible()
                            // For status 0, an isCancel of 0 offers payment with payOrderCode, 1
                            // hides the button, and any other value offers reordering.
                            when (entity.isCancel) {
                                0 -> {
                                    viewBinding.actionBarTitle.text = "待支付"
                                    viewBinding.okBtn.text = "立即支付"
                                    viewBinding.okBtn.setOnClickListener {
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
                                        // Reordering copies the loaded order's fields into a
                                        // single GeneralCommodity and passes the order's money as
                                        // the total.
                                        CommonConfirmOrderActivity.start(
                                            this,
                                            ConfirmOrderEntity(
                                                mutableListOf(
                                                    GeneralCommodity(
                                                        pkid = entity.pkid,
                                                        name = entity.goodsName,
                                                        logo = entity.url,
                                                        sales = entity.totalSaleNum,
                                                        price = entity.price,
                                                        barrelPrice = entity.barrelPrice,
                                                        num = entity.num,
                                                        bucketNum = entity.bnum,
                                                        unit = entity.goodsUnit
                                                    )
                                                ),
                                                money = entity.money
                                            )
                                        )
                                    }
                                }
                            }
                        }

                        1 -> {
                            viewBinding.okBtn.makeVisible()

                            // Example: a shippingStatus of 3 gives the title "正在配送中..." and the
                            // button text "一键催单", and a click then calls orderNotice.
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


                            viewBinding.okBtn.text = when (entity.shippingStatus) {
                                1 -> "取消订单"
                                2 -> "一键催单"
                                3 -> "一键催单"
                                4 -> "完成订单"
                                else -> ""
                            }

                            // Values 5, 6 and 7 have a title but no button text, so any value
                            // above 4 hides the button and shows only the title.
                            if (entity.shippingStatus > 4) viewBinding.okBtn.makeGone()
                            else viewBinding.okBtn.makeVisible()

                            // The when evaluates entity.shippingStatus at click time, so a reload
                            // between load and click changes which action runs.
                            viewBinding.okBtn.setOnClickListener {
                                when (entity.shippingStatus) {
                                    1 -> {
                                        // Cancellation happens on a separate screen that receives
                                        // the order pkid and goodsType 2. When that screen closes,
                                        // onResume reloads this detail.
                                        startActivity(
                                            Intent(
                                                this,
                                                CommonOrderCancellationActivity::class.java
                                            ).putExtra(
                                                "pkid",
                                                entity.pkid
                                            )
                                                .putExtra("goodsType", 2)
                                        )
                                    }

                                    2 -> orderNotice()
                                    3 -> orderNotice()
                                    4 -> orderFinish()
                                }
                            }
                        }

                        2 -> {
                            viewBinding.actionBarTitle.text = "已完成"
                            viewBinding.okBtn.text = "去评价"
                            viewBinding.okBtn.makeVisible()
                            viewBinding.okBtn.setOnClickListener {
                                // The review flow starts by fetching the shop for this order. The
                                // dialog opens only after that request succeeds.
                                getShopInfo(entity.pkid)
                            }
                        }

                        3 -> {
                            // Only status 3 shows afterSalesHint. The reset at the top of the
                            // success branch keeps it hidden for every other status.
                            viewBinding.afterSalesHint.makeVisible()
                            viewBinding.actionBarTitle.text = "师傅已送达"

                            viewBinding.okBtn.text = "撤销售后"
                            viewBinding.okBtn.makeVisible()
                            viewBinding.okBtn.setOnClickListener {
                                orderAfterSaleCancel()
                            }
                        }

                        4 -> {
                            viewBinding.okBtn.makeVisible()
                            // Status 4 repeats the isCancel handling of status 0 without the pay
                            // case. A value of 1 hides the button, and 2 offers reordering with
                            // the same commodity built from entity.
                            if (entity.isCancel == 1) {
                                viewBinding.actionBarTitle.text = "已取消"
                                viewBinding.okBtn.makeGone()
                            } else if (entity.isCancel == 2) {
                                viewBinding.actionBarTitle.text = "超时未支付"
                                viewBinding.okBtn.text = "重新下单"
                                viewBinding.okBtn.setOnClickListener {
                                    CommonConfirmOrderActivity.start(
                                        this,
                                        ConfirmOrderEntity(
                                            mutableListOf(
                                                GeneralCommodity(
                                                    pkid = entity.pkid,
                                                    name = entity.goodsName,
                                                    logo = entity.url,
                                                    sales = entity.totalSaleNum,
                                                    price = entity.price,
                                                    barrelPrice = entity.barrelPrice,
                                                    num = entity.num,
                                                    bucketNum = entity.bnum,
                                                    unit = entity.goodsUnit
                                                )
                                            ),
                                            money = entity.money
                                        )
                                    )
                                }
                            }
                        }

                        5 -> {
                            viewBinding.okBtn.makeGone()
                            viewBinding.actionBarTitle.text = "已评价"
                        }
                    }

                    // These fields are filled for every status once the load succeeds.
                    viewBinding.coverImage.loadImage(entity.url)
                    viewBinding.name.text = entity.goodsName
                    // Shows the unit price times num. For example, with num 3 the line ends in
                    // "×3" after the formatMoney text of price. The price line below shows
                    // entity.money directly, not a product computed here.
                    viewBinding.quantity.text =
                        "数量：¥${(entity.price).formatMoney()}×${entity.num}"
                    viewBinding.price.text = "￥${(entity.money).formatMoney()}"

                    viewBinding.address.text = entity.address
                    // Name and phone are joined with a single space.
                    viewBinding.contactName.text = "${entity.contactName} ${entity.contactPhone}"

                    viewBinding.orderCode.text = entity.orderCode
                    viewBinding.time.text = entity.createTime
                }
            }
            .get()
    }

    //获取评价商家信息
    private fun getShopInfo(pkid: Long) {
        // The loading indicator appears before the request and is hidden at the start of its
        // callback, before the result code is checked, so a non-200 reply also clears it.
        showLoading(this)
        ApiServiceClient
            .form("/user/comment/shopByOrderId")
            .addUrlPara("orderId", pkid)
            .addUrlPara("bizOrderType", "water")
            .setOnResBean(object : TypeRef<BaseResultEntity<OrderShopInfoEntity>>() {}) {
                hideLoading(this)
                if (it.resultCode == 200) {
                    // The dialog gets the shop's logo, name, address and titles. Its callback
                    // receives the user's title, content and score and posts them with shopId from
                    // this response and the order pkid. Like the shop lookup, the submission sends
                    // bizOrderType "water".
                    showEvaluateTechnicianDialog(
                        this,
                        it.data.shopLogo,
                        it.data.shopName,
                        it.data.shopAddress,
                        it.data.titles
                    ) { title: String, content: String, score: Int ->
                        ApiServiceClient
                            .json("/user/comment/shopSubmit")
                            .addBodyPara("title", title)
                            .addBodyPara("content", content)
                            .addBodyPara("score", score)
                            .addBodyPara("shopId", it.data.shopId)
                            .addBodyPara("bizOrderType", "water")
                            .addBodyPara("orderId", pkid)
                            .setOnResBean(
                                BaseResultEntity::class.java
                            ) { r ->
                                if (r.resultCode == 200) {
                                    RxToast.success("评价成功!")
                                    // A successful review reloads the detail so the button follows
                                    // the new status; a failed submission shows the server's message.
                                    getData()
                                } else {
                                    RxToast.error(r.message ?: "")
                                }
                            }.post()
                    }
                }
            }
            .get()
    }
}
