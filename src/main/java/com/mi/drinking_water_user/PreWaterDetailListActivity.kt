/*
 * Shows a paged, pull-to-refresh list of pre-storage records for the goods id passed in the
 * intent, filtered by a chosen year and month. The year comes from a dialog and the month from a
 * horizontal strip, and both reload from page one. `getData` posts the year, month, page and goods
 * id, then either replaces or appends rows. `pageNum` is shared by refresh, load-more and the
 * response callback, which drops any reply that is no longer the latest page.
 */
package com.mi.drinking_water_user

import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ejlchina.data.TypeRef
import com.mi.common_ui.Constant
import com.mi.common_ui.api.ApiServiceClient
import com.mi.common_ui.entity.BaseListEntity
import com.mi.common_ui.entity.CalendarMonthEntity
import com.mi.common_ui.entity.PreWaterDetailEntity
import com.mi.common_ui.getCurYear
import com.mi.common_ui.initSystemBar
import com.mi.common_ui.showSingleYearDialog
import com.mi.drinking_water_user.databinding.ActivityPreWaterDetailListBinding
import com.noober.background.view.BLFrameLayout
import com.tamsiree.rxkit.view.RxToast

class PreWaterDetailListActivity : AppCompatActivity(), SwipeRefreshLayout.OnRefreshListener {

    lateinit var viewBinding: ActivityPreWaterDetailListBinding
    /**
     * Its `index` picks which month's value goes into the request date.
     */
    private val calendarAdapter by lazy { CalendarAdapter() }
    private val adapter by lazy { Adapter() }
    private val pageSize = 20
    /**
     * Passed to the year dialog as the current choice and replaced by the position the user picks.
     */
    var index = 0
    /**
     * The last page requested; 0 means none yet, because `getData` increments it before sending.
     */
    private var pageNum = 0
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewBinding = ActivityPreWaterDetailListBinding.inflate(layoutInflater)
        setContentView(viewBinding.root)
        initSystemBar(this, viewBinding.titleBar)
        initRecyclerView()
        viewBinding.year.text = getCurYear().toString()
        viewBinding.yearLayout.setOnClickListener {
            // On a pick, the shown year text changes, the spinner is shown and the list reloads
            // from page 1.
            showSingleYearDialog(this, index) { i, s ->
                index = i
                viewBinding.year.text = s
                viewBinding.refreshLayout.isRefreshing = true
                onRefresh()
            }
        }
        onRefresh()
    }

    private fun initRecyclerView() {
        viewBinding.calendar.layoutManager =
            LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        viewBinding.calendar.adapter = calendarAdapter
        calendarAdapter.setNewInstance(Constant.monthList)
        viewBinding.refreshLayout.setColorSchemeColors(resources.getColor(com.mi.common_ui.R.color.blue))
        viewBinding.refreshLayout.setOnRefreshListener(this)
        viewBinding.detailRecycler.layoutManager = LinearLayoutManager(this)
        viewBinding.detailRecycler.adapter = adapter
        adapter.setEmptyView(com.mi.common_ui.R.layout.item_empty_layout)
        // Each load-more request asks for the next page after `pageNum`.
        adapter.loadMoreModule.setOnLoadMoreListener {
            getData()
        }
        adapter.loadMoreModule.checkDisableLoadMoreIfNotFullPage()
    }

    /**
     * On first start, `onCreate` and this both call `onRefresh`, so page 1 is requested twice.
     */
    override fun onResume() {
        super.onResume()
        onRefresh()
    }

    override fun onRefresh() {
        pageNum = 0
        getData()
    }

    private fun getData() {
        // `page` keeps this request's number so the callback can compare it with `pageNum`, which
        // may have changed by the time the reply arrives.
        pageNum++
        val page = pageNum
        ApiServiceClient.json("/company/pre-storage/list")
            .addBodyPara(
                "date",
                "${viewBinding.year.text}-${calendarAdapter.data[calendarAdapter.index].value}"
            )
            .addBodyPara("pageNum", pageNum)
            .addBodyPara("pageSize", pageSize)
            .addBodyPara("goodsId", intent.getLongExtra("goodsId", 0))
            .setOnResBean(object : TypeRef<BaseListEntity<PreWaterDetailEntity>>() {}) {
                // Example: page 3 is in flight and the user refreshes, so `pageNum` becomes 1; the
                // reply for page 3 then has 3 != 1 and is dropped.
                if (page != pageNum) return@setOnResBean
                stopRefresh()
                if (it.resultCode == 200) {
                    adapter.loadMoreModule.loadMoreComplete()
                    // Page 1 replaces the list; later pages are appended, and a null list counts
                    // as empty.
                    if (page == 1) {
                        adapter.setNewInstance(it.data)
                    } else {
                        adapter.addData(it.data ?: arrayListOf())
                    }
                    // An empty page stops further load-more requests.
                    if (it.data.isNullOrEmpty()) {
                        adapter.loadMoreModule.loadMoreEnd(false)
                    }
                } else {
                    // Rolls back the increment so a retry asks for the same page again.
                    pageNum--
                    adapter.loadMoreModule.loadMoreFail()
                    RxToast.error(it.message ?: "")
                }
            }.post()
    }

    // Hide the refresh indicator after a short delay
    private fun stopRefresh() {
        // The spinner stays visible for 800 ms after a reply.
        viewBinding.refreshLayout.postDelayed({ viewBinding.refreshLayout.isRefreshing = false }, 800)
    }

    inner class CalendarAdapter :
        BaseQuickAdapter<CalendarMonthEntity, BaseViewHolder>(R.layout.item_calendar_year_layout) {
        /**
         * Position of the highlighted month, starting at the first entry.
         */
        var index = 0
        override fun convert(holder: BaseViewHolder, item: CalendarMonthEntity) {
            holder.setText(R.id.tv1, item.en).setText(R.id.tv2, item.zh)
            val container = holder.getView<BLFrameLayout>(R.id.container)
            val tv1 = holder.getView<TextView>(R.id.tv1)
            val tv2 = holder.getView<TextView>(R.id.tv2)
            // A row is selected only when its position equals `index`, and the text colours follow
            // that state.
            container.isSelected = index == holder.layoutPosition
            tv1.setTextColor(resources.getColor(if (container.isSelected) com.mi.common_ui.R.color.white else com.mi.common_ui.R.color.color999))
            tv2.setTextColor(resources.getColor(if (container.isSelected) com.mi.common_ui.R.color.white else com.mi.common_ui.R.color.color333))
            holder.itemView.setOnClickListener {
                // Tapping a month moves the highlight, redraws every row and reloads page 1 for
                // that month.
                index = holder.layoutPosition
                notifyDataSetChanged()
                viewBinding.refreshLayout.isRefreshing = true
                onRefresh()
            }
        }
    }

    inner class Adapter :
        BaseQuickAdapter<PreWaterDetailEntity, BaseViewHolder>(R.layout.item_pre_water_detail_list),
        LoadMoreModule {
        override fun convert(holder: BaseViewHolder, item: PreWaterDetailEntity) {
            // The phone number and time are joined by four spaces, and info shows a plus sign,
            // then `num` and `unit`.
            holder.setText(R.id.name, item.name).setText(R.id.phone, item.phone + "    " + item.createTime)
                .setText(R.id.info, "+${item.num}${item.unit}")
        }
    }
}
