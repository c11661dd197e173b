/*
 * Shows a paged, pull-to-refresh list of auction tea orders, filtered by a status picked in a
 * radio group, and each row opens that order's details. A refresh resets the page counter and
 * clears the list, then getData asks for page 1; load-more calls getData again without resetting.
 * A refresh comes from a swipe, a resume or a status change. The page counter and status are
 * shared between each request and its callback, which drops replies that no longer match them.
 */
package com.mi.tea_manufacturer

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ejlchina.data.TypeRef
import com.mi.common_ui.formatMoney
import com.mi.common_ui.formatTime2
import com.mi.common_ui.initSystemBar
import com.mi.common_ui.loadImage
import com.mi.common_ui.api.ApiServiceClient
import com.mi.common_ui.entity.BaseListEntity
import com.mi.common_ui.entity.TeaAuctionOrderListEntity
import com.mi.tea_manufacturer.databinding.ActivityTmAuctionOrderListBinding
import com.tamsiree.rxkit.view.RxToast
import org.raphets.roundimageview.RoundImageView

class TMAuctionOrderListActivity : AppCompatActivity(), SwipeRefreshLayout.OnRefreshListener {
    private lateinit var viewBinding: ActivityTmAuctionOrderListBinding

    private val adapter by lazy { Adapter() }
    /**
     * Last page requested. It is 0 when nothing is loaded, because getData increments it before
     * sending, so the first request asks for page 1.
     */
    private var pageNum = 0
    private val pageSize = 20
    /**
     * Status filter sent with each request; -1 is the value chosen for the All option.
     */
    private var status = -1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewBinding = ActivityTmAuctionOrderListBinding.inflate(layoutInflater)
        setContentView(viewBinding.root)
        initSystemBar(viewBinding.titleBar)

        // This is checked before the listener is attached, so it starts no load. The first load
        // comes from onResume.
        viewBinding.orderAll.isChecked = true
        viewBinding.radioGroup.setOnCheckedChangeListener { _, i ->
            status = when (i) {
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
        adapter.loadMoreModule.setOnLoadMoreListener { getData() }
        adapter.loadMoreModule.checkDisableLoadMoreIfNotFullPage()
    }

    override fun onResume() {
        super.onResume()
        // Reloads from page 1 each time the activity resumes, including right after onCreate.
        onRefresh()
    }

    override fun onRefresh() {
        pageNum = 0
        adapter.setNewInstance(null)
        getData()
    }

    private fun getData() {
        // A refresh moves the counter from 0 to 1, and each load-more adds one.
        pageNum++
        val requestPage = pageNum
        val requestStatus = status
        ApiServiceClient.json("/shop/tea-order/plist")
            .addBodyPara("pageNum", pageNum)
            .addBodyPara("pageSize", pageSize)
            .addBodyPara("status", status)
            .setOnResBean(object : TypeRef<BaseListEntity<TeaAuctionOrderListEntity>>() {
            }) {
                // Responses for a page or status that is no longer current are ignored.
                if (requestPage != pageNum || requestStatus != status) return@setOnResBean
                stopRefresh()
                if (it.resultCode == 200) {
                    adapter.loadMoreModule.loadMoreComplete()
                    // An empty page marks the end of the list, and loadMoreEnd(false) keeps the
                    // end view visible.
                    if (it.data.isNullOrEmpty()) {
                        adapter.loadMoreModule.loadMoreEnd(false)
                    } else {
                        // Page 1 replaces the list; later pages append to it.
                        if (requestPage == 1) {
                            adapter.setNewInstance(it.data)
                        } else {
                            adapter.addData(it.data)
                        }
                    }
                } else {
                    RxToast.error(it.message ?: "")
                    // Steps back so the next load-more retries the same page. For example, a
                    // failed page 3 leaves pageNum at 2, and the retry asks for 3 again.
                    pageNum--
                    adapter.loadMoreModule.loadMoreFail()
                }
            }.post()
    }

    private fun stopRefresh() {
        // Hides the spinner 800 ms later. Stale responses return before they reach this.
        viewBinding.refreshLayout?.postDelayed({
            viewBinding.refreshLayout?.isRefreshing = false
        }, 800)
    }

    inner class Adapter :
        BaseQuickAdapter<TeaAuctionOrderListEntity, BaseViewHolder>(R.layout.item_tm_auction_order_record),
        LoadMoreModule {
        override fun convert(holder: BaseViewHolder, item: TeaAuctionOrderListEntity) {
            val coverImage = holder.getView<RoundImageView>(R.id.coverImage)
            coverImage.loadImage(item.teaIcon)

            holder
                .setText(R.id.name, item.teaName)
                .setText(R.id.time, item.endDate.formatTime2())
                .setText(R.id.money, item.money.formatMoney().toString())
                .setText(
                    R.id.status, when (item.status) {
                        0 -> "待支付"
                        1 -> "待完成"
                        2 -> "已完成"
                        4 -> "已取消"
                        5 -> "已完成"
                        else -> ""
                    }
                )

            // Opens the detail screen for this order, passing its pkid as the extra.
            holder.itemView.setOnClickListener {
                startActivity(
                    Intent(this@TMAuctionOrderListActivity, TMAuctionOrderDetailsActivity::class.java)
                        .putExtra("pkid", item.pkid)
                )
            }
        }

    }
}
