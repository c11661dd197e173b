/*
 * Covers bidding on a tea auction from the consumer side against the test backend. Each test
 * stores an auction with auction(), opens its details and goes through openBidDialog, which
 * answers the address picker with the user's stored address and returns the bid dialog. The first
 * test bids one step above the start price and follows the resulting deposit order to the pay
 * screen, the order list and the order details. The second seeds two earlier bids and shows that a
 * bid not above the current price is refused and stores nothing.
 */
package com.mi.tea_user

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.TextView
import com.google.gson.Gson
import com.mi.Screens.content
import com.mi.Screens.dialogWith
import com.mi.Screens.follow
import com.mi.Screens.open
import com.mi.Screens.rows
import com.mi.TestBackend.backend
import com.mi.TestBackend.waitFor
import com.mi.common_ui.delivery_address.DeliveryAddressActivity
import com.mi.common_ui.entity.AddressEntity
import com.mi.common_ui.pay.CommonPayActivity
import com.mi.tea_user.TeaScreens.hostTeaFragment
import com.mi.tea_user.TeaScreens.signInWithAddress
import com.mi.tea_user.databinding.ActivityTeaAuctionOrderDetailsBinding
import com.mi.tea_user.databinding.ActivityTeaAuctionOrderListBinding
import com.mi.tea_user.databinding.ActivityTeaAuctionProjectDetailsBinding
import com.mi.tea_user.databinding.FragmentTeaUserBinding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** Bid in a tea auction and follow the auction order. */
@RunWith(RobolectricTestRunner::class)
class TeaAuctionTest {

    /** A running auction at 1000 that steps by 100; returns its pkid. */
    private fun auction(name: String): Long = backend.put(
        "goods-auction",
        """{"shopId": 3002, "goodsCateId": 113, "name": "$name", "unit": "饼", "price": 1000, "status": 1, "logo": "", "fmLogo": "",
           "bannerImgs": "", "otherImgs": "", "note": "", "goodsNo": "T", "createTime": "2030-12-31 20:00:00",
           "teaAuctionPrice": {"startPrice": 1000, "rangePrice": 100, "bzj": 200, "endDate": "2030-12-31 20:00:00"}}"""
    ).get("pkid").asLong

    /** Taps bid, picks the user's address in the address screen and returns the bid dialog's view. */
    private fun openBidDialog(details: Activity, binding: ActivityTeaAuctionProjectDetailsBinding, userId: Long): View {
        binding.pay.performClick()
        val picker = shadowOf(details).nextStartedActivity
        assertEquals(DeliveryAddressActivity::class.java.name, picker.component!!.className)
        assertTrue(picker.getBooleanExtra("isSelect", false))
        // Takes the user's latest stored address and converts it with Gson to the AddressEntity
        // the details screen expects back in the 'address' extra.
        val address = Gson().fromJson(backend.records("address").last { it.get("userid").asLong == userId }, AddressEntity::class.java)
        // Delivers RESULT_OK with that address as if the user had picked it, after which the bid
        // dialog is looked up.
        shadowOf(details).receiveResult(picker, Activity.RESULT_OK, Intent().putExtra("address", address))
        return dialogWith(R.id.okBtn)
    }

