/*
 * Checks the shop home itself: its order list, the after-sales tab, the tea-shop variant with
 * booking confirmation by QR scan, and the drawer's logout. Each test seeds orders in the test
 * backend with signInShop's shop id, or another shop's, and opens the home. Rows are read through
 * row, which also waits for the expected row count. Actions are checked twice, once on the toast
 * or view and once on the stored order. The role code and shop category passed to signInShop
 * choose between the water and the tea behaviour.
 */
package com.mi.drinking_water_manufacturer

import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.mi.TestBackend.waitFor
import com.mi.common_ui.Constant
import com.mi.common_ui.entity.ManufacturerOrderListEntity
import com.mi.drinking_water_manufacturer.databinding.ActivityDwmOrderDetailsBinding
import com.mi.drinking_water_manufacturer.ShopTestSupport.dialog
import com.mi.drinking_water_manufacturer.ShopTestSupport.field
import com.mi.drinking_water_manufacturer.ShopTestSupport.items
import com.mi.drinking_water_manufacturer.ShopTestSupport.next
import com.mi.drinking_water_manufacturer.ShopTestSupport.openHome
import com.mi.drinking_water_manufacturer.ShopTestSupport.put
import com.mi.drinking_water_manufacturer.ShopTestSupport.row
import com.mi.drinking_water_manufacturer.ShopTestSupport.signInShop
import com.mi.tea_manufacturer.QRCodeActivity
import com.mi.tea_manufacturer.TMTeaRoomOrderDetailsActivity
import com.tamsiree.rxkit.RxSPTool
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

/** Shop orders and after-sales from the shop home, and the tea-shop variant (tea-room bookings by scan). */
@RunWith(RobolectricTestRunner::class)
class DWMMainActivityTest {

    /**
     * A paid, uncancelled water order with 2 goods and 1 returned bucket. extra sets the shipping
     * and after-sales fields.
     */
    private fun waterOrder(shopId: Long, extra: String) = put("order", """{"biz":"water","payStatus":1,"isCancel":0,"status":1,
        "shopId":$shopId,"goodsName":"山泉水","num":2,"bnum":1,"address":"文三路 1 号",$extra}""")

    @Test
    fun listsTheShopsPaidOrdersAndTransfersOneWaitingForPickup() {
        val shopId = signInShop("13800002001", 2, "water")
        val pickup = waterOrder(shopId, """"shippingStatus":1""")
        waterOrder(shopId, """"shippingStatus":4""")
        // Two orders that must not be listed: one for another shop, and one unpaid.
        waterOrder(shopId + 1000, """"shippingStatus":1""")
        put("order", """{"biz":"water","payStatus":0,"shopId":$shopId,"shippingStatus":0}""")
        val home = openHome(shopId)
        val recycler = home.findViewById<RecyclerView>(R.id.recycler)

        // row(1, 2) waits for exactly two rows, which proves both excluded orders stay out. The
        // pickup order sits at position 1 and the delivered one at 0.
        val row = recycler.row(1, 2)
        assertEquals(pickup, recycler.items<ManufacturerOrderListEntity>()[1].pkid)
        assertEquals("待取货", row.findViewById<TextView>(R.id.status).text)
        // The quantity text is built from num 2 and bnum 1.
        assertEquals("山泉水×2   还桶×1", row.findViewById<TextView>(R.id.quantity).text)
        assertEquals("已送达", recycler.row(0, 2).findViewById<TextView>(R.id.status).text)
        // its details read the same status: waiting for pick-up, with the transfer offered
        row.performClick()
        // The details screen's views are reached through its generated binding, bound to the first
        // child of the content view.
        val details = ActivityDwmOrderDetailsBinding.bind(next<DWMOrderDetailsActivity>(home).findViewById<ViewGroup>(android.R.id.content).getChildAt(0))
        waitFor { details.actionBarTitle.text == "待取货" }
        assertEquals(View.VISIBLE, details.transferOrder.visibility)
        // The transfer is tapped on the list row, not on the details screen, and is stored as
        // exchange 1.
        row.findViewById<Button>(R.id.transferOrder).performClick()
        waitFor { ShadowToast.getTextOfLatestToast() == "转单成功！" }
        assertEquals("1", field("order", pickup, "exchange"))
    }

