/*
 * Shows one after-sales request for a water order. It reads the order from the launching intent,
 * fetches the request detail from the server on every resume, and fills the header fields, two
 * image strips, a tips list and a step progress bar. The progress labels and the highlighted step
 * both come from one when over aftersaleStatus, then handlerType, then shippingStatus or
 * backVo.status. That same branch decides whether the action button appears and what it does: open
 * payment, open the reapply screen, or call orderFinish, which reloads through getData on success.
 * SalesProgressAdapter.index must be assigned before the new label list reaches the adapter,
 * because binding reads it.
 */
package com.mi.drinking_water_user

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ejlchina.data.TypeRef
import com.mi.common_ui.ApplyAfterServiceActivity
import com.mi.common_ui.api.ApiServiceClient
import com.mi.common_ui.entity.BaseResultEntity
import com.mi.common_ui.entity.OrderListEntity
import com.mi.common_ui.entity.UserAfterSalesDetailEntity
import com.mi.common_ui.pay.CommonPayActivity
import com.mi.common_ui.toBaseEntity
import com.mi.common_ui.initSystemBar
import com.mi.common_ui.loadImage
import com.mi.common_ui.formatMoney
import com.mi.common_ui.makeGone
import com.mi.common_ui.makeVisible
import com.mi.drinking_water_user.databinding.ActivityWaterAfterSalesDetailsBinding
import com.noober.background.view.BLFrameLayout
import com.tamsiree.rxkit.view.RxToast
import org.raphets.roundimageview.RoundImageView

/**
 * Holds the binding and the order for the screen's lifetime; the four adapters are created lazily
 * the first time initRecycler touches them.
 */
class WaterAfterSalesDetailsActivity : AppCompatActivity() {

    /**
     * Bound in onCreate; every view access goes through it, so nothing may touch it before
     * setContentView runs.
     */
    private lateinit var viewBinding: ActivityWaterAfterSalesDetailsBinding
    /**
     * Order passed in by the launcher under the key "order"; its pkid keys both server calls, and
     * it is forwarded unchanged to the reapply screen.
     */
    private lateinit var order: OrderListEntity

    /**
     * Shows the images attached to the application (sqFiles) in a horizontal strip.
     */
    private val adapter by lazy {
        Adapter()
    }

    private val promptAdapter by lazy {
        PromptAdapter()
    }

    /**
     * Second instance of the same image adapter, fed from backVo.files with photos of the
     * recovered goods.
     */
    private val goodsRecoveryAdapter by lazy {
        Adapter()
    }

    /**
     * Step bar for the after-sales progress; its index field marks the current step.
     */
    private val salesProgressAdapter by lazy {
        SalesProgressAdapter()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewBinding = ActivityWaterAfterSalesDetailsBinding.inflate(layoutInflater)
        setContentView(viewBinding.root)
        initSystemBar(this, viewBinding.titleBar)
        // The cast throws if the extra is missing or is not an OrderListEntity, so every caller
        // must supply it.
        order = intent.getSerializableExtra("order") as OrderListEntity
        initRecycler()
    }

    override fun onResume() {
        super.onResume()
        // Data is loaded here rather than in onCreate, so returning from the payment or reapply
        // screen refreshes the status, steps and button.
        getData()
    }

    private fun initRecycler() {
        viewBinding.recycler.apply {
            layoutManager =
                LinearLayoutManager(this@WaterAfterSalesDetailsActivity, RecyclerView.HORIZONTAL, false)
            adapter = this@WaterAfterSalesDetailsActivity.adapter
        }
        viewBinding.promptRecycler.apply {
            layoutManager = LinearLayoutManager(this@WaterAfterSalesDetailsActivity)
            adapter = promptAdapter
        }
        viewBinding.goodsRecoveryRecycler.apply {
            layoutManager =
                LinearLayoutManager(this@WaterAfterSalesDetailsActivity, RecyclerView.HORIZONTAL, false)
            adapter = goodsRecoveryAdapter
        }
        viewBinding.salesProgressRecycler.apply {
            // The span count of 5 is only a starting value; getData replaces this layout manager
            // with one whose span count equals the number of step labels.
            layoutManager =
                StaggeredGridLayoutManager(5, StaggeredGridLayoutManager.VERTICAL)
            adapter = salesProgressAdapter
        }
    }

    /**
     * Marks the after-sales order finished with a GET carrying pkid. On resultCode 200 it shows a
     * success toast and calls getData so the new status redraws; otherwise it toasts the server
     * message, or an empty string when the message is null.
     */
    private fun orderFinish() {
        ApiServiceClient.form("/water/order/finish")
            .addUrlPara("pkid", order.pkid)
            .setOnResMapper { mapper ->
                mapper.toBaseEntity<Any>().let {
                    if (it.resultCode == 200) {
                        RxToast.success("确认成功!")
                        getData()
                    } else {
                        RxToast.error(it.message ?: "")
                    }
                }
            }
            .get()
    }

