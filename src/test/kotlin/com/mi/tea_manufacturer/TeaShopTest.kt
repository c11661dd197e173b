/*
 * Exercises the tea shop's manufacturer-side screens through helpers shared with the
 * drinking-water shop tests. Each test signs a roleCode 26 shop in, stores orders, goods or bids
 * with put, opens the home screen and moves on through drawer entries or the next started screen.
 * Results are checked on screen and through field(...), whose values are compared as strings.
 * booking and auctionOrders build the fixtures that the booking and auction order tests share.
 */
package com.mi.tea_manufacturer

import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.mi.TestBackend.waitFor
import com.mi.drinking_water_manufacturer.ShopTestSupport.drawer
import com.mi.drinking_water_manufacturer.ShopTestSupport.field
import com.mi.drinking_water_manufacturer.ShopTestSupport.next
import com.mi.drinking_water_manufacturer.ShopTestSupport.openHome
import com.mi.drinking_water_manufacturer.ShopTestSupport.put
import com.mi.drinking_water_manufacturer.ShopTestSupport.row
import com.mi.drinking_water_manufacturer.ShopTestSupport.signInShop
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** The tea shop (roleCode 26): tea-room bookings by sale code and by list, occupancy, auctions. */
@RunWith(RobolectricTestRunner::class)
class TeaShopTest {

    /**
     * A paid tea-room booking (payStatus 1, status 1) for two guests at the given shop, with a tea
     * fee of 30 per seat; what put returns is later compared with the started screen's pkid.
     */
    private fun booking(shopId: Long, saleCode: String) = put("order", """{"biz":"teaRoom","payStatus":1,"status":1,"shopId":$shopId,
        "saleCode":"$saleCode","shopName":"一叶茶馆","shopAddress":"河坊街 1 号","num":2,"money":60,"cleanPrice":30}""")

    /** Signs a tea shop in with one auction order in the given state and opens its auction order list. */
    private fun auctionOrders(phone: String, status: Int, shippingStatus: Int): TMAuctionOrderListActivity {
        val shopId = signInShop(phone, 26, "tea")
        // money 1200 and bjMoney 1000 differ, so a details screen showing '1000' proves which of
        // the two it displays.
        put("order", """{"biz":"teaAuction","payStatus":1,"status":$status,"shippingStatus":$shippingStatus,"shopId":$shopId,"teaName":"老班章 2008",
            "endTime":"2030-12-31 20:00:00","money":1200,"bjMoney":1000,"uname":"张小满","phone":"13800000001"}""")
        // Opens the auction order list from the home screen's drawer entry.
        return drawer(openHome(shopId), com.mi.drinking_water_manufacturer.R.id.teaAuctionOrder)
    }

    @Test
    fun verifiesABookingByItsTypedSaleCode() {
        val shopId = signInShop("13800002401", 26, "tea")
        val order = booking(shopId, "TS2401")
        // A booking with its own code but another shop's id, to show that codes from other shops
        // are refused.
        booking(shopId + 1000, "TS2402")
        val home = openHome(shopId)
        home.findViewById<View>(com.mi.drinking_water_manufacturer.R.id.scanQRCode).performClick()
        val scanner = next<QRCodeActivity>(home)
        scanner.findViewById<View>(R.id.consumptionCode).performClick()
        val verify = next<TMVerifyOrderActivity>(scanner)
        val edit = verify.findViewById<EditText>(R.id.edit)
        val ok = verify.findViewById<View>(R.id.okBtn)

        // An empty code is checked without waitFor, so its toast is already there right after the
        // tap.
        ok.performClick()
        assertEquals("不能为空!", ShadowToast.getTextOfLatestToast())
        edit.setText("TS2402")
        ok.performClick()
        // The other shop's code is reported invalid and the verify screen stays open.
        waitFor { ShadowToast.getTextOfLatestToast() == "核销码无效" }
        assertFalse(verify.isFinishing)
        edit.setText("TS2401")
        ok.performClick()
        // The shop's own code closes the screen and starts one with the booking's pkid and isScan
        // true.
        waitFor { verify.isFinishing }
        val started = shadowOf(verify).nextStartedActivity
        assertEquals(order, started.getLongExtra("pkid", 0))
        assertTrue(started.getBooleanExtra("isScan", false))
    }

    @Test
    fun bookingFromTheListIsTransferredNotConfirmed() {
        val shopId = signInShop("13800002402", 26, "tea")
        val order = booking(shopId, "TS2403")
        // The same kind of booking, reached from the list instead of the scanner.
        val list = drawer<TMTeaRoomOrderListActivity>(openHome(shopId), com.mi.drinking_water_manufacturer.R.id.reservationOrder)
        val row = list.findViewById<RecyclerView>(R.id.recycler).row(0)
        assertEquals("待消费", row.findViewById<TextView>(R.id.status).text)
        row.performClick()

        val details = next<TMTeaRoomOrderDetailsActivity>(list)
        val ok = details.findViewById<Button>(R.id.okBtn)
        // Opened from the list, the details button offers a transfer ('特情转单') instead of a
        // confirmation; tapping it cancels the booking, which is stored as status 3.
        waitFor { ok.text == "特情转单" }
        // The booking's cleanPrice 30 is shown per seat.
        assertEquals("茶位费：30元/位", details.findViewById<TextView>(R.id.teaMoney).text)
        ok.performClick()
        waitFor { details.findViewById<TextView>(R.id.status).text == "已取消..." }
        assertEquals("3", field("order", order, "status"))
    }

