/*
 * Shows a paged list of damage records fetched from "/water/damage/list", with pull-to-refresh and
 * load-more when the list reaches its end. onCreate sets up the views and calls onRefresh for the
 * first load. onRefresh resets the page counter and clears the rows, and getData then requests the
 * next page, replacing the rows on page 1 or appending them otherwise. pageNum is shared by
 * refresh and load-more, and each reply is checked against it so that outdated replies are
 * ignored. The button opens the goods selection screen.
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
import com.mi.common_ui.entity.DamageRecordEntity
import com.mi.common_ui.initSystemBar
import com.mi.common_ui.loadImage
import com.mi.drinking_water_manufacturer.databinding.ActivityDwmDamageRecordListBinding
import com.tamsiree.rxkit.view.RxToast
import org.raphets.roundimageview.RoundImageView

class DWMDamageRecordListActivity : AppCompatActivity(), SwipeRefreshLayout.OnRefreshListener {
    private lateinit var viewBinding: ActivityDwmDamageRecordListBinding
    private val adapter by lazy { Adapter() }

    private val pageSize = 20
    /**
     * Holds the last requested page number, where 0 means none has been requested yet, so the
     * first getData call asks for page 1.
     */
    private var pageNum = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewBinding = ActivityDwmDamageRecordListBinding.inflate(layoutInflater)
        setContentView(viewBinding.root)
        initSystemBar(this, viewBinding.titleBar)
        initRecyclerView()

        viewBinding.okBtn.setOnClickListener {
            startActivity(Intent(this, DWMGoodsSelectActivity::class.java))
        }

        onRefresh()
    }

    private fun initRecyclerView() {
        viewBinding.refreshLayout?.setColorSchemeColors(resources.getColor(com.mi.common_ui.R.color.blue))
        viewBinding.refreshLayout.setOnRefreshListener(this)
        with(viewBinding.recycler) {
            layoutManager = LinearLayoutManager(this@DWMDamageRecordListActivity)
            adapter = this@DWMDamageRecordListActivity.adapter
        }
        adapter.setEmptyView(com.mi.common_ui.R.layout.item_empty_layout)
        // Load-more reuses getData, which advances pageNum by one before each request.
        adapter.loadMoreModule.setOnLoadMoreListener { getData() }
        adapter.loadMoreModule.checkDisableLoadMoreIfNotFullPage()
    }

    override fun onRefresh() {
        pageNum = 0
        adapter.setNewInstance(null)
        getData()
    }

    private fun getData() {
        pageNum += 1
        // Captures this request's page so the callback can tell whether a later refresh or load
        // has moved pageNum since it was sent; for example, a refresh during a pending page 3
        // request resets the counter to 1, and the page 3 reply is dropped because 3 != 1.
        val page = pageNum
        ApiServiceClient.form("/water/damage/list")
            .addUrlPara("pageNum", pageNum)
            .addUrlPara("pageSize", pageSize)
            .setOnResBean(object : TypeRef<BaseListEntity<DamageRecordEntity>>() {}) {
                if (page != pageNum) return@setOnResBean
                stopRefresh()
                if (it.resultCode == 200) {
                    adapter.loadMoreModule.loadMoreComplete()
                    // A null or empty page means there is no more data, so load-more is ended
                    // instead of adding rows.
                    if (it.data.isNullOrEmpty()) {
                        adapter.loadMoreModule.loadMoreEnd(false)
                    } else {
                        if (page == 1) adapter.setNewInstance(it.data) else adapter.addData(it.data)
                    }
                } else {
                    // Rolls the counter back so a retry asks for the same page again; for example,
                    // a failed page 2 leaves pageNum at 1, and the retry increments it back to 2.
                    pageNum -= 1
                    adapter.loadMoreModule.loadMoreFail()
                    RxToast.error(it.message ?: "")
                }
            }
            .get()
    }

    private fun stopRefresh() {
        viewBinding.refreshLayout?.run {
            postDelayed({ isRefreshing = false }, 800)
        }
    }

    inner class Adapter :
        BaseQuickAdapter<DamageRecordEntity, BaseViewHolder>(R.layout.item_dwm_damage_record_layout),
        LoadMoreModule {
        /**
         * Binds one record's logo, goods name, and labelled damage quantity and declaration time.
         */
        override fun convert(holder: BaseViewHolder, item: DamageRecordEntity) {
            with(holder) {
                getView<RoundImageView>(R.id.image).loadImage(item.goodsLogo)
                setText(R.id.name, item.goodsName)
                    .setText(R.id.quantity, "折损数量：${item.num}")
                    .setText(R.id.time, "申报时间：${item.createTime}")
            }
        }
    }
}
