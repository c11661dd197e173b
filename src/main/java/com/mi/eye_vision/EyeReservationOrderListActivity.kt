/*
 * Lists eye reservation orders page by page, filtered by a status tab, with pull-to-refresh and
 * load-more. A tab change sets status and calls onRefresh, which resets pageNum, clears the list
 * and calls getData. onResume also refreshes, so the list reloads whenever the screen comes back
 * to the front. getData advances pageNum before posting, and its callback drops any reply whose
 * page or status no longer match the current state. The inner adapter renders each order and shows
 * cancel, pay or reservation buttons according to the order status.
 */
package com.mi.eye_vision

import android.content.Intent
import android.os.Bundle
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ejlchina.data.TypeRef
import com.mi.common_ui.CommonOrderCancellationActivity
import com.mi.common_ui.initSystemBar
import com.mi.common_ui.loadImage
import com.mi.common_ui.formatMoney
import com.mi.common_ui.makeGone
import com.mi.common_ui.makeVisible
import com.mi.common_ui.api.ApiServiceClient
import com.mi.common_ui.entity.BaseListEntity
import com.mi.common_ui.entity.EyeReservationOrderListEntity
import com.mi.common_ui.pay.CommonPayActivity
import com.mi.common_ui.utils.Arith
import com.mi.eye_vision.databinding.ActivityEyeReservationOrderListBinding
import com.noober.background.view.BLButton
import com.tamsiree.rxkit.view.RxToast

