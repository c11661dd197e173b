/*
 * Follows one price-difference order from the list to the cashier and back. Two bj orders of 12
 * are stored, one unpaid and one paid, and the list activity is built directly with Robolectric.
 * Only the unpaid order is listed. Its pay button opens CommonPayActivity with the order's code
 * and the balance shown, and a balance payment finishes the cashier. After a pause and resume, the
 * list is expected to empty.
 */
package com.mi.common_ui.wallet

import android.content.Intent
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.mi.Screens.content
import com.mi.Screens.follow
import com.mi.Screens.rows
import com.mi.TestBackend.backend
import com.mi.TestBackend.waitFor
import com.mi.common_ui.databinding.ActivityCommonPayBinding
import com.mi.common_ui.pay.CommonPayActivity
import com.mi.common_ui.wallet.WalletScreens.signedIn
import com.mi.drinking_water_user.R
import com.mi.drinking_water_user.WaterPayMoneyListActivity
import com.mi.drinking_water_user.databinding.ActivityWaterPayMoneyListBinding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The exchange price-difference (补价) orders: listed while unpaid, each paid at the cashier. No screen opens the list: it is started directly. */
@RunWith(RobolectricTestRunner::class)
class PriceDifferenceOrdersTest {

    @Test
    fun anUnpaidDifferenceIsPaidByBalanceAndLeavesTheList() {
        val userId = signedIn("13800007401")
        backend.credit("13800007401", 30.0, "余额充值")
        // BJ7401 is unpaid and BJ7400 is paid; only BJ7401 may appear, which the single call on
        // the rows enforces.
        for ((code, paid) in listOf("BJ7401" to 0, "BJ7400" to 1)) {
            backend.put("order", """{"biz": "bj", "userid": $userId, "orderCode": "$code", "payOrderCode": "$code", "title": "换购补差价", "money": 12, "status": 0, "payStatus": $paid}""")
        }
        val controller = Robolectric.buildActivity(WaterPayMoneyListActivity::class.java).setup()
        val list = ActivityWaterPayMoneyListBinding.bind(content(controller.get()))
        val row = rows(list.recycler).single()
        // The money column shows the stored 12 as 12.0.
        assertEquals(listOf("换购补差价", "BJ7401", "12.0"), listOf(R.id.title, R.id.orderCode, R.id.money).map { row.findViewById<TextView>(it).text.toString() })

        row.findViewById<TextView>(R.id.okBtn).performClick()
        val cashier = follow(controller.get(), CommonPayActivity::class.java)
        assertEquals("BJ7401", cashier.intent.getStringExtra("orderCode"))
        // The default of false makes this check fail if the extra is missing.
        assertTrue(cashier.intent.getBooleanExtra("isShowBalance", false))
        val pay = ActivityCommonPayBinding.bind(content(cashier))
        waitFor { pay.price.text == "12.0" }
        pay.balancePay.performClick()
        pay.okBtn.performClick()
        waitFor { cashier.isFinishing }

        // The list is paused and resumed as if returning from the cashier, and its adapter data is
        // then expected to become empty.
        controller.pause().resume()
        waitFor { (list.recycler.adapter as BaseQuickAdapter<*, *>).data.isEmpty() }
        // 30 − 12 = 18 is left after the balance payment.
        assertEquals(18.0, backend.balance("13800007401"), 0.0)
    }
}
