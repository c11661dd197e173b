/*
 * Tests the water order list, order details and after-sales details under Robolectric. The order
 * helper seeds a full water order with fixed shop, price and contact fields plus the fields each
 * test sets. It names the order by its pkid, so row() can find it among rows the list shows for
 * other orders. Tests tap row or detail buttons, then check the status text, the toasts, and the
 * order and comment records in the backend.
 */
package com.mi.drinking_water_user

import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.mi.Screens.content
import com.mi.Screens.dialogWith
import com.mi.Screens.follow
import com.mi.Screens.open
import com.mi.Screens.rows
import com.mi.Screens.started
import com.mi.TestBackend.backend
import com.mi.TestBackend.waitFor
import com.mi.common_ui.CommonConfirmOrderActivity
import com.mi.common_ui.entity.ConfirmOrderEntity
import com.mi.drinking_water_user.WaterScreens.signInWithAddress
import com.mi.drinking_water_user.databinding.ActivityDrinkingWaterOrderDetailsBinding
import com.mi.drinking_water_user.databinding.ActivityDrinkingWaterUserOrderRecordBinding
import com.mi.drinking_water_user.databinding.ActivityWaterAfterSalesDetailsBinding
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

/** Track and manage water orders, and the water after-sales details. */
@RunWith(RobolectricTestRunner::class)
class WaterOrderTrackingTest {

    /**
     * fields is spliced in after the defaults and must be JSON pairs with no outer comma.
     * orderCode, payOrderCode and goodsName are all built from the pkid; for example, 95101 gives
     * W95101 and 订单95101.
     */
    private fun order(userId: Long, pkid: Long, fields: String) = backend.put("order", """{"pkid": $pkid, "userid": $userId, "biz": "water",
        "orderCode": "W$pkid", "payOrderCode": "W$pkid", "goodsId": 1101, "goodsName": "订单$pkid", "url": "", "goodsUnit": "桶",
        "price": 18, "barrelPrice": 30, "money": 96, "isCancel": 0, "isAftersale": 0, "cancelBtn": false, "shopId": 3001,
        "address": "杭州市西湖区文三路 90 号", "contactName": "张小满", "contactPhone": "13800000001", $fields}""")

    private fun text(row: View, id: Int) = row.findViewById<TextView>(id).text.toString()

    /** The row of the order seeded with this pkid (orders of no one in particular show in every list too). */
    private fun row(list: androidx.recyclerview.widget.RecyclerView, pkid: Long) = rows(list).single { text(it, R.id.name) == "订单$pkid" }

    @Test
    fun confirmsADeliveredOrderThenRatesTheShop() {
        val userId = signInWithAddress("13800005101")
        // status 1 with payStatus 1 and shippingStatus 4 is expected to show as pending completion
        // with the after-sale button visible. The quantity line joins num 2 and bnum 2.
        order(userId, 95101, """"num": 2, "bnum": 2, "status": 1, "payStatus": 1, "shippingStatus": 4""")
        val list = open(DrinkingWaterUserOrderRecordActivity::class.java)
        val binding = ActivityDrinkingWaterUserOrderRecordBinding.bind(content(list))
        waitFor { rows(binding.recycler).any { text(it, R.id.name) == "订单95101" } }
        val row = row(binding.recycler, 95101)
        assertEquals("待完成", text(row, R.id.status))
        assertEquals("订单95101×2   还桶×2", text(row, R.id.quantity))
        assertEquals(View.VISIBLE, row.findViewById<View>(R.id.applyAfterSale).visibility)

        row.findViewById<View>(R.id.confirmReceipt).performClick()
        waitFor { ShadowToast.getTextOfLatestToast() == "确认成功!" }
        // The row is looked up again after the confirm instead of reusing the earlier view, so the
        // check reads whatever row now shows this order. The backend status must move from 1 to 2.
        waitFor { text(row(binding.recycler, 95101), R.id.status) == "已完成" }
        assertEquals(2, backend.record("order", 95101).get("status").asInt)

        row(binding.recycler, 95101).findViewById<View>(R.id.evaluate).performClick()
        val dialog = dialogWith(com.mi.common_ui.R.id.submit)
        assertEquals("清泉水站", dialog.findViewById<TextView>(R.id.name).text)
        dialog.findViewById<EditText>(com.mi.common_ui.R.id.edit).setText("送得很快")
        // Only the content is typed. The asserted title is whatever the dialog sends without
        // further input, and the comment must be tied to the order's shop 3001.
        dialog.findViewById<View>(com.mi.common_ui.R.id.submit).performClick()
        waitFor { ShadowToast.getTextOfLatestToast() == "评价成功!" }

        val comment = backend.records("comment").single { it.get("orderId")?.asLong == 95101L }
        assertEquals(3001L, comment.get("shopId").asLong)
        assertEquals("送货快", comment.get("title").asString)
        assertEquals("送得很快", comment.get("content").asString)
    }

