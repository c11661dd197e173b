/*
 * Lists tea rooms for the chosen city page by page and opens the booking screen for one of them. A
 * pull to refresh, a city pick, each resume and a payment-success event all go through onRefresh,
 * which clears the list and fetches page 1. Scrolling to the end fetches the next page through the
 * same getData. Both paths share pageNum, and each reply is checked against it so only the latest
 * request changes the list.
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
import com.mi.common_ui.Constant
import com.mi.common_ui.api.ApiServiceClient
import com.mi.common_ui.entity.BaseListEntity
import com.mi.common_ui.entity.EventMessage
import com.mi.common_ui.entity.TeaRoomListEntity
import com.mi.common_ui.widget.CircleImageView
import com.mi.common_ui.initSystemBar
import com.mi.common_ui.registerEvent
import com.mi.common_ui.unregisterEvent
import com.mi.common_ui.loadImage
import com.mi.common_ui.formatMoney
import com.mi.common_ui.postEvent
import com.mi.tea_user.databinding.ActivitySelectTeaRoomBinding
import com.noober.background.view.BLButton
import com.tamsiree.rxkit.view.RxToast
import com.zaaach.citypicker.CityPicker
import com.zaaach.citypicker.adapter.OnPickListener
import com.zaaach.citypicker.model.City
import com.zaaach.citypicker.model.LocatedCity
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 选择茶室
 */
class SelectTeaRoomActivity : AppCompatActivity(), SwipeRefreshLayout.OnRefreshListener {

    internal lateinit var viewBinding: ActivitySelectTeaRoomBinding
    private val adapter: Adapter by lazy { Adapter() }
    private val pageSize = 20
    /**
     * Holds the number of the last page requested; it is 0 right after a refresh.
     */
    private var pageNum = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewBinding = ActivitySelectTeaRoomBinding.inflate(layoutInflater)
        setContentView(viewBinding.root)
        supportActionBar?.hide()
        initSystemBar(this, viewBinding.titleBar)
        // Registered from onCreate until onDestroy, so events arrive even while the screen is
        // hidden.
        registerEvent(this)
        initRecyclerView()

        viewBinding.order.setOnClickListener {
            startActivity(Intent(this, UserTeaRoomOrderListActivity::class.java))
        }
        viewBinding.citySelect.setOnClickListener {
            CityPicker.from(this).enableAnimation(true)
                .setLocatedCity(LocatedCity("青岛", "山东", "101120201")).setOnPickListener(object : OnPickListener {
                    override fun onPick(position: Int, data: City) {
                        viewBinding.city.text = "${data.name}"
                        onRefresh()
                    }

                    override fun onCancel() {}
                    override fun onLocate() {}
                }).show()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMessage(message: EventMessage) {
        // An ALI_PAY_SUCCESS is re-posted as PAY_SUCCESS, and a PAY_SUCCESS reloads the list from
        // page 1; other states are ignored.
        when (message.state) {
            EventMessage.EventState.ALI_PAY_SUCCESS -> postEvent(EventMessage.EventState.PAY_SUCCESS, "")
            EventMessage.EventState.PAY_SUCCESS -> onRefresh()
            else -> {}
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        unregisterEvent(this)
    }

    private fun initRecyclerView() {
        viewBinding.refreshLayout?.setColorSchemeColors(resources.getColor(com.mi.common_ui.R.color.blue))
        viewBinding.refreshLayout.setOnRefreshListener(this)
        viewBinding.recycler.layoutManager = LinearLayoutManager(this)
        viewBinding.recycler.adapter = adapter
        adapter.setEmptyView(com.mi.common_ui.R.layout.item_empty_layout)
        // Reaching the end of the list requests the next page through getData, which raises
        // pageNum.
        adapter.loadMoreModule.setOnLoadMoreListener {
            getData()
        }
        adapter.loadMoreModule.checkDisableLoadMoreIfNotFullPage()
    }

    /**
     * onResume also runs after onCreate, so this makes the first load and reloads each time the
     * screen comes back.
     */
    override fun onResume() {
        super.onResume()
        onRefresh()
    }

    override fun onRefresh() {
        pageNum = 0
        adapter.setNewInstance(null)
        getData()
    }

    private fun getData() {
        // Each request takes the next page number, and the copy lets the reply detect a newer
        // request. For example, with page 3 in flight, a refresh sets pageNum back to 1, so the
        // late page-3 reply is dropped because 3 ≠ 1.
        pageNum++
        val page = pageNum
        ApiServiceClient.json("/shop/tea/list")
            .addBodyPara("pageNum", pageNum)
            .addBodyPara("pageSize", pageSize)
            .addBodyPara("areaName", viewBinding.city.text.toString())
            .addBodyPara("lat", Constant.wzLocation?.latitude ?: 35.9500000)
            .addBodyPara("lng", Constant.wzLocation?.longitude ?: 120.1900000)
            .setOnResBean(object : TypeRef<BaseListEntity<TeaRoomListEntity>>(){}) { entity ->
                if (page != pageNum) return@setOnResBean
                stopRefresh()
                // Only resultCode 200 changes the list. Other codes show the server message, mark
                // the load as failed and step the page number back so it can be retried.
                if (entity.resultCode == 200) {
                    adapter.loadMoreModule.loadMoreComplete()
                    if (!entity.data.isNullOrEmpty()) {
                        // Page 1 replaces the list, and later pages append to it.
                        if (page == 1) {
                            adapter.setNewInstance(entity.data)
                        } else {
                            adapter.addData(entity.data)
                        }
                    } else {
                        // An empty or null page ends loading more; when this happens on page 1,
                        // the list stays empty.
                        adapter.loadMoreModule.loadMoreEnd(false)
                    }
                } else {
                    // Stepping back means the next load-more request asks for this same page
                    // again.
                    pageNum--
                    adapter.loadMoreModule.loadMoreFail()
                    RxToast.error(entity.message?:"")
                }
            }.post()
    }

    private fun stopRefresh() {
        // The spinner is hidden 800 ms after any reply, whether or not the request succeeded.
        viewBinding.refreshLayout?.postDelayed({ viewBinding.refreshLayout?.isRefreshing = false }, 800)
    }

    inner class Adapter : BaseQuickAdapter<TeaRoomListEntity, BaseViewHolder>(R.layout.item_select_tea_room_layout),
        LoadMoreModule {
        override fun convert(holder: BaseViewHolder, item: TeaRoomListEntity) {
            holder.getView<CircleImageView>(R.id.headImage).loadImage(item.logo)
            holder.setText(R.id.name, item.name)
                .setText(R.id.cleanPrice, "清洁费：${item.cleanPrice.formatMoney()}元/位")
                .setText(R.id.status, if (item.status == 1) "可预约" else "不可预约")
                .setText(R.id.address, item.address)
                .setText(R.id.num, "当前可约：${item.num}")
            val regBtn = holder.getView<BLButton>(R.id.regBtn)
            // Passes the room's shopId, name and current available count to the registration
            // screen as shopId, shopName and maxNum.
            regBtn.setOnClickListener {
                startActivity(
                    Intent(this@SelectTeaRoomActivity, TeaRoomInfoRegActivity::class.java)
                        .putExtra("shopId", item.shopId)
                        .putExtra("shopName", item.name)
                        .putExtra("maxNum", item.num)
                )
            }
        }
    }
}
