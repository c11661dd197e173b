/*
 * Shows a paged, pull-to-refresh list of email entries, one text line per entry. onRefresh resets
 * pageNum to 0 and getData increments it before each request, so the first page is 1 and later
 * pages are appended by load-more. Each response is checked against the page it asked for, so
 * replies overtaken by a refresh are dropped. A failed page rolls the counter back so the next
 * load-more retries it.
 */
package com.mi.common_ui.customer_service

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.mi.common_ui.R
import com.mi.common_ui.api.ApiServiceClient
import com.mi.common_ui.databinding.FragmentEmailServiceLayoutBinding
import com.mi.common_ui.entity.BaseEmailListEntity
import com.mi.common_ui.entity.EmailEntity
import com.tamsiree.rxkit.view.RxToast

class EmailServiceFragment : Fragment(), SwipeRefreshLayout.OnRefreshListener {

    private lateinit var viewBinding: FragmentEmailServiceLayoutBinding
    private var pageNum = 0
    private val pageSize: Int = 10

    private val adapter by lazy { Adapter() }

    @SuppressLint("ResourceAsColor")
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        viewBinding = FragmentEmailServiceLayoutBinding.inflate(inflater, container, false)
        initRecyclerView()

        // Fetches page 1 straight away so the list fills when the view is first created.
        onRefresh()
        return viewBinding.root
    }

    private fun initRecyclerView() {
        viewBinding.refreshLayout.setColorSchemeColors(resources.getColor(R.color.blue))
        viewBinding.refreshLayout.setOnRefreshListener(this)
        viewBinding.recycler.layoutManager = LinearLayoutManager(requireContext())
        viewBinding.recycler.adapter = adapter
        adapter.setEmptyView(R.layout.item_empty_layout)
        adapter.loadMoreModule.setOnLoadMoreListener {
            getData()
        }
        adapter.loadMoreModule.checkDisableLoadMoreIfNotFullPage()
    }

    /**
     * 下拉刷新
     */
    override fun onRefresh() {
        pageNum = 0
        getData()
    }

    private fun getData() {
        pageNum++
        val page = pageNum
        ApiServiceClient.form("/customer/email/list")
            .addUrlPara("pageNum", pageNum)
            .addUrlPara("pageSize", pageSize)
            .setOnResBean(BaseEmailListEntity::class.java) {
                if (page != pageNum) return@setOnResBean
                stopRefresh()
                if (it.resultCode == 200) {
                    adapter.loadMoreModule.loadMoreComplete()
                    // Page 1 replaces the list and later pages are appended; this runs before the
                    // end check, so page 1 is applied even when it comes back empty.
                    if (page == 1) {
                        adapter.setNewInstance(it.data)
                    } else {
                        adapter.addData(it.data)
                    }
                    // An empty page marks the end of the data; false leaves the end view shown
                    // rather than hiding it.
                    if (it.data.isNullOrEmpty()) {
                        adapter.loadMoreModule.loadMoreEnd(false)
                    }

                } else {
                    // Undoes the increment so the next load-more requests the same page number
                    // again.
                    pageNum--
                    adapter.loadMoreModule.loadMoreFail()
                    RxToast.error(it.message ?: "")
                }
            }.get()
    }

    private fun stopRefresh() {
        // Stops the refresh spinner 800 ms later, not immediately.
        viewBinding.refreshLayout.postDelayed({ viewBinding.refreshLayout.isRefreshing = false }, 800)
    }

    inner class Adapter : BaseQuickAdapter<EmailEntity, BaseViewHolder>(R.layout.item_email_service_layout),
        LoadMoreModule {
        /**
         * Binds only the email text; these rows have no click handling or selection state.
         */
        override fun convert(holder: BaseViewHolder, item: EmailEntity) {
            holder.setText(R.id.email, item.email)
        }
    }
}
