/*
 * Shows the details of one after-sales request for the order passed in the launching Intent, and
 * lets the user act on it. The screen fills four lists: request images, text tips, a step-by-step
 * progress bar and recovered-goods images. onCreate reads the order and wires the lists, and every
 * onResume calls getData, which fetches the detail by the order's pkid and redraws everything.
 * getData picks the progress steps, the current step, the status text and the action button from
 * aftersaleStatus, handlerType, shippingStatus and backVo.status. The action button can pay a
 * balance, finish the order through orderFinish, or open a new after-sales application.
 */
package com.mi.eye_vision

import android.content.Intent
import android.os.Bundle
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ejlchina.data.TypeRef
import com.mi.common_ui.ApplyAfterServiceActivity
import com.mi.common_ui.api.ApiServiceClient
import com.mi.common_ui.entity.BaseResultEntity
import com.mi.common_ui.entity.OrderListEntity
import com.mi.common_ui.entity.UserAfterSalesDetailEntity
import com.mi.common_ui.formatMoney
import com.mi.common_ui.initSystemBar
import com.mi.common_ui.loadImage
import com.mi.common_ui.makeGone
import com.mi.common_ui.makeVisible
import com.mi.common_ui.pay.CommonPayActivity
import com.mi.common_ui.toBaseEntity
import com.mi.eye_vision.databinding.ActivityEyeAfterSalesDetailsBinding
import com.noober.background.view.BLFrameLayout
import com.tamsiree.rxkit.view.RxToast
import org.raphets.roundimageview.RoundImageView

class EyeAfterSalesDetailsActivity : AppCompatActivity() {