    /**
     * Fetches the after-sales detail for order.pkid and renders it. A non-200 resultCode only
     * shows the server message as an error toast and leaves the previous screen contents in place.
     */
    @SuppressLint("SetTextI18n")
    private fun getData() {
        ApiServiceClient.form("/water/order/sdetail")
            .addUrlPara("pkid", order.pkid)
            .setOnResBean(object : TypeRef<BaseResultEntity<UserAfterSalesDetailEntity>>() {}) {
                if (it.resultCode == 200) {
                    val data = it.data

                    viewBinding.image.loadImage(data.url)
                    viewBinding.name.text = data.goodsName
                    viewBinding.sqReason.text = data.sqReason
                    viewBinding.sqRemark.text = data.sqRemark
                    viewBinding.sqTime.text = data.sqTime
                    viewBinding.orderCode.text = data.aftersaleId.toString()
                    // The total is prefixed with a yen sign, while the unit price below is shown
                    // as the bare formatted number.
                    viewBinding.money.text = "¥${data.money.formatMoney()}"
                    viewBinding.unitPrice.text = data.price.formatMoney().toString()
                    viewBinding.num.text = "×${data.num}"
                    // setNewInstance swaps in the server list as the adapter's data, so each
                    // reload replaces the photos instead of appending.
                    adapter.setNewInstance(data.sqFiles)
                    promptAdapter.setNewInstance(data.tips)
                    // Hidden first on every load; only the branches below that need an action make
                    // it visible again, so a button from an earlier status does not linger.
                    viewBinding.okBtn.makeGone()

                    // The when is an expression. Each branch sets the status text, the current
                    // step and the button, then yields the step labels that the let block gives to
                    // the progress bar. Status and handlerType combinations not listed yield an
                    // empty list.
                    when (data.aftersaleStatus) {
                        0 -> {
                            viewBinding.currentSalesType.text = "等待商家审核"
                            // apply returns the list itself, so this branch still yields the five
                            // labels, with step 0 current.
                            mutableListOf("提交申请", "商家处理", "师傅配送", "原商品取回", "售后完成").apply {
                                salesProgressAdapter.index = 0
                            }
                        }
                        1 -> {
                            // Default current step for status 1; the shippingStatus 2 branch below
                            // moves it on to 2.
                            salesProgressAdapter.index = 1
                            if (data.handlerType == 1) {
                                viewBinding.currentSalesType.text = "商家已同意 需要回收原商品"
                                mutableListOf(
                                    "提交申请",
                                    "商家处理",
                                    "原商品取回",
                                    "售后完成"
                                )
                            } else if (data.handlerType == 3) {
                                if (data.shippingStatus == 1) {
                                    viewBinding.currentSalesType.text = "商家已同意 需要回收原商品"
                                    mutableListOf(
                                        "提交申请",
                                        "商家处理",
                                        "师傅配送",
                                        "原商品取回",
                                        "售后完成"
                                    )
                                } else if (data.shippingStatus == 2) {
                                    salesProgressAdapter.index = 2
                                    viewBinding.currentSalesType.text = "师傅配送中，请耐心等待"
                                    mutableListOf(
                                        "提交申请",
                                        "商家处理",
                                        "师傅配送",
                                        "原商品取回",
                                        "售后完成"
                                    )
                                } else {
                                    mutableListOf()
                                }
                            } else if (data.handlerType == 4) {
                                viewBinding.currentSalesType.text = "商家已同意 不需要回收原商品"
                                mutableListOf("提交申请", "商家处理", "师傅配送", "售后完成")
                            } else {
                                mutableListOf()
                            }
                        }
                        2 -> {
                            if (data.handlerType == 1) {
                                salesProgressAdapter.index = 2
                                viewBinding.currentSalesType.text = "原商品已取回，请等待退款"
                                mutableListOf("提交申请", "商家处理", "原商品取回", "售后完成")
                            } else if (data.handlerType == 3) {
                                viewBinding.currentSalesType.text = "商品已送达，请确认订单"
                                // The five-label list is built first and returned at the end of
                                // the branch, after shippingStatus and backVo.status have set the
                                // step and the button.
                                val list = mutableListOf("提交申请", "商家处理", "师傅配送", "原商品取回", "售后完成")
                                if (data.shippingStatus == 3) {
                                    salesProgressAdapter.index = 2
                                } else if (data.shippingStatus == 4) {
                                    salesProgressAdapter.index = 3
                                    // backVo.status picks the action. 0 shows a button that opens
                                    // CommonPayActivity with the pay order code, 1 shows a button
                                    // that calls orderFinish, and -1 hides it. Any other value
                                    // leaves the button hidden from the reset above.
                                    when (data.backVo.status) {
                                        0 -> {
                                            viewBinding.okBtn.makeVisible()
                                            viewBinding.okBtn.text = "补交金额"
                                            viewBinding.okBtn.setOnClickListener {
                                                //补交金额
                                                CommonPayActivity.start(
                                                    this,
                                                    data.backVo.payOrderCode.toString()
                                                )
                                            }
                                        }
                                        -1 -> {
                                            viewBinding.okBtn.makeGone()
                                        }
                                        1 -> {
                                            viewBinding.okBtn.makeVisible()
                                            viewBinding.okBtn.text = "确认完成"
                                            viewBinding.okBtn.setOnClickListener {
                                                orderFinish()
                                            }
                                        }
                                    }
                                }
                                list
                            } else if (data.handlerType == 4) {
                                // Index 2 in this four-label list makes the third label current.
                                salesProgressAdapter.index = 2
                                viewBinding.currentSalesType.text = "商家已同意 不需要回收原商品"
                                viewBinding.okBtn.makeVisible()
                                viewBinding.okBtn.text = "确认收货"
                                viewBinding.okBtn.setOnClickListener {
                                    orderFinish()
                                }
                                mutableListOf("提交申请", "商家处理", "师傅配送", "售后完成")
                            } else {
                                mutableListOf()
                            }
                        }
                        4 -> {
                            if (data.handlerType == 1) {
                                salesProgressAdapter.index = 2
                                viewBinding.currentSalesType.text = "商家已退款，请确认订单"
                                viewBinding.okBtn.makeVisible()
                                viewBinding.okBtn.text = "确认完成"
                                viewBinding.okBtn.setOnClickListener {
                                    orderFinish()
                                }
                                mutableListOf("提交申请", "商家处理", "原商品取回", "售后完成")
                            } else if (data.handlerType == 2) {
                                salesProgressAdapter.index = 1
                                viewBinding.currentSalesType.text = "商家已退款，售后完成"
                                // Only two labels here, so with index 1 the last step is current
                                // and, being last, is drawn with l2 selected as well.
                                mutableListOf("提交申请", "售后完成")
                            } else {
                                mutableListOf()
                            }
                        }
                        5 -> {
                            if (data.handlerType == 1) {
                                // Index 3 in the four-label list marks the final label current.
                                salesProgressAdapter.index = 3
                                viewBinding.currentSalesType.text = "原商品已取回，请等待退款"
                                mutableListOf("提交申请", "商家处理", "原商品取回", "售后完成")
                            } else if (data.handlerType == 3) {
                                // Index 4 is the last of five labels, so every step shows as
                                // reached.
                                salesProgressAdapter.index = 4
                                viewBinding.currentSalesType.text = "原商品已取回，售后完成"
                                mutableListOf(
                                    "提交申请",
                                    "商家处理",
                                    "师傅配送",
                                    "原商品取回",
                                    "售后完成"
                                )
                            } else if (data.handlerType == 4) {
                                salesProgressAdapter.index = 3
                                viewBinding.currentSalesType.text = "商家已同意 不需要回收原商品"
                                mutableListOf("提交申请", "商家处理", "师傅配送", "售后完成")
                            } else {
                                mutableListOf()
                            }
                        }
                        6 -> {
                            // Index 1 highlights the second label; a tap on the button opens
                            // ApplyAfterServiceActivity with the same order so the user can apply
                            // again.
                            salesProgressAdapter.index = 1
                            viewBinding.currentSalesType.text = "商家已拒绝"
                            viewBinding.okBtn.makeVisible()
                            viewBinding.okBtn.text = "再次申请售后"
                            viewBinding.okBtn.setOnClickListener {
                                startActivity(Intent(this, ApplyAfterServiceActivity::class.java).apply {
                                    putExtra("order", order)
                                })
                            }
                            mutableListOf(
                                "提交申请",
                                "商家处理",
                                "师傅配送",
                                "原商品取回",
                                "售后完成"
                            )
                        }
                        // Status 7 swaps the progress bar for the close panel and shows
                        // cancelTime. The empty list it yields leaves the hidden bar with no
                        // items.
                        7 -> {
                            viewBinding.currentSalesType.text = "售后关闭"
                            viewBinding.salesCloseLayout.makeVisible()
                            viewBinding.salesProgressLayout.makeGone()
                            viewBinding.closeTime.text = data.cancelTime.toString()
                            viewBinding.okBtn.makeVisible()
                            viewBinding.okBtn.text = "再次申请售后"
                            viewBinding.okBtn.setOnClickListener {
                                startActivity(Intent(this, ApplyAfterServiceActivity::class.java).apply {
                                    putExtra("order", order)
                                })
                            }
                            mutableListOf()
                        }
                        else -> {
                            mutableListOf()
                        }
                    }.let { list ->
                        viewBinding.salesProgressRecycler.layoutManager =
                            StaggeredGridLayoutManager(
                                list.size.coerceAtLeast(1),
                                StaggeredGridLayoutManager.VERTICAL
                            )
                        // The layout manager set just above uses the label count as span count, so
                        // each step gets an equal column in one row. Four labels give four spans,
                        // and an empty list falls back to one span because the manager needs a
                        // positive count. index must already be set at this point, because binding
                        // reads it.
                        salesProgressAdapter.setNewInstance(list)
                    }

                    // The recovery panel appears only when the server sends a backVo. It shows the
                    // recovered count, the damaged count, the extra amount and the recovery
                    // photos.
                    if (data.backVo != null) {
                        viewBinding.goodsRecoveryLayout.makeVisible()
                        viewBinding.goodsRecoveryNum.text = data.backVo.num.toString()
                        viewBinding.goodsRecoveryDamageNum.text = data.backVo.snum.toString()
                        viewBinding.bjMoney.text = "￥${data.backVo.bjMoney}"
                        goodsRecoveryAdapter.setNewInstance(data.backVo.files)
                    } else {
                        viewBinding.goodsRecoveryLayout.makeGone()
                    }
                } else {
                    RxToast.error(it.message ?: "")
                }
            }
            .get()
    }

