/*
 * Follows a consumer's paid tea orders through the order list and its detail screens against the
 * test backend. teaOrder signs the user in, creates a tea house named after the phone and stores
 * one order whose status fields come from the caller; rowOf finds that order's row by goods name.
 * The tests cover confirming receipt and rating the shop, sending a reminder for an order being
 * picked up, and viewing and withdrawing an after-sale from the after-sales tab. Each is checked
 * on screen and in the stored order.
 */
package com.mi.tea_user

import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.google.gson.JsonObject
import com.mi.Screens.content
import com.mi.Screens.dialogWith
import com.mi.Screens.follow
import com.mi.Screens.open
import com.mi.Screens.rows
import com.mi.TestBackend.backend
import com.mi.TestBackend.waitFor
import com.mi.common_ui.Constant
import com.mi.common_ui.entity.OrderListEntity
import com.mi.tea_user.TeaScreens.signInToTea
import com.mi.tea_user.TeaScreens.teaHouse
import com.mi.tea_user.databinding.ActivityTeaAfterSalesDetailsBinding
import com.mi.tea_user.databinding.ActivityTeaUserOrderDetailsBinding
import com.mi.tea_user.databinding.ActivityTeaUserOrderListBinding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

/** Track and manage my tea orders; and the tea part of after-sales. */
@RunWith(RobolectricTestRunner::class)
class TeaOrderTrackingTest {

    /** A paid tea order of the signed-in user from a tea house, with the given fields; returns it. */
    private fun teaOrder(phone: String, name: String, fields: String): JsonObject {
        val userId = signInToTea(phone)
        // The shop's name, '茶馆' plus the phone, is what the rating dialog later shows.
        val shopId = teaHouse("茶馆$phone").get("pkid").asLong
        // fields is spliced in as the JSON's last members, so it must be comma-separated members
        // with no trailing comma; orderCode and payOrderCode both become 'T' plus the phone.
        return backend.put(
            "order",
            """{"biz": "tea", "userid": $userId, "orderCode": "T$phone", "payOrderCode": "T$phone", "goodsId": 1301, "goodsName": "$name",
               "url": "", "num": 1, "bnum": 0, "price": 168, "money": 168, "payStatus": 1, "isCancel": 0, "isAftersale": 0,
               "shopId": $shopId, "address": "杭州市西湖区龙井路 1 号", "contactName": "王小茶", "contactPhone": "$phone", $fields}"""
        )
    }

    private fun rowOf(list: ActivityTeaUserOrderListBinding, name: String): View =
        rows(list.recycler).single { it.findViewById<TextView>(R.id.name).text == name }

    @Test
    fun confirmsADeliveredOrderAndRatesTheShop() {
        // status 1 with shippingStatus 4 is delivered but not finished: the row shows '待完成' and a
        // confirmReceipt button.
        val order = teaOrder("13800004301", "到货的红茶", """"status": 1, "shippingStatus": 4""")
        val activity = open(TeaUserOrderListActivity::class.java)
        val list = ActivityTeaUserOrderListBinding.bind(content(activity))
        val delivered = rowOf(list, "到货的红茶")
        assertEquals("待完成", delivered.findViewById<TextView>(R.id.status).text)
        delivered.findViewById<View>(R.id.confirmReceipt).performClick()
        waitFor { ShadowToast.getTextOfLatestToast() == "确认成功!" }
        // Confirming sets the stored status to 2, after which the row reads '已完成' and shows
        // evaluate.
        assertEquals(2, backend.record("order", order.get("pkid").asLong).get("status").asInt)

        waitFor { rowOf(list, "到货的红茶").findViewById<TextView>(R.id.status).text == "已完成" }
        val finished = rowOf(list, "到货的红茶")
        assertEquals(View.VISIBLE, finished.findViewById<View>(R.id.evaluate).visibility)
        finished.findViewById<View>(R.id.evaluate).performClick()
        val dialog = dialogWith(com.mi.common_ui.R.id.submit)
        assertEquals("茶馆13800004301", dialog.findViewById<TextView>(com.mi.common_ui.R.id.name).text)
        dialog.findViewById<EditText>(com.mi.common_ui.R.id.edit).setText("茶香")
        dialog.findViewById<View>(com.mi.common_ui.R.id.submit).performClick()
        waitFor { ShadowToast.getTextOfLatestToast() == "评价成功!" }

        // The rating is stored as a comment tied to the order's id and the order's shop.
        val comment = backend.records("comment").single { it.get("orderId").asLong == order.get("pkid").asLong }
        assertEquals(order.get("shopId").asLong, comment.get("shopId").asLong)
        assertEquals("茶香", comment.get("content").asString)
    }

