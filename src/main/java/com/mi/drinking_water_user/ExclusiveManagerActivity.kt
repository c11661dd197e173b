/*
 * Shows a company's customer manager as a one-item list with swipe to refresh. onRefresh resets
 * the counters and calls getData, which fetches one CustomerServiceEntity by the pkid extra and
 * replaces the adapter's contents with it. Refresh runs at start, on swipe and each time the
 * manager checkbox toggles. The spinner stops 800 ms after a response arrives.
 */
package com.mi.drinking_water_user

import android.os.Bundle
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ejlchina.data.TypeRef
import com.mi.common_ui.R
import com.mi.common_ui.api.ApiServiceClient
import com.mi.common_ui.entity.BaseResultEntity
import com.mi.common_ui.entity.CustomerServiceEntity
import com.mi.common_ui.widget.CircleImageView
import com.mi.common_ui.callPhone
import com.mi.common_ui.initSystemBar
import com.mi.common_ui.loadImage
import com.mi.drinking_water_user.databinding.ActivityExclusiveManagerBinding
import com.tamsiree.rxkit.view.RxToast

/**
 *  我的专属客户经理
 **/
class ExclusiveManagerActivity : AppCompatActivity(), SwipeRefreshLayout.OnRefreshListener {

    private val adapter by lazy { Adapter() }

    /**
     * Binds avatar, name, address and phone; the phone icon dials that item's number through
     * callPhone.
     */
    inner class Adapter : BaseQuickAdapter<CustomerServiceEntity, BaseViewHolder>(R.layout.item_customer_manager_layout) {
        var index: Int = 0
        override fun convert(holder: BaseViewHolder, item: CustomerServiceEntity) {
            holder.getView<CircleImageView>(R.id.userHeadImage).loadImage(item.icon)
            holder.setText(R.id.userName, item.name)
                .setText(R.id.address, item.address)
                .setText(R.id.phone, item.phone)
            val callPhone = holder.getView<ImageView>(R.id.callPhone)
            callPhone.setOnClickListener {
                callPhone(this@ExclusiveManagerActivity, item.phone)
            }
        }
    }

    private lateinit var viewBinding: ActivityExclusiveManagerBinding

    private val pageSize: Int = 10
    private var pageNum: Int = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewBinding = ActivityExclusiveManagerBinding.inflate(layoutInflater)
        setContentView(viewBinding.root)
        initSystemBar(this, viewBinding.titleBar)

        // Checked before the listener is attached, so this doesn't fire an extra refresh; the next
        // calls do the first load.
        viewBinding.manager.isChecked = true
        initRecyclerView()
        onRefresh()
        viewBinding.manager.setOnCheckedChangeListener { buttonView, isChecked ->
            onRefresh()
        }
    }

    private fun initRecyclerView() {
        viewBinding.refreshLayout?.setColorSchemeColors(resources.getColor(R.color.blue))
        viewBinding.refreshLayout.setOnRefreshListener(this)
        viewBinding.recycler.layoutManager = LinearLayoutManager(this)
        viewBinding.recycler.adapter = adapter
        // Shown while the list is empty, such as before the first response or after a failed one.
        adapter.setEmptyView(R.layout.item_empty_layout)
    }

    override fun onRefresh() {
        pageNum = 0
        adapter.index = 0
        getData()
    }

    private fun getData() {
        pageNum++
        ApiServiceClient.form("/company/company/customer")
            .addUrlPara("pkid", intent.getLongExtra("pkid", 0))
            .setOnResBean(object : TypeRef<BaseResultEntity<CustomerServiceEntity>>() {}) {
                // Called before the result check, so the spinner also stops on error responses.
                stopRefresh()
                if (it.resultCode == 200) {
                    // setNewInstance replaces the whole list, so each refresh shows exactly one
                    // entry and nothing is appended.
                    adapter.setNewInstance(mutableListOf(it.data))
                } else {
                    RxToast.error(it.message.orEmpty())
                }
            }.get()
    }

    private fun stopRefresh() {
        viewBinding.refreshLayout?.apply {
            // The 800 ms delay keeps the spinner visible briefly even when the response is fast.
            postDelayed({ setRefreshing(false) }, 800)
        }
    }
}