    @Test
    fun reorderingATimedOutOrderCarriesItsWaterAndBarrelCounts() {
        val userId = signInWithAddress("13800005102")
        // isCancel 2 on an unpaid order is expected to title the details as timed out and turn the
        // button into reorder.
        order(userId, 95102, """"num": 3, "bnum": 1, "status": 0, "payStatus": 0, "isCancel": 2, "shippingStatus": 0""")
        val details = open(DrinkingWaterOrderDetailsActivity::class.java, Intent().putExtra("pkid", 95102L))
        val binding = ActivityDrinkingWaterOrderDetailsBinding.bind(content(details))
        waitFor { binding.actionBarTitle.text == "超时未支付" }
        assertEquals("重新下单", binding.okBtn.text)

        binding.okBtn.performClick()
        // Reordering starts the confirm screen with a ConfirmOrderEntity holding one goods line.
        // Its waterNum and bucketNum must copy num 3 and bnum 1.
        val goods = (started(details, CommonConfirmOrderActivity::class.java)
            .getSerializableExtra("confirmOrder") as ConfirmOrderEntity).list.single()
        assertEquals(3, goods.waterNum)
        assertEquals(1, goods.bucketNum)
    }

    @Test
    fun confirmsReceiptOfAnAfterSalesExchangeFromItsDetails() {
        val userId = signInWithAddress("13800005103")
        order(userId, 95103, """"num": 2, "bnum": 0, "status": 1, "payStatus": 1, "shippingStatus": 4, "isAftersale": 1,
            "aftersaleId": 95203, "aftersaleStatus": 2, "handlerType": 4, "aftersaleProcess": "商家已同意",
            "sqReason": "商品破损", "sqRemark": "桶有裂缝", "sqTime": "2026-01-02 10:00:00", "sqFiles": [], "tips": ["师傅上门时请当面验货"]""")
        val list = open(DrinkingWaterUserOrderRecordActivity::class.java)
        val binding = ActivityDrinkingWaterUserOrderRecordBinding.bind(content(list))
        waitFor { rows(binding.recycler).any { text(it, R.id.name) == "订单95103" } }
        // Switching to the after-service tab must list the order with the after-sales status and
        // the seeded process text.
        binding.orderAfterService.performClick()
        waitFor { rows(binding.recycler).any { text(it, R.id.name) == "订单95103" && text(it, R.id.status) == "售后" } }
        val row = row(binding.recycler, 95103)
        assertEquals("商家已同意", text(row, R.id.aftersaleProcess))

        row.findViewById<View>(R.id.afterSaleDetail).performClick()
        val details = follow(list, WaterAfterSalesDetailsActivity::class.java)
        val detailsBinding = ActivityWaterAfterSalesDetailsBinding.bind(content(details))
        // handlerType 4 with the agreed process is expected to read as agreed with no return of
        // the original goods. The button must offer receipt confirmation, which sets the order's
        // status to 2.
        waitFor { detailsBinding.currentSalesType.text == "商家已同意 不需要回收原商品" }
        assertEquals("商品破损", detailsBinding.sqReason.text)
        assertEquals("确认收货", detailsBinding.okBtn.text)

        detailsBinding.okBtn.performClick()
        waitFor { ShadowToast.getTextOfLatestToast() == "确认成功!" }
        assertEquals(2, backend.record("order", 95103).get("status").asInt)
    }
}
