/*
 * Covers the cashier screen paying one order of 48. unpaidOrder signs in, optionally credits a
 * balance and stores the order; cashier opens CommonPayActivity with the orderCode and
 * isShowBalance extras; order finds that order again by its pay code. Each test first waits until
 * the screen shows the price, since the amounts are loaded after the screen opens. PostedEvents
 * collects the event states posted while it is active, and each test stops it when done. The
 * WeChat result is fed in through WXPayEntryActivity.onResp, while the Alipay result arrives by
 * itself as an event.
 */
package com.mi.common_ui.wallet

import android.content.Intent
import android.view.View
import com.mi.Screens.content
import com.mi.Screens.open
import com.mi.TestBackend.backend
import com.mi.TestBackend.waitFor
import com.mi.common_ui.databinding.ActivityCommonPayBinding
import com.mi.common_ui.entity.EventMessage
import com.mi.common_ui.pay.CommonPayActivity
import com.mi.common_ui.wallet.WalletScreens.signedIn
import com.mi.truechildren.wxapi.WXPayEntryActivity
import com.tencent.mm.opensdk.modelpay.PayResp
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

/** Paying an order at the cashier: by balance, refused when the balance is short, and by WeChat/Alipay (stand-ins: unpaid). */
@RunWith(RobolectricTestRunner::class)
class CommonPayTest {

    /** Signs the phone in with a wallet holding [balance] and one unpaid order of 48; returns the order's pay code. */
    private fun unpaidOrder(phone: String, balance: Double): String {
        // signedIn returns the user's pkid, which becomes the order's userid.
        val userId = signedIn(phone)
        // A zero balance skips the credit entirely, as in the WeChat/Alipay test.
        if (balance > 0) backend.credit(phone, balance, "余额充值")
        // The pay code (P plus the phone) and the order code (W plus the phone) tie each test's
        // order to its own phone number.
        val code = "P$phone"
        backend.put("order", """{"biz": "water", "userid": $userId, "orderCode": "W$phone", "payOrderCode": "$code",
            "goodsName": "山泉桶装水 18.9L", "title": "山泉桶装水 18.9L", "money": 48, "status": 0, "payStatus": 0}""")
        return code
    }

    /** Opens the cashier as CommonPayActivity.start does. */
    private fun cashier(code: String, isShowBalance: Boolean = true): Pair<CommonPayActivity, ActivityCommonPayBinding> {
        // The orderCode and isShowBalance extras are the two values the cashier is opened with
        // here.
        val screen = open(CommonPayActivity::class.java, Intent().putExtra("orderCode", code).putExtra("isShowBalance", isShowBalance))
        return screen to ActivityCommonPayBinding.bind(content(screen))
    }

    /**
     * single fails if no order, or more than one order, has this pay code; records without a
     * payOrderCode are skipped through the safe call.
     */
    private fun order(code: String) = backend.records("order").single { it.get("payOrderCode")?.asString == code }

    @Test
    fun theBalancePaysTheOrderAndTellsTheAppItIsPaid() {
        val code = unpaidOrder("13800007301", 200.0)
        val (screen, b) = cashier(code)
        // The formats must match exactly: the price as 48.0 and the balance as 200.0 inside
        // full-width parentheses with a yen sign.
        waitFor { b.price.text == "48.0" && b.balance.text == "（¥200.0）" }
        // Events are collected only from this point, after loading, so seen holds only what the
        // payment posts.
        val events = PostedEvents()

        b.balancePay.performClick()
        assertTrue(b.balancePay.isSelected)
        assertFalse(b.wxPay.isSelected)
        b.okBtn.performClick()
        // The cashier finishes itself on success; the toast, the single PAY_SUCCESS event and the
        // paid status in the backend are checked after that.
        waitFor { screen.isFinishing }

        assertEquals("支付成功", ShadowToast.getTextOfLatestToast())
        assertEquals(listOf(EventMessage.EventState.PAY_SUCCESS), events.seen)
        assertEquals(1, order(code).get("payStatus").asInt)
        // 200 − 48 = 152 is left in the wallet.
        assertEquals(152.0, backend.balance("13800007301"), 0.0)
        events.stop()
    }

    @Test
    fun aShortBalanceIsRefusedAndTheOrderStaysUnpaid() {
        val code = unpaidOrder("13800007302", 10.0)
        val (screen, b) = cashier(code)
        waitFor { b.price.text == "48.0" }
        b.balancePay.performClick()
        b.okBtn.performClick()
        // 10 is short of 48, so the refusal toast appears. The screen stays open, the order stays
        // at payStatus 0, and the 10 is untouched.
        waitFor { ShadowToast.getTextOfLatestToast() == "余额不足" }

        assertFalse(screen.isFinishing)
        assertEquals(0, order(code).get("payStatus").asInt)
        assertEquals(10.0, backend.balance("13800007302"), 0.0)
    }

    @Test
    fun weChatAndAlipayStartTheirPaymentAndTheCashierWaitsWhileUnpaid() {
        val code = unpaidOrder("13800007303", 0.0)
        val (screen, b) = cashier(code, isShowBalance = false)
        waitFor { b.price.text == "48.0" }
        // With isShowBalance false, the balance row is gone and WeChat is selected by default.
        assertEquals(View.GONE, b.balancePayLayout.visibility)
        assertTrue(b.wxPay.isSelected)

        b.okBtn.performClick()
        // Waiting for prepayId on the order means the WeChat payment was started before the failed
        // reply is fed in.
        waitFor { order(code).has("prepayId") }
        Robolectric.buildActivity(WXPayEntryActivity::class.java).setup().get().onResp(PayResp().apply { errCode = -1 })
        assertEquals("支付失败，请重试", ShadowToast.getTextOfLatestToast())
        assertFalse(screen.isFinishing)

        val events = PostedEvents()
        // A fresh PostedEvents and a reset toast record mean the later checks see only what the
        // Alipay attempt causes: one ALI_PAY_ERROR event and no toast.
        ShadowToast.reset()
        b.aliPay.performClick()
        assertTrue(b.aliPay.isSelected)
        b.okBtn.performClick()
        // Alipay (not on this machine) answers a failed payment; the cashier stays open without a word
        waitFor { events.seen.isNotEmpty() }
        assertEquals(listOf(EventMessage.EventState.ALI_PAY_ERROR), events.seen)
        assertEquals(0, ShadowToast.shownToastCount())
        events.stop()
        assertFalse(screen.isFinishing)
        // After both failed attempts, the order is still unpaid.
        assertEquals(0, order(code).get("payStatus").asInt)
    }
}
