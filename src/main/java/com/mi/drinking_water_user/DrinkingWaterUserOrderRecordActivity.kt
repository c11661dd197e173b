/*
 * Shows a paged list of the user's drinking-water orders, filtered by a status tab, with action
 * buttons on each row chosen from the order's state. A tab change, a swipe, or onResume calls
 * onRefresh, which resets the paging and clears the list. getData then asks for the next page and
 * ignores any reply whose status or page no longer match the activity's fields. Row buttons either
 * start other screens or call orderFinish, orderAfterSaleCancel or getShopInfo. Each of these
 * three reloads the list from page 1 when it succeeds.
 */
package com.mi.drinking_water_user

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ejlchina.data.TypeRef
import com.mi.common_ui.ApplyAfterServiceActivity
import com.mi.common_ui.CommonOrderCancellationActivity
import com.mi.common_ui.Constant
import com.mi.common_ui.api.ApiServiceClient
import com.mi.common_ui.entity.BaseOrderListEntity
import com.mi.common_ui.entity.BaseResultEntity
import com.mi.common_ui.entity.OrderListEntity
import com.mi.common_ui.entity.OrderShopInfoEntity
import com.mi.common_ui.hideLoading
import com.mi.common_ui.initSystemBar
import com.mi.common_ui.loadImage
import com.mi.common_ui.makeGone
import com.mi.common_ui.makeVisible
import com.mi.common_ui.pay.CommonPayActivity
import com.mi.common_ui.showEvaluateTechnicianDialog
import com.mi.common_ui.showLoading
import com.mi.common_ui.toBaseEntity
import com.mi.drinking_water_user.databinding.ActivityDrinkingWaterUserOrderRecordBinding
import com.noober.background.view.BLButton
import com.noober.background.view.BLLinearLayout
import com.tamsiree.rxkit.view.RxToast
import org.raphets.roundimageview.RoundImageView

/**
 * Implements OnRefreshListener so that the swipe gesture calls onRefresh directly.
 */
