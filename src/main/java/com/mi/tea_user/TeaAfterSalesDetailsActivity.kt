/*
 * Shows the after-sales detail of one order, which arrives in the intent under "order", and lets
 * the user act on it. Each time the screen resumes, getData sends the order's pkid to a detail
 * endpoint chosen by Constant.userRoleCode. It fills the header fields, two image lists, a tip
 * list and a horizontal step bar from the response. aftersaleStatus and handlerType, and in some
 * cases shippingStatus and backVo.status, decide the status text, the step labels, the highlighted
 * step and what the single action button does. The button can open the pay screen, open
 * ApplyAfterServiceActivity again, or call orderFinish, which reloads the details after a
 * successful reply.
 */
package com.mi.tea_user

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
import com.mi.common_ui.Constant
import com.mi.common_ui.api.ApiServiceClient
import com.mi.common_ui.entity.BaseResultEntity
import com.mi.common_ui.entity.OrderListEntity
import com.mi.common_ui.entity.UserAfterSalesDetailEntity
import com.mi.common_ui.initSystemBar
import com.mi.common_ui.loadImage
import com.mi.common_ui.makeGone
import com.mi.common_ui.makeVisible
import com.mi.common_ui.pay.CommonPayActivity
import com.mi.common_ui.toBaseEntity
import com.mi.tea_user.databinding.ActivityTeaAfterSalesDetailsBinding
import com.noober.background.view.BLFrameLayout
import com.tamsiree.rxkit.view.RxToast
import org.raphets.roundimageview.RoundImageView

/**
 * Holds the order and the four list adapters. onCreate only wires the views; no data is requested
 * until onResume.
 */
class TeaAfterSalesDetailsActivity : AppCompatActivity() {

    /**
     * Assigned in onCreate before any other member reads it; every view update in getData goes
     * through it.
     */
    private lateinit var viewBinding: ActivityTeaAfterSalesDetailsBinding
    /**
     * getData and orderFinish read its pkid, and it is passed on unchanged to
     * ApplyAfterServiceActivity when the user applies again.
     */
    private lateinit var order: OrderListEntity

    /**
     * Shows the image URLs from sqFiles; it is created on first use in initRecycler.
     */
    private val adapter by lazy { Adapter() }
    private val promptAdapter by lazy { PromptAdapter() }
    /**
     * A second instance of the same image adapter, so the recovery images in backVo.files keep a
     * data list apart from sqFiles.
     */
    private val goodsRecoveryAdapter by lazy { Adapter() }
    /**
     * Its index field must be set before setNewInstance, so the rebind that follows new data draws
     * the current step.
     */
    private val salesProgressAdapter by lazy { SalesProgressAdapter() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        viewBinding = ActivityTeaAfterSalesDetailsBinding.inflate(layoutInflater)
        setContentView(viewBinding.root)

        initSystemBar(this, viewBinding.titleBar)
        // The extra must be present and must be an OrderListEntity; otherwise the cast throws and
        // no pkid exists to send.
        order = intent.getSerializableExtra("order") as OrderListEntity

        // Layout managers and adapters are attached once here; getData only swaps their data,
        // except for the step bar's layout manager.
        initRecycler()
    }

    override fun onResume() {
        super.onResume()
        // Data is fetched on every resume, not once in onCreate, so returning from the pay or
        // reapply screen shows the current status.
        getData()
    }

    private fun initRecycler() {
        viewBinding.recycler.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        viewBinding.recycler.adapter = adapter

        viewBinding.promptRecycler.layoutManager = LinearLayoutManager(this)
        viewBinding.promptRecycler.adapter = promptAdapter

        viewBinding.goodsRecoveryRecycler.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        viewBinding.goodsRecoveryRecycler.adapter = goodsRecoveryAdapter

        // Five spans is only a starting value; getData replaces this manager with one whose span
        // count equals the number of step labels, which keeps all steps on one row.
        viewBinding.salesProgressRecycler.layoutManager = StaggeredGridLayoutManager(5, StaggeredGridLayoutManager.VERTICAL)
        viewBinding.salesProgressRecycler.adapter = salesProgressAdapter
    }

