/*
 * Drives technician certification through TechnicianCertificationActivity,
 * DocumentExtractionActivity and AuthenticationPayActivity against the test backend. The JVM
 * system property identity.card steers the ID face check: set empty, the check fails and nothing
 * further is started or recorded. The @After method clears the property so later tests see the
 * default. The full test starts at the sign-in screen and follows each screen the previous one
 * starts, then pays the fee from the balance. It then checks that the screens close, that the
 * status screen opens from the sign-in screen, and what was written: the 'tech' record, the files,
 * the balance and the role.
 */
package com.mi.common_ui.certification

import com.mi.Screens.content
import com.mi.Screens.follow
import com.mi.Screens.open
import com.mi.Screens.settle
import com.mi.TestBackend.backend
import com.mi.TestBackend.seed
import com.mi.TestBackend.waitFor
import com.mi.common_ui.databinding.ActivityAuthenticationPayBinding
import com.mi.common_ui.databinding.ActivityDocumentExtractionBinding
import com.mi.common_ui.databinding.ActivityTechnicianCertificationBinding
import com.mi.common_ui.service.ServiceScreens.pickPhoto
import com.mi.common_ui.service.ServiceScreens.signInAs
import com.mi.common_ui.technician_certification.AuthenticationPayActivity
import com.mi.common_ui.technician_certification.DocumentExtractionActivity
import com.mi.common_ui.technician_certification.TechnicianCertificationActivity
import com.mi.drinking_water_technician.DWTAuthenticationStatusActivity
import com.mi.drinking_water_technician.databinding.ActivityDwtAuthenticationStatusBinding
import com.mi.truechildren.SignInTest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** Certify as a technician: business types and agreements, the ID face check, documents, then the fee. */
@RunWith(RobolectricTestRunner::class)
class TechnicianCertificationTest {

    /** The identity check stand-in holds its ID card again. */
    @After
    fun cardHeld() {
        System.clearProperty("identity.card")
    }

    /**
     * A user with no roles, plus the two seeded dictionaries that supply the business types and
     * the fee.
     */
    private fun newTechnician(phone: String) {
        backend.addUser(phone, 1, 1)
        backend.clearRoles(phone)
        seed("dict-techBizType", "dict-techMoney")
    }

    @Test
    fun withNoCardHeldTheFaceCheckFailsWithItsReasonAndGoesNoFurther() {
        newTechnician("13800004501")
        signInAs("13800004501")
        val screen = open(TechnicianCertificationActivity::class.java)
        val form = ActivityTechnicianCertificationBinding.bind(content(screen))
        // The count label reaching 2 shows both seeded business types have loaded.
        waitFor { form.typeCount.text == "业务类型（2）" }
        form.next.performClick()
        assertEquals("请至少选择一项业务类型!", ShadowToast.getTextOfLatestToast())
        form.checkbox.isChecked = true
        form.next.performClick()
        assertEquals("请阅读并同意平台相关协议!", ShadowToast.getTextOfLatestToast())

        // An empty value makes the check find no ID card; the failure toast carries the code and
        // the message in brackets.
        System.setProperty("identity.card", "")
        form.isAgree.isChecked = true
        form.next.performClick()
        waitFor { ShadowToast.getTextOfLatestToast().startsWith("认证失败") }
        assertEquals("认证失败([-1]未识别到身份证，未认证)", ShadowToast.getTextOfLatestToast())
        // No started activity, an open screen and an empty tech table together show the failure
        // stops before the documents step.
        assertNull(shadowOf(screen).nextStartedActivity)
        assertFalse(screen.isFinishing)
        assertTrue(backend.records("tech").isEmpty())
    }

    @Test
    fun fromTheLoginThroughTheIdCheckDocumentsAndTheFeePaidByBalanceToTheStatus() {
        newTechnician("13800004502")
        backend.credit("13800004502", 120.0, "充值")
        val login = SignInTest.login("13800004502", 1)

        // The certification screen is taken as the next activity started by the sign-in screen.
        val screen = follow(login, TechnicianCertificationActivity::class.java)
        val form = ActivityTechnicianCertificationBinding.bind(content(screen))
        waitFor { form.typeCount.text == "业务类型（2）" }
        form.checkbox.isChecked = true
        form.isAgree.isChecked = true
        form.next.performClick()
        val documents = follow(screen, DocumentExtractionActivity::class.java)
        assertEquals("认证通过", ShadowToast.getTextOfLatestToast())
        val docs = ActivityDocumentExtractionBinding.bind(content(documents))
        // The name and ID number are filled from the face check result, not typed in.
        assertEquals("张小满", docs.name.text.toString())
        assertEquals("330106199005010011", docs.idCardNumber.text.toString())
        settle()
        docs.okBtn.performClick()
        assertEquals("请上传健康证！", ShadowToast.getTextOfLatestToast())
        pickPhoto(documents, docs.healthCardImg)
        settle()

        docs.okBtn.performClick()
        val pay = follow(documents, AuthenticationPayActivity::class.java)
        val fee = ActivityAuthenticationPayBinding.bind(content(pay))
        // Waits until both the fee and the balance have loaded; the balance is shown with one
        // decimal, as 120.0.
        waitFor { fee.money.text == "99" && fee.balance.text == "（¥120.0）" }
        fee.balancePay.performClick()
        fee.okBtn.performClick()
        waitFor { pay.isFinishing }
        // Paying closes every screen of the flow, down to the sign-in one.
        assertTrue(documents.isFinishing && screen.isFinishing && login.isFinishing)
        val status = ActivityDwtAuthenticationStatusBinding.bind(content(follow(login, DWTAuthenticationStatusActivity::class.java)))
        waitFor { status.name.text == "张小满" }

        val applied = backend.records("tech").single { it.get("userid").asLong == backend.user("13800004502")!!.get("pkid").asLong }
        assertEquals("330106199005010011", applied.get("idCard").asString)
        // Ticking form.checkbox stores both seeded business types, joined as 1,2.
        assertEquals("1,2", applied.get("bizTypes").asString)
        for (file in listOf("sfzId", "sfzfmId", "jkzId")) assertTrue(backend.file(applied.get(file).asLong).isNotEmpty())
        // 120 credited minus the 99 fee leaves 21.
        assertEquals(21.0, backend.balance("13800004502"), 0.001)
        // The paid certification gives the user role code 12 as its first role.
        assertEquals(12, backend.user("13800004502")!!.getAsJsonArray("roles")[0].asJsonObject.get("roleCode").asInt)
    }
}
