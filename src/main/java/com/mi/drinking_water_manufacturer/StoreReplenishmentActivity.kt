/*
 * Shows a paged list of store replenishment orders with a status filter, swipe-to-refresh,
 * load-more, and a tap on a row to open its details. onRefresh resets to page 1 and clears the
 * rows. getData sends a form GET for the current page, and its callback drops any response whose
 * page or filter no longer matches the fields.
 */
package com.mi.drinking_water_manufacturer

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
import com.mi.common_ui.entity.ReplenishmentGoodsEntity
import com.mi.common_ui.initSystemBar
import com.mi.common_ui.loadImage
import com.mi.drinking_water_manufacturer.databinding.ActivityStoreReplenishmentBinding
import com.tamsiree.rxkit.view.RxToast
import org.raphets.roundimageview.RoundImageView

/**
 * 门店补货列表
 * */
class StoreReplenishmentActivity : AppCompatActivity(), SwipeRefreshLayout.OnRefreshListener {
    private lateinit var viewBinding: ActivityStoreReplenishmentBinding
    private val pageSize = 20
    /**
     * Filter sent as a URL parameter: -1 for all, and 0 to 3 set from the radio buttons.
     */
    private var status:Int = -1

    private val adapter:Adapter by lazy { Adapter() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewBinding = ActivityStoreReplenishmentBinding.inflate(layoutInflater)
        setContentView(viewBinding.root)
        initSystemBar(viewBinding.titleBar)
        initRecyclerView()
        viewBinding.refreshLayout?.setOnRefreshListener(this)
        // Set before the listener exists, so it triggers nothing; the explicit onRefresh below
        // does the first load, and the list is not reloaded on resume.
        viewBinding.orderAll.isChecked = true
        viewBinding.radioGroup.setOnCheckedChangeListener { _, id ->
            when(id){
                R.id.orderAll->{
                    status = -1
                }
                R.id.orderWaitAccept->{
                    status = 0
                }
                R.id.orderWaitDelivery->{
                    status = 1
                }
                R.id.orderInDelivery->{
                    status = 2
                }
                R.id.orderFinished->{
                    status = 3
                }
            }
            onRefresh()
        }
        onRefresh()

    }

    private fun initRecyclerView(){
        viewBinding.recycler.layoutManager = LinearLayoutManager(this)
        viewBinding.recycler.adapter = adapter
        adapter.setEmptyView(com.mi.common_ui.R.layout.item_empty_layout)
        adapter.loadMoreModule.setOnLoadMoreListener { getData() }
        adapter.loadMoreModule.checkDisableLoadMoreIfNotFullPage()

    }
    /**
     * Last page requested, 0 before any load; getData increments it first, so requests start at
     * page 1.
     */
    private var pageNum:Int = 0
    override fun onRefresh() {
        pageNum = 0
        adapter.setNewInstance(null)
        getData()
    }
    private fun getData(){
        pageNum++
        val page = pageNum
        // Page and filter are captured so the callback can tell whether the user has since
        // refreshed, paged or re-filtered.
        val reqStatus = status
        ApiServiceClient.form("/water/shop-instore/list")
            .addUrlPara("pageNum",pageNum)
            .addUrlPara("pageSize",pageSize)
            .addUrlPara("status",status)
            .setOnResBean(object : TypeRef<BaseListEntity<ReplenishmentGoodsEntity>>(){}){
                // A response is dropped when pageNum or status has changed since it was sent; for
                // example, a page 2 reply arriving after a pull-to-refresh has set pageNum back to
                // 1 is ignored, and it also does not stop the spinner.
                if(page != pageNum || reqStatus != status) return@setOnResBean
                stopRefresh()
                if(it.resultCode == 200){
                    adapter.loadMoreModule.loadMoreComplete()
                    if(!it.data.isNullOrEmpty()){
                        // Page 1 replaces the rows, and later pages are appended.
                        if(page == 1){
                            adapter.setNewInstance(it.data)
                        }else{
                            adapter.addData(it.data!!)
                        }
                    }else{
                        // A null or empty page ends load-more.
                        adapter.loadMoreModule.loadMoreEnd(false)
                    }

                }else{
                    RxToast.error(it.message ?: "")
                    // Undoes this request's increment so the next load-more retries the same page.
                    pageNum--
                    adapter.loadMoreModule.loadMoreFail()
                }
            }
            .get()

    }

    private fun stopRefresh(){
        viewBinding.refreshLayout?.apply {
            // The spinner is hidden 800 ms after a matching response.
            postDelayed({
                isRefreshing = false
            },800)
        }
    }

    inner class Adapter: BaseQuickAdapter<ReplenishmentGoodsEntity, BaseViewHolder>(R.layout.item_store_replenishment_layout),LoadMoreModule{
        override fun convert(holder: BaseViewHolder, item: ReplenishmentGoodsEntity) {
            holder.getView<RoundImageView>(R.id.image).loadImage(item.goodsLogo)
            holder.setText(R.id.name, item.goodsName)
                .setText(R.id.address, item.address)
                .setText(R.id.quantity, "补货量*${item.number}")
                .setText(R.id.status, when(item.status){
                    0->"待接单"
                    1->"已接单"
                    2->"配送中"
                    3->"已送达"
                    4->"已完成"
                    else->""
                })
            // Each bind replaces the row's click listener, so a recycled view opens the details
            // screen for the item it now shows, passed by its pkid.
            holder.itemView.setOnClickListener {
                startActivity(Intent(this@StoreReplenishmentActivity,StoreReplenishmentDetailsActivity::class.java).putExtra("pkid",item.pkid))
            }
        }
    }

}
