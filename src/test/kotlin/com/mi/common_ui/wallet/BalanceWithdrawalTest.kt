/*
 * Checks withdrawals from the balance. withdrawal signs the phone in with a role, credits the
 * given balance and opens the screen, and withdrawals reads back that user's wallet records with
 * isOut 1. An empty amount, or a bare decimal point, is rejected on screen, and the unchanged size
 * of the backend's request log shows that nothing was sent. An amount above the balance ends with
 * the insufficient-balance toast and no record. The Alipay path asks for an account and a name in
 * a dialog, one prompt at a time.
 */
package com.mi.common_ui.wallet

import android.view.View
import android.widget.EditText
import com.mi.Screens.content
import com.mi.Screens.dialogWith
import com.mi.Screens.open
import com.mi.Screens.settle
import com.mi.TestBackend.backend
import com.mi.TestBackend.waitFor
import com.mi.common_ui.R
import com.mi.common_ui.databinding.ActivityBalanceWithdrawalBinding
import com.mi.common_ui.wallet.WalletScreens.signedIn
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

/** Withdrawing the balance to WeChat, or to an Alipay account given in a dialog; the amount is checked. */
@RunWith(RobolectricTestRunner::class)
class BalanceWithdrawalTest {

    /**
     * role is passed straight to signedIn; the tests use 0 and 12. settle lets the screen load the
     * credited balance before the binding is returned.
     */
    private fun withdrawal(phone: String, role: Int, balance: Double): ActivityBalanceWithdrawalBinding {
        signedIn(phone, role)
        backend.credit(phone, balance, "余额充值")
        val b = ActivityBalanceWithdrawalBinding.bind(content(open(BalanceWithdrawalActivity::class.java)))
        settle()
        return b
    }

    /**
     * Only outgoing records (isOut 1) of this user count, so the credit made in withdrawal is left
     * out even if it sits in the same collection.
     */
    private fun withdrawals(phone: String) = backend.records("wallet-rec")
        .filter { it.get("userid").asLong == backend.user(phone)!!.get("pkid").asLong && it.get("isOut").asInt == 1 }

    @Test
    fun withdrawsPartOfTheBalanceToWeChat() {
        val b = withdrawal("13800007501", 0, 200.0)
        // all fills in the whole balance, shown as 200 with no decimals.
        b.all.performClick()
        assertEquals("200", b.customizeEdit.text.toString())
        b.customizeEdit.setText("50")
        b.okBtn.performClick()
        waitFor { ShadowToast.getTextOfLatestToast() == "提现成功！" }

        val rec = withdrawals("13800007501").single()
        assertEquals("提现至微信", rec.get("title").asString)
        assertEquals(50, rec.get("money").asInt)
        // The new record starts at status 0, and the balance drops at once: tapping all again
        // gives 200 − 50 = 150.
        assertEquals(0, rec.get("status").asInt)
        settle()
        b.all.performClick()
        assertEquals("150", b.customizeEdit.text.toString())
    }

    @Test
    fun aTechnicianWithdrawsToTheAlipayAccountGivenInTheDialog() {
        // Role 12 with 35 in the wallet; withdrawing 30 should leave 35 − 30 = 5, which is checked
        // at the end.
        val b = withdrawal("13800007502", 12, 35.0)
        b.aliPay.performClick()
        b.customizeEdit.setText("30")
        b.okBtn.performClick()
        val dialog = dialogWith(R.id.account)
        val ok = dialog.findViewById<View>(R.id.okBtn)
        // okBtn is tapped three times. The first tap, with no account, and the second, with no
        // name, are each refused with their own toast; the third goes through once both fields are
        // filled.
        ok.performClick()
        assertEquals("请输入支付宝账号!", ShadowToast.getTextOfLatestToast())
        dialog.findViewById<EditText>(R.id.account).setText("tech@example.com")
        ok.performClick()
        assertEquals("请输入姓名!", ShadowToast.getTextOfLatestToast())
        dialog.findViewById<EditText>(R.id.name).setText("李师傅")
        ok.performClick()
        // Waits until the toast is no longer the name prompt, then requires the success toast. A
        // different error toast therefore fails the next assertion instead of stalling the wait.
        waitFor { ShadowToast.getTextOfLatestToast() != "请输入姓名!" }

        assertEquals("提现成功！", ShadowToast.getTextOfLatestToast())
        val rec = withdrawals("13800007502").single()
        assertEquals(listOf("提现至支付宝", "tech@example.com", "李师傅"), listOf("title", "alipay", "name").map { rec.get(it).asString })
        assertEquals(5.0, backend.balance("13800007502"), 0.0)
    }

    @Test
    fun aBlankOrNonNumericAmountIsAskedForAndMoreThanTheBalanceIsRefused() {
        val b = withdrawal("13800007503", 0, 200.0)
        // This request-log size is the baseline, and it must not grow while the amount is rejected
        // on screen.
        val requests = backend.requestLog().size
        b.okBtn.performClick()
        assertEquals("请输入提现金额!", ShadowToast.getTextOfLatestToast())
        assertEquals(requests, backend.requestLog().size)
        // a lone decimal point is no amount either
        b.customizeEdit.setText(".")
        b.okBtn.performClick()
        assertEquals("请输入提现金额!", ShadowToast.getTextOfLatestToast())
        assertEquals(requests, backend.requestLog().size)

        // 500 is above the 200 balance; the refusal toast is awaited, and no outgoing record may
        // exist afterwards.
        b.customizeEdit.setText("500")
        b.okBtn.performClick()
        waitFor { ShadowToast.getTextOfLatestToast() == "余额不足" }
        assertEquals(emptyList<Any>(), withdrawals("13800007503"))
    }
}