    @Test
    fun theDetailsOfAnOrderBeingPickedUpSendAReminder() {
        // shippingStatus 2 is shown on the details as being picked up, with a reminder button.
        val order = teaOrder("13800004302", "取货中的白茶", """"status": 1, "shippingStatus": 2""")
        val activity = open(TeaUserOrderListActivity::class.java)
        rowOf(ActivityTeaUserOrderListBinding.bind(content(activity)), "取货中的白茶").performClick()
        val details = follow(activity, TeaUserOrderDetailsActivity::class.java)
        val binding = ActivityTeaUserOrderDetailsBinding.bind(content(details))
        waitFor { binding.actionBarTitle.text == "正在取货中..." }
        assertEquals("一键催单", binding.okBtn.text)
        assertEquals("T13800004302", binding.orderCode.text)

        binding.okBtn.performClick()
        waitFor { ShadowToast.getTextOfLatestToast() == "催单成功!" }
        // The reminder stamps the order's noticeTime, which the stored order did not have at the
        // start.
        assertFalse(backend.record("order", order.get("pkid").asLong).get("noticeTime").asString.isEmpty())
    }

    @Test
    fun anAfterSaleIsFollowedOnTheTeaEndpointAndCanBeWithdrawn() {
        // aftersaleId 980001 differs from the order's own pkid; the details screen below receives
        // an OrderListEntity whose pkid is this after-sale id.
        val order = teaOrder(
            "13800004303", "要退的红茶",
            """"status": 3, "shippingStatus": 4, "isAftersale": 1, "aftersaleId": 980001, "aftersaleStatus": 0, "handlerType": 0,
               "aftersaleProcess": "等待商家处理", "sqReason": "商品破损", "sqRemark": "", "sqTime": "2030-01-01 10:00:00", "sqFiles": [],
               "tips": [], "backVo": {"status": 0, "num": 1, "snum": 0, "bjMoney": 0, "files": [], "payOrderCode": ""}"""
        )
        Constant.userRoleCode = 1   // the consumer home's tea tab
        val activity = open(TeaUserOrderListActivity::class.java)
        val list = ActivityTeaUserOrderListBinding.bind(content(activity))
        // Switches to the after-sales tab, where this row shows '售后' and the process text.
        list.orderAfterService.performClick()
        waitFor { rowOf(list, "要退的红茶").findViewById<TextView>(R.id.status).text == "售后" }
        val row = rowOf(list, "要退的红茶")
        assertEquals("等待商家处理", row.findViewById<TextView>(R.id.aftersaleProcess).text)

        row.findViewById<View>(R.id.afterSaleDetail).performClick()
        val details = follow(activity, TeaAfterSalesDetailsActivity::class.java)
        assertEquals(980001L, (details.intent.getSerializableExtra("order") as OrderListEntity).pkid)
        val binding = ActivityTeaAfterSalesDetailsBinding.bind(content(details))
        // aftersaleStatus 0 is shown as waiting for the shop's review, with okBtn hidden.
        waitFor { binding.currentSalesType.text == "等待商家审核" }
        assertEquals("商品破损", binding.sqReason.text)
        assertEquals(View.GONE, binding.okBtn.visibility)

        // The list row is still used after the details screen opened; withdrawing sets the stored
        // aftersaleStatus to 7.
        row.findViewById<View>(R.id.cancelAfterSale).performClick()
        waitFor { ShadowToast.getTextOfLatestToast() == "撤销成功!" }
        assertEquals(7, backend.record("order", order.get("pkid").asLong).get("aftersaleStatus").asInt)
    }
}
