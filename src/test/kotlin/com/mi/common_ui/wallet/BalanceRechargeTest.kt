/*
 * Exercises the balance top-up screen. recharge stores two presets, signs the phone in through
 * WalletScreens.signedIn and opens the screen, and topUps reads back that user's order records
 * whose biz is wallet. A chosen preset or a typed amount becomes a single order with payStatus 0
 * once okBtn is tapped. A WeChat reply is produced by building WXPayEntryActivity and handing it a
 * PayResp with errCode -1. The screen stays open at the end of every test.
 */
package com.mi.common_ui.wallet

import android.view.View
import android.widget.TextView
import com.mi.Screens.content
import com.mi.Screens.open
import com.mi.Screens.rows
import com.mi.Screens.settle
import com.mi.TestBackend.backend
import com.mi.TestBackend.waitFor
import com.mi.common_ui.R
import com.mi.common_ui.databinding.ActivityBalanceRechargeBinding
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

/** Topping up the wallet: a preset or a typed amount becomes an unpaid top-up order; WeChat/Alipay (stand-ins) leave it unpaid. */
@RunWith(RobolectricTestRunner::class)
class BalanceRechargeTest {

    /**
     * Adds preset 181 (100 with 10 given, isPer 0) and preset 182 (300 with 5 given, isPer 1)
     * before the screen opens, so the list has two presets to show.
     */
    private fun recharge(phone: String): Pair<BalanceRechargeActivity, ActivityBalanceRechargeBinding> {
        backend.put("recharge", """{"pkid": 181, "money": 100, "giveMoney": 10, "isPer": 0}""")
        backend.put("recharge", """{"pkid": 182, "money": 300, "giveMoney": 5, "isPer": 1}""")
        signedIn(phone)
        val screen = open(BalanceRechargeActivity::class.java)
        return screen to ActivityBalanceRechargeBinding.bind(content(screen))
    }

    /**
     * Keeps only wallet top-up orders of this phone's user. The safe call on biz drops records
     * that have no biz, and userid is read only for records that pass that check.
     */
    private fun topUps(phone: String) = backend.records("order")
        .filter { it.get("biz")?.asString == "wallet" && it.get("userid").asLong == backend.user(phone)!!.get("pkid").asLong }

    @Test
    fun aChosenPresetPaidByWeChatLeavesAnUnpaidOrderAndTheWalletAsItWas() {
        val (screen, b) = recharge("13800007201")
        val presets = rows(b.recycler, 2)
        // Preset 181 shows its amount, the credited total 100 + 10 = 110, and the gift of 10.
        assertEquals(listOf("100元", "实际到账110元", "赠送10元"), listOf(R.id.title, R.id.subTitle, R.id.give).map { presets[0].findViewById<TextView>(it).text.toString() })
        // With isPer 1 the gift is a percentage: 300 + 5% of 300 = 315, not 305.
        assertEquals("实际到账315元", presets[1].findViewById<TextView>(R.id.subTitle).text.toString())
        assertTrue(presets[0].findViewById<View>(R.id.container).isSelected)
        presets[1].findViewById<View>(R.id.container).performClick()

        b.okBtn.performClick()
        waitFor { topUps("13800007201").isNotEmpty() }
        val order = topUps("13800007201").single()
        // The order carries the second preset's 300, which shows that the tap on row 1 replaced
        // the default selection of row 0.
        assertEquals(300, order.get("money").asInt)
        assertEquals(0, order.get("payStatus").asInt)

        // WeChat is not on this machine: its answer is a failed payment
        Robolectric.buildActivity(WXPayEntryActivity::class.java).setup().get().onResp(PayResp().apply { errCode = -1 })
        assertEquals("支付失败，请重试", ShadowToast.getTextOfLatestToast())
        assertFalse(screen.isFinishing)
        assertEquals(0.0, backend.balance("13800007201"), 0.0)
    }

    @Test
    fun aTypedAmountPaidByAlipayReplacesThePreset() {
        val (screen, b) = recharge("13800007202")
        // rows is called only so that the preset list has loaded before the amount is typed.
        rows(b.recycler, 2)
        b.customizeEdit.setText("58")
        b.aliPay.performClick()
        b.okBtn.performClick()
        waitFor { topUps("13800007202").isNotEmpty() }
        settle()

        val order = topUps("13800007202").single()
        assertEquals(58, order.get("money").asInt)
        // A typed amount gets no gift: giveMoney is 0, even though preset 181, selected by
        // default, gives 10.
        assertEquals(0, order.get("giveMoney").asInt)
        assertEquals(0, order.get("payStatus").asInt)
        assertFalse(screen.isFinishing)
    }

    @Test
    fun noAmountIsRefusedBeforeAnyOrder() {
        val (screen, b) = recharge("13800007203")
        rows(b.recycler, 2)
        // The field is typed into and then cleared, so it ends up empty after having held text.
        // The expected toast shows that no preset counts as chosen either, and the refusal must
        // come before any order is written.
        b.customizeEdit.setText("20")
        b.customizeEdit.setText("")
        b.okBtn.performClick()
        assertEquals("请选择或输入充值金额!", ShadowToast.getTextOfLatestToast())
        settle()
        // settle runs first, so a late request would have had time to create an order; the list
        // must still be empty.
        assertEquals(emptyList<Any>(), topUps("13800007203"))
        assertFalse(screen.isFinishing)
    }
}