class EyeReservationOrderListActivity : AppCompatActivity(),
    SwipeRefreshLayout.OnRefreshListener {
    private lateinit var viewBinding: ActivityEyeReservationOrderListBinding
    private val pageSize = 20
    /**
     * Last page requested; 0 means nothing is loaded yet, so the next getData asks for page 1.
     */
    private var pageNum = 0
    /**
     * Status filter sent to the server: -1 for the All tab, 0 to 4 for the other tabs, matching
     * the labels in the adapter.
     */
    private var status = -1
    private val adapter by lazy { Adapter() }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewBinding = ActivityEyeReservationOrderListBinding.inflate(layoutInflater)
        setContentView(viewBinding.root)
        initSystemBar(this, viewBinding.titleBar)
        // The tab is checked before the listener is attached, so this first check triggers no
        // request; onResume does the first load.
        viewBinding.orderAll.isChecked = true
        viewBinding.radioGroup.setOnCheckedChangeListener { _, checkedId ->
            if (checkedId == R.id.orderAll) {
                status = -1
            } else if (checkedId == R.id.orderWaitPay) {
                status = 0
            } else if (checkedId == R.id.orderNotReservation) {
                status = 1
            } else if (checkedId == R.id.orderNotFinish) {
                status = 2
            } else if (checkedId == R.id.orderFinished) {
                status = 3
            } else if (checkedId == R.id.orderCanceled) {
                status = 4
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
        // Load-more asks for the page after pageNum, since getData increments it first.
        adapter.loadMoreModule.setOnLoadMoreListener {
            getData()
        }
        adapter.loadMoreModule.checkDisableLoadMoreIfNotFullPage()
    }

    override fun onResume() {
        super.onResume()
        // This also runs right after onCreate, and again when returning from the cancellation or
        // pay screens opened by the adapter, so their changes show up.
        onRefresh()
    }

    override fun onRefresh() {
        pageNum = 0
        // Clearing first shows the empty view until the new first page arrives.
        adapter.setNewInstance(null)
        getData()
    }

    private fun getData() {
        // Incremented before the request, so the first call after onRefresh sends page 1.
        pageNum++
        val requestPage = pageNum
        // Page and status are captured so the callback can tell whether a newer refresh or tab
        // change has happened since this request.
        val requestStatus = status
        val task = ApiServiceClient.json("/eye/book-order/list")
            .addBodyPara("pageNum", pageNum)
            .addBodyPara("pageSize", pageSize)
            .addBodyPara("status", status)
        task.setOnResBean(object :
            TypeRef<BaseListEntity<EyeReservationOrderListEntity>>() {}) {
            // Example: while page 2 of All is loading, the user picks the unpaid tab; pageNum
            // becomes 1 and status 0, so the late reply for page 2 with status -1 is ignored.
            if (requestPage != pageNum || requestStatus != status) return@setOnResBean
            stopRefresh()
            if (it.resultCode == 200) {
                adapter.loadMoreModule.loadMoreComplete()
                if (!it.data.isNullOrEmpty()) {
                    // Page 1 replaces the list; later pages append.
                    if (pageNum == 1) {
                        adapter.setNewInstance(it.data!!)
                    } else {
                        adapter.addData(it.data!!)
                    }
                } else {
                    // An empty page ends load-more; passing false keeps the end-of-list footer
                    // visible.
                    adapter.loadMoreModule.loadMoreEnd(false)
                }
            } else {
                RxToast.error(it.message ?: "")
                // Rolls the counter back so a retry asks for the same page again.
                pageNum--
                adapter.loadMoreModule.loadMoreFail()
            }
        }.post()
    }

    private fun stopRefresh() {
        // The spinner is hidden after an 800 ms delay rather than as soon as the reply arrives.
        viewBinding.refreshLayout?.postDelayed(Runnable {
            viewBinding.refreshLayout?.setRefreshing(false)
        }, 800)
    }

    inner class Adapter : BaseQuickAdapter<EyeReservationOrderListEntity, BaseViewHolder>
            (R.layout.item_eye_reservation_order), LoadMoreModule {
        override fun convert(holder: BaseViewHolder, item: EyeReservationOrderListEntity) {
            holder.getView<ImageView>(R.id.coverImage)
                .loadImage(item.goodsUrl)
            holder.setText(R.id.name, item.goodsName)
                .setText(R.id.price, Arith.mul(item.goodsPrice, item.num).formatMoney().toString())
                .setText(R.id.quantity, "数量：¥${item.goodsPrice.formatMoney()}*${item.num}")
                .setText(R.id.status, when (item.status) {
                    // Labels use the same status codes as the filter tabs; unknown codes show
                    // blank.
                    0 -> "未支付"
                    1 -> "待预约"
                    2 -> "待消费"
                    3 -> "已消费"
                    4 -> "已取消"
                    else -> ""
                })
            val cancel = holder.getView<BLButton>(R.id.cancel)
            val pay = holder.getView<BLButton>(R.id.pay)
            val reservation = holder.getView<BLButton>(R.id.reservation)
            val layout = holder.getView<LinearLayout>(R.id.layout)
            cancel.setOnClickListener {
                // Opens the shared cancellation screen with this order's pkid and goodsType 3.
                startActivity(
                    Intent(this@EyeReservationOrderListActivity, CommonOrderCancellationActivity::class.java)
                        .putExtra("pkid", item.pkid)
                        .putExtra("goodsType", 3)
                )
            }
            pay.setOnClickListener {
                // Payment is keyed by the order code, not by pkid.
                CommonPayActivity.start(this@EyeReservationOrderListActivity, item.orderCode)
            }
            // Status 0 shows cancel and pay, 1 shows cancel and reservation, 2 shows cancel only,
            // and every other code hides the whole button row. Each branch sets every button,
            // because recycled holders keep the visibility from their previous order.
            when (item.status) {
                0 -> {
                    layout.makeVisible()
                    cancel.makeVisible()
                    pay.makeVisible()
                    reservation.makeGone()
                }

                1 -> {
                    layout.makeVisible()
                    cancel.makeVisible()
                    pay.makeGone()
                    reservation.makeVisible()
                }

                2 -> {
                    layout.makeVisible()
                    cancel.makeVisible()
                    pay.makeGone()
                    reservation.makeGone()
                }

                else -> layout.makeGone()
            }
            holder.itemView.setOnClickListener {

            }
        }

    }
}