    private fun orderFinish() {
        // Sends a GET with the order's pkid. The button handlers that call this are attached only
        // in the states where the user may confirm.
        ApiServiceClient.form("/water/order/finish")
            .addUrlPara("pkid", order.pkid)
            .setOnResMapper {
                val entity = it.toBaseEntity<Any>()
                // On code 200 the details are fetched again, which redraws the status and button
                // for the next step. Any other code shows the server message, or an empty toast
                // when it is null.
                if (entity.resultCode == 200) {
                    RxToast.success("确认成功!")
                    getData()
                } else {
                    RxToast.error(entity.message ?: "")
                }
            }
            .get()
    }

    private fun getData() {
        // Role code 1 reads the tea detail path; every other value reads the water path.
        ApiServiceClient.form(if (Constant.userRoleCode == 1)"/tea/order/sdetail" else "/water/order/sdetail")
            .addUrlPara("pkid", order.pkid)
            .setOnResBean(object : TypeRef<BaseResultEntity<UserAfterSalesDetailEntity>>() {}) { res ->
                if (res.resultCode == 200) {
                    // run lets the fields of res.data be read by bare name below, so url,
                    // goodsName, handlerType, backVo and the rest all come from the response
                    // entity.
                    res.data.run {
                        loadImage(viewBinding.image, url)
                        viewBinding.name.text = goodsName
                        viewBinding.sqReason.text = sqReason
                        viewBinding.sqRemark.text = sqRemark
                        viewBinding.sqTime.text = sqTime
                        viewBinding.orderCode.text = orderCode

                        // setNewInstance replaces each list's whole data, so repeated resumes
                        // never append duplicates.
                        adapter.setNewInstance(sqFiles)
                        promptAdapter.setNewInstance(tips)

                        // The button is hidden first because this method runs on every resume.
                        // Only the branches below that set a new label and click handler show it
                        // again, so a label from an earlier state is never left visible.
                        makeGone(viewBinding.okBtn)
                        // 节点
                        var salesProgress: MutableList<String> = mutableListOf()
                        // Chooses the step labels and the highlighted index. A combination not
                        // listed here, such as another status code or handlerType, leaves
                        // salesProgress empty and keeps the index from the previous load.
                        when(aftersaleStatus) {
                            0 -> {
                                viewBinding.currentSalesType.text = "等待商家审核"
                                salesProgress = mutableListOf("提交申请", "商家处理", "师傅配送", "原商品取回", "售后完成")
                                salesProgressAdapter.index = 0
                            }
                            1 -> {
                                // The index is set before the inner checks, so shippingStatus 2
                                // below can raise it to 2 while the other cases keep 1.
                                salesProgressAdapter.index = 1
                                if (handlerType == 1) {
                                    viewBinding.currentSalesType.text = "商家已同意 需要回收原商品"
                                    salesProgress = mutableListOf("提交申请", "商家处理", "原商品取回", "售后完成")
                                } else if (handlerType == 3) {
                                    if (shippingStatus == 1) {
                                        viewBinding.currentSalesType.text = "商家已同意 需要回收原商品"
                                        salesProgress = mutableListOf("提交申请", "商家处理", "师傅配送", "原商品取回", "售后完成")
                                    } else if (shippingStatus == 2) {
                                        salesProgressAdapter.index = 2
                                        viewBinding.currentSalesType.text = "师傅配送中，请耐心等待"
                                        salesProgress = mutableListOf("提交申请", "商家处理", "师傅配送", "原商品取回", "售后完成")
                                    }
                                } else if (handlerType == 4) {
                                    viewBinding.currentSalesType.text = "商家已同意 不需要回收原商品"
                                    salesProgress = mutableListOf("提交申请", "商家处理", "师傅配送", "售后完成")
                                }
                            }
                            2 -> {
                                if (handlerType == 1) {
                                    salesProgressAdapter.index = 2
                                    viewBinding.currentSalesType.text = "原商品已取回，请等待退款"
                                    salesProgress = mutableListOf("提交申请", "商家处理", "原商品取回", "售后完成")
                                } else if (handlerType == 3) {
                                    viewBinding.currentSalesType.text = "商品已送达，请确认订单"
                                    salesProgress = mutableListOf("提交申请", "商家处理", "师傅配送", "原商品取回", "售后完成")
                                    if (shippingStatus == 3) {
                                        salesProgressAdapter.index = 2
                                    } else if (shippingStatus == 4) {
                                        // Example: five labels with index 3 draw positions 0 to 2
                                        // as passed, position 3 as current with its icon, and
                                        // position 4 as not reached.
                                        salesProgressAdapter.index = 3
                                        // backVo.status chooses the button. -1 hides it, 0 opens
                                        // the pay screen with backVo.payOrderCode, and 1 confirms
                                        // completion through orderFinish. Any other value leaves
                                        // it hidden from the reset above.
                                        when(backVo.status) {
                                            -1 -> makeGone(viewBinding.okBtn)
                                            0 -> {
                                                makeVisible(viewBinding.okBtn)
                                                viewBinding.okBtn.text = "补交金额"
                                                viewBinding.okBtn.setOnClickListener {
                                                    CommonPayActivity.start(this@TeaAfterSalesDetailsActivity, "${backVo.payOrderCode}")
                                                }
                                            }
                                            1 -> {
                                                makeVisible(viewBinding.okBtn)
                                                viewBinding.okBtn.text = "确认完成"
                                                viewBinding.okBtn.setOnClickListener {
                                                    orderFinish()
                                                }
                                            }
                                        }
                                    }
                                } else if (handlerType == 4) {
                                    salesProgressAdapter.index = 2
                                    viewBinding.currentSalesType.text = "商家已同意 不需要回收原商品"
                                    salesProgress = mutableListOf("提交申请", "商家处理", "师傅配送", "售后完成")
                                    makeVisible(viewBinding.okBtn)
                                    viewBinding.okBtn.text = "确认收货"
                                    viewBinding.okBtn.setOnClickListener {
                                        orderFinish()
                                    }
                                }
                            }
                            4 -> {
                                if (handlerType == 1) {
                                    salesProgressAdapter.index = 2
                                    viewBinding.currentSalesType.text = "商家已退款，请确认订单"
                                    salesProgress = mutableListOf("提交申请", "商家处理", "原商品取回", "售后完成")
                                    makeVisible(viewBinding.okBtn)
                                    viewBinding.okBtn.text = "确认完成"
                                    viewBinding.okBtn.setOnClickListener {
                                        orderFinish()
                                    }
                                } else if (handlerType == 2) {
                                    // This branch has only two labels, so index 1 marks the final
                                    // label as current.
                                    salesProgressAdapter.index = 1
                                    viewBinding.currentSalesType.text = "商家已退款，售后完成"
                                    salesProgress = mutableListOf("提交申请", "售后完成")
                                }
                            }
                            5 -> {
                                if (handlerType == 1) {
                                    viewBinding.currentSalesType.text = "原商品已取回，请等待退款"
                                    salesProgress = mutableListOf("提交申请", "商家处理", "原商品取回", "售后完成")
                                    salesProgressAdapter.index = 3
                                } else if (handlerType == 3) {
                                    viewBinding.currentSalesType.text = "原商品已取回，售后完成"
                                    salesProgress = mutableListOf("提交申请", "商家处理", "师傅配送", "原商品取回", "售后完成")
                                    salesProgressAdapter.index = 4
                                } else if (handlerType == 4) {
                                    viewBinding.currentSalesType.text = "商家已同意 不需要回收原商品"
                                    salesProgressAdapter.index = 3
                                    salesProgress = mutableListOf("提交申请", "商家处理", "师傅配送", "售后完成")
                                }
                            }
                            6 -> {
                                viewBinding.currentSalesType.text = "商家已拒绝"
                                salesProgress = mutableListOf("提交申请", "商家处理", "师傅配送", "原商品取回", "售后完成")
                                // The index goes back to the first step, and the button lets the
                                // user open the apply screen again with the same order.
                                salesProgressAdapter.index = 0
                                makeVisible(viewBinding.okBtn)
                                viewBinding.okBtn.text = "再次申请售后"
                                viewBinding.okBtn.setOnClickListener {
                                    startActivity(
                                        Intent(
                                        this@TeaAfterSalesDetailsActivity, ApplyAfterServiceActivity::class.java
                                    ).putExtra("order", this@TeaAfterSalesDetailsActivity.order))
                                }
                            }
                            7 -> {
                                // Status 7 hides the step bar and shows the close layout with
                                // cancelTime instead. The adapter's index is left unchanged
                                // because the bar is not on screen.
                                viewBinding.currentSalesType.text = "售后关闭"
                                makeVisible(viewBinding.salesCloseLayout)
                                makeGone(viewBinding.salesProgressLayout)
                                viewBinding.closeTime.text = "$cancelTime"
                                makeVisible(viewBinding.okBtn)
                                viewBinding.okBtn.text = "再次申请售后"
                                viewBinding.okBtn.setOnClickListener {
                                    startActivity(
                                        Intent(
                                        this@TeaAfterSalesDetailsActivity, ApplyAfterServiceActivity::class.java
                                    ).putExtra("order", this@TeaAfterSalesDetailsActivity.order))
                                }
                            }
                        }
                        // coerceAtLeast(1) keeps the span count at one when no branch chose any
                        // labels. Example: four labels give four spans, so each label takes a
                        // quarter of the row.
                        viewBinding.salesProgressRecycler.layoutManager = StaggeredGridLayoutManager(salesProgress.size.coerceAtLeast(1), StaggeredGridLayoutManager.VERTICAL)
                        // Runs after the index has been set in the branches above, so the rebind
                        // draws the new current step.
                        salesProgressAdapter.setNewInstance(salesProgress)
                        // The recovery section is shown with its counts, the ￥-prefixed amount and
                        // its images when backVo is present; otherwise it is hidden.
                        if (backVo != null) {
                            makeVisible(viewBinding.goodsRecoveryLayout)

                            viewBinding.goodsRecoveryNum.text = "${backVo.num}"
                            viewBinding.goodsRecoveryDamageNum.text = "${backVo.snum}"
                            viewBinding.bjMoney.text = "￥${backVo.bjMoney}"
                            goodsRecoveryAdapter.setNewInstance(backVo.files)
                        } else {
                            makeGone(viewBinding.goodsRecoveryLayout)
                        }
                    }
                } else {
                    RxToast.error(res.message ?: "")
                }
            }
            .get()
    }

