/*
 * Drives the enterprise screens end to end under Robolectric against the in-process test backend.
 * Each test signs in with its own phone number, seeds records with backend.put, opens an activity,
 * binds its generated view binding to the content view and taps through it. When a screen starts a
 * child for a result, the test reads the started intent, opens the child with it and hands the
 * child's result intent back through shadowOf(...).receiveResult. Checks then read the latest
 * toast or the records the backend holds for that user. Every check that depends on a backend
 * reply sits behind a waitFor condition.
 */
package com.mi.drinking_water_user

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.mi.Screens.content
import com.mi.Screens.dialogWith
import com.mi.Screens.follow
import com.mi.Screens.open
import com.mi.Screens.rows
import com.mi.Screens.settle
import com.mi.Screens.started
import com.mi.TestBackend.backend
import com.mi.TestBackend.waitFor
import com.mi.common_ui.databinding.ActivityDeliveryAddressBinding
import com.mi.common_ui.delivery_address.DeliveryAddressActivity
import com.mi.common_ui.pay.CommonPayActivity
import com.mi.common_ui.service.ServiceScreens.pickPhoto
import com.mi.drinking_water_user.WaterScreens.owned
import com.mi.drinking_water_user.WaterScreens.signInWithAddress
import com.mi.drinking_water_user.databinding.ActivityAccountTransferBinding
import com.mi.drinking_water_user.databinding.ActivityAddSubAccountBinding
import com.mi.drinking_water_user.databinding.ActivityEnterpriseCertificationBinding
import com.mi.drinking_water_user.databinding.ActivityEnterprisePreStoredWaterBinding
import com.mi.drinking_water_user.databinding.ActivityEnterpriseUploadCertificateBinding
import com.mi.drinking_water_user.databinding.ActivityEpswAuthenticationBinding
import com.mi.drinking_water_user.databinding.ActivityPreWaterDetailListBinding
import com.mi.drinking_water_user.databinding.ActivitySubAccountManageBinding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.util.Calendar

/** Certify a company; buy pre-stored water and see its use; sub-accounts and handing the company over. */
@RunWith(RobolectricTestRunner::class)
class EnterpriseAccountTest {

    /**
     * Seeds a company record for the user with status and recStatus at 0 and returns what
     * backend.put returns, which the transfer test reads pkid from. fields is spliced in after the
     * defaults, so it must be one or more JSON pairs with no leading or trailing comma.
     */
    private fun company(userId: Long, fields: String) =
        backend.put("company", """{"userid": $userId, "status": 0, "recStatus": 0, $fields}""")

    @Test
    fun savesTheCompanyFormWithThePickedAddressAndAssistant() {
        val userId = signInWithAddress("13800005301")
        company(userId, """"logo": "", "logoId": 777""")
        val form = open(EnterpriseCertificationActivity::class.java)
        val binding = ActivityEnterpriseCertificationBinding.bind(content(form))
        settle()
        // The assistant row is found by its shown name once settle lets the list fill. It is
        // tapped only after the address is picked, and the saved record must then carry
        // assistantId 201.
        val assistant = rows(binding.recycler).first { it.findViewById<TextView>(R.id.name).text == "王经理" }
        binding.companyName.setText("清源科技")
        binding.adminName.setText("周总")
        binding.adminPhone.setText("13800005399")
        // Tapping the address layout starts the address picker for a result. The test opens that
        // picker with the same intent, taps its first row and feeds the picker's result intent
        // back, after which the form must show that row's address.
        binding.addressLayout.performClick()
        val request = started(form, DeliveryAddressActivity::class.java)
        val picker = open(DeliveryAddressActivity::class.java, request)
        rows(ActivityDeliveryAddressBinding.bind(content(picker)).recycler)[0].performClick()
        shadowOf(form).receiveResult(request, Activity.RESULT_OK, shadowOf(picker).resultIntent)
        assertEquals("杭州市西湖区文三路 90 号", binding.address.text)
        assistant.findViewById<View>(R.id.container).performClick()

        // The first submit runs with the agreement box unchecked, so it must stop at the toast
        // asking for agreement. Only the second press, after checking the box, finishes the form.
        binding.okBtn.performClick()
        assertEquals("请阅读并同意《供销协议》《免责协议》", ShadowToast.getTextOfLatestToast())
        binding.isAgree.isChecked = true
        binding.okBtn.performClick()
        waitFor { form.isFinishing }

        // single() expects the form to have updated the seeded company rather than adding another.
        // The seeded logoId 777 must survive the save, and latitude 30.27 is expected alongside
        // the picked address.
        val saved = owned("company", userId).single()
        assertEquals("清源科技", saved.get("name").asString)
        assertEquals("周总", saved.get("adminName").asString)
        assertEquals("杭州市西湖区文三路 90 号", saved.get("address").asString)
        assertEquals(201L, saved.get("assistantId").asLong)
        assertEquals(777L, saved.get("logoId").asLong)
        assertEquals(30.27, saved.get("lat").asDouble, 0.0)
    }

