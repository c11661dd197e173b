/*
 * Shows a technician's delivery orders as a paged list filtered by a status tab, and lets the
 * technician act on each order. Tab changes and onResume both go through onRefresh, which resets
 * the page counter, clears the list and calls getData. The adapter's load-more callback calls
 * getData for each later page. getData sends page, size and status, then replaces or appends rows,
 * and drops replies whose page or status no longer match the activity's fields. Row buttons either
 * call a confirm endpoint and refresh, or open another screen, depending on order status and
 * shipping order type.
 */
package com.mi.drinking_water_technician

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.mi.common_ui.api.ApiServiceClient
import com.mi.common_ui.entity.BaseOrderListEntity
import com.mi.common_ui.entity.BaseResultEntity
import com.mi.common_ui.entity.OrderListEntity
import com.mi.common_ui.utils.Arith
import com.mi.common_ui.callPhone
import com.mi.common_ui.formatMoney
import com.mi.common_ui.initSystemBar
import com.mi.common_ui.loadImage
import com.mi.common_ui.makeGone
import com.mi.common_ui.makeVisible
import com.mi.drinking_water_technician.databinding.ActivityDwtOrderRecordBinding
import com.noober.background.view.BLButton
import com.tamsiree.rxkit.view.RxToast
import org.raphets.roundimageview.RoundImageView

/**
 * The activity is its own swipe listener, so pull-to-refresh, tab changes, resume and successful
 * confirmations all share one reload path.
 */
class DWTOrderRecordActivity : AppCompatActivity(), SwipeRefreshLayout.OnRefreshListener {

    private lateinit var viewBinding: ActivityDwtOrderRecordBinding

    private val adapter: Adapter by lazy {
        Adapter()
    }

    /**
     * Holds the last page requested, not the last page loaded. getData increments it before
     * sending, so after a reset to 0 the first request asks for page 1.
     */
    private var pageNum = 0

    private val pageSize = 20