class DrinkingWaterUserOrderRecordActivity : AppCompatActivity(),
    SwipeRefreshLayout.OnRefreshListener {
    private lateinit var viewBinding: ActivityDrinkingWaterUserOrderRecordBinding

    /**
     * Holds the last page requested, not the last page received. 0 means nothing has been
     * requested yet, and getData increments it before sending, so the first request is for page 1.
     */
    private var pageNum = 0
    private val pageSize = 20
    /**
     * The tabs set only -1 through 4, where -1 is the all-orders tab. The value 3 also switches
     * getData to the after-sale endpoint.
     */
    private var status = -1   //(0待支付 1待完成 2已完成 3售后 4已取消 5已完成 6已关闭售后)

    /**
     * Created lazily on first use in initRecyclerView. It is an inner class, so its rows can call
     * this activity's request methods.
     */
    private val adapter by lazy { Adapter() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewBinding = ActivityDrinkingWaterUserOrderRecordBinding.inflate(layoutInflater)
        setContentView(viewBinding.root)
        initSystemBar(this, viewBinding.titleBar)

        // The default tab is checked before the listener is registered, so this does not trigger a
        // load. The first load comes from onResume, which always follows onCreate.
        viewBinding.orderAll.isChecked = true
        // A tab switch stores the new filter and then reloads from page 1. A checked id outside
        // this list keeps the old status but still reloads.
        viewBinding.radioGroup.setOnCheckedChangeListener { group, checkedId ->
            when (checkedId) {
                R.id.orderAll -> status = -1
                R.id.orderWaitPay -> status = 0
                R.id.orderNotFinish -> status = 1
                R.id.orderFinished -> status = 2
                R.id.orderAfterService -> status = 3
                R.id.orderCanceled -> status = 4
            }
            onRefresh()
        }

        initRecyclerView()
    }

    private fun initRecyclerView() {
        viewBinding.refreshLayout?.setColorSchemeColors(resources.getColor(com.mi.common_ui.R.color.blue))
        viewBinding.refreshLayout.setOnRefreshListener(this)
        viewBinding.recycler.layoutManager = LinearLayoutManager(this)
        viewBinding.recycler.adapter = adapter
        // The empty layout appears whenever the list is empty, including the moment after
        // onRefresh clears it and before page 1 arrives.
        adapter.setEmptyView(com.mi.common_ui.R.layout.item_empty_layout)

        // Scrolling to the end asks for the next page. getData increments pageNum itself, so this
        // listener passes nothing.
        adapter.loadMoreModule.setOnLoadMoreListener {
            getData()
        }
        adapter.loadMoreModule.checkDisableLoadMoreIfNotFullPage()
    }

    override fun onResume() {
        super.onResume()
        // Reloads on every resume. Changes made in screens started from a row, such as cancelling,
        // paying or an after-sale request, appear on return.
        onRefresh()
    }

    override fun onRefresh() {
        // Resetting to 0 makes the increment in getData request page 1. Passing null clears the
        // old rows so they do not mix with the new filter.
        pageNum = 0
        adapter.setNewInstance(null)
        getData()
    }

    private fun getData() {
        // For example, after onRefresh pageNum goes from 0 to 1, and each load-more adds one more.
        pageNum++
        val reqStatus = status
        val reqPage = pageNum
        var url = "/water/order/list"
        // The after-sale tab uses its own list endpoint but still sends status 3 in the body.
        if (status == 3) {
            url = "/water/aftersale/list"
        }
        ApiServiceClient.form(url)
            .addBodyPara("pageNum", pageNum)
            .addBodyPara("pageSize", pageSize)
            .addBodyPara("status", status)
            .setOnResBean(BaseOrderListEntity::class.java) {
                // Drops the reply if the tab or page changed while the request was in flight. For
                // example, switching from all (-1) to unpaid (0) before page 1 returns makes
                // reqStatus -1 differ from status 0, so that reply is ignored.
                if (reqStatus != status || reqPage != pageNum) return@setOnResBean
                // Called before the result check, so the spinner stops on both success and
                // failure.
                stopRefresh()
                if (200 == it.resultCode) {
                    adapter.loadMoreModule.loadMoreComplete()
                    val data = it.data
                    if (!data.isNullOrEmpty()) {
                        // Page 1 replaces the list and later pages append to it. An empty page
                        // ends load-more instead of clearing rows already shown.
                        if (pageNum == 1)
                            adapter.setNewInstance(it.data)
                        else
                            adapter.addData(data)
                    } else {
                        adapter.loadMoreModule.loadMoreEnd(false)
                    }
                } else {
                    // Rolls the counter back so a retry asks for the same page. For example, if
                    // page 3 fails, pageNum returns to 2 and the next getData requests 3 again.
                    pageNum--
                    adapter.loadMoreModule.loadMoreFail()
                    RxToast.error(it.message ?: "")
                }
            }.post()
    }

    private fun stopRefresh() {
        // The spinner is hidden after an 800 ms delay rather than at once. The safe call makes
        // this a no-op if the binding has no refresh layout.
        viewBinding.refreshLayout?.apply {
            postDelayed(
                {
                    isRefreshing = false
                }, 800
            )
        }
    }

    /**
     * Confirms receipt with a GET request carrying the order pkid in the URL. Success reloads the
     * list so the row shows its new state.
     */
    private fun orderFinish(pkid: Long) {
        ApiServiceClient.form("/water/order/finish")
            .addUrlPara("pkid", pkid)
            .setOnResMapper {
                it.toBaseEntity<Any>().let {
                    if (200 == it.resultCode) {
                        RxToast.success("确认成功!")
                        onRefresh()
                    } else {
                        RxToast.error(it.message ?: "")
                    }
                }
            }.get()
    }

    /**
     * Cancels a pending after-sale request. It is built with the json client but sent as a GET
     * with pkid as a URL parameter. Success reloads the list.
     */
    private fun orderAfterSaleCancel(pkid: Long) {
        ApiServiceClient.json("/water/aftersale/cancel")
            .addUrlPara("pkid", pkid)
            .setOnResMapper {
                it.toBaseEntity<Any>().let {
                    if (200 == it.resultCode) {
                        RxToast.success("撤销成功!")
                        onRefresh()
                    } else {
                        RxToast.error(it.message ?: "")
                    }
                }
            }.get()
    }

    /**
     * Runs in two steps. First it fetches the shop linked to the order while a loading indicator
     * is shown. Then it opens the rating dialog, whose callback posts the comment. A non-200 reply
     * to the first step only hides the indicator and shows no message.
     */
    private fun getShopInfo(pkid: Long) {
        showLoading(this)
        ApiServiceClient.form("/user/comment/shopByOrderId")
            .addUrlPara("orderId", pkid)
            .addUrlPara("bizOrderType", "water")
            .setOnResBean(object : TypeRef<BaseResultEntity<OrderShopInfoEntity>>() {}) {
                hideLoading(this)
                if (it.resultCode == 200) {
                    // The submit inside the callback reuses the shopId from the fetched shop data
                    // and the same order id. A successful rating reloads the list.
                    showEvaluateTechnicianDialog(
                        this,
                        it.data.shopLogo,
                        it.data.shopName,
                        it.data.shopAddress,
                        it.data.titles
                    ) { title, content, score ->
                        ApiServiceClient.json("/user/comment/shopSubmit")
                            .addBodyPara("title", title)
                            .addBodyPara("content", content)
                            .addBodyPara("score", score)
                            .addBodyPara("shopId", it.data.shopId)
                            .addBodyPara("bizOrderType", "water")
                            .addBodyPara("orderId", pkid)
                            .setOnResBean(BaseResultEntity::class.java) { resultEntity ->
                                if (resultEntity.resultCode == 200) {
                                    RxToast.success("评价成功!")
                                    onRefresh()
                                } else {
                                    RxToast.error(resultEntity.message ?: "")
                                }
                            }.post()
                    }
                }
            }.get()
    }

    /**
     * Binds one order per row. LoadMoreModule supplies the loadMoreModule that the activity uses
     * for paging.
     */
    inner class Adapter :
        BaseQuickAdapter<OrderListEntity, BaseViewHolder>(R.layout.item_dwu_order_record_layout),
        LoadMoreModule {
        override fun convert(holder: BaseViewHolder, item: OrderListEntity) {
            loadImage(holder.getView<RoundImageView>(R.id.coverImage), item.url)
            // For roleCode 26 the quantity shows only the count. Otherwise it joins the goods
            // part, shown when num > 0, with the bnum part, shown when bnum > 0. For example,
            // num=2 and bnum=1 gives both parts, and when both are 0 the text is empty.
            holder.setText(R.id.name, item.goodsName)
                .setText(R.id.address, item.address)
                .setText(R.id.quantity, if (Constant.roleCode == 26) "数量×${item.num}" else "${if (item.num > 0) "${item.goodsName}×${item.num}   " else ""}${if (item.bnum > 0) "还桶×" + item.bnum else ""}")
                .setText(
                    R.id.status, when (item.status) {
                        0 -> "待支付"
                        1 -> "待完成"
                        2 -> "已完成"
                        3 -> "售后"
                        4 -> "已取消"
                        5 -> "已完成"
                        6 -> "已关闭售后"
                        else -> ""
                    }
                )
                .setText(R.id.aftersaleProcess, item.aftersaleProcess ?: "")

            // Holders are recycled and keep the previous row's visibility. So each branch for
            // statuses 0 to 6 sets the visibility of all nine action views.
            val afterServiceLayout = holder.getView<BLLinearLayout>(R.id.afterServiceLayout)

            val cancelAfterSaleBtn = holder.getView<BLButton>(R.id.cancelAfterSale)
            val afterSaleDetailBtn = holder.getView<BLButton>(R.id.afterSaleDetail)
            val evaluateBtn = holder.getView<BLButton>(R.id.evaluate)

            val applyAfterSaleBtn = holder.getView<BLButton>(R.id.applyAfterSale)
            val confirmReceiptBtn = holder.getView<BLButton>(R.id.confirmReceipt)
            val cancelOrderBtn = holder.getView<BLButton>(R.id.cancelOrder)
            val reapplyAfterSaleBtn = holder.getView<BLButton>(R.id.reapplyAfterSale)
            val pay = holder.getView<BLButton>(R.id.pay)
            when (item.status) {
                4 -> {//已取消
                    afterServiceLayout.makeGone()
                    cancelOrderBtn.makeGone()
                    pay.makeGone()
                    cancelAfterSaleBtn.makeGone()
                    afterSaleDetailBtn.makeGone()

                    evaluateBtn.makeGone()
                    applyAfterSaleBtn.makeGone()
                    confirmReceiptBtn.makeGone()
                    reapplyAfterSaleBtn.makeGone()
                }

                3 -> {//售后
                    afterServiceLayout.makeVisible()
                    cancelOrderBtn.makeGone()
                    pay.makeGone()
                    afterSaleDetailBtn.makeVisible()

                    evaluateBtn.makeGone()
                    applyAfterSaleBtn.makeGone()
                    confirmReceiptBtn.makeGone()
                    // An after-sale status of 0 allows cancelling the request, and 6 or 7 allow
                    // applying again. Any other value hides both.
                    when (item.aftersaleStatus) {
                        0 -> {
                            cancelAfterSaleBtn.makeVisible()
                            reapplyAfterSaleBtn.makeGone()
                        }
                        6, 7 -> {
                            reapplyAfterSaleBtn.makeVisible()
                            cancelAfterSaleBtn.makeGone()
                        }
                        else -> {
                            reapplyAfterSaleBtn.makeGone()
                            cancelAfterSaleBtn.makeGone()
                        }
                    }
                }
                0 -> {//待支付
                    afterServiceLayout.makeGone()
                    // An isCancel of 0 shows cancel and pay. Any other value hides them and
                    // relabels the row as cancelled, even though the order status is still 0.
                    when (item.isCancel) {
                        0 -> {
                            cancelOrderBtn.makeVisible()
                            pay.makeVisible()
                            holder.setText(R.id.status, "待支付")

                        }

                        1 -> {//已取消
                            cancelOrderBtn.makeGone()
                            pay.makeGone()
                            holder.setText(R.id.status, "已取消")

                        }

                        else -> {
                            cancelOrderBtn.makeGone()
                            pay.makeGone()
                            holder.setText(R.id.status, "已取消")

                        }
                    }

                    cancelAfterSaleBtn.makeGone()

                    afterSaleDetailBtn.makeGone()
                    evaluateBtn.makeGone()
                    applyAfterSaleBtn.makeGone()
                    confirmReceiptBtn.makeGone()
                    reapplyAfterSaleBtn.makeGone()
                }

                6 -> {//关闭售后
                    afterServiceLayout.makeGone()
                    cancelOrderBtn.makeGone()
                    pay.makeGone()
                    afterSaleDetailBtn.makeGone()

                    evaluateBtn.makeGone()
                    applyAfterSaleBtn.makeGone()
                    confirmReceiptBtn.makeGone()
                    cancelAfterSaleBtn.makeGone()
                    reapplyAfterSaleBtn.makeGone()
                }

                5 -> {//已完成
                    afterServiceLayout.makeGone()
                    cancelOrderBtn.makeGone()
                    pay.makeGone()
                    cancelAfterSaleBtn.makeGone()
                    afterSaleDetailBtn.makeGone()

                    evaluateBtn.makeGone()
                    applyAfterSaleBtn.makeGone()
                    confirmReceiptBtn.makeGone()
                    reapplyAfterSaleBtn.makeGone()
                }

                2 -> {//已完成
                    afterServiceLayout.makeGone()
                    cancelOrderBtn.makeGone()
                    pay.makeGone()
                    cancelAfterSaleBtn.makeGone()
                    afterSaleDetailBtn.makeGone()

                    evaluateBtn.makeVisible()
                    applyAfterSaleBtn.makeGone()
                    confirmReceiptBtn.makeGone()
                    reapplyAfterSaleBtn.makeGone()
                }

                1 -> {//待完成
                    // Every action is hidden first, then shippingStatus reveals some of them. A
                    // shipping status other than 1 to 4 leaves the row with no buttons.
                    afterServiceLayout.makeGone()
                    cancelOrderBtn.makeGone()
                    pay.makeGone()
                    cancelAfterSaleBtn.makeGone()
                    afterSaleDetailBtn.makeGone()

                    evaluateBtn.makeGone()
                    reapplyAfterSaleBtn.makeGone()//再次申请
                    applyAfterSaleBtn.makeGone()
                    confirmReceiptBtn.makeGone()
                    when (item.shippingStatus) {
                        1 -> {
                            if (item.cancelBtn) {
                                cancelOrderBtn.makeVisible()
                            } else {
                                cancelOrderBtn.makeGone()
                            }
                        }

                        2 -> {
                            if (item.cancelBtn) {
                                cancelOrderBtn.makeVisible()
                            } else {
                                cancelOrderBtn.makeGone()
                            }
                            confirmReceiptBtn.makeVisible()
                        }

                        3, 4 -> {
                            // Inside the 3, 4 branch, this extra check means shipping status 3
                            // never shows the apply button. Status 4 shows it only when
                            // isAftersale is 0.
                            if (item.isAftersale == 0 && item.shippingStatus == 4) {
                                applyAfterSaleBtn.makeVisible()
                            } else {
                                applyAfterSaleBtn.makeGone()
                            }
                            confirmReceiptBtn.makeVisible()
                        }
                    }
                }
            }
            // Listeners are reassigned on every bind so that a click acts on this row's item, not
            // on the item a recycled holder showed before.
            val activity = this@DrinkingWaterUserOrderRecordActivity
            // Opens the shared cancellation screen with the order pkid and goodsType 1.
            cancelOrderBtn.setOnClickListener {
                activity.startActivity(
                    Intent(
                        activity,
                        CommonOrderCancellationActivity::class.java
                    ).putExtra("pkid", item.pkid)
                        .putExtra("goodsType", 1)
                )
            }
            confirmReceiptBtn.setOnClickListener {
                orderFinish(item.pkid)
            }
            applyAfterSaleBtn.setOnClickListener {
                activity.startActivity(
                    Intent(
                        activity,
                        ApplyAfterServiceActivity::class.java
                    ).putExtra("order", item)
                )
            }
            // The detail button and the after-sale layout below both open the same details screen
            // with the whole item.
            afterSaleDetailBtn.setOnClickListener {
                activity.startActivity(
                    Intent(
                        activity,
                        WaterAfterSalesDetailsActivity::class.java
                    ).putExtra("order", item)
                )
            }

            afterServiceLayout.setOnClickListener {
                activity.startActivity(
                    Intent(
                        activity,
                        WaterAfterSalesDetailsActivity::class.java
                    ).putExtra("order", item)
                )
            }
            cancelAfterSaleBtn.setOnClickListener {
                activity.orderAfterSaleCancel(item.pkid)
            }
            reapplyAfterSaleBtn.setOnClickListener {
                // Overwrites pkid with orderId on the item held in the adapter's list, not on a
                // copy. Later clicks on this row see the changed pkid until the list reloads,
                // which onResume does on return.
                item.pkid = item.orderId
                activity.startActivity(
                    Intent(
                        activity,
                        ApplyAfterServiceActivity::class.java
                    ).putExtra("order", item)
                )
            }
            evaluateBtn.setOnClickListener {
                // Rating uses the row's pkid as the order id for both the shop lookup and the
                // submit.
                getShopInfo(item.pkid)
            }
            // Tapping the row opens order details. After-sale rows, status 3, pass orderId instead
            // of pkid.
            holder.itemView.setOnClickListener {
                activity.startActivity(
                    Intent(
                        activity,
                        DrinkingWaterOrderDetailsActivity::class.java
                    ).putExtra(
                        "pkid",
                        if (item.status == 3) item.orderId else item.pkid
                    )
                )
            }
            // Payment is started with the row's payOrderCode converted to a string.
            pay.setOnClickListener {
                CommonPayActivity.start(
                    activity,
                    item.payOrderCode.toString()
                )
            }
        }
    }
}
