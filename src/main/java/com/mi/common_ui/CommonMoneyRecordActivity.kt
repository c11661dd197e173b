/*
 * Money record screen with a horizontal calendar strip built from getWeekDayList through
 * CalendarAdapter. Below it is a vertical list that shows one item_common_money_record row for
 * each string in Constant.imageList.
 */
package com.mi.common_ui

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.mi.common_ui.databinding.ActivityCommonMoneyRecordBinding

/**
 * 金额记录
 */
class CommonMoneyRecordActivity : AppCompatActivity() {
    private lateinit var viewBinding: ActivityCommonMoneyRecordBinding
    /**
     * Holds the Long values from getWeekDayList and is filled in onCreate before the calendar
     * adapter is created.
     */
    private var dateList: List<Long> = mutableListOf()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewBinding = ActivityCommonMoneyRecordBinding.inflate(layoutInflater)
        setContentView(viewBinding.root)
        initSystemBar(this, viewBinding.titleBar)
        dateList = getWeekDayList()
        viewBinding.calendar.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        viewBinding.calendar.adapter = CalendarAdapter(dateList)

        viewBinding.projectRecycler.layoutManager=LinearLayoutManager(this)
        viewBinding.projectRecycler.adapter=Adapter(Constant.imageList)
    }

    /**
     * As an inner class, each Adapter keeps a reference to this activity.
     */
    inner class Adapter(list: MutableList<String>) :
        BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_common_money_record, list){
        override fun convert(holder: BaseViewHolder, item: String) {
        }
    }
}
