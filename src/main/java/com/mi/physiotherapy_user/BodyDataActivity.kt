/*
 * Shows a screen whose calendar strip is a horizontal RecyclerView. The strip is filled from the
 * List<Long> that getWeekDayList returns and drawn by CalendarAdapter. Everything happens in
 * onCreate: view binding is inflated, the title bar is styled, and the list is set up.
 */
package com.mi.physiotherapy_user

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.mi.common_ui.CalendarAdapter
import com.mi.common_ui.getWeekDayList
import com.mi.common_ui.initSystemBar
import com.mi.physiotherapy_user.databinding.ActivityBodyDataBinding

class BodyDataActivity : AppCompatActivity() {

    private lateinit var viewBinding: ActivityBodyDataBinding
    private var dateList: List<Long> = mutableListOf()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewBinding = ActivityBodyDataBinding.inflate(layoutInflater)
        setContentView(viewBinding.root)

        initSystemBar(this, viewBinding.titleBar)

        // The list is read once here and handed straight to the adapter, so it is not refreshed
        // while this activity instance lives.
        dateList = getWeekDayList()

        viewBinding.apply {

            // HORIZONTAL with reverseLayout false lays the entries out left to right in list
            // order.
            calendar.layoutManager = LinearLayoutManager(this@BodyDataActivity, RecyclerView.HORIZONTAL, false)
            calendar.adapter = CalendarAdapter(dateList)

        }

    }

}