    /**
     * Shows the request's image URLs (sqFiles) in a horizontal row; goodsRecoveryAdapter is a
     * second instance of the same class for backVo.files.
     */
    private val adapter: Adapter by lazy { Adapter() }
    private val promptAdapter: PromptAdapter by lazy { PromptAdapter() }
    private val goodsRecoveryAdapter: Adapter by lazy { Adapter() }
    /**
     * Draws the progress steps; getData sets its index before handing it the step labels, so each
     * row is bound against the new current step.
     */
    private val salesProgressAdapter: SalesProgressAdapter by lazy { SalesProgressAdapter() }
    /**
     * Set from the Intent in onCreate and read later by getData, orderFinish and the re-apply
     * buttons, so it must be assigned before onResume runs.
     */
    private lateinit var order: OrderListEntity
    private lateinit var viewBinding: ActivityEyeAfterSalesDetailsBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewBinding = ActivityEyeAfterSalesDetailsBinding.inflate(layoutInflater)
        setContentView(viewBinding.root)
        initSystemBar(viewBinding.titleBar)
        // The caller must put an OrderListEntity under "order"; if it is missing, the cast of null
        // to this non-null type throws and the screen never opens.
        order = intent.getSerializableExtra("order") as OrderListEntity
        initRecycler()
    }


    /**
     * Refetching on every resume makes the screen redraw after returning from the payment or
     * re-apply screens opened by the action button.
     */
    override fun onResume() {
        super.onResume()
        getData()
    }

    private fun initRecycler() {
        viewBinding.recycler.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        viewBinding.recycler.adapter = adapter

        viewBinding.promptRecycler.layoutManager = LinearLayoutManager(this)
        viewBinding.promptRecycler.adapter = promptAdapter

        viewBinding.goodsRecoveryRecycler.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        viewBinding.goodsRecoveryRecycler.adapter = goodsRecoveryAdapter

        // Starts with five columns; getData replaces this layout manager so the column count
        // equals the number of steps it shows.
        viewBinding.salesProgressRecycler.layoutManager = StaggeredGridLayoutManager(5, LinearLayoutManager.VERTICAL)
        viewBinding.salesProgressRecycler.adapter = salesProgressAdapter
    }

    /**
     * Binds each URL string into the round image of one cell.
     */
    inner class Adapter : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_after_sales_image) {
        override fun convert(holder: BaseViewHolder, item: String) {
            holder.getView<RoundImageView>(R.id.image).loadImage(item)
        }
    }

    /**
     * Each tip string becomes one text row.
     */
    inner class PromptAdapter : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_prompt_layout) {
        override fun convert(holder: BaseViewHolder, item: String) {
            holder.setText(R.id.text, item)
        }
    }

    /**
     * Each step label is one cell, and its look depends on where its position falls relative to
     * index.
     */
    inner class SalesProgressAdapter : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_sales_progress_layout) {

        /**
         * Position of the current step: lower positions are drawn as done, higher ones as not
         * reached.
         */
        var index: Int = 0

        override fun convert(holder: BaseViewHolder, item: String) {
            val l1 = holder.getView<BLFrameLayout>(R.id.l1)
            val l2 = holder.getView<BLFrameLayout>(R.id.l2)
            val icon = holder.getView<BLFrameLayout>(R.id.icon)
            val ic = holder.getView<ImageView>(R.id.ic)
            holder.setText(R.id.text, item)
            // Only the first and last cells get a 40 px outer margin on their connector, which
            // insets the bar from both edges.
            if (holder.layoutPosition == 0) {
                (l1.layoutParams as ConstraintLayout.LayoutParams).setMargins(40, 0, 0, 0)
            } else if (holder.layoutPosition == data.size - 1) {
                (l2.layoutParams as ConstraintLayout.LayoutParams).setMargins(0, 0, 40, 0)
            }
            // Current step: left connector and icon are selected and the marker image shows. For
            // example, with index 2 and five steps, cell 2 looks like this, cells 0 and 1 are
            // fully selected and cells 3 and 4 are cleared.
            if (holder.layoutPosition == index) {
                l1.isSelected = true
                icon.isSelected = true
                ic.makeVisible()
                // If the current step is also the last, its right connector is lit too, so the
                // whole bar reads as complete. This happens in status 5 with handlerType 3, where
                // index is 4 of five steps.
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
     * Sends the pkid to the finish endpoint. On resultCode 200 it shows a success toast and calls
     * getData so the screen shows the new status. Otherwise it shows the server message, or an
     * empty toast if the message is null.
     */
    private fun orderFinish() {
        ApiServiceClient.form("/water/order/finish")
            .addUrlPara("pkid", order.pkid)
            .setOnResMapper { entity ->
                val data = entity.toBaseEntity<Any>()
                if (data.resultCode == 200) {
                    RxToast.success("确认成功!")
                    getData()
                } else {
                    RxToast.error(data.message ?: "")
                }
            }
            .get()
    }

    /**
     * Fetches the after-sales detail for order.pkid. The anonymous TypeRef keeps the generic
     * BaseResultEntity<UserAfterSalesDetailEntity> type so the response can be parsed into it.
     * Work happens only when resultCode is 200.
     */
    private fun getData() {
        ApiServiceClient.form("/eye/order/sdetail")
            .addUrlPara("pkid", order.pkid)
            .setOnResBean(object : TypeRef<BaseResultEntity<UserAfterSalesDetailEntity>>() {}) { data ->
                if (data.resultCode == 200) {
                    val entity = data.data
                    viewBinding.image.loadImage(entity.url)
                    viewBinding.name.text = entity.goodsName
                    viewBinding.sqReason.text = entity.sqReason
                    viewBinding.sqRemark.text = entity.sqRemark
                    viewBinding.sqTime.text = entity.sqTime
                    viewBinding.orderCode.text = entity.aftersaleId.toString()
                    // The total is shown with a currency sign, while the unit price is shown
                    // without one.
                    viewBinding.money.text = "¥${formatMoney(entity.money)}"
                    viewBinding.unitPrice.text = "${formatMoney(entity.price)}"
                    viewBinding.num.text = "×${entity.num}"
                    adapter.setNewInstance(entity.sqFiles)
                    promptAdapter.setNewInstance(entity.tips)
                    // Hidden first on every refresh, so the button shows only when a branch below
                    // turns it back on.
                    viewBinding.okBtn.makeGone()
                    // Stays empty if no branch below matches the combination of status and handler
                    // type. The span count at the end is then kept at 1.
                    var dataList = mutableListOf<String>()
                    // Each branch sets the status text, the list of step labels and the current
                    // index, and some also set up the button. The same status can give different
                    // step lists depending on handlerType.
                    when (entity.aftersaleStatus) {
                        0 -> {
                            viewBinding.currentSalesType.text = "等待商家审核"
                            dataList = mutableListOf("提交申请", "商家处理", "师傅配送", "原商品取回", "售后完成")
                            salesProgressAdapter.index = 0
                        }
                        // Sets index 1 up front; the handlerType branches change the step list and
                        // text, and only shippingStatus 2 moves the index on to 2.
                        1 -> {
                            salesProgressAdapter.index = 1
                            if (entity.handlerType == 1) {
                                viewBinding.currentSalesType.text = "商家已同意 需要回收原商品"
                                dataList = mutableListOf("提交申请", "商家处理", "原商品取回", "售后完成")
                            } else if (entity.handlerType == 3) {
                                if (entity.shippingStatus == 1) {
                                    viewBinding.currentSalesType.text = "商家已同意 需要回收原商品"
                                    dataList = mutableListOf("提交申请", "商家处理", "师傅配送", "原商品取回", "售后完成")
                                } else if (entity.shippingStatus == 2) {
                                    salesProgressAdapter.index = 2
                                    viewBinding.currentSalesType.text = "师傅配送中，请耐心等待"
                                    dataList = mutableListOf("提交申请", "商家处理", "师傅配送", "原商品取回", "售后完成")
                                }
                            } else if (entity.handlerType == 4) {
                                viewBinding.currentSalesType.text = "商家已同意 不需要回收原商品"
                                dataList = mutableListOf("提交申请", "商家处理", "师傅配送", "售后完成")
                            }
                        }
                        // With handlerType 3, the index is chosen by shippingStatus, and the
                        // button is chosen by backVo.status.
                        2 -> {
                            if (entity.handlerType == 1) {
                                salesProgressAdapter.index = 2
                                viewBinding.currentSalesType.text = "原商品已取回，请等待退款"
                                dataList = mutableListOf("提交申请", "商家处理", "原商品取回", "售后完成")
                            } else if (entity.handlerType == 3) {
                                viewBinding.currentSalesType.text = "商品已送达，请确认订单"
                                dataList = mutableListOf("提交申请", "商家处理", "师傅配送", "原商品取回", "售后完成")
                                if (entity.shippingStatus == 3) {
                                    salesProgressAdapter.index = 2
                                } else if (entity.shippingStatus == 4) {
                                    // For example, shippingStatus 4 gives index 3 of five steps,
                                    // so the first three cells are done and the fourth is current.
                                    salesProgressAdapter.index = 3
                                    // Value 0 shows a button that opens payment for
                                    // backVo.payOrderCode. Value 1 shows a button that calls
                                    // orderFinish. Value -1 keeps the button hidden.
                                    when(entity.backVo.status) {
                                        0 -> {
                                            viewBinding.okBtn.makeVisible()
                                            viewBinding.okBtn.text = "补交金额"
                                            viewBinding.okBtn.setOnClickListener {
                                                // Payment opens a separate screen; coming back
                                                // triggers onResume and fetches the updated status.
                                                CommonPayActivity.start(this, entity.backVo.payOrderCode.toString())
                                            }
                                        }
                                        1 -> {
                                            viewBinding.okBtn.makeVisible()
                                            viewBinding.okBtn.text = "确认完成"
                                            viewBinding.okBtn.setOnClickListener { orderFinish() }
                                        }
                                        -1 -> {
                                            viewBinding.okBtn.makeGone()
                                        }
                                    }
                                }
                            } else if (entity.handlerType == 4) {
                                // Uses the four-step list without a goods-recovery step; the
                                // button here also calls orderFinish.
                                salesProgressAdapter.index = 2
                                viewBinding.currentSalesType.text = "商家已同意 不需要回收原商品"
                                dataList = mutableListOf("提交申请", "商家处理", "师傅配送", "售后完成")
                                viewBinding.okBtn.makeVisible()
                                viewBinding.okBtn.text = "确认收货"
                                viewBinding.okBtn.setOnClickListener { orderFinish() }
                            }
                        }
                        // handlerType 1 keeps four steps and offers orderFinish. handlerType 2
                        // uses a two-step list with index 1, so both cells end up fully selected.
                        4 -> {
                            if (entity.handlerType == 1) {
                                salesProgressAdapter.index = 2
                                viewBinding.currentSalesType.text = "商家已退款，请确认订单"
                                dataList = mutableListOf("提交申请", "商家处理", "原商品取回", "售后完成")
                                viewBinding.okBtn.makeVisible()
                                viewBinding.okBtn.text = "确认完成"
                                viewBinding.okBtn.setOnClickListener { orderFinish() }
                            } else if (entity.handlerType == 2) {
                                salesProgressAdapter.index = 1
                                viewBinding.currentSalesType.text = "商家已退款，售后完成"
                                dataList = mutableListOf("提交申请", "售后完成")
                            }
                        }
                        // No button is set in this status. The index is set to the second-to-last
                        // or last step depending on handlerType.
                        5 -> {
                            if (entity.handlerType == 1) {
                                viewBinding.currentSalesType.text = "原商品已取回，请等待退款"
                                dataList = mutableListOf("提交申请", "商家处理", "原商品取回", "售后完成")
                                salesProgressAdapter.index = 3
                            } else if (entity.handlerType == 3) {
                                viewBinding.currentSalesType.text = "原商品已取回，售后完成"
                                dataList = mutableListOf("提交申请", "商家处理", "师傅配送", "原商品取回", "售后完成")
                                salesProgressAdapter.index = 4
                            } else if (entity.handlerType == 4) {
                                salesProgressAdapter.index = 3
                                viewBinding.currentSalesType.text = "商家已同意 不需要回收原商品"
                                dataList = mutableListOf("提交申请", "商家处理", "师傅配送", "售后完成")
                            }
                        }
                        // Shows the full five-step list stopped at index 1 and offers to start a
                        // new application for the same order.
                        6 -> {
                            salesProgressAdapter.index = 1
                            viewBinding.currentSalesType.text = "商家已拒绝"
                            dataList = mutableListOf("提交申请", "商家处理", "师傅配送", "原商品取回", "售后完成")
                            viewBinding.okBtn.makeVisible()
                            viewBinding.okBtn.text = "再次申请售后"
                            // Passes the same order under "order", the key this screen itself
                            // reads.
                            viewBinding.okBtn.setOnClickListener {
                                startActivity(
                                    Intent(this, ApplyAfterServiceActivity::class.java).putExtra(
                                        "order", order
                                    )
                                )
                            }
                        }
                        // Neither the step list nor the index is set here. The closed-info layout
                        // replaces the progress layout, and the empty list is still handed to the
                        // adapter below.
                        7 -> {
                            viewBinding.currentSalesType.text = "售后关闭"
                            viewBinding.salesCloseLayout.makeVisible()
                            viewBinding.salesProgressLayout.makeGone()
                            viewBinding.closeTime.text = entity.cancelTime.toString()
                            viewBinding.okBtn.makeVisible()
                            viewBinding.okBtn.text = "再次申请售后"
                            viewBinding.okBtn.setOnClickListener {
                                startActivity(Intent(this, ApplyAfterServiceActivity::class.java).putExtra("order", order))
                            }
                        }
                    }
                    // The span count equals the number of steps, so the steps fill one row. For
                    // example, four labels give four columns, and zero labels fall back to one
                    // column.
                    viewBinding.salesProgressRecycler.layoutManager = StaggeredGridLayoutManager(dataList.size.coerceAtLeast(1), LinearLayoutManager.VERTICAL)
                    salesProgressAdapter.setNewInstance(dataList)
                    // The recovered-goods section shows only when backVo is present; otherwise it
                    // is hidden, so data from an earlier fetch does not linger.
                    if (entity.backVo != null) {
                        viewBinding.goodsRecoveryLayout.makeVisible()
                        viewBinding.goodsRecoveryNum.text = entity.backVo.num.toString()
                        viewBinding.goodsRecoveryDamageNum.text = entity.backVo.snum.toString()
                        viewBinding.bjMoney.text = "￥${entity.backVo.bjMoney.toString()}"
                        goodsRecoveryAdapter.setNewInstance(entity.backVo.files)
                    } else {
                        viewBinding.goodsRecoveryLayout.makeGone()
                    }
                } else {
                    // For a non-200 result, nothing on screen is changed; only the server message
                    // is shown, or an empty toast if it is null.
                    RxToast.error(data.message ?: "")
                }
            }.get()
    }
}
