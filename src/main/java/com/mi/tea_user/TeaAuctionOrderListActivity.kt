/*
 * Shows a paged list of the user's tea auction orders, filtered by a status radio group. onRefresh
 * resets the page counter, clears the list and calls getData. The load-more listener calls getData
 * again for the next page. getData posts pageNum, pageSize and status, and keeps its own page and
 * status values so that replies arriving after a newer request can be dropped. The list reloads
 * from page one on every onResume and on every filter change.
 */
package com.mi.tea_user

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ejlchina.data.TypeRef
import com.mi.common_ui.api.ApiServiceClient
import com.mi.common_ui.entity.BaseListEntity
import com.mi.common_ui.entity.TeaAuctionOrderListEntity
import com.mi.common_ui.formatMoney
import com.mi.common_ui.formatTime2
import com.mi.common_ui.initSystemBar
import com.mi.common_ui.loadImage
import com.mi.tea_user.databinding.ActivityTeaAuctionOrderListBinding
import com.tamsiree.rxkit.view.RxToast
import org.raphets.roundimageview.RoundImageView

class TeaAuctionOrderListActivity : AppCompatActivity(), SwipeRefreshLayout.OnRefreshListener {
    private val pageSize = 20
    private var pageNum = 0
    private var status = -1
    private lateinit var viewBinding: ActivityTeaAuctionOrderListBinding

    private val adapter by lazy { Adapter() }

    /**
     * Binds each order row, maps the numeric status to a label, and opens the details screen with
     * the order's pkid when the row is tapped.
     */
    inner class Adapter : BaseQuickAdapter<TeaAuctionOrderListEntity, BaseViewHolder>(R.layout.item_tea_auction_user_order_record), LoadMoreModule {
        override fun convert(holder: BaseViewHolder, item: TeaAuctionOrderListEntity) {
            holder.getView<RoundImageView>(R.id.coverImage).loadImage(item.teaIcon)
            holder.setText(R.id.name, item.teaName)
                .setText(R.id.time, item.endDate.formatTime2())
                .setText(R.id.money, item.money.formatMoney().toString())
                .setText(
                    R.id.status, when (item.status) {
                        // Codes 2 and 5 share one label. Any code not listed here shows an empty
                        // label.
                        0 -> "待支付"
                        1 -> "待完成"
                        2 -> "已完成"
                        5 -> "已完成"
                        4 -> "已取消"
                        else -> ""
                    }
                )
            holder.itemView.setOnClickListener {
                startActivity(
                    Intent(
                        this@TeaAuctionOrderListActivity,
                        TeaAuctionOrderDetailsActivity::class.java
                    ).putExtra("pkid", item.pkid)
                )
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewBinding = ActivityTeaAuctionOrderListBinding.inflate(layoutInflater)
        setContentView(viewBinding.root)
        initSystemBar(viewBinding.titleBar)
        // Checked before the listener is attached, so it does not trigger a load. The first fetch
        // comes from onResume.
        viewBinding.orderAll.isChecked = true
        viewBinding.radioGroup.setOnCheckedChangeListener { _, checkedId ->
            status = when (checkedId) {
                R.id.orderAll -> -1
                R.id.orderWaitPay -> 0
                R.id.orderNotFinish -> 1
                R.id.orderFinished -> 2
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
        adapter.setEmptyView(com.mi.common_ui.R.layout.item_empty_layout)
        adapter.loadMoreModule.setOnLoadMoreListener {
            getData()
        }
        // Turns load-more off when the first page does not fill the screen.
        adapter.loadMoreModule.checkDisableLoadMoreIfNotFullPage()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every return to this screen, such as back from the details screen, so the list
        // is reloaded from page one each time.
        onRefresh()
    }

    override fun onRefresh() {
        pageNum = 0
        // Clears the rows before fetching, so page one always starts from an empty list.
        adapter.setNewInstance(null)
        getData()
    }

    private fun getData() {
        // pageNum is incremented before sending, so the first request after a refresh asks for
        // page 1.
        pageNum++
        val page = pageNum
        val reqStatus = status
        ApiServiceClient.form("/tea/auction-order/list")
            .addBodyPara("pageNum", pageNum)
            .addBodyPara("pageSize", pageSize)
            .addBodyPara("status", status)
            .setOnResBean(object : TypeRef<BaseListEntity<TeaAuctionOrderListEntity>>() {}, {
                // A newer request has moved pageNum on, so this reply is ignored without touching
                // the spinner or the list.
                if (page != pageNum) return@setOnResBean
                stopRefresh()
                // The page matched but the filter changed. For example, page 1 of "all" (-1) is in
                // flight when the user picks unpaid (0). The refresh sends page 1 again, so the
                // old reply passes the page check, but -1 != 0 drops it.
                if (reqStatus != status) return@setOnResBean
                if (it.resultCode == 200) {
                    adapter?.loadMoreModule?.loadMoreComplete()
                    // An empty or null page ends paging instead of adding rows.
                    if (!it.data.isNullOrEmpty()) {
                        if (page == 1) {
                            adapter?.setNewInstance(it.data)
                        } else {
                            adapter?.addData(it.data!!)
                        }
                    } else {
                        adapter?.loadMoreModule?.loadMoreEnd()
                    }
                } else {
                    RxToast.error(it.message ?: "")
                    // Rolls the counter back, so the next load-more retries the same page.
                    pageNum--
                    adapter?.loadMoreModule?.loadMoreFail()
                }
            }).post()
    }

    private fun stopRefresh() {
        // Hides the refresh spinner after an 800 ms delay rather than at once.
        viewBinding.refreshLayout?.postDelayed({
            viewBinding.refreshLayout.isRefreshing = false
        }, 800)
    }
}
