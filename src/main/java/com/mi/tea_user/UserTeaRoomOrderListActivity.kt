/*
 * Shows the user's tea room bookings as a list that loads twenty at a time and can be filtered by
 * status. Changing the radio filter, pulling to refresh or returning to the screen all go through
 * onRefresh. It resets paging, clears the list and has getData fetch page one. Scrolling to the
 * end makes getData fetch the next page. A response is dropped if the page or filter changed while
 * it was pending. Unpaid rows show cancel and pay buttons, and tapping any row opens its details.
 */
package com.mi.tea_user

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
import com.mi.common_ui.makeGone
import com.mi.common_ui.makeVisible
import com.mi.common_ui.pay.CommonPayActivity
import com.mi.common_ui.toBaseEntity
import com.mi.tea_user.databinding.ActivityUserTeaRoomOrderListBinding
import com.noober.background.view.BLButton
import com.tamsiree.rxkit.view.RxToast
import android.widget.LinearLayout

class UserTeaRoomOrderListActivity: AppCompatActivity(), SwipeRefreshLayout.OnRefreshListener {

    private lateinit var viewBinding: ActivityUserTeaRoomOrderListBinding
    /**
     * Holds the last page number requested, and 0 means none has been requested yet. This makes
     * the first getData call ask for page 1.
     */
    private var pageNum = 0
    private val pageSize = 20
    /**
     * Server status code sent with each request, where -1 stands for all orders.
     */
    private var status = -1

    private val adapter: Adapter by lazy { Adapter() }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewBinding = ActivityUserTeaRoomOrderListBinding.inflate(this.layoutInflater)
        setContentView(viewBinding.root)
        initSystemBar(viewBinding.titleBar)
        viewBinding.orderAll.isChecked = true
        // Each checked id maps to a server status code, and then the list reloads from page one.
        // An id not listed here leaves status unchanged.
        viewBinding.radioGroup.setOnCheckedChangeListener{ _, i ->
            when(i){
                R.id.orderAll -> status = -1
                R.id.orderWaitPay -> status = 0
                R.id.orderNotFinish -> status = 1
                R.id.orderFinished -> status = 2
                R.id.orderCanceled -> status = 4
            }
            onRefresh()
        }
        initRecyclerView()
    }

    private fun initRecyclerView(){
        viewBinding.refreshLayout?.setColorSchemeColors(resources.getColor(com.mi.common_ui.R.color.blue))
        viewBinding.refreshLayout.setOnRefreshListener(this)
        viewBinding.recycler.layoutManager = LinearLayoutManager(this)
        viewBinding.recycler.adapter = adapter
        adapter.setEmptyView(com.mi.common_ui.R.layout.item_empty_layout)
        adapter.loadMoreModule.setOnLoadMoreListener { getData() }
        adapter.loadMoreModule.checkDisableLoadMoreIfNotFullPage()
    }

    /**
     * The first load also happens here, since onCreate never calls getData. It also reloads after
     * returning from the pay or details screens.
     */
    override fun onResume() {
        super.onResume()
        onRefresh()
    }

    override fun onRefresh() {
        pageNum = 0
        // Clears rows from the previous filter or session before the new page one arrives.
        adapter.setNewInstance(null)
        getData()
    }

    private fun getData(){
        // Increments before the request and captures page and status for the stale check below.
        // For example, suppose page 2 is pending and the user refreshes. pageNum becomes 1, so
        // when the page 2 reply comes back, 2 != 1 and it is ignored.
        val page = ++pageNum
        val reqStatus = status
        ApiServiceClient.json("/tea/shop-book-order/list")
            .addBodyPara("pageNum", page)
            .addBodyPara("pageSize", pageSize)
            .addBodyPara("status", status)
            .setOnResBean(object : TypeRef<BaseListEntity<TeaRoomOrderListEntity>>() {}){
                if (page != pageNum || reqStatus != status) return@setOnResBean
                stopRefresh()
                if (it.resultCode == 200){
                    adapter.loadMoreModule.loadMoreComplete()
                    // An empty or null page marks the end of the data, so load-more stops asking.
                    if (it.data.isNullOrEmpty()){
                        adapter.loadMoreModule.loadMoreEnd(false)
                    } else{
                        // Page one replaces the list contents, and later pages append to it.
                        if (page == 1){
                            adapter.setNewInstance(it.data)
                        } else {
                            it.data?.let { adapter.addData(it) }
                        }
                    }
                } else {
                    // Rolls back the counter, so a retried load-more asks for the same page again.
                    pageNum--
                    adapter.loadMoreModule.loadMoreFail()
                    RxToast.error(it.message ?: "")
                }
            }.post()
    }

    private fun stopRefresh(){
        // The 800 ms delay keeps the spinner on screen briefly, even after a fast reply.
        viewBinding.refreshLayout?.postDelayed({
            viewBinding.refreshLayout?.isRefreshing = false
        }, 800)
    }

    /**
     * Sends the order's pkid as a URL parameter in a GET request. On success the whole list
     * reloads from page one.
     */
    private fun orderCancel(pkid: Long){
        ApiServiceClient.form("/tea/shop-book-order/cancel")
            .addUrlPara("pkid", pkid)
            .setOnResMapper {
                val entity = it.toBaseEntity()
                if (entity.resultCode == 200){
                    RxToast.success("取消成功!")
                    onRefresh()
                } else {
                    RxToast.error(entity.message ?: "")
                }
            }.get()
    }

    inner class Adapter: BaseQuickAdapter<TeaRoomOrderListEntity, BaseViewHolder>(
        R.layout.item_user_tea_room_order), LoadMoreModule{
        override fun convert(holder: BaseViewHolder, item: TeaRoomOrderListEntity) {
            holder.setText(R.id.name, item.createTime)
                .setText(R.id.address, item.shopAddress)
                .setText(R.id.quantity, "人数×" + item.num)
                .setText(R.id.status, when(item.status){
                    0 -> "未支付"
                    1 -> "待消费"
                    2 -> "已消费"
                    4 -> "已取消"
                    else -> ""
                })

            val cancel = holder.getView<BLButton>(R.id.cancel)
            val pay = holder.getView<BLButton>(R.id.pay)
            val layout = holder.getView<LinearLayout>(R.id.layout)

            // Listeners are set again on every bind, so a recycled row acts on its current item.
            cancel.setOnClickListener {
                orderCancel(item.pkid)
            }

            pay.setOnClickListener {
                CommonPayActivity.start(this@UserTeaRoomOrderListActivity, item.orderCode)
            }

            // The cancel and pay layout shows only for unpaid orders (status 0). Both branches set
            // visibility because row views are reused.
            if (item.status == 0){
                layout.makeVisible()
            } else{
                layout.makeGone()
            }

            holder.itemView.setOnClickListener {
                startActivity(Intent(this@UserTeaRoomOrderListActivity, TeaUserTeaRoomOrderDetailsActivity::class.java)
                    .putExtra("pkid", item.pkid))
            }
        }
    }
}