    @Test
    fun submitsForReviewOnlyOnceInfoCertificatesThroughTheIdCheckAndPrePurchaseAreDone() {
        val userId = signInWithAddress("13800005302")
        company(userId, """"name": "清源科技"""")
        // The authentication screen is opened three times, each after the backend changes, so
        // every pass starts from new data: first nothing is done, then pre-stored water exists,
        // then certificates are also uploaded.
        val first = open(EnterprisePreStoredWaterAuthenticationActivity::class.java)
        val firstBinding = ActivityEpswAuthenticationBinding.bind(content(first))
        waitFor { firstBinding.actionBarTitle.text == "企业认证" }
        // With nothing uploaded, OK must be refused with the upload-first toast. The certificate
        // button must also be refused until pre-stored water exists.
        firstBinding.ok.performClick()
        assertEquals("请先上传证件证明相关资料", ShadowToast.getTextOfLatestToast())
        firstBinding.certificateBtn1.performClick()
        assertEquals("请先去预购水", ShadowToast.getTextOfLatestToast())

        // This 50-barrel pre-storage record for goods 1101 is what makes buyWater visible and
        // unlocks the certificate button on the next opening.
        backend.put("pre-storage", """{"userid": $userId, "goodsId": 1101, "num": 50, "isOut": 0}""")
        val second = open(EnterprisePreStoredWaterAuthenticationActivity::class.java)
        val secondBinding = ActivityEpswAuthenticationBinding.bind(content(second))
        waitFor { secondBinding.buyWater.visibility == View.VISIBLE }
        secondBinding.certificateBtn1.performClick()
        val upload = follow(second, EnterpriseUploadCertificateActivity::class.java)
        val certificates = ActivityEnterpriseUploadCertificateBinding.bind(content(upload))
        settle()
        // Next is refused until the licence image is picked. The two photos go into image1 and
        // image2, and the saved company must then point at non-empty stored files under sfzId and
        // sfzfmId.
        certificates.next.performClick()
        assertEquals("请上传企业执照", ShadowToast.getTextOfLatestToast())
        pickPhoto(upload, certificates.image1)
        settle()
        pickPhoto(upload, certificates.image2)
        settle()
        certificates.next.performClick()
        waitFor { upload.isFinishing }
        assertEquals("保存信息成功!", ShadowToast.getTextOfLatestToast())
        val saved = owned("company", userId).single()
        for (file in listOf("sfzId", "sfzfmId")) assertTrue(backend.file(saved.get(file).asLong).isNotEmpty())

        val screen = open(EnterprisePreStoredWaterAuthenticationActivity::class.java)
        val binding = ActivityEpswAuthenticationBinding.bind(content(screen))
        // Both buyWater and certificateBtn2 showing mark the pre-purchase and certificate steps as
        // done. OK then submits: the screen shows the review-pending title and layout2, and the
        // record's recStatus becomes 3.
        waitFor { binding.buyWater.visibility == View.VISIBLE && binding.certificateBtn2.visibility == View.VISIBLE }
        binding.ok.performClick()
        waitFor { binding.title.text == "审核中，请您耐心等待" }
        assertEquals(View.VISIBLE, binding.layout2.visibility)
        assertEquals(3, owned("company", userId).single().get("recStatus").asInt)
    }

    @Test
    fun buysPreStoredWaterAndListsItUnderTheMonth() {
        val userId = signInWithAddress("13800005303")
        // The index extra 0 opens the screen on its first goods, whose bucket label is awaited
        // before paying. The default quantity must produce an order of 300 with biz companyNum.
        val screen = open(EnterprisePreStoredWaterActivity::class.java, Intent().putExtra("index", 0))
        val binding = ActivityEnterprisePreStoredWaterBinding.bind(content(screen))
        waitFor { binding.bucketType.text == "预存山泉桶装水 18.9L（桶）" }
        binding.payBtn.performClick()
        val pay = started(screen, CommonPayActivity::class.java)
        // getBooleanExtra defaults to true here, so the check fails both when the pay screen is
        // told to show the balance and when the extra is missing.
        assertFalse(pay.getBooleanExtra("isShowBalance", true))
        val order = owned("order", userId).single()
        assertEquals("companyNum", order.get("biz").asString)
        assertEquals(300, order.get("num").asInt)
        // The order is marked paid directly in the backend instead of through the pay screen, so
        // the detail list has a paid purchase to show.
        backend.markPaid(pay.getStringExtra("orderCode"))

        binding.preWaterList.performClick()
        val details = follow(screen, PreWaterDetailListActivity::class.java)
        val detailsBinding = ActivityPreWaterDetailListBinding.bind(content(details))
        settle()
        // The calendar is expected to show 12 month rows in order, and Calendar.MONTH counts
        // January as 0, so it indexes the current month. For example, in March it taps row 2,
        // where the 300-barrel purchase must be the only entry.
        rows(detailsBinding.calendar, 12)[Calendar.getInstance()[Calendar.MONTH]].performClick()
        val row = rows(detailsBinding.detailRecycler).single()
        assertEquals("+300桶", row.findViewById<TextView>(R.id.info).text)
    }

    @Test
    fun refusesACustomPurchaseBelow300Barrels() {
        signInWithAddress("13800005304")
        val screen = open(EnterprisePreStoredWaterActivity::class.java, Intent().putExtra("index", 0))
        val binding = ActivityEnterprisePreStoredWaterBinding.bind(content(screen))
        waitFor { binding.bucketType.text.startsWith("预存") }
        // The sixth quantity row (index 5) opens a dialog for a custom count. 299 is one below the
        // 300-barrel minimum, so paying must show the minimum toast.
        rows(binding.quantityRecycler, 6)[5].findViewById<View>(R.id.container).performClick()
        val dialog = dialogWith(com.mi.common_ui.R.id.edit)
        dialog.findViewById<EditText>(com.mi.common_ui.R.id.edit).setText("299")
        dialog.findViewById<View>(com.mi.common_ui.R.id.okBtn).performClick()
        binding.payBtn.performClick()
        assertEquals("预购水不能少于300桶!", ShadowToast.getTextOfLatestToast())
        // The request log must hold no submit call carrying 299, which shows the check stops the
        // purchase before the backend is asked.
        assertFalse(backend.requestLog().any { it.contains("/company/num/submit") && it.contains("299") })
    }

    @Test
    fun addsASubAccountWithLimitsPerWaterThenDeletesIt() {
        val userId = signInWithAddress("13800005305")
        val list = open(SubAccountManageActivity::class.java)
        val listBinding = ActivitySubAccountManageBinding.bind(content(list))
        listBinding.add.performClick()
        val form = follow(list, AddSubAccountActivity::class.java)
        val binding = ActivityAddSubAccountBinding.bind(content(form))
        // Two water rows are expected. Limits typed while the first water is selected stay with
        // it, so 5 and 100 belong to goods 1101. The values typed after tapping the second row's
        // radio belong to 1102.
        val waters = rows(binding.recycler, 2)
        binding.name.setText("小周")
        binding.phone.setText("13800005306")
        binding.dayLimit.setText("5")
        binding.yearLimit.setText("100")
        waters[1].findViewById<View>(R.id.radio).performClick()
        binding.dayLimit.setText("2")
        binding.yearLimit.setText("1")
        // A year limit of 1 below a day limit of 2 must be rejected with a toast. Raising the year
        // limit to 50 lets the save go through, giving settings in goods order: 1101 with 5 and
        // 100, and 1102 with 2 and 50.
        binding.okBtn.performClick()
        assertEquals("一年的下单上限不能低于一天的下单上限", ShadowToast.getTextOfLatestToast())
        binding.yearLimit.setText("50")
        binding.okBtn.performClick()
        waitFor { form.isFinishing }

        val saved = owned("sub-user", userId).single()
        assertEquals("13800005306", saved.get("account").asString)
        val settings = saved.getAsJsonArray("settings").map { it.asJsonObject }
        assertEquals(listOf(1101L to (5 to 100), 1102L to (2 to 50)), settings.map {
            it.get("goodsId").asLong to (it.get("dayMaxNum").asInt to it.get("yearMaxNum").asInt) })

        // A new list screen is opened so it loads the saved sub-account. Deleting its only row
        // must leave the user with no sub-user records.
        val refreshed = open(SubAccountManageActivity::class.java)
        val recycler = ActivitySubAccountManageBinding.bind(content(refreshed)).recycler
        val row = rows(recycler).single()
        assertEquals("小周", row.findViewById<TextView>(R.id.name).text)
        row.findViewById<View>(R.id.delete).performClick()
        waitFor { owned("sub-user", userId).isEmpty() }
    }

    @Test
    fun handsTheCompanyOverToAnotherUserWithTheirCode() {
        val userId = signInWithAddress("13800005307")
        // The receiving user must exist in the backend before the transfer so a code can be sent
        // to that number.
        backend.addUser("13800005308", 0, 1)
        val saved = company(userId, """"name": "清源科技", "status": 1""")
        val screen = open(AccountTransferActivity::class.java, Intent().putExtra("pkid", saved.get("pkid").asLong))
        val binding = ActivityAccountTransferBinding.bind(content(screen))
        binding.phoneEdit.setText("13800005308")
        binding.codeBtn.performClick()
        // The code is read back from the backend once it has been issued, and then typed in as the
        // user would.
        waitFor { backend.smsCode("13800005308") != null }
        binding.codeEdit.setText(backend.smsCode("13800005308"))
        binding.ok.performClick()
        waitFor { screen.isFinishing }

        assertEquals("转移成功!", ShadowToast.getTextOfLatestToast())
        val newOwner = backend.user("13800005308")!!.get("pkid").asLong
        // After the transfer, the same company record, looked up by its pkid, must name the
        // receiving user's pkid as its userid.
        assertEquals(newOwner, backend.record("company", saved.get("pkid").asLong).get("userid").asLong)
    }
}