    /**
     * Binds each item, an image URL string, into a rounded image view. Both image lists use this
     * class.
     */
    inner class Adapter: BaseQuickAdapter<String, BaseViewHolder>(com.mi.common_ui.R.layout.item_after_sales_image) {

        override fun convert(holder: BaseViewHolder, item: String) {
            loadImage(holder.getView<RoundImageView>(R.id.image), item)
        }
    }

    /**
     * Binds each tip string from the response into a single text view.
     */
    inner class PromptAdapter: BaseQuickAdapter<String, BaseViewHolder>(com.mi.common_ui.R.layout.item_prompt_layout) {

        override fun convert(holder: BaseViewHolder, item: String) {
            holder.setText(com.mi.common_ui.R.id.text, item)
        }
    }

    /**
     * Draws one step of the progress bar per label. How each step looks depends on its position
     * relative to index: passed, current or not reached.
     */
    inner class SalesProgressAdapter: BaseQuickAdapter<String, BaseViewHolder>(com.mi.common_ui.R.layout.item_sales_progress_layout) {

        /**
         * Position of the current step. getData writes it before handing over a new label list.
         */
        var index = 0
        override fun convert(holder: BaseViewHolder, item: String) {
            val l1 = holder.getView<BLFrameLayout>(com.mi.common_ui.R.id.l1)
            val l2 = holder.getView<BLFrameLayout>(com.mi.common_ui.R.id.l2)
            val line = holder.getView<BLFrameLayout>(com.mi.common_ui.R.id.icon)
            val icon = holder.getView<ImageView>(com.mi.common_ui.R.id.ic)

            holder.setText(com.mi.common_ui.R.id.text, item)

            // The first item gets a 40-pixel left margin on l1, and the last item gets a 40-pixel
            // right margin on l2, pulling the bar's ends in from the screen edges. With a single
            // label, only the first-item margin applies.
            if (holder.layoutPosition == 0) {
                val params = l1.layoutParams as ConstraintLayout.LayoutParams
                params.setMargins(40,0, 0,0)
            } else if (holder.layoutPosition == data.size - 1) {
                val params = l2.layoutParams as ConstraintLayout.LayoutParams
                params.setMargins(0,0, 40,0)
            }

            // On the current step, line and l1 are selected and the icon is shown. l2 is also
            // selected only when the current step is the last one, so the bar then draws as fully
            // done.
            if (holder.layoutPosition == index) {
                // 当前位置
                line.isSelected = true
                l1.isSelected = true
                makeVisible(icon)

                if (holder.layoutPosition == data.size - 1) {
                    l2.isSelected = true
                }
            } else {
                // Steps before the current one draw with all three parts selected and no icon.
                if (holder.layoutPosition < index) {
                    line.isSelected = true
                    l1.isSelected = true
                    l2.isSelected = true
                    makeGone(icon)
                } else if (holder.layoutPosition > index) {
                    line.isSelected = false
                    l1.isSelected = false
                    l2.isSelected = false
                    makeGone(icon)
                }
            }
        }
    }
}
