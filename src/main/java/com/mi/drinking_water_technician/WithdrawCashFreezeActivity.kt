/*
 * Shows a paged, pull-to-refresh list fetched from "/user/tech/lockList", where each row has a
 * button that posts an appeal for that record and then reloads the list. Both onResume and the
 * swipe gesture go through onRefresh, which resets pageNum so that getData loads page 1 and
 * replaces the adapter contents. The adapter's load-more callback calls getData directly, so it
 * appends the next page instead. pageNum is the shared cursor: getData advances it before each
 * request and rolls it back when the result code is not 200.
 */
package com.mi.drinking_water_technician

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
import com.mi.common_ui.entity.BaseResultEntity
import com.mi.common_ui.entity.WithdrawCashFreezeEntity
import com.mi.common_ui.initSystemBar
import com.mi.drinking_water_technician.databinding.ActivityWithdrawCashFreezeBinding
import com.noober.background.view.BLButton
import com.tamsiree.rxkit.view.RxToast

/**
 * 提现冻结申诉界面
 */
class WithdrawCashFreezeActivity : AppCompatActivity(), SwipeRefreshLayout.OnRefreshListener {

    private lateinit var viewBinding: ActivityWithdrawCashFreezeBinding

    /**
     * Number of the last page requested. 0 means nothing is loaded yet, so the first getData asks
     * for page 1.
     */
    private var pageNum = 0
    private val pageSize = 20

    private val adapter: Adapter by lazy { Adapter() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewBinding = ActivityWithdrawCashFreezeBinding.inflate(layoutInflater)
        setContentView(viewBinding.root)
        initSystemBar(viewBinding.titleBar)
        initRecyclerView()
    }

    private fun initRecyclerView() {
        viewBinding.refreshLayout?.setColorSchemeColors(resources.getColor(com.mi.common_ui.R.color.blue))
        // Registering this activity as the listener is what ties the swipe gesture to onRefresh.
        viewBinding.refreshLayout.setOnRefreshListener(this)
        viewBinding.recycler.layoutManager = LinearLayoutManager(this)
        viewBinding.recycler.adapter = adapter
        adapter.setEmptyView(com.mi.common_ui.R.layout.item_empty_layout)
        // Load-more calls getData directly, so it continues from the current pageNum rather than
        // resetting it.
        adapter.loadMoreModule.setOnLoadMoreListener { getData() }
        adapter.loadMoreModule.checkDisableLoadMoreIfNotFullPage()
    }

    override fun onResume() {
        super.onResume()
        // Reloading on every resume means that returning from another screen shows fresh data from
        // page 1.
        onRefresh()
    }

    override fun onRefresh() {
        pageNum = 0
        getData()
    }

    private fun getData() {
        // pageNum is incremented before sending, so after page 2 has loaded, a load-more requests
        // page 3. page captures that number for the callback.
        pageNum += 1
        val page = pageNum
        // In the callback, a response whose page no longer equals pageNum is dropped. For example,
        // a late reply for page 3 that arrives after a refresh has reset pageNum to 1 is ignored.
        ApiServiceClient.form("/user/tech/lockList")
            .addUrlPara("pageNum", pageNum)
            .addUrlPara("pageSize", pageSize)
            .setOnResBean(object : TypeRef<BaseListEntity<WithdrawCashFreezeEntity>>() {}) { entity ->
                if (page != pageNum) return@setOnResBean
                stopRefresh()
                if (entity.resultCode == 200) {
                    adapter.loadMoreModule.loadMoreComplete()
                    // An empty page ends load-more. On page 1 the list is also cleared, so the
                    // empty view appears.
                    if (entity.data.isNullOrEmpty()) {
                        if (page == 1) {
                            adapter.setNewInstance(null)
                        }
                        adapter.loadMoreModule.loadMoreEnd(false)
                    } else {
                        if (page == 1) {
                            adapter.setNewInstance(entity.data)
                        } else {
                            adapter.addData(entity.data)
                        }
                    }
                } else {
                    // Undoes the increment so that the next load-more retries the same page
                    // number.
                    pageNum -= 1
                    adapter.loadMoreModule.loadMoreFail()
                    RxToast.error(entity.message ?: "")
                }
            }
            .get()
    }

    private fun stopRefresh() {
        // The spinner is hidden 800 ms after the response arrives rather than immediately.
        viewBinding.refreshLayout?.postDelayed({
            viewBinding.refreshLayout?.isRefreshing = false
        }, 800)
    }

    inner class Adapter :
        BaseQuickAdapter<WithdrawCashFreezeEntity, BaseViewHolder>(R.layout.item_order_appeal_layout), LoadMoreModule {
        override fun convert(holder: BaseViewHolder, item: WithdrawCashFreezeEntity) {
            holder.setText(R.id.time, item.createTime)
                .setText(R.id.orderCode, item.orderCode)
                .setText(R.id.title, item.reason)
            // The listener is set on every bind, so a recycled row's button appeals the item
            // currently bound to that row.
            holder.getView<BLButton>(R.id.okBtn).setOnClickListener { appeal(item.pkid) }
        }

        private fun appeal(pkid: Long) {
            ApiServiceClient.form("/user/tech/appeal").addUrlPara("pkid", pkid)
                .setOnResBean(BaseResultEntity::class.java) { entity ->
                    if (entity.resultCode == 200) {
                        RxToast.success("提交成功!")
                        // Reloads from page 1 so the list matches the server's state after the
                        // appeal.
                        onRefresh()
                    } else {
                        RxToast.error(entity.message ?: "")
                    }
                }.post()
        }
    }
}
