/*
 * Tests invoice titles, stored as the backend's 'invoice' records, across InvoiceHeadActivity, the
 * list, and NewInvoiceHeadActivity, the form. Creating: the list's create button starts the form,
 * the form saves and finishes, and resuming the list shows the new row. Validation: the form
 * toasts about the first missing or malformed field and makes no backend call. Picking: the form
 * starts the list for a result with isSelect set, and the list returns the tapped title. The form
 * is filled from that title and saving it updates the same record instead of adding one.
 */
package com.mi.common_ui.invoice

import android.app.Activity
import android.view.View
import android.widget.TextView
import com.mi.Screens.content
import com.mi.Screens.follow
import com.mi.Screens.open
import com.mi.Screens.rows
import com.mi.Screens.settle
import com.mi.TestBackend.backend
import com.mi.TestBackend.waitFor
import com.mi.common_ui.R
import com.mi.common_ui.databinding.ActivityInvoiceHeadBinding
import com.mi.common_ui.databinding.ActivityNewInvoiceHeadBinding
import com.mi.common_ui.wallet.WalletScreens.signedIn
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** Invoice titles: created from the title list, checked before saving, and picked from the list to fill the form. */
@RunWith(RobolectricTestRunner::class)
class InvoiceHeadTest {

    /**
     * Every invoice title of the user; callers use single() to check that exactly one exists.
     */
    private fun heads(userId: Long) = backend.records("invoice").filter { it.get("userid").asLong == userId }

    @Test
    fun aNewCompanyTitleIsSavedAndListed() {
        val userId = signedIn("13800007601")
        val controller = Robolectric.buildActivity(InvoiceHeadActivity::class.java).setup()
        val list = ActivityInvoiceHeadBinding.bind(content(controller.get()))
        settle()
        list.create.performClick()

        val form = follow(controller.get(), NewInvoiceHeadActivity::class.java)
        val b = ActivityNewInvoiceHeadBinding.bind(content(form))
        // The form opens with company and plain invoice preselected.
        assertTrue(b.enterprise.isChecked && b.plainInvoice.isChecked)
        assertEquals("公司名称", b.nameTitle.text)
        b.valueAddedTaxInvoice.isChecked = true
        b.nameEdit.setText("清源科技有限公司")
        b.taxNoEdit.setText("91330100MA2B3C4D5E")
        b.bankEdit.setText("工商银行文三路支行")
        b.accountEdit.setText("6222020202020202")
        b.phone.setText("13800007601")
        b.email.setText("bill@example.com")
        b.isDefault.isChecked = true
        b.submit.performClick()
        waitFor { form.isFinishing }

        assertEquals("提交成功!", ShadowToast.getTextOfLatestToast())
        val saved = heads(userId).single()
        assertEquals(listOf("清源科技有限公司", "91330100MA2B3C4D5E", "工商银行文三路支行", "6222020202020202", "13800007601", "bill@example.com"),
            listOf("name", "taxNo", "bank", "account", "phone", "email").map { saved.get(it).asString })
        // Company gives billType 0 and the value-added tax choice gives invoiceType 1; the seed in
        // the last test pairs billType 1 and invoiceType 0 with an individual plain title.
        assertEquals(listOf(0, 1, 1), listOf("billType", "invoiceType", "isDefault").map { saved.get(it).asInt })

        // Resuming makes the list reload, which is how the new title appears.
        controller.pause().resume()
        val row = rows(list.recycler).single()
        assertEquals("清源科技有限公司", row.findViewById<TextView>(R.id.name).text)
        assertEquals("91330100MA2B3C4D5E", row.findViewById<TextView>(R.id.taxNo).text)
    }

    @Test
    fun theFormAsksForEachMissingFieldAndOnlyACompanyForATaxNumber() {
        signedIn("13800007602")
        val b = ActivityNewInvoiceHeadBinding.bind(content(open(NewInvoiceHeadActivity::class.java)))
        // Request count before any submit; finding it unchanged at the end shows every refused
        // submit stopped before a call.
        val requests = backend.requestLog().size
        // Taps submit and returns the toast it leaves, for the message checks below.
        fun submitted() = b.submit.performClick().let { ShadowToast.getTextOfLatestToast() }

        assertEquals("请填写名称!", submitted())
        b.nameEdit.setText("张小满")
        assertEquals("请填写公司税号!", submitted())
        // Switching to individual hides the tax number and renames the name label, so the tax
        // number is no longer required.
        b.individual.isChecked = true
        assertEquals(View.GONE, b.taxNoLayout.visibility)
        assertEquals("名称", b.nameTitle.text)
        assertEquals("请填写联系电话!", submitted())
        // A seven-digit number is refused for its format rather than reported missing.
        b.phone.setText("1380000")
        assertEquals("手机号格式不正确!", submitted())
        b.phone.setText("13800007602")
        assertEquals("请填写邮箱账号!", submitted())
        assertEquals(requests, backend.requestLog().size)
    }

    @Test
    fun aTitlePickedFromTheListFillsTheFormAndIsSavedInPlace() {
        val userId = signedIn("13800007603")
        // Seeds an individual plain title and keeps its pkid, to check that the later save updates
        // it.
        val held = backend.put("invoice", """{"userid": $userId, "billType": 1, "invoiceType": 0, "name": "张小满", "taxNo": "", "bank": "", "account": "",
            "phone": "13800007603", "email": "old@example.com", "remark": "", "isDefault": 0}""").get("pkid").asLong
        val form = open(NewInvoiceHeadActivity::class.java)
        val b = ActivityNewInvoiceHeadBinding.bind(content(form))
        b.selectInvoiceHead.performClick()

        // The form asks for a title by starting the list for a result, with isSelect set.
        val request = shadowOf(form).nextStartedActivityForResult.intent
        assertTrue(request.getBooleanExtra("isSelect", false))
        // The list is opened by hand with the same intent, because Robolectric only records the
        // start request.
        val picker = open(InvoiceHeadActivity::class.java, request)
        rows(ActivityInvoiceHeadBinding.bind(content(picker)).recycler).single().performClick()
        assertTrue(picker.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(picker).resultCode)
        // Passing the picker's result intent back to the form is what fills it in.
        shadowOf(form).receiveResult(request, Activity.RESULT_OK, shadowOf(picker).resultIntent)

        assertTrue(b.individual.isChecked && b.plainInvoice.isChecked)
        // The seed's billType 1 and invoiceType 0 select individual and plain, which hides the tax
        // number.
        assertEquals(View.GONE, b.taxNoLayout.visibility)
        assertEquals("张小满", b.nameEdit.text.toString())
        b.email.setText("new@example.com")
        b.submit.performClick()
        waitFor { form.isFinishing }

        val saved = heads(userId).single()
        // Same pkid and still a single record: the picked title was updated, not copied.
        assertEquals(held, saved.get("pkid").asLong)
        assertEquals("new@example.com", saved.get("email").asString)
    }
}
