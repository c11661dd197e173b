/*
 * Shows the user's eye-vision orders as a paged, pull-to-refresh list filtered by a radio-group
 * status tab, and lets the user act on each order. A tab change, a pull-down and onResume all call
 * onRefresh, which resets the page counter and clears the adapter before getData requests page 1;
 * the adapter's load-more listener calls getData for each later page. getData posts a form request
 * to one of two endpoints and drops any response whose page or status no longer matches the
 * activity's current fields. The inner Adapter binds each order and picks which action buttons to
 * show from its status, after-sale status, shipping status and cancel flags. Those buttons either
 * open other screens or call orderFinish or orderAfterSaleCancel, and both of those reload the
 * list on success.
 */
package com.mi.eye_vision

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.mi.common_ui.ApplyAfterServiceActivity
import com.mi.common_ui.CommonOrderCancellationActivity
import com.mi.common_ui.api.ApiServiceClient
import com.mi.common_ui.entity.BaseOrderListEntity
import com.mi.common_ui.entity.OrderListEntity
import com.mi.common_ui.formatMoney
import com.mi.common_ui.initSystemBar
import com.mi.common_ui.loadImage
import com.mi.common_ui.makeGone
import com.mi.common_ui.makeVisible
import com.mi.common_ui.pay.CommonPayActivity
import com.mi.common_ui.toBaseEntity
import com.mi.eye_vision.databinding.ActivityEyeVisionUserOrderRecordBinding
import com.noober.background.view.BLButton
import com.noober.background.view.BLLinearLayout
import com.tamsiree.rxkit.view.RxToast
import org.raphets.roundimageview.RoundImageView

