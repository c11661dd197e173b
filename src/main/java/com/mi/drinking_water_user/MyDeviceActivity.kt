/*
 * Shows a paged list of devices fetched from the user-equipment list endpoint, with
 * pull-to-refresh and load-more, and opens a device's detail screen when a row is tapped. The
 * pageNum field is the shared cursor: onRefresh resets it, getData advances it before each
 * request, and responses are matched against it so that only the latest request updates the list.
 * A first page replaces the rows, later pages are appended, and a failed page steps the cursor
 * back for a retry.
 */
package com.mi.drinking_water_user

import android.content.Intent
import android.os.Bundle
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ejlchina.data.TypeRef
import com.mi.common_ui.api.ApiServiceClient
import com.mi.common_ui.entity.BaseListEntity
import com.mi.common_ui.entity.DeviceListEntity
import com.mi.common_ui.formatMoney
import com.mi.common_ui.initSystemBar
import com.mi.common_ui.loadImage
import com.mi.drinking_water_user.databinding.ActivityMyDeviceBinding
import com.tamsiree.rxkit.view.RxToast

class MyDeviceActivity : AppCompatActivity(), OnRefreshListener {
    private lateinit var viewBinding: ActivityMyDeviceBinding

    /**
     * Holds the number of the last page requested; 0 means no page has been requested since the
     * last reset.
     */
    private var pageNum = 0
    private val pageSize = 20

    private val adapter by lazy { Adapter() }

    /**
     * Inner class, so the row click handler can start an activity from the enclosing screen.
     */
    inner class Adapter :
        BaseQuickAdapter<DeviceListEntity, BaseViewHolder>(R.layout.item_my_device),
        LoadMoreModule {
        override fun convert(holder: BaseViewHolder, item: DeviceListEntity) {
            holder.getView<ImageView>(R.id.image).loadImage(item.goodsUrl)
            holder.setText(R.id.name, item.goodsName)
                .setText(R.id.price, "￥${item.price.formatMoney()}")
                .setText(R.id.date, item.lastRepairDate)
                .setText(R.id.btn, if (item.status == 0) "正常" else "异常")
            holder.itemView.setOnClickListener {
                startActivity(
                    Intent(
                        this@MyDeviceActivity,
                        DeviceInfoActivity::class.java
                    ).putExtra("pkid", item.pkid)
                )
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewBinding = ActivityMyDeviceBinding.inflate(layoutInflater)
        setContentView(viewBinding.root)
        initSystemBar(viewBinding.titleBar)
        initRecyclerView()
        onRefresh()
    }

    private fun initRecyclerView() {
        viewBinding.refreshLayout?.setColorSchemeColors(resources.getColor(com.mi.common_ui.R.color.blue))
        viewBinding.refreshLayout.setOnRefreshListener(this)
        viewBinding.recycler.layoutManager = LinearLayoutManager(this)
        viewBinding.recycler.adapter = adapter
        adapter.setEmptyView(com.mi.common_ui.R.layout.item_empty_layout)
        // Each load-more request from the adapter fetches the next page through the same getData
        // path used by refresh.
        adapter.loadMoreModule.setOnLoadMoreListener { getData() }
        adapter.loadMoreModule.checkDisableLoadMoreIfNotFullPage()
    }

    override fun onResume() {
        super.onResume()
        // Reloads from page 1 each time the screen resumes, including the return from the detail
        // screen, so edits made there show up.
        onRefresh()
    }

    override fun onRefresh() {
        // getData() increments first, so the reload starts at page 1
        pageNum = 0
        getData()
    }

    private fun getData() {
        pageNum++
        val page = pageNum
        ApiServiceClient.form("/water/user-equipment/list")
            .addUrlPara("pageNum", pageNum)
            .addUrlPara("pageSize", pageSize)
            .setOnResBean(object : TypeRef<BaseListEntity<DeviceListEntity>>() {}) {
                // The page number is captured before the request is sent. If a newer request has
                // run since, the cursor has moved and this reply is dropped: a page 3 reply
                // arriving after a pull-to-refresh sees pageNum 1 and returns.
                if (page != pageNum) return@setOnResBean
                stopRefresh()
                if (it.resultCode == 200) {
                    adapter.loadMoreModule.loadMoreComplete()
                    // An empty page ends load-more. An empty page 1 clears the current rows.
                    if (it.data.isNullOrEmpty()) {
                        if (page == 1) {
                            adapter.setNewInstance(it.data)
                        }
                        // False keeps the end-of-list footer visible instead of hiding it.
                        adapter.loadMoreModule.loadMoreEnd(false)
                    } else {
                        if (page == 1) {
                            adapter.setNewInstance(it.data)
                        } else {
                            adapter.addData(it.data)
                        }
                    }
                } else {
                    RxToast.error(it.message ?: "")
                    // Steps the cursor back so the retry asks for the same page: a failed page 2
                    // leaves pageNum at 1, and the next getData requests 2 again.
                    pageNum--
                    adapter.loadMoreModule.loadMoreFail()
                }
            }
            .get()
    }


    private fun stopRefresh() {
        // Hides the spinner after 800 ms rather than at once.
        viewBinding.refreshLayout?.postDelayed({
            viewBinding.refreshLayout.isRefreshing = false
        }, 800)
    }
}
