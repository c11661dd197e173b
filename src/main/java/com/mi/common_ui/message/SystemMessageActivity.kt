/*
 * Lists notices from "/user/notice/slist" page by page, refreshing on swipe and on every onResume
 * and appending pages on load-more. onRefresh sets pageNum back to 0 before calling getData, so
 * the next request is for page 1. getData bumps pageNum, and its callback acts only while its page
 * is still the latest. The inner Adapter fills each row from a UserNotice.
 */
package com.mi.common_ui.message

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.mi.common_ui.R
import com.mi.common_ui.api.ApiServiceClient
import com.mi.common_ui.databinding.ActivitySystemMessageBinding
import com.mi.common_ui.entity.BaseNoticeListEntity
import com.mi.common_ui.entity.UserNotice
import com.mi.common_ui.initSystemBar
import com.mi.common_ui.loadImage
import com.tamsiree.rxkit.view.RxToast

class SystemMessageActivity : AppCompatActivity(), OnRefreshListener {
    private lateinit var viewBinding: ActivitySystemMessageBinding
    private val adapter by lazy { Adapter() }
    /**
     * Page most recently requested; 0 before any load, so getData's increment yields page 1.
     */
    private var pageNum: Int = 0
    private val pageSize: Int = 4
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewBinding = ActivitySystemMessageBinding.inflate(layoutInflater)
        setContentView(viewBinding.root)
        initSystemBar(this, viewBinding.titleBar)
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
        // Each return to the foreground throws away the shown list and starts again at page 1.
        onRefresh()
    }

    override fun onRefresh() {
        pageNum = 0
        getData()
    }

    private fun getData() {
        // requestPage pins the page this call sent. If a refresh lands while page 4 is loading,
        // pageNum becomes 1 and the page 4 reply fails the check below and is ignored.
        pageNum++
        val requestPage = pageNum
        ApiServiceClient.form("/user/notice/slist").let {
            it.addUrlPara("pageNum", requestPage)
            it.addUrlPara("pageSize", pageSize)
            it.setOnResBean(BaseNoticeListEntity::class.java) { result ->
                if (requestPage != pageNum) return@setOnResBean
                // Called on success and failure alike so the spinner is always cleared.
                stopRefresh()
                if (result.resultCode == 200) {
                    adapter.loadMoreModule.loadMoreComplete()
                    // The first page resets the list; any later page is added to the end.
                    if (requestPage == 1) {
                        adapter.setNewInstance(result.data)
                    } else {
                        adapter.addData(result.data)
                    }
                    // Load-more stops only when a page comes back null or empty, not merely
                    // shorter than pageSize.
                    if (result.data.isNullOrEmpty()) {
                        adapter.loadMoreModule.loadMoreEnd(false)
                    }
                } else {
                    // Steps pageNum back so a retried load-more asks for the failed page again
                    // rather than skipping it.
                    pageNum--
                    adapter.loadMoreModule.loadMoreFail()
                    RxToast.error(result.message ?: "")
                }
            }
        }.get()
    }

    private fun stopRefresh() {
        viewBinding.refreshLayout?.let {
            // Turns the refresh indicator off after an 800 ms delay.
            it.postDelayed({
                it.isRefreshing = false
            }, 800)
        }
    }

    inner class Adapter : BaseQuickAdapter<UserNotice, BaseViewHolder>(R.layout.item_system_notice_layout),
        LoadMoreModule {
        override fun convert(holder: BaseViewHolder, item: UserNotice) {
            holder.setText(R.id.title, item.title)
                .setText(R.id.content, item.content)
                .setText(R.id.time, item.createTime)
            // When iconCss is null, the row shows a bundled icon instead.
            loadImage(holder.getView(R.id.icon),item.iconCss?:R.mipmap.icon_money_msg)
        }

    }
}
