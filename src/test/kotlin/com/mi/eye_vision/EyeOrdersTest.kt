/*
 * Covers eye orders: the reservation list and its cancel flow, the order record list with receipt
 * and details, and the after-sales details. order writes a paid glasses order for the user
 * straight into the backend, and the caller's JSON fields are added to the end of the default
 * fields. afterSale layers after-sale fields over that, and afterSaleDetails opens the details
 * screen the way the record list does. The tests then click through the screens and read back the
 * status fields the app changed. The orderCode and payOrderCode are built from System.nanoTime so
 * each order gets its own codes.
 */
package com.mi.eye_vision

import android.content.Intent
import android.view.View
import android.widget.TextView
import com.google.gson.JsonObject
import com.mi.Screens.content
import com.mi.Screens.follow
import com.mi.Screens.open
import com.mi.Screens.rows
import com.mi.Screens.settle
import com.mi.TestBackend.backend
import com.mi.TestBackend.waitFor
import com.mi.common_ui.CommonOrderCancellationActivity
import com.mi.common_ui.databinding.ActivityCommonOrderCancellationBinding
import com.mi.common_ui.entity.OrderListEntity
import com.mi.eye_vision.EyeScreens.signInWithAddress
import com.mi.eye_vision.databinding.ActivityEyeAfterSalesDetailsBinding
import com.mi.eye_vision.databinding.ActivityEyeReservationOrderListBinding
import com.mi.eye_vision.databinding.ActivityEyeVisionUserOrderDetailsBinding
import com.mi.eye_vision.databinding.ActivityEyeVisionUserOrderRecordBinding
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Reservation orders, my eye orders, and the eye part of the after-sales details. */
@RunWith(RobolectricTestRunner::class)
class EyeOrdersTest {

    /** A paid order of the user's for one pair of glasses, with the given fields over it. */
    private fun order(userId: Long, fields: String): JsonObject = backend.put("order", """{"biz": "eye", "userid": $userId,
        "orderCode": "E${System.nanoTime()}", "payOrderCode": "P${System.nanoTime()}", "goodsId": 1201, "goodsName": "防蓝光眼镜",
        "goodsPrice": 299, "price": 299, "money": 299, "num": 1, "bnum": 0, "url": "", "goodsUrl": "", "address": "杭州市拱墅区湖墅南路 9 号",
        "contactName": "李明眸", "contactPhone": "13800000000", "payStatus": 1, "isCancel": 0, "isAftersale": 0, "cancelBtn": true,
        "shipping": {"arrivalTime": "", "name": "", "phone": ""}, $fields}""")

    /**
     * The aftersaleId takes nanoTime modulo 1 000 000 000, so each after-sale gets a varying id
     * below a billion. Its status is 3 and isAftersale is 1, and fields from the caller such as
     * aftersaleStatus follow last.
     */
    private fun afterSale(userId: Long, fields: String) = order(userId, """"aftersaleId": ${System.nanoTime() % 1_000_000_000}, "status": 3,
        "isAftersale": 1, "aftersaleProcess": "等待商家处理", "sqReason": "镜片划痕", "sqRemark": "", "sqTime": "2026-12-01 10:00:00",
        "sqFiles": [], "tips": ["请保持电话畅通"], $fields""")

    /**
     * A shorthand for the text of a TextView found by id inside a row.
     */
    private fun View.text(id: Int) = findViewById<TextView>(id).text.toString()

