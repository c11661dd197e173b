/*
 * Shows the user's delivery addresses, fetched in pages of 20 from "/user/address/list", with
 * pull-to-refresh and load-more. Optionally it hands a tapped address back to the caller. onResume
 * and pull-to-refresh call onRefresh, which resets pageNum so that getData loads page 1 and
 * replaces the list; the load-more listener calls getData to append the next page. pageNum is the
 * shared state: each request captures its own page number, and its response is ignored if a newer
 * request has since changed pageNum.
 */
package com.mi.common_ui.delivery_address

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.mi.common_ui.R
import com.mi.common_ui.api.ApiServiceClient
import com.mi.common_ui.databinding.ActivityDeliveryAddressBinding
import com.mi.common_ui.entity.AddressEntity
import com.mi.common_ui.entity.BaseAddressListEntity
import com.mi.common_ui.initSystemBar
import com.noober.background.view.BLTextView
import com.tamsiree.rxkit.view.RxToast
import java.io.Serializable

class DeliveryAddressActivity : AppCompatActivity(), SwipeRefreshLayout.OnRefreshListener {

    private lateinit var viewBinding: ActivityDeliveryAddressBinding
    /**
     * The last requested page; 0 means no request yet, because getData increments before
     * requesting.
     */
    private var pageNum = 0
    private val pageSize = 20
    /**
     * Read from the "isSelect" extra; row taps return an address only when this is true.
     */
    private var isSelect = false
    private val adapter: Adapter by lazy { Adapter() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewBinding = ActivityDeliveryAddressBinding.inflate(layoutInflater)
        setContentView(viewBinding.root)
        initSystemBar(this, viewBinding.titleBar)

        isSelect = intent.getBooleanExtra("isSelect",false)

        viewBinding.createAddress.setOnClickListener {
            startActivity(Intent(this, EditAddressActivity::class.java))
        }

        initRecyclerView()
    }

    private fun initRecyclerView() {
        viewBinding.refreshLayout?.setColorSchemeColors(resources.getColor(R.color.blue))
        viewBinding.refreshLayout.setOnRefreshListener(this)
        viewBinding.recycler.layoutManager = LinearLayoutManager(this)
        viewBinding.recycler.adapter = adapter
        adapter.setEmptyView(R.layout.item_empty_layout)
        adapter.loadMoreModule.setOnLoadMoreListener {
            getData()
        }
        adapter.loadMoreModule.checkDisableLoadMoreIfNotFullPage()
    }

    override fun onResume() {
        super.onResume()
        // Reloading page 1 on every resume makes changes saved in EditAddressActivity appear on
        // return.
        onRefresh()
    }

    override fun onRefresh() {
        pageNum = 0
        getData()
    }

    private fun getData() {
        // Incrementing first makes the request and the captured page match; after onRefresh, 0
        // becomes 1.
        pageNum++
        val page = pageNum
        ApiServiceClient.form("/user/address/list")
            .addUrlPara("pageNum", pageNum)
            .addUrlPara("pageSize", pageSize)
            .setOnResBean(BaseAddressListEntity::class.java) {
                // If a refresh starts while page 3 is loading, pageNum is back to 1, so the page-3
                // response is dropped.
                if (page != pageNum) return@setOnResBean
                stopRefresh()
                if (it.resultCode == 200) {
                    adapter.loadMoreModule.loadMoreComplete()
                    if (it.data.isNullOrEmpty()) {
                        // An empty first page clears the list so the empty view shows; any empty
                        // page ends load-more.
                        if (page == 1) {
                            adapter.setNewInstance(null)
                        }
                        adapter.loadMoreModule.loadMoreEnd(false)
                    } else {
                        if (page == 1) {
                            adapter.setNewInstance(it.data)
                        } else {
                            adapter.addData(it.data ?: arrayListOf())
                        }
                    }
                } else {
                    RxToast.error(it.message ?: "")
                    // Only later pages roll back, so a retried load-more asks for the same page: a
                    // failed page 3 leaves pageNum at 2, and the next call asks for 3 again.
                    if (page > 1) {
                        pageNum--
                        adapter.loadMoreModule.loadMoreFail()
                    }
                }
            }.get()
    }

    private fun stopRefresh() {
        if (viewBinding.refreshLayout != null) {
            // The spinner stops 800 ms after the response rather than at once.
            viewBinding.refreshLayout!!.postDelayed({
                viewBinding.refreshLayout!!.isRefreshing = false
            }, 800)
        }
    }

    inner class Adapter : BaseQuickAdapter<AddressEntity, BaseViewHolder>(R.layout.item_delivery_address_layout),
        LoadMoreModule {

        override fun convert(holder: BaseViewHolder, item: AddressEntity) {
            holder.getView<BLTextView>(R.id.isDefault).visibility =
                if (item.isDefault == 1) View.VISIBLE else View.GONE
            holder.setText(R.id.name, item.name)
                .setText(R.id.phone, item.phone)
                .setText(R.id.address, item.address + item.remark)
            holder.getView<ImageView>(R.id.edit).setOnClickListener {
                val intent = Intent(this@DeliveryAddressActivity, EditAddressActivity::class.java)
                // The editor gets this address's pkid; the create button passes none.
                intent.putExtra("pkid", item.pkid)
                startActivity(intent)
            }
            holder.itemView.setOnClickListener {
                if(isSelect){
                    // The launching intent is reused as the result, carrying the tapped item under
                    // "address"; outside select mode a row tap does nothing.
                    val intent = this@DeliveryAddressActivity.intent
                    intent.putExtra("address",item as Serializable)
                    setResult(Activity.RESULT_OK,intent)
                    finish()
                }
            }
        }

    }
}
