package com.mi.common_ui.invoice

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.mi.common_ui.R
import com.mi.common_ui.api.ApiServiceClient
import com.mi.common_ui.databinding.ActivityInvoiceOrderBinding
import com.mi.common_ui.entity.BaseInvoiceOrderEntity
import com.mi.common_ui.entity.InvoiceOrderEntity
import com.mi.common_ui.formatMoney
import com.mi.common_ui.initSystemBar
import com.noober.background.view.BLCheckBox
import com.tamsiree.rxkit.view.RxToast

/**
 * Each onResume reloads from page 1. Rows stay selected only while selectList still holds them.
 */
class InvoiceOrderActivity : AppCompatActivity(), SwipeRefreshLayout.OnRefreshListener {
    private lateinit var viewBinding: ActivityInvoiceOrderBinding
    private var pageNum = 0
    private val pageSize = 10
    private val adapter: Adapter by lazy { Adapter() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewBinding = ActivityInvoiceOrderBinding.inflate(layoutInflater)
        setContentView(viewBinding.root)
        initSystemBar(this, viewBinding.titleBar)

        initRecyclerView()
        viewBinding.next.setOnClickListener {
            startActivity()
        }
    }


    /**
     * Sends the pkid of every selected order as a string list under "orderId", in the order they
     * were ticked. It stops with a toast when nothing is selected.
     */
    private fun startActivity() {
        if (adapter.selectList.isEmpty()) {
            RxToast.error("请至少选择一个订单")
            return
        }
        val intent = Intent(this, NewInvoiceHeadActivity::class.java)
        val total = ArrayList<String>()
        for (bean in adapter.selectList) {
            total.add(bean.pkid.toString())
        }
        intent.putStringArrayListExtra("orderId", total)
        startActivity(intent)
    }

    /**
     * 初始化列表
     */
    private fun initRecyclerView() {
        viewBinding.refreshLayout?.setColorSchemeColors(resources.getColor(R.color.blue))
        viewBinding.refreshLayout.setOnRefreshListener(this)
        viewBinding.recycler.layoutManager = LinearLayoutManager(this)
        viewBinding.recycler.adapter = adapter
        adapter.setEmptyView(R.layout.item_empty_layout)
        // Each load-more call fetches the next page, because getData raises pageNum before each
        // request.
        adapter.loadMoreModule.setOnLoadMoreListener { getData() }
        adapter.loadMoreModule.checkDisableLoadMoreIfNotFullPage()
    }

    override fun onResume() {
        super.onResume()
        onRefresh()
    }

    /**
     * pageNum goes back to 0 so the next getData asks for page 1. Page 1 then replaces the whole
     * list instead of adding to it.
     */
    override fun onRefresh() {
        pageNum = 0
        getData()
    }

    private fun getData() {
        pageNum++
        val page = pageNum
        ApiServiceClient.form("/invoice/order/list")
            .addUrlPara("pageNum", pageNum)
            .addUrlPara("pageSize", pageSize)
            .setOnResBean(
                BaseInvoiceOrderEntity::class.java
            ) { mapper: BaseInvoiceOrderEntity ->
                if (page != pageNum) return@setOnResBean
                stopRefresh()
                if (mapper.resultCode == 200) {
                    adapter.loadMoreModule.loadMoreComplete()
                    // Page 1 replaces the rows and any later page is appended.
                    if (page == 1) adapter.setList(mapper.data) else mapper.data?.let {
                        adapter.addData(it)
                    }
                    // An empty or null page ends load-more, so no further page is requested.
                    if (mapper.data.isNullOrEmpty()) {
                        adapter.loadMoreModule.loadMoreEnd(false)
                    }
                } else {
                    pageNum--
                    adapter.loadMoreModule.loadMoreFail()
                    RxToast.error(mapper.message ?: "")
                }
            }.get()
    }

    private fun stopRefresh() {
        // Hides the spinner 800 ms after the response comes back, not at once.
        viewBinding.refreshLayout?.postDelayed(
            Runnable {
                viewBinding.refreshLayout.setRefreshing(
                    false
                )
            }, 800
        )
    }

    inner class Adapter : BaseQuickAdapter<InvoiceOrderEntity, BaseViewHolder>(
        R.layout.item_invoice_order_layout, null
    ),
        LoadMoreModule {
        var selectList = ArrayList<InvoiceOrderEntity>()

        override fun convert(holder: BaseViewHolder, item: InvoiceOrderEntity) {
            holder.setText(R.id.address, item.address).setText(R.id.title, item.title)
                .setText(R.id.money, "￥" + formatMoney(item.money))
                .setText(R.id.createTime, item.createTime)
            val radio = holder.getView<BLCheckBox>(R.id.radio)
            // Rows are recycled, so the check state is set from selectList on every bind.
            radio.isChecked = selectList.contains(item)
            radio.setOnClickListener {
                if (selectList.contains(item)) {
                    selectList.remove(item)
                } else {
                    selectList.add(item)
                }
                calculateTotal()
                // Rebinds every row so each checkbox matches selectList again.
                notifyDataSetChanged()
            }
            holder.itemView.setOnClickListener {
                if (selectList.contains(item)) {
                    selectList.remove(item)
                } else {
                    selectList.add(item)

                }
                calculateTotal()
                notifyDataSetChanged()
            }
        }
    }

    /**
     * Adds up money over the selected orders, for example 12.5 + 7.5 gives "20.0". It shows the
     * raw Double, not formatMoney.
     */
    private fun calculateTotal() {

        var total = 0.0
        for (entity in adapter.selectList) {
            total += entity.money
        }
        viewBinding.total.text = total.toString()
    }
}
