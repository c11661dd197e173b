/*
 * Shows a paged list of tea-room booking orders, filtered by a status chosen in a radio group, and
 * loads the pages by POST from "/shop/tea-book-order/list". Both the radio listener and onResume
 * go through onRefresh. It resets pageNum and clears the adapter, then getData fetches page 1. The
 * adapter's load-more callback calls getData for each later page. The requests and their replies
 * share pageNum and status, and a reply whose page or status no longer matches them is dropped.
 */
package com.mi.tea_manufacturer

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
import com.mi.common_ui.entity.TeaRoomOrderListEntity
import com.mi.common_ui.initSystemBar
import com.mi.tea_manufacturer.databinding.ActivityTmTeaRoomOrderListBinding
import com.tamsiree.rxkit.view.RxToast

class TMTeaRoomOrderListActivity : AppCompatActivity(), SwipeRefreshLayout.OnRefreshListener {

    private lateinit var viewBinding: ActivityTmTeaRoomOrderListBinding

    /**
     * Last page requested. It starts at 0 because getData increments before sending, so the first
     * request asks for page 1.
     */
    private var pageNum = 0
    private val pageSize = 20
    private val adapter: Adapter by lazy { Adapter() }
    /**
     * Status sent with every request. It starts at -1, the value the orderAll button maps to.
     */
    private var status = -1


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewBinding = ActivityTmTeaRoomOrderListBinding.inflate(layoutInflater)
        setContentView(viewBinding.root)
        initSystemBar(this, viewBinding.titleBar)

        // This is checked before the listener is attached, so it starts no request; the first load
        // comes from onResume.
        viewBinding.orderAll.isChecked = true
        viewBinding.radioGroup.setOnCheckedChangeListener { _, checkedId ->
            if (checkedId == R.id.orderAll) {
                status = -1
            } else if (checkedId == R.id.orderWaitPay) {
                status = 0
            } else if (checkedId == R.id.orderNotFinish) {
                status = 1
            } else if (checkedId == R.id.orderFinished) {
                status = 2
            } else if (checkedId == R.id.orderCanceled) {
                status = 4
            }
            // Each tab change restarts from page 1 with the new status.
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
        adapter.loadMoreModule.checkDisableLoadMoreIfNotFullPage()
    }

    override fun onResume() {
        super.onResume()
        onRefresh()
    }


    override fun onRefresh() {
        pageNum = 0
        // Clearing the list here leaves it empty while page 1 loads; the page-1 branch then
        // replaces the list rather than appending to it.
        adapter.setNewInstance(null)
        getData()
    }

    private fun getData() {
        pageNum++
        val page = pageNum
        val reqStatus = status

        ApiServiceClient.json("/shop/tea-book-order/list")
            .addBodyPara("pageNum", pageNum)
            .addBodyPara("pageSize", pageSize)
            .addBodyPara("status", status)
            .setOnResBean(object :
                TypeRef<BaseListEntity<TeaRoomOrderListEntity>>() {}) { res ->
                if (page != pageNum || reqStatus != status) return@setOnResBean
                stopRefresh()

                if (res.resultCode == 200) {
                    adapter.loadMoreModule.loadMoreComplete()
                    if (res.data.isNullOrEmpty()) {
                        // An empty page ends load-more. If page 1 is empty, the list stays cleared
                        // and the empty view shows.
                        adapter.loadMoreModule.loadMoreEnd(false)
                    } else {
                        // Page 1 replaces the list; later pages are appended.
                        if (page == 1) {
                            adapter.setNewInstance(res.data)
                        } else {
                            adapter.addData(res.data)
                        }
                    }
                } else {
                    // Rolls pageNum back so the next load-more retries the same page. After a
                    // failed page 1 it returns to 0.
                    pageNum--
                    adapter.loadMoreModule.loadMoreFail()
                    RxToast.error(res.message ?: "")
                }
            }.post()
    }

    private fun stopRefresh() {
        // Hides the refresh spinner 800 ms later rather than at once.
        viewBinding.refreshLayout?.postDelayed({
            viewBinding.refreshLayout?.isRefreshing = false
        }, 800)
    }

    inner class Adapter :
        BaseQuickAdapter<TeaRoomOrderListEntity, BaseViewHolder>(R.layout.item_tm_tea_room_order),
        LoadMoreModule {
        /**
         * Binds one order. The name view shows createTime, and status codes 0, 1, 2 and 4 map to
         * fixed labels; any other code shows blank.
         */
        override fun convert(holder: BaseViewHolder, item: TeaRoomOrderListEntity) {
            holder.setText(R.id.name, item.createTime)
                .setText(R.id.address, item.shopAddress)
                .setText(R.id.quantity, "人数×" + item.num)
                .setText(R.id.status, when (item.status) {
                    0 -> "未支付"
                    1 -> "待消费"
                    2 -> "已消费"
                    4 -> "已取消"
                    else -> ""
                })

                .itemView.setOnClickListener {
                    // Opens the detail screen and passes the order's pkid under the key "pkid".
                    startActivity(
                        Intent(this@TMTeaRoomOrderListActivity, TMTeaRoomOrderDetailsActivity::class.java)
                            .putExtra("pkid", item.pkid)
                    )
                }
        }
    }
}