    @Test
    fun setsTheTeaRoomsGuestsAndCapacity() {
        val shopId = signInShop("13800002403", 26, "tea")
        val status = drawer<TMTeaRoomStatusActivity>(openHome(shopId), com.mi.drinking_water_manufacturer.R.id.teaRoomStatus)
        val num = status.findViewById<TextView>(R.id.num)
        // The room's current number loads as 6; add1 raises it to 7, which the save stores as
        // currentNumber.
        waitFor { num.text.toString() == "6" }
        status.findViewById<View>(R.id.add1).performClick()
        status.findViewById<View>(R.id.minus2).performClick()
        // minus2 lowers the capacity shown in maxNum to 39; both numbers reach the shop record
        // after ok.
        assertEquals("39", status.findViewById<TextView>(R.id.maxNum).text.toString())
        status.findViewById<View>(R.id.ok).performClick()
        waitFor { ShadowToast.getTextOfLatestToast() == "修改成功" }
        assertEquals("7", field("shop", shopId, "currentNumber"))
        assertEquals("39", field("shop", shopId, "maxNumber"))
    }

    @Test
    fun cancelsAnAuctionAndShowsItsBids() {
        val shopId = signInShop("13800002404", 26, "tea")
        val goods = put("goods-auction", """{"shopId":$shopId,"name":"老班章 2008","note":"私人珍藏","bannerImgs":"",
            "teaAuctionPrice":{"startPrice":1000,"rangePrice":100,"bzj":200,"endDate":"2030-12-31 20:00:00"}}""")
        val stock = put("stock-auction", """{"shopId":$shopId,"goodsId":$goods,"name":"老班章 2008","price":1000,"stock":1,
            "totalStock":1,"status":1,"endDate":"2030-12-31"}""")
        // Two bids, 1100 and 1200; the details list the 1200 bid first and mark it '领先'.
        put("auction-rec", """{"teaId":$goods,"nickname":"张小满","price":1100}""")
        put("auction-rec", """{"teaId":$goods,"nickname":"李四","price":1200}""")
        val list = drawer<TeaAuctionGoodsListActivity>(openHome(shopId), com.mi.drinking_water_manufacturer.R.id.teaAuctionGoods)
        val recycler = list.findViewById<RecyclerView>(R.id.recycler)

        // The row's button pauses the auction: its text turns to '恢复拍卖' and the stock record's
        // status goes from 1 to 0.
        recycler.row(0).findViewById<Button>(R.id.btn).performClick()
        waitFor { recycler.row(0).findViewById<Button>(R.id.btn).text == "恢复拍卖" }
        assertEquals("0", field("stock-auction", stock, "status"))
        recycler.row(0).performClick()
        val details = next<TMAuctionProjectDetailsActivity>(list)
        waitFor { details.findViewById<TextView>(R.id.recordNum).text == "2条" }
        // startPrice 1000 from teaAuctionPrice shows as a double, '¥1000.0'.
        assertEquals("起拍价：¥1000.0", details.findViewById<TextView>(R.id.startPrice).text)
        val bids = details.findViewById<RecyclerView>(R.id.bidRecord).row(0, 2)
        assertEquals("领先", bids.findViewById<TextView>(R.id.status).text)
        assertEquals("¥1200", bids.findViewById<TextView>(R.id.money).text)
    }

    @Test
    fun auctionOrderWaitingForReceiptOffersTheReceiptButton() {
        // status 1 with shippingStatus 2 is shown as '待完成' in the list and on the details, whose
        // button offers '确认收货'.
        val list = auctionOrders("13800002405", 1, 2)
        val row = list.findViewById<RecyclerView>(R.id.recycler).row(0)
        // The endTime is shown without seconds and with dots between the date parts.
        assertEquals("2030.12.31 20:00", row.findViewById<TextView>(R.id.time).text)
        assertEquals("待完成", row.findViewById<TextView>(R.id.status).text)
        row.performClick()

        val details = next<TMAuctionOrderDetailsActivity>(list)
        val ok = details.findViewById<Button>(R.id.okBtn)
        waitFor { ok.text == "确认收货" }
        assertEquals("待完成", details.findViewById<TextView>(R.id.actionBarTitle).text)
        // The details show bjMoney (1000), not money (1200).
        assertEquals("1000", details.findViewById<TextView>(R.id.money).text)
    }

    @Test
    fun aCancelledAuctionOrderIsShownCancelledOnItsDetails() {
        // status 4 is shown as '已取消' in the list and in the details title, and the details hide
        // okBtn.
        val list = auctionOrders("13800002406", 4, 0)
        val row = list.findViewById<RecyclerView>(R.id.recycler).row(0)
        assertEquals("已取消", row.findViewById<TextView>(R.id.status).text)
        row.performClick()
        val details = next<TMAuctionOrderDetailsActivity>(list)
        waitFor { details.findViewById<TextView>(R.id.actionBarTitle).text == "已取消" }
        assertEquals(View.GONE, details.findViewById<Button>(R.id.okBtn).visibility)
    }
}