    /**
     * Sent as the status filter on every list request. It holds -1 while the orderAll tab is
     * checked, otherwise the code of the chosen tab.
     */
    private var status = -1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewBinding = ActivityDwtOrderRecordBinding.inflate(layoutInflater)
        setContentView(viewBinding.root)
        initSystemBar(this, viewBinding.titleBar)
        // This is checked before the listener is attached, so it fires no request. The first load
        // comes from onResume instead.
        viewBinding.orderAll.isChecked = true
        viewBinding.radioGroup.setOnCheckedChangeListener { group, checkedId ->
            when (checkedId) {
                R.id.orderAll -> {
                    status = -1
                }
                R.id.orderDqh -> {
                    status = 2
                }
                R.id.orderPsz -> {
                    status = 3
                }
                R.id.orderDsh -> {
                    status = 7
                }
                R.id.orderYzd -> {
                    status = 6
                }
                R.id.orderYwc -> {
                    status = 5
                }
            }
            // Any tab change restarts from page 1 with the new status.
            onRefresh()
        }
        initRecyclerView()
    }

    private fun initRecyclerView() {
        viewBinding.refreshLayout?.setColorSchemeColors(
            resources.getColor(
                com.mi.common_ui.R.color.blue
            )
        )
        viewBinding.refreshLayout.setOnRefreshListener(this)
        viewBinding.recycler.layoutManager = LinearLayoutManager(this)
        viewBinding.recycler.adapter = adapter
        adapter.setEmptyView(com.mi.common_ui.R.layout.item_empty_layout)
        // Each time the list scrolls to its end, this fetches the next page, using pageNum as it
        // was left by the previous request.
        adapter.loadMoreModule.setOnLoadMoreListener { getData() }
        adapter.loadMoreModule.checkDisableLoadMoreIfNotFullPage()
    }

    override fun onResume() {
        // onResume also runs after returning from the detail or receiving screens, so the list
        // shows changes made there.
        super.onResume()
        // 刷新数据
        onRefresh()
    }

    override fun onRefresh() {
        pageNum = 0
        // Clears old rows right away, so rows from the previous tab do not stay visible while the
        // new request runs.
        adapter.setNewInstance(null)
        getData()
    }

    private fun getData() {
        pageNum++
        val reqPage = pageNum
        val reqStatus = status
        ApiServiceClient.json("/shipping/order/zlist")
            .addBodyPara("pageNum", pageNum)
            .addBodyPara("pageSize", pageSize)
            .addBodyPara("status", status)
            .setOnResBean(BaseOrderListEntity::class.java) {
                // Runs before the staleness check, so the spinner stops even when a reply is
                // thrown away.
                stopRefresh()
                // A reply is dropped if another request or a tab change moved pageNum or status
                // after it was sent. Otherwise an old page could be added to a new filter's list.
                if (reqPage != pageNum || reqStatus != status) {
                    return@setOnResBean
                }
                if (it.resultCode == 200) {
                    adapter.loadMoreModule.loadMoreComplete()
                    if (it.data.isNullOrEmpty()) {
                        // An empty page ends paging, so the load-more footer stops asking for
                        // more.
                        adapter.loadMoreModule.loadMoreEnd(false)
                    } else {
                        // Page 1 replaces the list; any later page appends to it.
                        if (pageNum == 1) {
                            adapter.setNewInstance(it.data)
                        } else {
                            adapter.addData(it.data)
                        }
                    }
                } else {
                    // Rolls the counter back so a retry asks for the same page. For example, if
                    // page 3 fails, pageNum returns to 2 and the next load-more requests 3 again.
                    pageNum--
                    adapter.loadMoreModule.loadMoreFail()
                    RxToast.error(it.message ?: "")
                }
            }
            .post()
    }

    private fun stopRefresh() {
        // Hides the refresh spinner after an 800 ms delay instead of at once.
        viewBinding.refreshLayout?.postDelayed({
            viewBinding.refreshLayout.isRefreshing = false
        }, 800)
    }

    inner class Adapter :
        BaseQuickAdapter<OrderListEntity, BaseViewHolder>(R.layout.item_dwt_order_record_layout),
        LoadMoreModule {

        override fun convert(holder: BaseViewHolder, item: OrderListEntity) {
            loadImage(holder.getView<RoundImageView>(R.id.coverImage), item.goodsLogo)
            // The amount shown is deliveryMoney times num, multiplied through Arith and then
            // formatted. The return count is added to the quantity line only when bnum is above 0.
            holder.setText(
                R.id.name,
                "￥${formatMoney(Arith.mul(item.deliveryMoney, item.num))}"
            )
                .setText(R.id.address, item.address)
                .setText(
                    R.id.quantity,
                    "大桶水×${item.num}   ${if (item.bnum > 0) "还桶×${item.bnum}" else ""}"
                )
                .setText(
                    R.id.status,
                    when (item.status) {
                        1 -> "待接单"
                        2 -> "待取货"
                        3 -> "配送中"
                        4 -> "已送达"
                        5 -> "已完成"
                        6 -> "已转单"
                        7 -> "待送回"
                        else -> ""
                    }
                )
            val callPhone = holder.getView<BLButton>(R.id.callPhone)
            val deliveryOk = holder.getView<BLButton>(R.id.deliveryOk)
            val pickUpOk = holder.getView<BLButton>(R.id.pickUpOk)
            // Status 2 shows call and pick-up, 3 shows call and delivery, and 7 shows call only.
            // Statuses 1, 4, 5 and 6 hide all three buttons.
            when (item.status) {
                1 -> {
                    makeGone(callPhone)
                    makeGone(deliveryOk)
                    makeGone(pickUpOk)
                }
                2 -> {
                    makeVisible(callPhone)
                    makeGone(deliveryOk)
                    makeVisible(pickUpOk)
                }
                3 -> {
                    makeVisible(callPhone)
                    makeVisible(deliveryOk)
                    makeGone(pickUpOk)
                }
                4 -> {
                    makeGone(callPhone)
                    makeGone(deliveryOk)
                    makeGone(pickUpOk)
                }
                5 -> {
                    makeGone(callPhone)
                    makeGone(deliveryOk)
                    makeGone(pickUpOk)
                }
                6 -> {
                    makeGone(callPhone)
                    makeGone(deliveryOk)
                    makeGone(pickUpOk)
                }
                7 -> {
                    makeVisible(callPhone)
                    makeGone(deliveryOk)
                    makeGone(pickUpOk)
                }
            }
            callPhone.setOnClickListener {
                callPhone(this@DWTOrderRecordActivity, item.phone)
            }
            deliveryOk.setOnClickListener {
                // For shipping types 1, 4 and 5, delivery is confirmed directly through the API.
                // Types 2 and 3 open ReceivingArticlesActivity with the return count bnum instead.
                // Any other type does nothing.
                if(item.shippingOrderType==1||item.shippingOrderType==4||item.shippingOrderType==5){
                    deliveryOk(item.pkid)
                }

                if(item.shippingOrderType==2||item.shippingOrderType==3) {
                    startActivity(
                        Intent(this@DWTOrderRecordActivity, ReceivingArticlesActivity::class.java)
                            .putExtra("pkid", item.pkid)
                            .putExtra("num",item.bnum)
                    )
                }
            }
            pickUpOk.setOnClickListener {
                // For shipping types 1, 2 and 5, pick-up is confirmed directly through the API.
                // For type 4, ReceivingArticlesActivity gets num. For type 3, it gets bnum. So a
                // type-4 order with num 5 and bnum 2 passes 5.
                if(item.shippingOrderType==1||item.shippingOrderType==2||item.shippingOrderType==5){
                    pickUpOk(item.pkid)
                }

                if(item.shippingOrderType==3||item.shippingOrderType==4) {
                    startActivity(
                        Intent(this@DWTOrderRecordActivity, ReceivingArticlesActivity::class.java)
                            .putExtra("pkid", item.pkid)
                            .putExtra("num", if(item.shippingOrderType==4) item.num else item.bnum)
                    )
                }
            }
            // Tapping anywhere else on the row opens the order's detail screen by pkid.
            holder.itemView.setOnClickListener {
                startActivity(
                    Intent(
                        this@DWTOrderRecordActivity,
                        DWTOrderDetailsActivity::class.java
                    ).putExtra("pkid", item.pkid)
                )
            }
        }
    }

    /**
     * Sends a GET with pkid as a URL parameter. On resultCode 200 it reloads from page 1, so the
     * order shows its new status or drops out of the current filter.
     */
    private fun pickUpOk(pkid: Long) {
        ApiServiceClient.form("/shipping/order/pickOver")
            .addUrlPara("pkid", pkid)
            .setOnResBean(BaseResultEntity::class.java) {
                if (it.resultCode == 200) {
                    RxToast.success("确认成功!")
                    onRefresh()
                } else {
                    RxToast.error(it.message ?: "")
                }
            }
            .get()
    }

    /**
     * Works like pickUpOk but calls the delivery-finished endpoint. A non-200 result shows the
     * server message and leaves the list as it is.
     */
    private fun deliveryOk(pkid: Long) {
        ApiServiceClient.form("/shipping/order/shippingOver")
            .addUrlPara("pkid", pkid)
            .setOnResBean(BaseResultEntity::class.java) {
                if (it.resultCode == 200) {
                    RxToast.success("确认成功!")
                    onRefresh()
                } else {
                    RxToast.error(it.message ?: "")
                }
            }
            .get()
    }


}
