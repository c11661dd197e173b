/*
 * Shows a paged, pull-to-refresh list of customer service contacts and returns the tapped entry to
 * the caller. A toggle picks which of two endpoints supplies the list. onRefresh resets paging and
 * selection, then getData asks for the next page and either replaces or appends the adapter's
 * data. The inner Adapter keeps the selected position in index, and the confirm button reads it to
 * put the chosen entity into the result intent. Refresh, load-more and the response callback all
 * share pageNum, and the callback drops any response whose page no longer matches it.
 */
package com.mi.drinking_water_user

import android.os.Bundle
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.mi.common_ui.Constant
import com.mi.common_ui.R
import com.mi.common_ui.api.ApiServiceClient
import com.mi.common_ui.callPhone
import com.mi.common_ui.entity.BaseCustomerServiceListEntity
import com.mi.common_ui.entity.CustomerServiceEntity
import com.mi.common_ui.initSystemBar
import com.mi.common_ui.loadImage
import com.mi.common_ui.toBaseEntity
import com.mi.common_ui.widget.CircleImageView
import com.mi.drinking_water_user.databinding.ActivityLoveAssistantBinding
import com.noober.background.view.BLConstraintLayout
import com.tamsiree.rxkit.view.RxToast
import java.io.Serializable

class LoveAssistantActivity : AppCompatActivity(), SwipeRefreshLayout.OnRefreshListener {

    private lateinit var viewBinding: ActivityLoveAssistantBinding
    /**
     * Last requested page; 0 means nothing has been requested yet, so the first getData asks for
     * page 1.
     */
    private var pageNum = 0
    private val pageSize = 10

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewBinding = ActivityLoveAssistantBinding.inflate(layoutInflater)
        setContentView(viewBinding.root)
        initSystemBar(this, viewBinding.titleBar)
        // The toggle is checked before its listener is attached, so this does not trigger a second
        // load; the manager list is the default.
        viewBinding.manager.isChecked = true
        initRecyclerView()
        onRefresh()

        // Switching lists goes through onRefresh, so paging and selection restart at page 1 of the
        // other endpoint.
        viewBinding.manager.setOnCheckedChangeListener { _, _ -> onRefresh() }

        viewBinding.okBtn.setOnClickListener {
            // With an empty list or an out-of-range index the tap does nothing; otherwise the
            // selected entity goes back to the caller as a Serializable extra on the activity's
            // own intent.
            val entity = adapter.data.getOrNull(adapter.index) ?: return@setOnClickListener
            intent.putExtra("entity",entity as Serializable)
            setResult(RESULT_OK,intent)
            finish()
        }
    }


    private fun initRecyclerView() {
        viewBinding.refreshLayout?.setColorSchemeColors(
            resources.getColor(
                R.color.blue
            )
        )
        viewBinding.refreshLayout.setOnRefreshListener(this)

        viewBinding.recycler.layoutManager = LinearLayoutManager(this)
        viewBinding.recycler.adapter = adapter
        adapter.setEmptyView(R.layout.item_empty_layout)
        adapter.loadMoreModule.setOnLoadMoreListener { getData() }
        // Turns off load-more when the first page does not fill the screen.
        adapter.loadMoreModule.checkDisableLoadMoreIfNotFullPage()
    }

    override fun onRefresh() {
        // Resetting to 0 makes the next request page 1, which the callback treats as a replacement
        // of the whole list rather than an append.
        pageNum = 0
        adapter.index = 0
        getData()
    }

    private fun getData() {
        pageNum++
        val page = pageNum
        val api = if (viewBinding.manager.isChecked) {
            "/customer/manager/list"
        } else {
            "/customer/agent/list"
        }

        ApiServiceClient.form(api)
            .addUrlPara("pageNum", pageNum)
            .addUrlPara("pageSize", pageSize)
            .setOnResBean(BaseCustomerServiceListEntity::class.java) {
                // For example, refreshing while page 3 is loading sets pageNum back to 1, so the
                // page-3 response returns here without touching the spinner or the list.
                if (page != pageNum) return@setOnResBean
                stopRefresh()
                if (it.resultCode == 200) {
                    adapter.loadMoreModule.loadMoreComplete()
                    // An empty page 1 clears the list so the empty view shows; an empty later page
                    // keeps the rows already loaded; in both cases load-more is marked as ended.
                    if (it.data.isNullOrEmpty()) {
                        if (page == 1) {
                            adapter.setNewInstance(null)
                        }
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
                    // Rolling pageNum back makes the retried load request the same page again.
                    pageNum--
                    adapter.loadMoreModule.loadMoreFail()
                }
            }.get()
    }

    private fun stopRefresh() {
        // The spinner is hidden 800 ms later rather than at once.
        viewBinding.refreshLayout?.postDelayed({
            viewBinding.refreshLayout.isRefreshing = false
        }, 800)
    }

    private fun bind() {

        // Sends the selected entry's pkid together with the logged-in user's pkid, then toasts
        // either success or the server's message.
        ApiServiceClient.json("/customer/manager/bind")
            .addBodyPara(
                "customerManagerId",
                (adapter.data[adapter.index] as CustomerServiceEntity).pkid
            )
            .addBodyPara("userid", Constant.loginResult?.user?.pkid)
            .setOnResMapper {
                val entity = it.toBaseEntity()
                if (entity.resultCode == 200) {
                    RxToast.success("\u7ed1\u5b9a\u6210\u529f!")
                } else {
                    RxToast.error(entity.message ?: "")
                }
            }.post()
    }


    /**
     * Created on first access, which happens in initRecyclerView during onCreate.
     */
    private val adapter by lazy { Adapter() }

    inner class Adapter :
        BaseQuickAdapter<CustomerServiceEntity, BaseViewHolder>(R.layout.item_customer_manager_layout),
        LoadMoreModule {

        // Position of the currently selected item
        var index = 0

        override fun convert(holder: BaseViewHolder, item: CustomerServiceEntity) =
            with(item) {
                holder.getView<CircleImageView>(R.id.userHeadImage).loadImage(icon)
                holder.setText(R.id.userName, item.name)
                    .setText(R.id.address, item.address)
                    .setText(R.id.phone, item.phone)
                holder.getView<ImageView>(R.id.callPhone).setOnClickListener {
                    callPhone(
                        this@LoveAssistantActivity,
                        item.phone
                    )
                }
                val container = holder.getView<BLConstraintLayout>(R.id.container)
                // A row is drawn as selected only when its position equals index; tapping a row
                // moves index and redraws every row so the old highlight clears.
                container.isSelected = index == holder.layoutPosition
                container.setOnClickListener {
                    index = holder.layoutPosition
                    notifyDataSetChanged()
                }
            }
    }

}
