/*
 * Shows a paged list of maintenance orders that can be filtered by status, and supports
 * swipe-to-refresh and load-more. onRefresh resets the page counter, bumps a load token and clears
 * the rows. getData then posts one JSON request per page, and its callback either fills the
 * adapter or rolls the page back. The token lets callbacks from an older refresh or filter be
 * discarded, so only the latest load can change the list.
 */
package com.mi.drinking_water_manufacturer

import android.os.Bundle
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ejlchina.data.TypeRef
import com.mi.common_ui.api.ApiServiceClient
import com.mi.common_ui.entity.BaseListEntity
import com.mi.common_ui.entity.MaintenanceOrderListEntity
import com.mi.common_ui.formatMoney
import com.mi.common_ui.initSystemBar
import com.mi.common_ui.loadImage
import com.mi.drinking_water_manufacturer.databinding.ActivityMaintenanceOrderListBinding
import com.tamsiree.rxkit.view.RxToast

/**
 * 前台设备维护记录列表
 * */
class MaintenanceOrderListActivity : AppCompatActivity(), SwipeRefreshLayout.OnRefreshListener {
    private lateinit var viewBinding: ActivityMaintenanceOrderListBinding
    private val pageSize = 20
    /**
     * Holds the last page requested, and 0 means none yet; getData increments it before sending,
     * so the first request is page 1 and the next load-more asks for page 2 of size 20.
     */
    private var pageNum: Int = 0
    /**
     * Status filter sent in the request body: 0 for all, and 1 to 3 set from the radio buttons.
     */
    private var status = 0
    /**
     * Generation counter that onRefresh increments; each request keeps the value it started with,
     * so for example a callback carrying token 3 is dropped once a filter change has moved this to
     * 4.
     */
    private var loadToken = 0
    private val adapter:Adapter by lazy { Adapter() }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewBinding = ActivityMaintenanceOrderListBinding.inflate(layoutInflater)
        setContentView(viewBinding.root)
        initSystemBar(viewBinding.titleBar)
        // Checked before the listener is attached, so no load starts here; the first load comes
        // from onResume, which runs after onCreate.
        viewBinding.allRadio.isChecked = true
        viewBinding.radioGroup.setOnCheckedChangeListener { _, id ->
            when(id){
                R.id.allRadio->{
                    status = 0
                }
                R.id.dwhRadio->{
                    status = 1
                }
                R.id.whzRadio->{
                    status = 2
                }
                R.id.ywcRadio->{
                    status = 3
                }
            }
            // Any filter change restarts from page 1 with a new token.
            onRefresh()
        }
        initRecyclerView()
    }

    private fun initRecyclerView(){
        viewBinding.refreshLayout?.apply {
            setColorSchemeColors(resources.getColor(com.mi.common_ui.R.color.blue))
        }
        viewBinding.refreshLayout.setOnRefreshListener(this)
        viewBinding.recycler.layoutManager = LinearLayoutManager(this)
        viewBinding.recycler.adapter = adapter
        adapter.setEmptyView(com.mi.common_ui.R.layout.item_empty_layout)
        // Each load-more asks for the next page through the same getData path.
        adapter.loadMoreModule.setOnLoadMoreListener { getData() }
        adapter.loadMoreModule.checkDisableLoadMoreIfNotFullPage()
    }

    override fun onResume() {
        super.onResume()
        // Reloads from page 1 every time the screen comes back to the foreground, not only on
        // first start.
        onRefresh()
    }
    override fun onRefresh() {
        pageNum = 0
        loadToken++
        adapter.setNewInstance(null)
        getData()
    }

    private fun getData(){
        pageNum++
        val token = loadToken
        // Token and page are captured now because the callback runs later, by which time the
        // fields may have moved on.
        val page = pageNum
        ApiServiceClient.json("/shop/water-repair-order/list")
            .addBodyPara("pageNum",pageNum)
            .addBodyPara("pageSize",pageSize)
            .addBodyPara("status",status)
            .setOnResBean(object : TypeRef<BaseListEntity<MaintenanceOrderListEntity>>(){}){
                // Called before the token check, so the spinner is also stopped by a response that
                // is then ignored.
                stopRefresh()
                if(token != loadToken) return@setOnResBean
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
                    // Rolls back to the page before this one, so a retry asks for the same page
                    // again: a failed page 2 leaves pageNum at 1, and the next getData sends 2.
                    pageNum = page - 1
                    adapter.loadMoreModule.loadMoreFail()
                    RxToast.error(it.message ?: "")
                }
            }
            .post()
    }

    private fun stopRefresh(){
        viewBinding.refreshLayout?.apply {
            // Hides the spinner 800 ms later rather than at once.
            postDelayed({
                isRefreshing = false
            },800)
        }
    }

    inner class Adapter: BaseQuickAdapter<MaintenanceOrderListEntity, BaseViewHolder>(R.layout.item_maintenance_order_layout),
        LoadMoreModule{
        override fun convert(holder: BaseViewHolder, item: MaintenanceOrderListEntity) {
            holder.getView<ImageView>(R.id.image).loadImage(item.goodsLogo)
            holder.setText(R.id.name, item.goodsName)
                .setText(R.id.money,"￥${item.goodsPrice.formatMoney()}")
                .setText(R.id.status, when(item.status){
                    // Status 1 and 2 get their own labels, and any other value, including 0, is
                    // shown as completed.
                    1->{
                        "待维护"
                    }
                    2->{
                        "维护中"
                    }
                    else->{
                        "已完成"
                    }
                })

        }
    }

}
