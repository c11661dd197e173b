/*
 * Opens the wallet screen for roles 0, 2 and 12, passed to signedIn, and checks the balance text,
 * the record rows and which actions are offered. record writes one record into a named collection:
 * wallet-rec for the consumer, shop-wallet-rec for the shop. texts reads the title, money and
 * status of a row. The balance is awaited before the records are read, and settle follows so the
 * list has loaded.
 */
package com.mi.common_ui.wallet

import android.view.View
import android.widget.TextView
import com.mi.Screens.content
import com.mi.Screens.dialogWith
import com.mi.Screens.open
import com.mi.Screens.rows
import com.mi.Screens.settle
import com.mi.Screens.started
import com.mi.TestBackend.backend
import com.mi.TestBackend.waitFor
import com.mi.common_ui.R
import com.mi.common_ui.databinding.ActivityCommonWalletBinding
import com.mi.common_ui.entity.EventMessage
import com.mi.common_ui.wallet.WalletScreens.signedIn
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The wallet's balance and records, for a consumer, a shop and a technician whose withdrawal is frozen. */
@RunWith(RobolectricTestRunner::class)
class CommonWalletTest {

    /**
     * isOut 1 marks money going out and status 0 a pending record, as the expected rows show:
     * outgoing 50 renders as -50 under 审核中, incoming 88 as +88 under 已完成.
     */
    private fun record(collection: String, userId: Long, title: String, money: Int, isOut: Int, status: Int) =
        backend.put(collection, """{"userid": $userId, "title": "$title", "money": $money, "isOut": $isOut, "status": $status}""")

    private fun texts(row: View) = listOf(R.id.title, R.id.money, R.id.status).map { row.findViewById<TextView>(it).text.toString() }

    @Test
    fun aConsumerSeesTheBalanceAndRecordsAndMayTopUpOrWithdraw() {
        val userId = signedIn("13800007101", 0)
        backend.credit("13800007101", 200.0, "余额充值")
        record("wallet-rec", userId, "提现至微信", 50, 1, 0)
        val wallet = open(CommonWalletActivity::class.java)
        val b = ActivityCommonWalletBinding.bind(content(wallet))

        // The 200 credited minus the pending 50 withdrawal gives 150.0, so a pending withdrawal
        // already counts against the balance.
        waitFor { b.balance.text == "150.0" }
        settle()
        // The withdrawal row is expected above the credit row.
        assertEquals(listOf(listOf("提现至微信", "-50", "审核中"), listOf("余额充值", "+200", "已完成")), rows(b.recycler, 2).map(::texts))
        assertEquals(View.VISIBLE, b.recharge.visibility)
        b.recharge.performClick()
        // For role 0, both top-up and withdrawal lead to their own screens.
        started(wallet, BalanceRechargeActivity::class.java)
        b.cashWithdrawal.performClick()
        started(wallet, BalanceWithdrawalActivity::class.java)
    }

    @Test
    fun aShopReadsTheShopWalletAndCannotTopUp() {
        val userId = signedIn("13800007102", 2)
        backend.credit("13800007102", 5.0, "余额充值")
        record("shop-wallet-rec", userId, "订单收入", 88, 0, 1)
        val b = ActivityCommonWalletBinding.bind(content(open(CommonWalletActivity::class.java)))

        // For role 2 the balance shown is 88.0, the shop record's income, and not the 5.0 credited
        // to the phone, so the shop wallet is read in place of the user's wallet.
        waitFor { b.balance.text == "88.0" }
        settle()
        assertEquals(listOf(listOf("订单收入", "+88", "已完成")), rows(b.recycler).map(::texts))
        // The shop role gets no top-up button.
        assertEquals(View.GONE, b.recharge.visibility)
    }

    @Test
    fun aTechnicianWithAFrozenWalletIsSentToTheReasonInsteadOfWithdrawing() {
        val userId = signedIn("13800007103", 12)
        // A wallet record with status 0 for this user is what the frozen case rests on; the
        // balance then shows 0.0.
        backend.put("wallet", """{"userid": $userId, "status": 0}""")
        val wallet = open(CommonWalletActivity::class.java)
        val b = ActivityCommonWalletBinding.bind(content(wallet))
        waitFor { b.balance.text == "0.0" }
        settle()
        val events = PostedEvents()

        b.cashWithdrawal.performClick()
        val dialog = dialogWith(R.id.btn)
        assertEquals("提现功能被冻结", dialog.findViewById<TextView>(R.id.title).text)
        dialog.findViewById<View>(R.id.btn).performClick()
        assertEquals(listOf(EventMessage.EventState.START_WITH_DRAW_CASH_FREEZE), events.seen)
        // Pressing the dialog button posts START_WITH_DRAW_CASH_FREEZE and starts no activity, so
        // the withdrawal screen is never reached.
        assertNull(shadowOf(wallet).nextStartedActivity)
        events.stop()
    }
}
