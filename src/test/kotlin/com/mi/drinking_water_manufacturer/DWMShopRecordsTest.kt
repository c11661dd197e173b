/*
 * Covers three drawer screens that list shop records: financial data with its bar chart, store
 * replenishment filtered by state, and maintenance orders filtered by state. Each test seeds
 * records for the signed-in shop, opens the screen as the drawer does and reads the list or chart
 * once loaded. The filter tabs are then tapped, and the list is checked again against the new row
 * count.
 */
package com.mi.drinking_water_manufacturer

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.github.mikephil.charting.charts.BarChart
import com.mi.TestBackend.waitFor
import com.mi.drinking_water_manufacturer.ShopTestSupport.drawer
import com.mi.drinking_water_manufacturer.ShopTestSupport.next
import com.mi.drinking_water_manufacturer.ShopTestSupport.openHome
import com.mi.drinking_water_manufacturer.ShopTestSupport.put
import com.mi.drinking_water_manufacturer.ShopTestSupport.row
import com.mi.drinking_water_manufacturer.ShopTestSupport.signInShop
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.text.SimpleDateFormat
import java.util.Date

/** Financial data, store replenishment and maintenance orders, from the shop home's drawer. */
@RunWith(RobolectricTestRunner::class)
class DWMShopRecordsTest {

    @Test
    fun financialDataShowsTodaysAndYesterdaysIncomeAndChartsTheChosenPeriod() {
        val shopId = signInShop("13800002301", 2, "water")
        // Pay times use this pattern in the device's default time zone. One order is paid now
        // (120) and one exactly 86,400,000 ms, 24 hours, earlier (40).
        val day = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
        put("order", """{"biz":"water","payStatus":1,"shopId":$shopId,"money":120,"payTime":"${day.format(Date())}"}""")
        put("order", """{"biz":"water","payStatus":1,"shopId":$shopId,"money":40,
            "payTime":"${day.format(Date(System.currentTimeMillis() - 86_400_000))}"}""")
        val data = drawer<DWMFinancialDataActivity>(openHome(shopId), R.id.financialData)
        val bars = data.findViewById<BarChart>(R.id.barChart)

        // Yesterday's 40 and today's 120 show apart. totalIncome reads today's 120, not 160, so
        // the 40 is not added in.
        waitFor { data.findViewById<TextView>(R.id.yesterdayIncome).text == "40" }
        assertEquals("120", data.findViewById<TextView>(R.id.totalIncome).text)
        waitFor { bars.data != null }
        // The default period has 7 bars, and the last bar is today's 120. The one-month tab
        // switches to 30 bars.
        assertEquals(7, bars.data.entryCount)
        assertEquals(120f, bars.data.dataSets[0].values.last().y, 0f)
        data.findViewById<View>(R.id.oneMonth).performClick()
        waitFor { bars.data.entryCount == 30 }
    }

    @Test
    fun replenishmentListFiltersByStateAndOpensTheDelivery() {
        val shopId = signInShop("13800002302", 2, "water")
        put("instore", """{"shopId":$shopId,"goodsName":"山泉水","number":100,"status":0,"address":"文二路 12 号"}""")
        put("instore", """{"shopId":$shopId,"goodsName":"纯净水","number":50,"status":2,"orderCode":"RK02",
            "deliveryUser":"陈司机","deliveryCarNo":"浙A·12345"}""")
        val list = drawer<StoreReplenishmentActivity>(openHome(shopId), R.id.storeReplenishment)
        val recycler = list.findViewById<RecyclerView>(R.id.recycler)
        // row(1, 2) waits for both records, and the row at position 1 is the status 0 record.
        assertEquals("待接单", recycler.row(1, 2).findViewById<TextView>(R.id.status).text)

        // The in-delivery tab leaves only the status 2 record, one row, with its number 50 in the
        // quantity line.
        list.findViewById<View>(R.id.orderInDelivery).performClick()
        val row = recycler.row(0, 1)
        assertEquals("补货量*50", row.findViewById<TextView>(R.id.quantity).text)
        row.performClick()
        val details = next<StoreReplenishmentDetailsActivity>(list)
        // The details screen shows the delivery section with the driver seeded on the record.
        waitFor { details.findViewById<TextView>(R.id.status).text == "配送中" }
        assertEquals("陈司机", details.findViewById<TextView>(R.id.deliveryUser).text)
        assertEquals(View.VISIBLE, details.findViewById<View>(R.id.deliveryLayout).visibility)
    }

    @Test
    fun maintenanceOrdersShowAllThenTheChosenState() {
        val shopId = signInShop("13800002303", 2, "water")
        put("repair-order", """{"shopId":$shopId,"goodsName":"家用净水器","goodsPrice":1299,"status":1}""")
        put("repair-order", """{"shopId":$shopId,"goodsName":"商用饮水机","goodsPrice":2599,"status":3}""")
        val list = drawer<MaintenanceOrderListActivity>(openHome(shopId), R.id.maintenanceOrder)
        val recycler = list.findViewById<RecyclerView>(R.id.recycler)
        // With all states shown, row 0 holds the status 3 record and row 1 the status 1 record.
        assertEquals("已完成", recycler.row(0, 2).findViewById<TextView>(R.id.status).text)
        assertEquals("待维护", recycler.row(1, 2).findViewById<TextView>(R.id.status).text)

        // The dwhRadio tab keeps only the status 1 record, whose goodsPrice 1299 shows as its
        // money.
        list.findViewById<View>(R.id.dwhRadio).performClick()
        assertEquals("￥1299", recycler.row(0, 1).findViewById<TextView>(R.id.money).text)
    }
}
