/*
 * Draws a line chart of twelve randomly generated monthly-style points as a red curve, with a
 * green curve that tracks it a fixed distance below. Both series are built in onCreate, wrapped in
 * one LineData and handed to the bound chart view, which is then styled with no legend,
 * description or right axis and animated along the x axis.
 */
package com.mi.physiotherapy_user

import android.graphics.Color
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet
import com.mi.common_ui.initSystemBar
import com.mi.physiotherapy_user.databinding.ActivitySportsReportFormsBinding
import java.util.ArrayList

class SportsReportFormsActivity : AppCompatActivity() {

    private lateinit var viewBinding: ActivitySportsReportFormsBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewBinding = ActivitySportsReportFormsBinding.inflate(layoutInflater)
        setContentView(viewBinding.root)

        initSystemBar(viewBinding.titleBar)

        val population = ArrayList<Entry>().apply {
            // Math.random() times 65 truncates to 0..64, so each y lands in 40..104; for example
            // 0.5 gives 32 and then 72.
            for (i in 0 until 12) add(Entry(i.toFloat(), (Math.random() * 65).toInt().toFloat() + 40f))
        }
        val set1 = LineDataSet(population, "").apply {
            mode = LineDataSet.Mode.CUBIC_BEZIER
            cubicIntensity = 0.2f
            setDrawCircles(false)
            lineWidth = 1f
            color = Color.RED
            setDrawValues(false)
        }
        // Indexes population directly, so both lists must keep the same count of twelve or this
        // loop would read past the end.
        val underNum = ArrayList<Entry>(12).apply {
            // Subtracting 30 keeps every lower point in 10..74, which stays above the left axis
            // minimum of 0 set below.
            for (i in 0 until 12) add(Entry(i.toFloat(),  population[i].y - 30f))
        }
        val set2 = LineDataSet(underNum, "").apply {
            mode = LineDataSet.Mode.CUBIC_BEZIER
            cubicIntensity = 0.2f
            setDrawCircles(false)
            lineWidth = 1f
            color = Color.GREEN
            setDrawValues(false)
        }

        val dataSets = ArrayList<ILineDataSet>().apply {
            add(set1)
            add(set2)
        }
        val data = LineData(dataSets)

        viewBinding.chart.apply {
            description.isEnabled = false
            setDrawGridBackground(false)

            xAxis.apply {
                position = XAxis.XAxisPosition.BOTTOM
                setDrawGridLines(false)
                setDrawAxisLine(false)
            }
            axisLeft.apply {
                setLabelCount(5, false)
                setDrawAxisLine(false)
                setDrawGridLines(true)
                axisMinimum = 0f
            }
            legend.isEnabled = false
            axisRight.isEnabled = false
            // Data is attached before animateX so the animation has points to reveal over 750
            // milliseconds.
            setData(data)
            animateX(750)
        }
    }
}
