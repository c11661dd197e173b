/*
 * Shows a paged list of orders fetched from "/pay/bjorder/list", each with a button that opens the
 * payment screen for that order. Every resume runs onRefresh, which resets the page counter,
 * clears the list and requests page 1; each load-more request from the adapter asks for the next
 * page through the same getData. The pageNum field is shared by both paths: it is raised before
 * each request and checked when the response arrives, so a late answer from an older request is
 * ignored.
 */
package com.mi.drinking_water_user

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ejlchina.data.TypeRef
import com.mi.common_ui.initSystemBar
import com.mi.common_ui.api.ApiServiceClient
import com.mi.common_ui.entity.BJOrderEntity
import com.mi.common_ui.entity.BaseListEntity
import com.mi.common_ui.pay.CommonPayActivity
import com.mi.drinking_water_user.databinding.ActivityWaterPayMoneyListBinding
import com.noober.background.view.BLButton
import com.tamsiree.rxkit.view.RxToast

class WaterPayMoneyListActivity : AppCompatActivity(), SwipeRefreshLayout.OnRefreshListener {
    private val pageSize = 20
    /**
     * Zero means nothing is loaded yet; getData increments it before each request, so the first
     * request asks for page 1.
     */
    private var pageNum = 0
    private lateinit var viewBinding: ActivityWaterPayMoneyListBinding
    private val adapter: Adapter by lazy {
        Adapter()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewBinding = ActivityWaterPayMoneyListBinding.inflate(layoutInflater)
        setContentView(viewBinding.root)
        initSystemBar(viewBinding.titleBar)
        initRecyclerView()
    }

    private fun initRecyclerView() {
        viewBinding.refreshLayout?.setColorSchemeColors(resources.getColor(R.color.blue))
        viewBinding.refreshLayout.setOnRefreshListener(this)
        viewBinding.recycler.layoutManager = LinearLayoutManager(this)
        viewBinding.recycler.adapter = adapter
        adapter.setEmptyView(R.layout.item_empty_layout)
        adapter.loadMoreModule.setOnLoadMoreListener {
            getData()
        }
        adapter.loadMoreModule.checkDisableLoadMoreIfNotFullPage()
    }

    override fun onResume() {
        super.onResume()
        // Reloads from page 1 on every resume, including the return from the payment screen.
        onRefresh()
    }


    override fun onRefresh() {
        pageNum = 0
        adapter.setNewInstance(null)
        getData()
    }

    private fun getData() {
        // Captures this request's page number so the callback can tell whether a newer request has
        // started since.
        pageNum++
        val page = pageNum
        ApiServiceClient
            .form("/pay/bjorder/list")
            .addUrlPara("pageNum", pageNum)
            .addUrlPara("pageSize", pageSize)
            .setOnResBean<BaseListEntity<BJOrderEntity>>(
                object : TypeRef<BaseListEntity<BJOrderEntity>>() {},
                {
                    // Example: load-more sets pageNum to 2, then a refresh makes it 1; the late
                    // page-2 response sees 2 != 1 and is dropped.
                    if (page != pageNum) return@setOnResBean
                    stopRefresh()
                    if (it.resultCode == 200) {
                        adapter.loadMoreModule.loadMoreComplete()
                        if (it.data.isNullOrEmpty()) {
                            adapter.loadMoreModule.loadMoreEnd()
                        } else {
                            // Page 1 replaces the list; later pages are appended after it.
                            if (page == 1) {
                                adapter.setNewInstance(it.data)
                            } else {
                                adapter.addData(it.data)
                            }
                        }
                    } else {
                        // Steps the counter back so the next load-more asks for the same page
                        // again.
                        pageNum--
                        adapter.loadMoreModule.loadMoreFail()
                        RxToast.error(it.message ?: "")
                    }
                }).get()
    }

    private fun stopRefresh() {
        // Keeps the spinner visible for 800 ms more before hiding it.
        viewBinding.refreshLayout?.postDelayed({ viewBinding.refreshLayout.isRefreshing = false }, 800)
    }

    inner class Adapter(
    ) :
        BaseQuickAdapter<BJOrderEntity, BaseViewHolder>(R.layout.item_order_pay_money_layout),
        LoadMoreModule {
        override fun convert(holder: BaseViewHolder, item: BJOrderEntity) {
           holder
               .setText(R.id.money,item.money.toString())
               .setText(R.id.time,item.createTime)
               .setText(R.id.orderCode,item.orderCode)
               .setText(R.id.title,item.title)

            (holder.getView<BLButton>(R.id.okBtn)).setOnClickListener {
                // Opens the payment screen for this row's order code.
                CommonPayActivity.start(this@WaterPayMoneyListActivity,item.orderCode)
            }
        }
    }
}