    @Test
    fun cancelsAReservationThatIsWaitingToBeBooked() {
        val userId = signInWithAddress("13800005201")
        // Orders are written with status 0, 1 and 3. The list shows them newest first, so 3 → 已消费,
        // 1 → 待预约 and 0 → 未支付 in that order.
        listOf(0, 1, 3).forEach { order(userId, """"biz": "eyeBook", "status": $it""") }
        val list = open(EyeReservationOrderListActivity::class.java)
        val binding = ActivityEyeReservationOrderListBinding.bind(content(list))
        // newest first: 已消费 has no buttons, 待预约 can be cancelled or booked, 未支付 cancelled or paid
        val all = rows(binding.recycler, 3)
        assertEquals(listOf("已消费", "待预约", "未支付"), all.map { it.text(R.id.status) })
        assertEquals(View.GONE, all[0].findViewById<View>(R.id.layout).visibility)
        // The buttons read in this order are cancel, pay and reservation: a 待预约 row shows cancel
        // and reservation, and a 未支付 row shows cancel and pay.
        assertEquals(listOf(View.VISIBLE, View.GONE, View.VISIBLE), listOf(R.id.cancel, R.id.pay, R.id.reservation).map { all[1].findViewById<View>(it).visibility })
        assertEquals(listOf(View.VISIBLE, View.VISIBLE, View.GONE), listOf(R.id.cancel, R.id.pay, R.id.reservation).map { all[2].findViewById<View>(it).visibility })

        binding.orderNotReservation.performClick()
        // The tab reloads asynchronously, so the test waits until only the status-1 order is left
        // before it keeps that order for the later check.
        waitFor { (binding.recycler.adapter as EyeReservationOrderListActivity.Adapter).data.map { it.status } == listOf(1) }
        val booked = (binding.recycler.adapter as EyeReservationOrderListActivity.Adapter).data.single()
        rows(binding.recycler)[0].findViewById<View>(R.id.cancel).performClick()
        val cancel = follow(list, CommonOrderCancellationActivity::class.java)
        // The cancel screen is opened with goodsType 3, and its okBtn posts the cancel for this
        // order.
        assertEquals(3, cancel.intent.getIntExtra("goodsType", -1))
        ActivityCommonOrderCancellationBinding.bind(content(cancel)).okBtn.performClick()
        waitFor { cancel.isFinishing }
        // After the cancel the order's status must have become 4.
        assertEquals(4, backend.record("order", booked.pkid).get("status").asInt)
    }

    @Test
    fun confirmsReceiptOfADeliveredOrderAndOpensItsDetails() {
        val userId = signInWithAddress("13800005202")
        // An order with status 1 and shippingStatus 4 shows as 待完成, and both after-sale and
        // confirm-receipt are offered.
        val delivered = order(userId, """"status": 1, "shippingStatus": 4""").get("pkid").asLong
        val record = open(EyeVisionUserOrderRecordActivity::class.java)
        val binding = ActivityEyeVisionUserOrderRecordBinding.bind(content(record))
        val row = rows(binding.recycler)[0]
        assertEquals("待完成", row.text(R.id.status))
        assertEquals(View.VISIBLE, row.findViewById<View>(R.id.applyAfterSale).visibility)
        row.findViewById<View>(R.id.confirmReceipt).performClick()
        waitFor { backend.record("order", delivered).get("status").asInt == 2 }
        // Confirming receipt sets the order's status to 2, and after a reload the row shows 已完成
        // with a review button.
        waitFor { rows(binding.recycler)[0].text(R.id.status) == "已完成" }
        assertEquals(View.VISIBLE, rows(binding.recycler)[0].findViewById<View>(R.id.evaluate).visibility)

        rows(binding.recycler)[0].performClick()
        val details = follow(record, EyeVisionUserOrderDetailsActivity::class.java)
        assertEquals(delivered, details.intent.getLongExtra("pkid", 0))
        val page = ActivityEyeVisionUserOrderDetailsBinding.bind(content(details))
        waitFor { page.actionBarTitle.text == "已完成" }
        assertEquals("去评价", page.okBtn.text.toString())
        assertEquals("数量：¥299×1", page.quantity.text.toString())
    }

    @Test
    fun anOrderFinishedOnItsDetailsIsNotFinishedAgainByItsReviewButton() {
        val userId = signInWithAddress("13800005206")
        val delivered = order(userId, """"status": 1, "shippingStatus": 4""").get("pkid").asLong
        // The details screen is opened directly with the order's pkid, the same extra the record
        // list passes.
        val page = ActivityEyeVisionUserOrderDetailsBinding.bind(content(open(EyeVisionUserOrderDetailsActivity::class.java, Intent().putExtra("pkid", delivered))))
        waitFor { page.okBtn.text == "完成订单" }
        page.okBtn.performClick()
        // After finishing, the same okBtn becomes the review button. A second tap must not send
        // the finish request again.
        waitFor { page.okBtn.text == "去评价" }
        page.okBtn.performClick()
        settle()
        // settle lets pending work finish before the request log is counted. It must show exactly
        // one finish call.
        assertEquals(1, backend.requestLog().count { it.contains("/eye/order/finish") })
    }