    /**
     * Draws one step per label. Selection flags on l1, l2 and icon, together with the visibility
     * of ic, encode whether a step is done, current or pending relative to index.
     */
    @SuppressLint("SetTextI18n")
    inner class SalesProgressAdapter :
        BaseQuickAdapter<String, BaseViewHolder>(com.mi.common_ui.R.layout.item_sales_progress_layout) {

        /**
         * Position of the current step. Positions before it are drawn as done and positions after
         * it as pending. It is a field on the adapter, so a getData branch that does not assign it
         * keeps the value from an earlier load.
         */
        var index = 0

        override fun convert(holder: BaseViewHolder, item: String) {
            val l1 = holder.getView<BLFrameLayout>(com.mi.common_ui.R.id.l1)
            val l2 = holder.getView<BLFrameLayout>(com.mi.common_ui.R.id.l2)
            val icon = holder.getView<BLFrameLayout>(com.mi.common_ui.R.id.icon)
            val ic = holder.getView<ImageView>(com.mi.common_ui.R.id.ic)

            holder.setText(R.id.text, item)

            (l1.layoutParams as ConstraintLayout.LayoutParams).setMargins(0, 0, 0, 0)
            (l2.layoutParams as ConstraintLayout.LayoutParams).setMargins(0, 0, 0, 0)
            // Margins are cleared first because view holders are reused. Then the first item gets
            // a 40-pixel left margin on l1 and the last item a 40-pixel right margin on l2. With a
            // single item only the first-item rule applies, since the else-if is never reached.
            if (holder.layoutPosition == 0) {
                val params1 = l1.layoutParams as ConstraintLayout.LayoutParams
                params1.setMargins(40, 0, 0, 0)
            } else if (holder.layoutPosition == data.size - 1) {
                val params1 = l2.layoutParams as ConstraintLayout.LayoutParams
                params1.setMargins(0, 0, 40, 0)
            }

            // Example with five labels and index 2: positions 0 and 1 get l1, l2 and icon
            // selected; position 2 gets l1 and icon selected with ic shown; positions 3 and 4 are
            // all unselected.
            if (holder.layoutPosition == index) {
                l1.isSelected = true
                icon.isSelected = true
                ic.makeVisible()
                l2.isSelected = false

                // The last step has nothing after it, so l2 is selected too when that step is
                // current.
                if (holder.layoutPosition == data.size - 1) {
                    l2.isSelected = true
                }
            } else if (holder.layoutPosition < index) {
                l1.isSelected = true
                l2.isSelected = true
                icon.isSelected = true
                ic.makeGone()
            } else if (holder.layoutPosition > index) {
                l1.isSelected = false
                l2.isSelected = false
                icon.isSelected = false
                ic.makeGone()
            }
        }
    }


    /**
     * Renders each tip string from the detail's tips as one text row.
     */
    inner class PromptAdapter :
        BaseQuickAdapter<String, BaseViewHolder>(com.mi.common_ui.R.layout.item_prompt_layout) {
        override fun convert(holder: BaseViewHolder, item: String) {
            holder.setText(R.id.text, item)
        }
    }


    /**
     * Loads each image URL string into a RoundImageView. One instance serves the application
     * photos and another the recovered-goods photos.
     */
    inner class Adapter :
        BaseQuickAdapter<String, BaseViewHolder>(com.mi.common_ui.R.layout.item_after_sales_image) {

        override fun convert(holder: BaseViewHolder, item: String) {
            holder.getView<RoundImageView>(R.id.image).loadImage(item)
        }
    }
}
