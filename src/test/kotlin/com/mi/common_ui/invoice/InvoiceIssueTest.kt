/*
 * Tests issuing an invoice for orders across three screens. InvoiceManageActivity shows the counts
 * and the past invoice records, and InvoiceOrderActivity lists the user's paid orders to choose
 * from. NewInvoiceHeadActivity, started with the chosen order ids, submits an 'invoice-rec'
 * record. The manage screen is paused and resumed after the submit so its counts and list reload.
 */
package com.mi.common_ui.invoice

import android.widget.TextView
import com.mi.Screens.content
import com.mi.Screens.follow
import com.mi.Screens.open
import com.mi.Screens.rows
import com.mi.Screens.settle
import com.mi.TestBackend.backend
import com.mi.TestBackend.waitFor
import com.mi.common_ui.R
import com.mi.common_ui.databinding.ActivityInvoiceManageBinding
import com.mi.common_ui.databinding.ActivityInvoiceOrderBinding
import com.mi.common_ui.databinding.ActivityNewInvoiceHeadBinding
import com.mi.common_ui.wallet.WalletScreens.signedIn
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** Issuing an invoice: the totals by status, choosing paid orders, the title filled in for them. */
@RunWith(RobolectricTestRunner::class)
class InvoiceIssueTest {

    /**
     * Adds a water order for the user and returns its pkid; paid is stored as payStatus, with 1
     * for paid and 0 for unpaid in these tests.
     */
    private fun order(userId: Long, title: String, money: Int, paid: Int) = backend.put("order", """{"biz": "water", "userid": $userId, "title": "$title",
        "address": "杭州市西湖区文三路 90 号", "money": $money, "status": 1, "payStatus": $paid}""").get("pkid").asLong

    /**
     * The four counters in screen order: total, unbilled, invoiced, applying.
     */
    private fun counts(b: ActivityInvoiceManageBinding) = listOf(b.totalCount, b.unbilledCount, b.invoicedCount, b.applyingCount).map { it.text.toString() }

    @Test
    fun invoicesTheChosenPaidOrdersUnderTheTitleGiven() {
        val userId = signedIn("13800007701")
        val water = order(userId, "山泉桶装水 18.9L", 48, 1)
        val tea = order(userId, "明前龙井", 30, 1)
        order(userId, "未付款的水", 18, 0)
        // An order with no userid belongs to nobody signed in, so it must be neither counted nor
        // listed.
        backend.put("order", """{"biz": "water", "title": "别人的水", "money": 36, "status": 1, "payStatus": 1}""")
        backend.put("invoice-rec", """{"userid": $userId, "name": "旧抬头", "invoiceType": 0, "billType": 1, "money": 20, "orderNum": 1, "status": 1}""")
        val manage = Robolectric.buildActivity(InvoiceManageActivity::class.java).setup()
        val mb = ActivityInvoiceManageBinding.bind(content(manage.get()))
        // The user's three orders give a total of 3, the two paid ones are unbilled, and the
        // seeded invoiced record counts 1, with none applying.
        waitFor { counts(mb) == listOf("3", "2", "1", "0") }
        assertEquals("已开票", rows(mb.recycler)[0].findViewById<TextView>(R.id.status).text)
        mb.okBtn.performClick()

        val choose = follow(manage.get(), InvoiceOrderActivity::class.java)
        val ob = ActivityInvoiceOrderBinding.bind(content(choose))
        val listed = rows(ob.recycler, 2)
        // Only the two paid orders are listed, the one added last shown first.
        assertEquals(listOf("明前龙井", "山泉桶装水 18.9L"), listed.map { it.findViewById<TextView>(R.id.title).text.toString() })
        listed[1].performClick()
        rows(ob.recycler, 2)[0].performClick()
        // 48 + 30 = 78, shown with one decimal.
        assertEquals("78.0", ob.total.text)
        ob.next.performClick()

        val form = follow(choose, NewInvoiceHeadActivity::class.java)
        // The chosen ids reach the form as strings in tap order: water was tapped first, then tea.
        assertEquals(listOf("$water", "$tea"), form.intent.getStringArrayListExtra("orderId"))
        val b = ActivityNewInvoiceHeadBinding.bind(content(form))
        b.individual.isChecked = true
        b.nameEdit.setText("张小满")
        b.phone.setText("13800007701")
        b.email.setText("bill@example.com")
        b.submit.performClick()
        waitFor { form.isFinishing }

        assertEquals("提交成功!", ShadowToast.getTextOfLatestToast())
        val issued = backend.records("invoice-rec").last()
        assertEquals("张小满", issued.get("name").asString)
        // The record's money is the sum of the chosen orders, 78, and orderNum is their count, 2.
        assertEquals(78, issued.get("money").asInt)
        assertEquals(2, issued.get("orderNum").asInt)
        manage.pause().resume()
        // After issuing, unbilled falls from 2 to 0 and applying rises to 2, matching the two
        // orders just issued.
        waitFor { counts(mb) == listOf("3", "0", "1", "2") }
        settle()
        // The new record is listed first, with status 开票中.
        assertEquals("开票中", rows(mb.recycler, 2)[0].findViewById<TextView>(R.id.status).text)
    }

    @Test
    fun noOrderChosenGoesNoFurther() {
        val userId = signedIn("13800007702")
        order(userId, "山泉桶装水 18.9L", 48, 1)
        val choose = open(InvoiceOrderActivity::class.java)
        rows(ActivityInvoiceOrderBinding.bind(content(choose)).recycler)
        ActivityInvoiceOrderBinding.bind(content(choose)).next.performClick()
        assertEquals("请至少选择一个订单", ShadowToast.getTextOfLatestToast())
        // With nothing chosen, only the toast appears and no screen is started.
        assertNull(shadowOf(choose).nextStartedActivity)
    }
}