    @Test
    fun withdrawsAnAfterSaleRequestFromTheAfterSalesTab() {
        val userId = signInWithAddress("13800005203")
        // An after-sale with aftersaleStatus 0 shows as 售后 in the after-sales tab, and its details
        // show 等待商家审核 with the five progress steps.
        val asked = afterSale(userId, """"aftersaleStatus": 0, "handlerType": 0, "shippingStatus": 4""")
        val record = open(EyeVisionUserOrderRecordActivity::class.java)
        val binding = ActivityEyeVisionUserOrderRecordBinding.bind(content(record))
        binding.orderAfterService.performClick()
        val row = rows(binding.recycler)[0]
        assertEquals("售后", row.text(R.id.status))
        assertEquals("等待商家处理", row.text(R.id.aftersaleProcess))

        row.findViewById<View>(R.id.afterSaleDetail).performClick()
        val details = follow(record, EyeAfterSalesDetailsActivity::class.java)
        val page = ActivityEyeAfterSalesDetailsBinding.bind(content(details))
        waitFor { page.currentSalesType.text == "等待商家审核" }
        assertEquals(listOf("提交申请", "商家处理", "师傅配送", "原商品取回", "售后完成"), rows(page.salesProgressRecycler, 5).map { it.text(R.id.text) })
        assertEquals("请保持电话畅通", rows(page.promptRecycler)[0].text(R.id.text))
        assertEquals("镜片划痕", page.sqReason.text.toString())

        // The withdraw button is on the record list's row, which still exists behind the details
        // screen. Afterwards the test expects aftersaleStatus 7 and the reapply button.
        row.findViewById<View>(R.id.cancelAfterSale).performClick()
        waitFor { backend.record("order", asked.get("pkid").asLong).get("aftersaleStatus").asInt == 7 }
        waitFor { rows(binding.recycler)[0].findViewById<View>(R.id.reapplyAfterSale).visibility == View.VISIBLE }
    }

    /** The after-sales details as the record list opens them: the row's order, whose pkid is the after-sale's. */
    private fun afterSaleDetails(order: JsonObject): ActivityEyeAfterSalesDetailsBinding {
        // The pkid is overwritten with aftersaleId after the JSON is read into the entity, so the
        // details screen loads the after-sale and not the order.
        val row = com.google.gson.Gson().fromJson(order, OrderListEntity::class.java).apply { pkid = order.get("aftersaleId").asLong }
        return ActivityEyeAfterSalesDetailsBinding.bind(content(open(EyeAfterSalesDetailsActivity::class.java, Intent().putExtra("order", row))))
    }

    @Test
    fun anExchangeBroughtBackIsConfirmedOnItsDetails() {
        val userId = signInWithAddress("13800005204")
        // This is an exchange (handlerType 3) with aftersaleStatus 2 and a backVo of status 1. The
        // test expects the confirm step shown with the fourth of the five steps current.
        val asked = afterSale(userId, """"aftersaleStatus": 2, "handlerType": 3, "shippingStatus": 4,
            "backVo": {"status": 1, "num": 1, "snum": 0, "bjMoney": 0, "files": [], "payOrderCode": ""}""")
        val page = afterSaleDetails(asked)
        waitFor { page.currentSalesType.text == "商品已送达，请确认订单" }
        // steps before the current one are done, the current one carries the marker
        val steps = rows(page.salesProgressRecycler, 5)
        // Each step before the current one is selected, and only the current fourth step shows the
        // ic marker.
        assertEquals(listOf(true, true, true, true, false), steps.map { it.findViewById<View>(R.id.icon).isSelected })
        assertEquals(listOf(View.GONE, View.GONE, View.GONE, View.VISIBLE, View.GONE), steps.map { it.findViewById<View>(R.id.ic).visibility })
        assertEquals(View.VISIBLE, page.goodsRecoveryLayout.visibility)
        assertEquals("确认完成", page.okBtn.text.toString())
        page.okBtn.performClick()
        // Confirming the exchange must set the order's status to 2.
        waitFor { backend.record("order", asked.get("pkid").asLong).get("status").asInt == 2 }
    }

    @Test
    fun aClosedAfterSaleShowsWhenItClosedAndOffersANewRequest() {
        val userId = signInWithAddress("13800005205")
        // With aftersaleStatus 7 the screen shows the close layout in place of the progress
        // layout, with the cancelTime as its close time and okBtn offering a new request.
        val page = afterSaleDetails(afterSale(userId, """"aftersaleStatus": 7, "handlerType": 0, "cancelTime": "2026-12-02 09:00:00""""))
        waitFor { page.currentSalesType.text == "售后关闭" }
        assertEquals(View.VISIBLE, page.salesCloseLayout.visibility)
        assertEquals(View.GONE, page.salesProgressLayout.visibility)
        assertEquals("2026-12-02 09:00:00", page.closeTime.text.toString())
        assertEquals("再次申请售后", page.okBtn.text.toString())
    }
}
