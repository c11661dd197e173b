/*
 * Shows a shop's financial report: text and a pie chart comparing total and yesterday's income
 * from one request, plus a line chart and a bar chart over a chosen period from a second request.
 * onCreate sends the income request once. It then sends the chart request for the default one-week
 * range, and again each time the radio group changes; the selection is stored in dateType and sent
 * as a URL parameter. Each response either redraws its charts or shows an error toast.
 * initLineChart feeds both charts from the same list, so they share x positions.
 */
package com.mi.drinking_water_manufacturer

import android.graphics.Color
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.ejlchina.data.TypeRef
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.formatter.IAxisValueFormatter
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet
import com.mi.common_ui.api.ApiServiceClient
import com.mi.common_ui.entity.BaseResultEntity
import com.mi.common_ui.entity.ChartEntity
import com.mi.common_ui.entity.ChartListEntity
import com.mi.common_ui.entity.ShopIncomeEntity
import com.mi.common_ui.utils.Arith
import com.mi.common_ui.widget.PieChartView
import com.mi.common_ui.formatChartDate
import com.mi.common_ui.formatMoney
import com.mi.common_ui.initSystemBar
import com.mi.common_ui.loge
import com.mi.drinking_water_manufacturer.databinding.ActivityDwmFinancialDataBinding
import com.tamsiree.rxkit.view.RxToast