    @Test
    fun bidsOneStepAboveTheCurrentPriceAndFollowsTheOrder() {
        val userId = signInWithAddress("13800004101")
        val pkid = auction("冰岛古树 2015")
        val (host, fragment) = hostTeaFragment()
        val tab = FragmentTeaUserBinding.bind(fragment.requireView())
        rows(tab.projectListRecycler)                         // the first category's teas have come
        rows(tab.projectTypeRecycler, 3)[2].performClick()   // 红茶, 白茶, 拍卖
        // The auction category swaps the list's adapter type, so the test waits for AuctionAdapter
        // before picking the row.
        waitFor { tab.projectListRecycler.adapter is TeaUserFragment.AuctionAdapter }
        rows(tab.projectListRecycler).single { it.findViewById<TextView>(R.id.name).text == "冰岛古树 2015" }.performClick()

        val details = follow(host, TeaAuctionProjectDetailsActivity::class.java)
        assertEquals(pkid, details.intent.getLongExtra("pkid", 0))
        val binding = ActivityTeaAuctionProjectDetailsBinding.bind(content(details))
        waitFor { binding.name.text == "冰岛古树 2015" }
        // bzj 200 is the deposit, shown as a double.
        assertEquals("保证金：¥200.0", binding.bzj.text.toString())
        val dialog = openBidDialog(details, binding, userId)
        // No auction-rec rows exist for this auction, so the dialog shows no leading bidder.
        assertEquals("暂无出价", dialog.findViewById<TextView>(R.id.name).text)
        dialog.findViewById<View>(R.id.add).performClick()
        // add raises the offer by rangePrice: 1000 + 100 = 1100.0.
        assertEquals("1100.0", dialog.findViewById<TextView>(R.id.price).text)
        dialog.findViewById<View>(R.id.okBtn).performClick()
        waitFor { shadowOf(details).peekNextStartedActivity() != null }
        val orderCode = shadowOf(details).nextStartedActivity.also {
            assertEquals(CommonPayActivity::class.java.name, it.component!!.className)
        }.getStringExtra("orderCode")

        // The order keeps the bid as bjMoney (1100), while its money is the 200 deposit.
        val order = backend.records("order").single { it.get("orderCode").asString == orderCode }
        assertEquals("teaAuction", order.get("biz").asString)
        assertEquals(userId, order.get("userid").asLong)
        assertEquals(pkid, order.get("teaId").asLong)
        assertEquals(1100.0, order.get("bjMoney").asDouble, 0.0)
        assertEquals(200.0, order.get("money").asDouble, 0.0)

        val list = open(TeaAuctionOrderListActivity::class.java)
        val row = rows(ActivityTeaAuctionOrderListBinding.bind(content(list)).recycler)
            .single { it.findViewById<TextView>(R.id.name).text == "冰岛古树 2015" }
        assertEquals("待支付", row.findViewById<TextView>(R.id.status).text)
        // The list shows the order's money (200); the details below show the bid (1100) and offer
        // '支付余款'.
        assertEquals("200", row.findViewById<TextView>(R.id.money).text)
        row.performClick()
        val orderDetails = follow(list, TeaAuctionOrderDetailsActivity::class.java)
        val detailsBinding = ActivityTeaAuctionOrderDetailsBinding.bind(content(orderDetails))
        waitFor { detailsBinding.actionBarTitle.text == "待支付" }
        assertEquals("支付余款", detailsBinding.okBtn.text)
        assertEquals("1100", detailsBinding.money.text)
        assertEquals(orderCode, detailsBinding.orderCode.text)
    }

    @Test
    fun theDialogShowsTheLeadingBidAndRefusesOneThatDoesNotTopIt() {
        val userId = signInWithAddress("13800004102")
        val pkid = auction("老树红印 2003")
        // Raises the auction's current price to 1300, matching the higher of the two seeded bids.
        backend.update("goods-auction", pkid, Gson().fromJson("""{"price": 1300}""", com.google.gson.JsonObject::class.java))
        backend.put("auction-rec", """{"teaId": $pkid, "price": 1200, "nickname": "早到的人", "logo": ""}""")
        backend.put("auction-rec", """{"teaId": $pkid, "price": 1300, "nickname": "领先的人", "logo": ""}""")
        val details = open(TeaAuctionProjectDetailsActivity::class.java, Intent().putExtra("pkid", pkid))
        val binding = ActivityTeaAuctionProjectDetailsBinding.bind(content(details))
        waitFor { binding.recordNum.text == "2条" }
        // The 1300 bid is listed first as leading and the 1200 bid as out.
        assertEquals(listOf("领先", "出局"), rows(binding.bidRecord, 2).map { it.findViewById<TextView>(R.id.status).text })

        val dialog = openBidDialog(details, binding, userId)
        assertEquals("领先的人", dialog.findViewById<TextView>(R.id.name).text)
        assertEquals("￥1300.0", dialog.findViewById<TextView>(R.id.curPrice).text)
        // One minus brings the offer to 1300.0, equal to the current price rather than above it.
        dialog.findViewById<View>(R.id.minus).performClick()
        assertEquals("1300.0", dialog.findViewById<TextView>(R.id.price).text)
        dialog.findViewById<View>(R.id.okBtn).performClick()

        assertEquals("出价金额必须高于当前价格", ShadowToast.getTextOfLatestToast())
        // The bid is refused: the toast shows and the backend still holds only the two seeded bids
        // for this auction.
        assertEquals(2, backend.records("auction-rec").count { it.get("teaId").asLong == pkid })
    }
}