    @Test
    fun agreesToAnExchangeWithAReissueFromTheAfterSalesTab() {
        val shopId = signInShop("13800002002", 20, "water")
        // A delivered order with an unhandled (status 0) request of apply type 3.
        val order = waterOrder(shopId, """"shippingStatus":4,"aftersaleId":920001,"aftersaleStatus":0,"sqApplyType":3""")
        val home = openHome(shopId)
        // Switches the home's list to the after-sales tab. The row shows the in-progress status
        // and its action bar while the request is unhandled.
        home.findViewById<View>(R.id.orderSh).performClick()

        val row = home.findViewById<RecyclerView>(R.id.recycler).row(0)
        assertEquals("售后中", row.findViewById<TextView>(R.id.status).text)
        assertEquals(View.VISIBLE, row.findViewById<View>(R.id.bottomBar).visibility)
        row.findViewById<Button>(R.id.agree).performClick()
        // radioLayout2 picks the dialog's second option. After confirming, the order holds
        // aftersaleStatus 1 and handlerType 4, the value this option stores.
        dialog().findViewById<View>(com.mi.common_ui.R.id.radioLayout2).performClick()
        dialog().findViewById<View>(com.mi.common_ui.R.id.okBtn).performClick()
        waitFor { ShadowToast.getTextOfLatestToast() == "操作成功!" }
        assertEquals("1", field("order", order, "aftersaleStatus"))
        assertEquals("4", field("order", order, "handlerType"))
    }

    @Test
    fun teaShopListsTeaOrdersAndConfirmsAScannedBooking() {
        // Role 26 with shop category tea turns on the tea behaviour. The scan button shows here,
        // while the role-2 water shop in the logout test has it hidden.
        val shopId = signInShop("13800002003", 26, "tea")
        put("order", """{"biz":"tea","payStatus":1,"shopId":$shopId,"goodsName":"正山小种","num":3,"shippingStatus":1}""")
        val booking = put("order", """{"biz":"teaRoom","payStatus":1,"status":1,"shopId":$shopId,"saleCode":"TS2003",
            "shopName":"一叶茶馆","num":4,"money":120}""")
        val home = openHome(shopId)
        // A tea order's row shows only the count, 3 here, without the bucket part that a water row
        // has.
        assertEquals("数量×3", home.findViewById<RecyclerView>(R.id.recycler).row(0).findViewById<TextView>(R.id.quantity).text)

        assertEquals(View.VISIBLE, home.findViewById<View>(R.id.scanQRCode).visibility)
        home.findViewById<View>(R.id.scanQRCode).performClick()
        val scanner = next<QRCodeActivity>(home)
        // The scan result is fed straight to the scanner with the booking's saleCode, and the
        // scanner closes at once.
        scanner.onScanQRCodeSuccess("TS2003")
        assertTrue(scanner.isFinishing)

        // The home starts the booking screen some time after the scan, so the test waits. peek
        // leaves the intent in place for next to take.
        waitFor { org.robolectric.Shadows.shadowOf(home).peekNextStartedActivity() != null }
        val details = next<TMTeaRoomOrderDetailsActivity>(home)
        val ok = details.findViewById<Button>(com.mi.tea_manufacturer.R.id.okBtn)
        waitFor { ok.text == "确认消费" }
        assertEquals("4人", details.findViewById<TextView>(com.mi.tea_manufacturer.R.id.num).text)
        ok.performClick()
        waitFor { ShadowToast.getTextOfLatestToast() == "操作成功" }
        // Confirming use moves the booking from status 1 to 2 and hides the button.
        assertEquals("2", field("order", booking, "status"))
        waitFor { ok.visibility == View.GONE }
    }

    @Test
    fun drawerLogoutForgetsTheSavedLoginAndClosesTheHome() {
        val shopId = signInShop("13800002004", 2, "water")
        val home = openHome(shopId)
        // A saved login is written first, so the empty read after logout shows that logout cleared
        // it.
        RxSPTool.putJSONCache(home, Constant.LOGIN_RESULT, "{\"token\":\"t\"}")
        assertEquals(View.GONE, home.findViewById<View>(R.id.scanQRCode).visibility)
        home.findViewById<View>(R.id.logout).performClick()
        assertTrue(home.isFinishing)
        assertEquals("", RxSPTool.readJSONCache(home, Constant.LOGIN_RESULT))
    }
}
