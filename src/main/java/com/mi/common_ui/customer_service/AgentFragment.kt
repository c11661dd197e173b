/*
 * Shows a paged list of agents from "/customer/agent/list", lets the user pick one row and binds
 * the logged-in user to it through "/customer/manager/bind". Pull-to-refresh and the adapter's
 * load-more both go through getData, which shares pageNum to choose the next page and to drop
 * stale replies. The selected row is held in Adapter.index; bind reads it back from the adapter's
 * data.
 */
package com.mi.common_ui.customer_service

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.mi.common_ui.Constant
import com.mi.common_ui.R
import com.mi.common_ui.api.ApiServiceClient
import com.mi.common_ui.callPhone
import com.mi.common_ui.databinding.FragmentAgentLayoutBinding
import com.mi.common_ui.entity.BaseCustomerServiceListEntity
import com.mi.common_ui.entity.CustomerServiceEntity
import com.mi.common_ui.loadImage
import com.mi.common_ui.toBaseEntity
import com.mi.common_ui.widget.CircleImageView
import com.noober.background.view.BLConstraintLayout
import com.tamsiree.rxkit.view.RxToast

class AgentFragment : Fragment(), SwipeRefreshLayout.OnRefreshListener {
    /**
     * Assigned in onCreateView; the refresh, load-more and bind callbacks all read it afterwards.
     */
    private lateinit var viewBinding: FragmentAgentLayoutBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        viewBinding = FragmentAgentLayoutBinding.inflate(inflater, container, false)
        // The adapter and listeners must be attached before onRefresh sends the first request,
        // since its callback writes into the adapter.
        initRecyclerView()
        onRefresh()
        viewBinding.okBtn.setOnClickListener {
            bind()
        }
        return viewBinding.root
    }

    /**
     * Number of the last page requested, with 0 meaning none yet; getData increments it before
     * sending, so a refresh asks for page 1.
     */
    private var pageNum = 0
    private val pageSize = 10
    private val adapter by lazy {
        Adapter()
    }

    private fun initRecyclerView() {
        viewBinding.refreshLayout?.setColorSchemeColors(requireContext().resources.getColor(R.color.blue))
        viewBinding.refreshLayout.setOnRefreshListener(this)
        viewBinding.recycler.layoutManager = LinearLayoutManager(requireContext())
        viewBinding.recycler.adapter = adapter
        adapter.setEmptyView(R.layout.item_empty_layout)
        // Each load-more trigger requests the page after pageNum.
        adapter.loadMoreModule.setOnLoadMoreListener {
            getData()
        }
        adapter.loadMoreModule.checkDisableLoadMoreIfNotFullPage()
    }

    override fun onRefresh() {
        pageNum = 0
        getData()
    }

    private fun getData() {
        pageNum++
        val requestPage = pageNum
        // requestPage lets the callback drop a reply that a newer request overtook: a refresh
        // during a page-3 load sets pageNum back to 1, so the page-3 reply is ignored.
        ApiServiceClient.form("/customer/agent/list").addUrlPara("pageNum", pageNum).addUrlPara("pageSize", pageSize)
            .setOnResBean(BaseCustomerServiceListEntity::class.java) { entity ->
                if (requestPage != pageNum) return@setOnResBean
                stopRefresh()
                if (entity.resultCode == 200) {
                    adapter.loadMoreModule.loadMoreComplete()
                    // A null or empty page ends paging for the list instead of changing the data.
                    if (entity.data.isNullOrEmpty().not()) {
                        // Page 1 replaces the list; later pages are appended.
                        if (pageNum == 1) {
                            // preselect the agent the user is already bound to
                            (0 until entity.data.size).forEach {
                                // If several rows are bound, the last one wins; if none is, index
                                // keeps its current value, which starts at the first row.
                                if (entity.data[it].isBind == 1) {
                                    adapter.index = it
                                }
                            }
                            adapter.setNewInstance(entity.data)
                        } else {
                            adapter.addData(entity.data)
                        }
                    } else {
                        adapter.loadMoreModule.loadMoreEnd(false)
                    }
                } else {
                    // Rolling back lets the next load-more or retry ask for the same page again.
                    pageNum--
                    adapter.loadMoreModule.loadMoreFail()
                    RxToast.error(entity.message ?: "")
                }
            }.get()
    }

    private fun stopRefresh() {
        // The spinner stays for 800 ms after the reply before it is hidden.
        viewBinding.refreshLayout?.postDelayed({
            viewBinding.refreshLayout?.isRefreshing = false
        }, 800L)
    }

    private fun bind() {
        // Nothing is sent when the list is empty or index is past its end.
        val manager = adapter.data.getOrNull(adapter.index) ?: return
        // Sends the chosen agent's pkid with the logged-in user's pkid, then shows a toast for the
        // outcome.
        ApiServiceClient.json("/customer/manager/bind").addBodyPara("customerManagerId", manager.pkid)
            .addBodyPara("userid", Constant.loginResult?.user?.pkid)
            .setOnResMapper { body ->
                val result = body.toBaseEntity()
                if (result.resultCode == 200) {
                    RxToast.success("绑定成功!")
                } else {
                    RxToast.error(result.message ?: "")
                }
            }.post()
    }

    inner class Adapter : BaseQuickAdapter<CustomerServiceEntity, BaseViewHolder>(R.layout.item_customer_manager_layout),
        LoadMoreModule {
        /**
         * Row position of the selected agent, compared against each holder's layoutPosition when
         * binding.
         */
        var index = 0
        override fun convert(holder: BaseViewHolder, item: CustomerServiceEntity) {
            holder.getView<CircleImageView>(R.id.userHeadImage).loadImage(item.icon)
            holder.setText(R.id.userName, item.name).setText(R.id.address, item.address).setText(R.id.phone, item.phone)
            holder.getView<ImageView>(R.id.callPhone).setOnClickListener {
                callPhone(requireActivity(), item.phone)
            }
            holder.getView<BLConstraintLayout>(R.id.container).isSelected = (index == holder.layoutPosition)
            holder.getView<BLConstraintLayout>(R.id.container).setOnClickListener {
                // Rebinding every row clears the old highlight, so only the row at the new index
                // stays selected.
                index = holder.layoutPosition
                notifyDataSetChanged()
            }
        }


    }
}