class DWMFinancialDataActivity : AppCompatActivity() {
    private lateinit var viewBinding : ActivityDwmFinancialDataBinding
    /**
     * Period code sent as dateType: 0 one week, 1 one month, 2 six months, 3 one year. It starts
     * at 0 to match the button checked in onCreate.
     */
    private var dateType : Int = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewBinding = ActivityDwmFinancialDataBinding.inflate(layoutInflater)
        setContentView(viewBinding.root)
        initSystemBar(this, viewBinding.titleBar)
        // The default button is checked before the listener is attached, so this does not trigger
        // a chart request; the call after the listener covers the first load.
        viewBinding.oneWeek.isChecked = true
        getData()
        viewBinding.radioGroup.setOnCheckedChangeListener { group, checkId ->
            when (checkId) {
                R.id.oneWeek -> {
                    dateType = 0
                }
                R.id.oneMonth -> {
                    dateType = 1
                }
                R.id.sixMonths -> {
                    dateType = 2
                }
                R.id.oneYear -> {
                    dateType = 3
                }
            }
            // Reloads both charts for the new period; an id not listed above leaves dateType
            // unchanged but still refetches.
            getChartData()
        }
        getChartData()
    }
    private fun getData() {
        ApiServiceClient.default("/shop/report/profit")
            .setOnResBean( object : TypeRef<BaseResultEntity<ShopIncomeEntity>>(){} ) {
                // Only resultCode 200 counts as success; any other code shows the server message,
                // or an empty toast when that message is null.
                if (it.resultCode == 200) {
                    initPieChart(it.data.money, it.data.yestodayMoney)
                } else {
                    RxToast.error(it.message?:"")
                }
            }.get()
    }

    private fun getChartData() {
        // Sends the current dateType, so the charts show whichever period was selected when the
        // request went out.
        ApiServiceClient.form("/shop/report/barAndLine").addUrlPara("dateType", dateType).setOnResBean( object : TypeRef<BaseResultEntity<ChartListEntity>>(){} ) {
            if (it.resultCode == 200) {
                initLineChart(it.data.list)
            } else {
                RxToast.error(it.message?:"")
            }
        }.get()

    }

    private fun initLineChart(dataList: List<ChartEntity>) {
        val yeList = ArrayList<Entry>()
        val tkList = ArrayList<Entry>()
        val lrList = ArrayList<BarEntry>()
        // Each list index becomes the x value of all three series; for example, the third item is
        // plotted at x = 2 as yye and tk on the line chart and as an lr bar.
        for (i in 0 until dataList.size) {
            yeList.add(Entry(i.toFloat(), dataList[i].yye.toFloat()))
            tkList.add(Entry(i.toFloat(), dataList[i].tk.toFloat()))
            lrList.add(BarEntry(i.toFloat(), dataList[i].lr.toFloat()))
        }
        val yeSet: LineDataSet
        yeSet = LineDataSet(yeList, "")
        yeSet.mode = LineDataSet.Mode.CUBIC_BEZIER
        yeSet.cubicIntensity = 0.2f
        yeSet.setDrawCircles(false)
        yeSet.lineWidth = 1f
        yeSet.color = Color.RED
        yeSet.fillColor = Color.RED
        yeSet.setDrawValues(false)
        yeSet.fillAlpha = 100

        val tkSet: LineDataSet
        tkSet = LineDataSet(tkList, "")
        tkSet.mode = LineDataSet.Mode.CUBIC_BEZIER
        tkSet.cubicIntensity = 0.2f
        tkSet.setDrawCircles(false)
        tkSet.lineWidth = 1f
        tkSet.color = Color.GREEN
        tkSet.fillColor = Color.GREEN
        tkSet.setDrawValues(false)
        tkSet.fillAlpha = 100

        var lrSet = BarDataSet(lrList, "")
        // Two blues given as the bar colors, which the chart library cycles through bar by bar, so
        // the bars alternate light and dark.
        lrSet.setColors(*ArrayList<Int>().apply {
            add(Color.parseColor("#63B1FF"))
            add(Color.parseColor("#3385FF"))
        }.toIntArray())
        lrSet.setDrawValues(false)

        val xAxis = viewBinding.barChart.xAxis
        xAxis.position = XAxis.XAxisPosition.BOTTOM
        xAxis.setDrawGridLines(false)
        xAxis.setDrawAxisLine(false)
        xAxis.setDrawLabels(false)
        // Maps an x position back to its item's date, although labels on this axis are turned off
        // by setDrawLabels(false) above.
        xAxis.valueFormatter = IAxisValueFormatter { value, axis ->
            return@IAxisValueFormatter formatChartDate(dataList[value.toInt()].date)
        }
        // At most five labels: 30 items give 5, while 3 items give 3.
        val barLabelCount = if (dataList.size > 5) 5 else dataList.size
        xAxis.setLabelCount(barLabelCount,false)

        val axisLeft = viewBinding.barChart.axisLeft
        axisLeft.setLabelCount(5, false)
        axisLeft.setDrawAxisLine(false)
        axisLeft.setDrawGridLines(false)
        axisLeft.setDrawLabels(false)
        // Fixes the bottom of the bar scale at zero instead of letting the chart fit it to the
        // smallest value.
        axisLeft.axisMinimum = 0f

        viewBinding.barChart.axisRight.isEnabled = false
        val lrData = BarData(lrSet)
        viewBinding.barChart.data = lrData
        viewBinding.barChart.description.isEnabled = false
        viewBinding.barChart.animateX(750)


        val dataSets: ArrayList<ILineDataSet> = ArrayList()
        dataSets.add(yeSet)
        dataSets.add(tkSet)
        // The red yye line and the green tk line share this chart; the legend is turned off below,
        // so only color tells them apart.
        val lineData = LineData(dataSets)
        viewBinding.chart.description.isEnabled = false
        viewBinding.chart.setDrawGridBackground(false)

        val xAxisLine: XAxis = viewBinding.chart.xAxis
        xAxisLine.position = XAxis.XAxisPosition.BOTTOM
        xAxisLine.setDrawGridLines(false)
        xAxisLine.setDrawAxisLine(false)
        xAxisLine.valueFormatter = IAxisValueFormatter { value, axis ->
            loge("value: ${value}")
            // keep the axis value inside the list's index range
            val x = if (value < 0) 0 else value.toInt()
            // An x equal to the list size, for example 7 with seven items, is mapped to the last
            // index, 6.
            return@IAxisValueFormatter formatChartDate(dataList[if (x == dataList.size) {dataList.size - 1}else x].date)
        }
        val lineLabelCount = if (dataList.size > 5) 5 else dataList.size
        xAxisLine.setLabelCount(lineLabelCount,false)

        val axisLeftLine = viewBinding.chart.axisLeft
        axisLeftLine.setLabelCount(5, false)
        axisLeftLine.setDrawAxisLine(false)
        axisLeftLine.setDrawGridLines(true)
        axisLeftLine.axisMinimum = 0f

        viewBinding.chart.legend.isEnabled = false
        viewBinding.chart.axisRight.isEnabled = false
        viewBinding.chart.data = lineData
        viewBinding.chart.animateX(750)


    }

    private fun initPieChart(totalMoney: Double, yesterdayMoney: Double) {
        // totalIncome and totalIncome2 both show the same formatted total.
        viewBinding.totalIncome.text = formatMoney(totalMoney).toString()
        viewBinding.totalIncome2.text = formatMoney(totalMoney).toString()
        viewBinding.yesterdayIncome.text = formatMoney(yesterdayMoney).toString()

        // Yesterday's share of the combined sum as a whole percent: yesterday 50 and total 150
        // give 50 / 200 = 0.25, and times 100 that is 25; toInt drops any fraction.
        val yesterdayWeight = Arith.mul(
            Arith.div(
                yesterdayMoney, totalMoney + yesterdayMoney, 2
            ),
            100.0
        ).toInt()

        viewBinding.pieChart.addItemType(PieChartView.ItemType("", yesterdayWeight, -0x143ee8))
        // The second slice takes the remainder, so the two weights add up to 100; in the example
        // above it gets 75.
        viewBinding.pieChart.addItemType(PieChartView.ItemType("", 100 - yesterdayWeight, -0xff3279))
        viewBinding.pieChart.setInnerRadius(0.75f)
    }
}
