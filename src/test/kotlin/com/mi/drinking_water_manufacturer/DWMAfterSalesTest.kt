/*
 * Drives the shop's after-sales flow against the test backend. Each test seeds one paid, delivered
 * water order that carries an after-sales request, signs a water shop in, opens the home's
 * after-sales tab and taps its single row. The seeded aftersaleStatus decides which screen that
 * tap opens. The test then acts on that screen and checks both the views and the stored order.
 * Screens load asynchronously, so every check on freshly loaded data sits behind waitFor.
 */
package com.mi.drinking_water_manufacturer

import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.mi.TestBackend.backend
import com.mi.TestBackend.waitFor
import com.mi.drinking_water_manufacturer.ShopTestSupport.dialog
import com.mi.drinking_water_manufacturer.ShopTestSupport.field
import com.mi.drinking_water_manufacturer.ShopTestSupport.next
import com.mi.drinking_water_manufacturer.ShopTestSupport.openHome
import com.mi.drinking_water_manufacturer.ShopTestSupport.put
import com.mi.drinking_water_manufacturer.ShopTestSupport.row
import com.mi.drinking_water_manufacturer.ShopTestSupport.signInShop
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

/** An after-sales request opened from the shop home's after-sales tab, refused or refunded. */
@RunWith(RobolectricTestRunner::class)
class DWMAfterSalesTest {

    /**
     * Builds the order text from fixed fields (price 18, count 2, money 36) and appends extra
     * last, so each test adds the status fields that pick the screen. Returns the stored order's
     * pkid.
     */
    private fun afterSale(shopId: Long, userId: Long, aftersaleId: Long, extra: String) = put("order", """{"biz":"water","payStatus":1,
        "status":1,"shippingStatus":4,"shopId":$shopId,"userid":$userId,"goodsName":"山泉水","goodsPrice":18,"num":2,"money":36,
        "orderCode":"W$aftersaleId","contactName":"张小满","contactPhone":"13800000001","address":"文三路 1 号","aftersaleId":$aftersaleId,
        "sqApplyType":1,"sqReason":"水有异味","sqRemark":"","sqTime":"2024-03-01 10:00:00",$extra}""")

    /**
     * row(0) waits for the tab to list exactly one row, so each test must seed only one
     * after-sales order for its shop. The tapped row's screen is left as a pending start for next
     * to pick up.
     */
    private fun openFromAfterSalesTab(shopId: Long): DWMMainActivity {
        val home = openHome(shopId)
        home.findViewById<View>(R.id.orderSh).performClick()
        home.findViewById<RecyclerView>(R.id.recycler).row(0).performClick()
        return home
    }

    @Test
    fun refusesARequestWithTheReasonTyped() {
        val shopId = signInShop("13800002101", 2, "water")
        // aftersaleStatus 0 is the unhandled state, and here it opens the details screen with the
        // refuse button in its bottom bar.
        val order = afterSale(shopId, 1, 920101, """"aftersaleStatus":0""")
        val details = next<DWMAfterSalesDetailsActivity>(openFromAfterSalesTab(shopId))
        val title = details.findViewById<TextView>(R.id.actionBarTitle)
        waitFor { details.findViewById<TextView>(R.id.name).text == "山泉水" }
        assertEquals("退货退款", details.findViewById<TextView>(R.id.sqType).text)
        // The quantity line comes from the seeded goodsPrice 18 and num 2, trailing spaces
        // included.
        assertEquals("大桶水：¥18×2     ", details.findViewById<TextView>(R.id.quantity).text)

        details.findViewById<Button>(R.id.refuse).performClick()
        // dialog() fetches the latest dialog on each call, so both lookups reach the same refusal
        // dialog.
        dialog().findViewById<EditText>(com.mi.common_ui.R.id.edit).setText("未见异味")
        dialog().findViewById<View>(com.mi.common_ui.R.id.okBtn).performClick()
        waitFor { title.text == "已拒绝" }
        // A refusal stores aftersaleStatus 6, shows the typed reason and hides the bottom bar, so
        // the request offers no further action.
        assertEquals("6", field("order", order, "aftersaleStatus"))
        assertEquals("拒绝原因：未见异味", details.findViewById<TextView>(R.id.endTime).text)
        assertEquals(View.GONE, details.findViewById<View>(R.id.bottomBar).visibility)
    }

    @Test
    fun refundsAReturnTheCourierBroughtBack() {
        val shopId = signInShop("13800002102", 2, "water")
        // The order's userid points at this role-0 customer, so the refund lands on a balance the
        // test can read back.
        val customer = backend.addUser("13800002112", 0, 1).get("pkid").asLong
        // Status 1 with handlerType 1 and refundMoney 36 is the seeded case that opens the
        // progress screen instead of the details screen.
        val order = afterSale(shopId, customer, 920102, """"aftersaleStatus":1,"handlerType":1,"shippingStatus":3,"refundMoney":36""")
        val progress = next<DWMAfterSalesProgressDetailsActivity>(openFromAfterSalesTab(shopId))
        val refund = progress.findViewById<Button>(R.id.refundBtn)
        waitFor { refund.text == "立即退款" }
        assertEquals("退款金额：¥36", progress.findViewById<TextView>(R.id.refundMoney).text)

        refund.performClick()
        waitFor { refund.text == "已退款" }
        assertEquals("退款完成!", ShadowToast.getTextOfLatestToast())
        assertFalse(refund.isEnabled)
        // After the refund the order holds aftersaleStatus 4, and the customer's balance equals
        // the 36 refunded.
        assertEquals("4", field("order", order, "aftersaleStatus"))
        assertEquals(36.0, backend.balance("13800002112"), 0.0)
        assertEquals(View.VISIBLE, progress.findViewById<View>(R.id.salesCloseLayout).visibility)
    }
}
