/*
 * Shows a paged, pull-to-refresh list of customer managers and lets the user pick one row. On the
 * OK button it posts the picked manager's pkid with the logged-in user's pkid to the bind
 * endpoint. Pull-to-refresh and load-more both go through getData and share the pageNum counter,
 * which refresh resets to 0 before asking for the first page. The inner Adapter keeps the selected
 * row in index: getData presets it on page 1 to the entry marked isBind == 1, row clicks change
 * it, and bind reads it.
 */
package com.mi.common_ui.customer_service

import android.annotation.SuppressLint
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
import com.mi.common_ui.databinding.FragmentCustomerServiceLayoutBinding
import com.mi.common_ui.entity.BaseCustomerServiceListEntity
import com.mi.common_ui.entity.CustomerServiceEntity
import com.mi.common_ui.loadImage
import com.mi.common_ui.toBaseEntity
import com.mi.common_ui.widget.CircleImageView
import com.noober.background.view.BLConstraintLayout
import com.tamsiree.rxkit.view.RxToast

class CustomerServiceFragment : Fragment(), SwipeRefreshLayout.OnRefreshListener {

    private lateinit var viewBinding: FragmentCustomerServiceLayoutBinding
    /**
     * Number of the last page requested; 0 before any request, so the increment in getData makes
     * the first page 1.
     */
    private var pageNum = 0
    private val pageSize: Int = 10

    private val adapter by lazy { Adapter() }

    @SuppressLint("ResourceAsColor")
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        viewBinding = FragmentCustomerServiceLayoutBinding.inflate(inflater, container, false)
        initRecyclerView()

        // Loads page 1 at once, without a pull gesture, so the list is filled when the view first
        // appears.
        onRefresh()
        viewBinding.okBtn.setOnClickListener {
            bind()
        }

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
        // Reset to 0 so the increment in getData requests page 1 and its result replaces the list
        // instead of being appended.
        pageNum = 0
        getData()
    }

    private fun getData() {
        pageNum++
        val page = pageNum
        ApiServiceClient.form("/customer/manager/list")
            .addUrlPara("pageNum", pageNum)
            .addUrlPara("pageSize", pageSize)
            .setOnResBean(BaseCustomerServiceListEntity::class.java) {
                // Drops stale responses: if page 3 is in flight and the user pulls to refresh,
                // pageNum becomes 1, so the page 3 reply sees 3 != 1 and is ignored.
                if (page != pageNum) return@setOnResBean
                stopRefresh()
                if (it.resultCode == 200) {
                    adapter.loadMoreModule.loadMoreComplete()
                    if (it.data.isNullOrEmpty()) {
                        adapter.loadMoreModule.loadMoreEnd(false)
                    } else if (page == 1) {
                        // Preselects the manager already bound to the user; if several entries
                        // have isBind == 1 the last one wins, and if none does, index keeps its
                        // previous value.
                        it.data.forEachIndexed { index, customerServiceEntity ->
                            if (customerServiceEntity.isBind == 1) {
                                adapter.index = index
                            }
                        }
                        adapter.setNewInstance(it.data)
                    } else {
                        adapter.addData(it.data)
                    }
                } else {
                    // Rolls the counter back so the next load-more asks for the same page again,
                    // e.g. a failed page 2 leaves pageNum at 1 and the retry requests 2.
                    pageNum--
                    adapter.loadMoreModule.loadMoreFail()
                    RxToast.error(it.message ?: "")
                }
            }.get()
    }

    private fun stopRefresh() {
        // Hides the refresh spinner after an 800 ms delay rather than at once.
        viewBinding.refreshLayout.postDelayed({ viewBinding.refreshLayout.isRefreshing = false }, 800)
    }

    private fun bind() {
        // Stops when the list is empty or index points past its end, e.g. the default 0 before any
        // data has loaded.
        if (adapter.index !in adapter.data.indices) return
        ApiServiceClient.json("/customer/manager/bind")
            .addBodyPara("customerManagerId", adapter.data[adapter.index].pkid)
            .addBodyPara("userid", Constant.loginResult?.user?.pkid)
            .setOnResMapper {
                val resultEntity = it.toBaseEntity()
                if (resultEntity.resultCode == 200) {
                    RxToast.success("绑定成功!")
                } else {
                    RxToast.error(resultEntity.message ?: "")
                }
            }.post()
    }

    inner class Adapter : BaseQuickAdapter<CustomerServiceEntity, BaseViewHolder>(R.layout.item_customer_manager_layout),
        LoadMoreModule {

        /**
         * Adapter position of the selected row, drawn as selected in convert and sent by bind;
         * starts at 0, so the first row shows as selected until another is picked.
         */
        var index = 0

        override fun convert(holder: BaseViewHolder, item: CustomerServiceEntity) {
            loadImage(holder.getView<CircleImageView>(R.id.userHeadImage), item.icon)
            holder.setText(R.id.userName, item.name)
                .setText(R.id.address, item.address)
                .setText(R.id.phone, item.phone)
            holder.getView<ImageView>(R.id.callPhone).setOnClickListener {
                requireActivity().callPhone(item.phone)
            }

            val viewById = holder.getView<BLConstraintLayout>(R.id.container)
            viewById.isSelected = (index == holder.layoutPosition)
            viewById.setOnClickListener {
                // Stores the clicked position and redraws every row, so the previous selection
                // clears and only this row stays selected.
                index = holder.layoutPosition
                notifyDataSetChanged()
            }
        }
    }
}
