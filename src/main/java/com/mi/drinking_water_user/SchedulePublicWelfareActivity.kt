/*
 * Shows a paged list of welfare-account entries for one chosen year and month. A horizontal month
 * strip and a year dialog set the date. Either choice turns on the refresh spinner and calls
 * onRefresh, which clears the list, resets the page counter and POSTs for page 1. Later pages come
 * from the load-more module calling getData, and both paths share pageNum. A reply whose page no
 * longer equals pageNum is dropped. The list is also reloaded in onResume.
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
import com.mi.common_ui.curMonth
import com.mi.common_ui.curYear
import com.mi.common_ui.entity.BaseListEntity
import com.mi.common_ui.entity.CalendarMonthEntity
import com.mi.common_ui.entity.SchedulePublicWelfareEntity
import com.mi.common_ui.initSystemBar
import com.mi.common_ui.makeGone
import com.mi.common_ui.makeVisible
import com.mi.common_ui.showSingleYearDialog
import com.mi.drinking_water_user.databinding.ActivitySchedulePublicWelfareBinding
import com.noober.background.view.BLFrameLayout
import com.tamsiree.rxkit.view.RxToast

// 公益明细
class SchedulePublicWelfareActivity : AppCompatActivity(), SwipeRefreshLayout.OnRefreshListener {

    lateinit var viewBinding: ActivitySchedulePublicWelfareBinding

    private val calendarAdapter by lazy {
        CalendarAdapter()
    }

    inner class CalendarAdapter :
        BaseQuickAdapter<CalendarMonthEntity, BaseViewHolder>(R.layout.item_calendar_year_layout) {

        /**
         * Position of the selected month in the strip; getData reads data[index].value to build
         * the date, so index must stay within the month list.
         */
        var index = 0

        override fun convert(holder: BaseViewHolder, item: CalendarMonthEntity) {
            holder.setText(R.id.tv1, item.en)
                .setText(R.id.tv2, item.zh)
            val container = holder.getView<BLFrameLayout>(R.id.container)
            val en = holder.getView<TextView>(R.id.tv1)
            val zn = holder.getView<TextView>(R.id.tv2)
            // Each bind compares its own position with index, so after a click
            // notifyDataSetChanged redraws every item to move the highlight, and the selected item
            // gets white text on both lines.
            container.isSelected = index == holder.layoutPosition
            en.setTextColor(if (container.isSelected) resources.getColor(com.mi.common_ui.R.color.white) else resources.getColor(com.mi.common_ui.R.color.color999))
            zn.setTextColor(if (container.isSelected) resources.getColor(com.mi.common_ui.R.color.white) else resources.getColor(com.mi.common_ui.R.color.color333))

            // A click stores the new position, redraws the strip, shows the spinner and reloads,
            // so page 1 of the newly chosen month replaces the list.
            holder.itemView.setOnClickListener {
                index = holder.layoutPosition
                notifyDataSetChanged()
                viewBinding.refreshLayout.isRefreshing = true
                this@SchedulePublicWelfareActivity.onRefresh()
            }
        }
    }

    inner class Adapter :
        BaseQuickAdapter<SchedulePublicWelfareEntity, BaseViewHolder>(R.layout.item_public_welfare_detail),
        LoadMoreModule {
        override fun convert(holder: BaseViewHolder, item: SchedulePublicWelfareEntity) {
            holder.setText(R.id.name, item.title)
            val temp = holder.getView<TextView>(R.id.welfareTarget)
            // cateNo 0 is a deposit row: it hides the target, shows the goods name (or 水) with num
            // as barrels, and shows welfareNum as a gain. cateNo 1 shows welfareNum as a
            // deduction, shows the target, and shows num as the donation value.
            when (item.cateNo) {
                0 -> {
                    temp.makeGone()
                    holder.setText(R.id.title, "预存${item.goodsCateName ?: "水"}：${item.num}桶")
                        .setText(R.id.account, "账号：${item.phone}")
                        .setText(R.id.info, "公益值：+${item.welfareNum}")
                }
                1 -> {
                    temp.makeVisible()
                    holder.setText(R.id.title, "公益值：-" + "${item.welfareNum}" + "桶")
                        .setText(R.id.welfareTarget, "公益目标：" + "${item.welfareTarget}")
                        .setText(R.id.account, "账号：${item.phone}")
                        .setText(R.id.info, "乐捐值：" + "+${item.num}")
                }
            }

        }
    }

    private val adapter by lazy { Adapter() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewBinding = ActivitySchedulePublicWelfareBinding.inflate(layoutInflater)
        setContentView(viewBinding.root)
        initSystemBar(this, viewBinding.titleBar)
        initRecyclerView()
        viewBinding.year.text = curYear.toString()
        viewBinding.yearLayout.setOnClickListener {
            // The activity-level index is passed as the dialog's current choice; the callback
            // returns the new position and text, and that text becomes the year part of the
            // request date.
            showSingleYearDialog(index) { i, s ->
                index = i
                viewBinding.year.text = s
                viewBinding.refreshLayout.isRefreshing = true
                onRefresh()
            }
        }
    }

    /**
     * Holds the year dialog's selected position; it is separate from calendarAdapter.index, which
     * tracks the month.
     */
    var index = 0

    private fun initRecyclerView() {
        viewBinding.calendar.layoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        viewBinding.calendar.adapter = calendarAdapter
        calendarAdapter.setNewInstance(Constant.monthList)
        // Preselects the curMonth position before the first request reads it.
        calendarAdapter.index = curMonth
        calendarAdapter.notifyDataSetChanged()

        viewBinding.refreshLayout?.setColorSchemeColors(resources.getColor(com.mi.common_ui.R.color.blue))
        viewBinding.refreshLayout.setOnRefreshListener(this)
        viewBinding.detailRecycler.layoutManager = LinearLayoutManager(this@SchedulePublicWelfareActivity)
        viewBinding.detailRecycler.adapter = adapter
        adapter.setEmptyView(com.mi.common_ui.R.layout.item_empty_layout)
        // Each load-more trigger calls getData, which advances pageNum by one before sending.
        adapter.loadMoreModule.setOnLoadMoreListener {
            getData()
        }
        adapter.loadMoreModule.run {
            checkDisableLoadMoreIfNotFullPage()
        }
        // onResume calls onRefresh again right after creation. Both requests then carry page 1, so
        // both replies pass the page check and each one replaces the list.
        onRefresh()
    }

    override fun onResume() {
        super.onResume()
        onRefresh()
    }

    override fun onRefresh() {
        // Empties the list before page 1 is fetched, so that the page-1 reply replaces it instead
        // of being appended.
        adapter?.setNewInstance(null)
        pageNum = 0
        getData()
    }

    private var pageNum = 0

    private val pageSize = 20

    private fun getData() {
        // The counter is bumped before each request, so the reset to 0 in onRefresh makes the
        // first request ask for page 1; the page == 1 check below depends on this.
        pageNum++
        val page = pageNum
        // The date is the year text, a dash and the selected month's value. For example, year text
        // Y and month value M give "Y-M".
        ApiServiceClient.json("/welfare/account-detail/lists")
            .addBodyPara(
                "date",
                "${viewBinding.year.text}-${calendarAdapter.data[calendarAdapter.index].value}"
            )
            .addBodyPara("pageNum", pageNum)
            .addBodyPara("pageSize", pageSize)
            .setOnResBean(object :
                TypeRef<BaseListEntity<SchedulePublicWelfareEntity>>() {}) { t ->
                if (page != pageNum) return@setOnResBean
                // Only the newest reply reaches this point and stops the spinner. For example, a
                // refresh made while page 3 is loading resets pageNum to 1, so the later page-3
                // reply (3 ≠ 1) is dropped.
                stopRefresh()
                if (t.resultCode == 200) {

                    adapter.loadMoreModule.loadMoreComplete()

                    t.data?.let { toAdd ->
                        if (toAdd.isNotEmpty()) {
                            // Page 1 replaces the list and later pages are appended. Empty or null
                            // data instead calls loadMoreEnd(false) to mark that there are no more
                            // pages.
                            if (page == 1) {
                                adapter.setNewInstance(toAdd)
                            } else {
                                adapter.addData(toAdd)
                            }
                        } else {
                            adapter.loadMoreModule.loadMoreEnd(false)
                        }
                    }
                        ?: adapter.loadMoreModule.loadMoreEnd(false)
                } else {
                    // Steps the counter back so the next load-more asks for the same page again.
                    // For example, a failed page 3 sets pageNum to 2, and the next getData sends
                    // 3.
                    pageNum--
                    adapter.loadMoreModule.loadMoreFail()
                    RxToast.error(t.message ?: "")
                }
            }
            .post()
    }

    private fun stopRefresh() {
        viewBinding.refreshLayout?.let {
            // The spinner is turned off 800 ms after the reply instead of at once.
            it.postDelayed({ it.isRefreshing = false }, 800)
        }
    }
}