class EyeVisionUserOrderRecordActivity : AppCompatActivity(), SwipeRefreshLayout.OnRefreshListener {
    private lateinit var viewBinding: ActivityEyeVisionUserOrderRecordBinding
    /**
     * Last page number requested. 0 means none has been requested yet; getData increments it
     * before sending, so the first request asks for page 1.
     */
    private var pageNum = 0
    private val pageSize = 20
    /**
     * Server status filter sent with every list request. -1 means all orders, and 3 also switches
     * getData to the after-sale endpoint.
     */
    private var status = -1
    /**
     * Lazy because the inner adapter is first needed in initRecyclerView, after the binding
     * exists.
     */
    private val adapter by lazy { Adapter() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewBinding = ActivityEyeVisionUserOrderRecordBinding.inflate(layoutInflater)
        setContentView(viewBinding.root)
        initSystemBar(this, viewBinding.titleBar)
        // The default tab is checked before the listener is attached, so it triggers no request;
        // the first load comes from onResume.
        viewBinding.orderAll.isChecked = true
        // Maps the checked tab to a server status code; an unknown id keeps the current status.
        // Every change restarts the list from page 1.
        viewBinding.radioGroup.setOnCheckedChangeListener { group, checkedId ->
            status = when (checkedId) {
                R.id.orderAll -> -1
                R.id.orderWaitPay -> 0
                R.id.orderNotFinish -> 1
                R.id.orderFinished -> 2
                R.id.orderAfterService -> 3
                R.id.orderCanceled -> 4
                else -> status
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
        // Empty-state layout, shown whenever the adapter holds no rows.
        adapter.setEmptyView(com.mi.common_ui.R.layout.item_empty_layout)
        // Each load-more event calls getData, which increments pageNum, so pages are fetched in
        // order 2, 3, and so on.
        adapter.loadMoreModule.setOnLoadMoreListener { getData() }
        adapter.loadMoreModule.checkDisableLoadMoreIfNotFullPage()
    }

    override fun onResume() {
        super.onResume()
        // Reloads on every return to the screen, so changes made in the screens opened from a row
        // (cancel, pay, after-sale) show up. This is also the first load.
        onRefresh()
    }

    override fun onRefresh() {
        pageNum = 0
        // Clears the rows before the request, so page 1 replaces the list instead of being
        // appended to stale rows.
        adapter.setNewInstance(null)
        getData()
    }

    private fun getData() {
        pageNum++
        val requestPage = pageNum
        // The page and status are captured per request so that a late response can be recognised.
        // Example: page 2 is loading and the user switches tab; onRefresh resets pageNum and
        // getData makes it 1, so the page-2 response (requestPage 2 ≠ 1) is ignored.
        val requestStatus = status
        // The after-sale tab (3) uses a separate list endpoint, but the same pageNum, pageSize and
        // status parameters are sent to either one.
        val url = if (status == 3) "/eye/order-aftersale/list" else "/eye/order/list"
        ApiServiceClient.form(url)
                .addBodyPara("pageNum", pageNum)
                .addBodyPara("pageSize", pageSize)
                .addBodyPara("status", status)
                .setOnResBean(BaseOrderListEntity::class.java) {
                    // A stale response returns before touching the spinner or the list; the newer
                    // request's response does both.
                    if (requestPage != pageNum || requestStatus != status) return@setOnResBean
                    stopRefresh()
                    if (it.resultCode == 200) {
                        adapter.loadMoreModule.loadMoreComplete()
                        // A null or empty page marks the end of paging, and no further load-more
                        // events follow.
                        if (it.data.isNullOrEmpty()) {
                            adapter.loadMoreModule.loadMoreEnd(false)
                        } else {
                            // Page 1 replaces the adapter contents, while later pages are
                            // appended.
                            if (pageNum == 1) {
                                adapter.setNewInstance(it.data)
                            } else {
                                adapter.addData(it.data)
                            }
                        }
                    } else {
                        // An error toast uses the server message, or an empty text when that
                        // message is null.
                        RxToast.error(it.message ?: "")
                        // Rolls the counter back so a retry asks for the same page again. Example:
                        // page 3 fails, pageNum returns to 2, and the next getData requests page 3
                        // again.
                        pageNum--
                        adapter.loadMoreModule.loadMoreFail()
                    }
                }
                .post()
    }

    private fun stopRefresh() {
        // The spinner is hidden 800 ms after a response arrives, for both success and error
        // results.
        viewBinding.refreshLayout?.let { it.postDelayed({ it.isRefreshing = false }, 800) }
    }

    /**
     * Confirms receipt of an order by sending a GET with pkid as a URL parameter. On resultCode
     * 200 it shows a success toast and reloads from page 1; otherwise it toasts the server
     * message.
     */
    private fun orderFinish(pkid: Long) {
        ApiServiceClient.form("/eye/order/finish")
                .addUrlPara("pkid", pkid)
                .setOnResMapper {
                    it.toBaseEntity().run {
                        if (resultCode == 200) {
                            RxToast.success("确认成功!")
                            onRefresh()
                        } else {
                            RxToast.error(message ?: "")
                        }
                    }
                }
                .get()
    }

    /**
     * Withdraws an after-sale request. It uses the JSON builder but still sends a GET with pkid as
     * a URL parameter, and on success it reloads the list like orderFinish.
     */
    private fun orderAfterSaleCancel(pkid: Long) {
        ApiServiceClient.json("/eye/order-aftersale/cancel")
                .addUrlPara("pkid", pkid)
                .setOnResMapper {
                    it.toBaseEntity().run {
                        if (resultCode == 200) {
                            RxToast.success("撤销成功!")
                            onRefresh()
                        } else {
                            RxToast.error(message ?: "")
                        }
                    }
                }
                .get()
    }

    /**
     * Binds one order row. Rows are recycled, so every branch below sets the visibility of each
     * button it relies on instead of trusting the row's previous state.
     */
    inner class Adapter : BaseQuickAdapter<OrderListEntity, BaseViewHolder>(R.layout.item_eye_user_order_record_layout), LoadMoreModule {
        override fun convert(holder: BaseViewHolder, item: OrderListEntity) {
            holder.getView<RoundImageView>(R.id.coverImage).loadImage(item.url)
            // Status 2 and 5 both show the completed label, and any code outside 0–6 shows blank
            // text. For status 0 the label is replaced again below according to isCancel.
            holder.setText(R.id.name, item.goodsName)
                    .setText(R.id.address, item.address)
                    .setText(R.id.money, "￥${item.money.formatMoney()}")
                    .setText(R.id.status, when (item.status) {
                        0 -> "待支付"
                        1 -> "待完成"
                        2, 5 -> "已完成"
                        3 -> "售后"
                        4 -> "已取消"
                        6 -> "已关闭售后"
                        else -> ""
                    })
                    .setText(R.id.aftersaleProcess, item.aftersaleProcess ?: "")
            // status：0：待支付;1:待完成;2:已完成;3:售后;4:已取消;5:已完成;6:已关闭售后
            val afterServiceLayout = holder.getView<BLLinearLayout>(R.id.afterServiceLayout)
            val cancelAfterSale = holder.getView<BLButton>(R.id.cancelAfterSale)
            val afterSaleDetail = holder.getView<BLButton>(R.id.afterSaleDetail)
            val evaluate = holder.getView<BLButton>(R.id.evaluate)
            val applyAfterSale = holder.getView<BLButton>(R.id.applyAfterSale)
            val confirmReceipt = holder.getView<BLButton>(R.id.confirmReceipt)
            val cancelOrder = holder.getView<BLButton>(R.id.cancelOrder)
            val reapplyAfterSale = holder.getView<BLButton>(R.id.reapplyAfterSale)
            val pay = holder.getView<BLButton>(R.id.pay)
            when (item.status) {
                // Statuses 6, 5 and 4 hide the after-sale layout and every action button.
                6 -> {
                    afterServiceLayout.makeGone()
                    cancelOrder.makeGone()
                    pay.makeGone()
                    afterSaleDetail.makeGone()
                    evaluate.makeGone()
                    applyAfterSale.makeGone()
                    confirmReceipt.makeGone()
                    cancelAfterSale.makeGone()
                    reapplyAfterSale.makeGone()
                }
                5 -> {
                    afterServiceLayout.makeGone()
                    cancelOrder.makeGone()
                    pay.makeGone()
                    cancelAfterSale.makeGone()
                    afterSaleDetail.makeGone()
                    evaluate.makeGone()
                    applyAfterSale.makeGone()
                    confirmReceipt.makeGone()
                    reapplyAfterSale.makeGone()
                }
                4 -> {
                    afterServiceLayout.makeGone()
                    cancelOrder.makeGone()
                    pay.makeGone()
                    cancelAfterSale.makeGone()
                    afterSaleDetail.makeGone()
                    evaluate.makeGone()
                    applyAfterSale.makeGone()
                    confirmReceipt.makeGone()
                    reapplyAfterSale.makeGone()
                }
                // After-sale rows always show the after-sale layout and the detail button.
                // aftersaleStatus 0 adds the withdraw button, 6 or 7 adds the reapply button, and
                // any other value shows only the detail button.
                3 -> {
                    afterServiceLayout.makeVisible()
                    cancelOrder.makeGone()
                    pay.makeGone()
                    afterSaleDetail.makeVisible()
                    evaluate.makeGone()
                    applyAfterSale.makeGone()
                    confirmReceipt.makeGone()
                    when (item.aftersaleStatus) {
                        0 -> {   // 撤销售后、售后明细
                            cancelAfterSale.makeVisible()
                            reapplyAfterSale.makeGone()
                        }
                        6, 7 -> {    // 再次申请、售后明细
                            reapplyAfterSale.makeVisible()
                            cancelAfterSale.makeGone()
                        }
                        else -> { // 仅售后明细
                            reapplyAfterSale.makeGone()
                            cancelAfterSale.makeGone()
                        }
                    }
                }
                2 -> { // 已完成
                    afterServiceLayout.makeGone()
                    cancelOrder.makeGone()
                    pay.makeGone()
                    cancelAfterSale.makeGone()
                    afterSaleDetail.makeGone()
                    evaluate.makeVisible()
                    applyAfterSale.makeGone()
                    confirmReceipt.makeGone()
                    reapplyAfterSale.makeGone()
                }
                // Everything is hidden first, then shippingStatus reveals buttons. Value 1 shows
                // cancel when cancelBtn is set; value 2 also shows confirm receipt; values 3 and 4
                // show confirm receipt; any other value leaves every button hidden.
                1 -> { // 待完成
                    afterServiceLayout.makeGone()
                    cancelOrder.makeGone()
                    pay.makeGone()
                    cancelAfterSale.makeGone()
                    afterSaleDetail.makeGone()
                    evaluate.makeGone()
                    applyAfterSale.makeGone()
                    confirmReceipt.makeGone()
                    reapplyAfterSale.makeGone()
                    when (item.shippingStatus) {
                        1 -> {
                            if (item.cancelBtn) cancelOrder.makeVisible() else cancelOrder.makeGone()
                        }
                        2 -> {
                            if (item.cancelBtn) cancelOrder.makeVisible() else cancelOrder.makeGone()
                            confirmReceipt.makeVisible()
                        }
                        3, 4 -> {
                            // Apply-after-sale appears only at shipping status 4 with isAftersale
                            // 0; at status 3 it stays hidden even if isAftersale is 0.
                            if (item.isAftersale == 0 && item.shippingStatus == 4) {
                                applyAfterSale.makeVisible()
                            } else {
                                applyAfterSale.makeGone()
                            }
                            confirmReceipt.makeVisible()
                        }
                    }
                }
                0 -> { // 待支付
                    afterServiceLayout.makeGone()
                    // Only isCancel 0 shows the cancel and pay buttons with the awaiting-payment
                    // label. Any other value hides both buttons and shows the cancelled label,
                    // replacing the text set above.
                    when (item.isCancel) {
                        0 -> {   // 0：未取消
                            cancelOrder.makeVisible()
                            pay.makeVisible()
                            holder.setText(R.id.status, "待支付")
                        }
                        1 -> {
                            cancelOrder.makeGone()
                            pay.makeGone()
                            holder.setText(R.id.status, "已取消")
                        }
                        else -> {
                            cancelOrder.makeGone()
                            pay.makeGone()
                            holder.setText(R.id.status, "已取消")
                        }
                    }
                    cancelAfterSale.makeGone()
                    afterSaleDetail.makeGone()
                    evaluate.makeGone()
                    applyAfterSale.makeGone()
                    confirmReceipt.makeGone()
                    reapplyAfterSale.makeGone()
                }
            }
            // Listeners are reassigned on every bind so that each one acts on the order this row
            // currently shows. goodsType 0 is passed to the shared cancellation screen along with
            // the order id.
            cancelOrder.setOnClickListener {
                startActivity(Intent(this@EyeVisionUserOrderRecordActivity, CommonOrderCancellationActivity::class.java)
                        .putExtra("pkid", item.pkid)
                        .putExtra("goodsType", 0))
            }
            // Confirming receipt calls orderFinish, which reloads the whole list on success.
            confirmReceipt.setOnClickListener {
                // 确认收货
                orderFinish(item.pkid)
            }
            applyAfterSale.setOnClickListener {
                startActivity(Intent(this@EyeVisionUserOrderRecordActivity, ApplyAfterServiceActivity::class.java).putExtra("order", item))
            }
            afterSaleDetail.setOnClickListener {
                startActivity(Intent(this@EyeVisionUserOrderRecordActivity, EyeAfterSalesDetailsActivity::class.java).putExtra("order", item))
            }
            afterServiceLayout.setOnClickListener {
                startActivity(Intent(this@EyeVisionUserOrderRecordActivity, EyeAfterSalesDetailsActivity::class.java).putExtra("order", item))
            }
            cancelAfterSale.setOnClickListener {
                orderAfterSaleCancel(item.pkid)
            }
            reapplyAfterSale.setOnClickListener {
                // Overwrites pkid with orderId on the adapter's own item before passing it on, so
                // the item keeps the new pkid until the list is reloaded.
                item.pkid = item.orderId
                startActivity(Intent(this@EyeVisionUserOrderRecordActivity, ApplyAfterServiceActivity::class.java).putExtra("order", item))
            }
            // For after-sale rows (status 3) the detail screen receives orderId instead of pkid;
            // all other statuses pass pkid.
            holder.itemView.setOnClickListener {
                startActivity(Intent(this@EyeVisionUserOrderRecordActivity, EyeVisionUserOrderDetailsActivity::class.java)
                        .putExtra("pkid", if (item.status != 3) item.pkid else item.orderId))
            }
            pay.setOnClickListener {
                // Payment opens the shared pay screen with the order's pay code as text; onResume
                // reloads the list when the user comes back.
                CommonPayActivity.start(this@EyeVisionUserOrderRecordActivity, item.payOrderCode.toString())
            }
        }
    }
}
