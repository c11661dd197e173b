package com.mi.common_ui.certification

import android.content.Intent
import com.mi.TestBackend.backend
import com.mi.TestBackend.waitFor
import com.mi.common_ui.databinding.ActivityAuthenticationPayBinding
import com.mi.common_ui.databinding.ActivityDocumentExtractionBinding
import com.mi.common_ui.databinding.ActivityTechnicianCertificationBinding
import com.mi.common_ui.service.ServiceScreens.content
import com.mi.common_ui.service.ServiceScreens.follow
import com.mi.common_ui.service.ServiceScreens.idCardCheck
import com.mi.common_ui.service.ServiceScreens.open
import com.mi.common_ui.service.ServiceScreens.pickPhoto
import com.mi.common_ui.service.ServiceScreens.seed
import com.mi.common_ui.service.ServiceScreens.settle
import com.mi.common_ui.service.ServiceScreens.signInAs
import com.mi.common_ui.technician_certification.AuthenticationPayActivity
import com.mi.common_ui.technician_certification.DocumentExtractionActivity
import com.mi.common_ui.technician_certification.TechnicianCertificationActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** J45: certify as a technician: business types and agreements, the ID face check, documents, then the fee. */
@RunWith(RobolectricTestRunner::class)
class TechnicianCertificationTest {

    private fun newTechnician(phone: String): Long {
        backend.addUser(phone, 1, 1)
        backend.clearRoles(phone)
        seed("dict-techBizType", "dict-techMoney")
        return signInAs(phone)
    }

    @Test
    fun theFailedFaceCheckStopsTheCertificationWithItsReason() {
        newTechnician("13800004501")
        val screen = open(TechnicianCertificationActivity::class.java)
        val form = ActivityTechnicianCertificationBinding.bind(content(screen))
        waitFor { form.typeCount.text == "业务类型（2）" }
        form.next.performClick()
        assertEquals("请至少选择一项业务类型!", ShadowToast.getTextOfLatestToast())
        form.checkbox.isChecked = true
        form.next.performClick()
        assertEquals("请阅读并同意平台相关协议!", ShadowToast.getTextOfLatestToast())

        form.isAgree.isChecked = true
        form.next.performClick()
        waitFor { ShadowToast.getTextOfLatestToast().startsWith("认证失败") }
        assertEquals("认证失败([-1]本机无人脸认证服务，未认证)", ShadowToast.getTextOfLatestToast())
        assertNull(shadowOf(screen).nextStartedActivity)
        assertFalse(screen.isFinishing)
        assertTrue(backend.records("tech").isEmpty())
    }

    @Test
    fun afterAPassedCheckSendsTheDocumentsAndPaysTheFeeFromTheBalance() {
        val userId = newTechnician("13800004502")
        backend.credit("13800004502", 120.0, "充值")
        val documents = open(DocumentExtractionActivity::class.java, Intent()
            .putExtra("bizTypes", "1,2").putExtra("authJson", idCardCheck("李师傅", "330106198801010033")))
        val form = ActivityDocumentExtractionBinding.bind(content(documents))
        assertEquals("李师傅", form.name.text.toString())
        settle()
        form.okBtn.performClick()
        assertEquals("请上传健康证！", ShadowToast.getTextOfLatestToast())
        pickPhoto(documents, form.healthCardImg)
        settle()

        form.okBtn.performClick()
        val pay = follow(documents, AuthenticationPayActivity::class.java)
        val fee = ActivityAuthenticationPayBinding.bind(content(pay))
        waitFor { fee.money.text == "99" && fee.balance.text == "（¥120.0）" }
        fee.balancePay.performClick()
        fee.okBtn.performClick()
        waitFor { pay.isFinishing }
        assertTrue(documents.isFinishing)

        val applied = backend.records("tech").single { it.get("userid").asLong == userId }
        assertEquals("330106198801010033", applied.get("idCard").asString)
        assertEquals("1,2", applied.get("bizTypes").asString)
        assertTrue(backend.file(applied.get("jkzId").asLong).isNotEmpty())
        assertEquals(21.0, backend.balance("13800004502"), 0.001)
        assertEquals(12, backend.user("13800004502")!!.getAsJsonArray("roles")[0].asJsonObject.get("roleCode").asInt)
    }
}
