package com.mi.common_ui.certification

import android.content.Intent
import android.view.View
import com.contrarywind.view.WheelView
import com.mi.TestBackend.backend
import com.mi.TestBackend.waitFor
import com.mi.common_ui.R
import com.mi.common_ui.databinding.ActivityAccountInfoBinding
import com.mi.common_ui.databinding.ActivityProofCertificateBinding
import com.mi.common_ui.databinding.ActivitySxinBinding
import com.mi.common_ui.service.ServiceScreens.content
import com.mi.common_ui.service.ServiceScreens.dialogWith
import com.mi.common_ui.service.ServiceScreens.follow
import com.mi.common_ui.service.ServiceScreens.idCardCheck
import com.mi.common_ui.service.ServiceScreens.open
import com.mi.common_ui.service.ServiceScreens.pickPhoto
import com.mi.common_ui.service.ServiceScreens.settle
import com.mi.common_ui.service.ServiceScreens.signInAs
import com.mi.common_ui.sxin.AccountInfoActivity
import com.mi.common_ui.sxin.ProofCertificateActivity
import com.mi.common_ui.sxin.SxinActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** J34: apply for a credit account: account details, ID face check and certificates, then submit for review. */
@RunWith(RobolectricTestRunner::class)
class CreditAccountTest {

    private fun credit(userId: Long) = backend.records("credit").single { it.get("userid").asLong == userId }

    @Test
    fun savesTheAccountDetailsAndTheFailedFaceCheckLeavesTheIdStepUndone() {
        val userId = signInAs("13800003401")
        val controller = Robolectric.buildActivity(SxinActivity::class.java).setup()
        val sxin = controller.get()
        val account = ActivitySxinBinding.bind(content(sxin))
        waitFor { account.accountBtn2.visibility == View.VISIBLE }
        assertEquals("未认证", account.status.text)
        account.ok.performClick()
        assertEquals("请先上传账户信息相关资料", ShadowToast.getTextOfLatestToast())

        account.accountBtn2.performClick()
        val info = follow(sxin, AccountInfoActivity::class.java)
        val form = ActivityAccountInfoBinding.bind(content(info))
        settle()
        form.nameEdit.setText("张小满")
        form.idCardEdit.setText("330106199005010011")
        form.settleTypeLayout.performClick()
        val picker = dialogWith(R.id.determine)
        picker.findViewById<WheelView>(R.id.wheelView1).currentItem = 1
        picker.findViewById<View>(R.id.determine).performClick()
        assertEquals("季付", form.settleType.text.toString())
        form.ok.performClick()
        waitFor { info.isFinishing }
        assertEquals("张小满", credit(userId).get("uname").asString)
        assertEquals(1, credit(userId).get("settleType").asInt)

        controller.pause().resume()
        waitFor { account.accountBtn1.visibility == View.VISIBLE }
        account.ok.performClick()
        assertEquals("请先上传证件证明相关资料", ShadowToast.getTextOfLatestToast())
        account.certificateBtn2.performClick()
        waitFor { ShadowToast.getTextOfLatestToast().startsWith("认证失败") }
        assertEquals("认证失败([-1]本机无人脸认证服务，未认证)", ShadowToast.getTextOfLatestToast())
        assertNull(shadowOf(sxin).nextStartedActivity)
        assertEquals("", credit(userId).get("sfz")?.asString.orEmpty())
    }

    @Test
    fun afterAPassedCheckUploadsTheCertificatesAndSubmitsForReview() {
        val userId = signInAs("13800003402")
        backend.put("credit", """{"userid": $userId, "status": 0, "score": 0, "settleType": 0, "isRec": 0, "uname": "李小满", "idcard": "330106199005010022", "account": ""}""")
        val proof = open(ProofCertificateActivity::class.java, Intent().putExtra("authJson", idCardCheck("李小满", "330106199005010022")))
        val form = ActivityProofCertificateBinding.bind(content(proof))
        settle()
        form.ok.performClick()
        assertEquals("请上传其他附件!", ShadowToast.getTextOfLatestToast())
        pickPhoto(proof, form.certOther)
        settle()
        form.ok.performClick()
        waitFor { proof.isFinishing }
        val saved = credit(userId)
        for (file in listOf("sfzFileId", "sfzfFileId", "otherFileId")) assertTrue(backend.file(saved.get(file).asLong).isNotEmpty())

        val sxin = open(SxinActivity::class.java)
        val account = ActivitySxinBinding.bind(content(sxin))
        waitFor { account.certificateBtn1.visibility == View.VISIBLE }
        account.ok.performClick()
        waitFor { account.status.text == "认证中" }
        assertEquals("审核中，请您耐心等待", account.title.text)
        assertEquals(3, credit(userId).get("status").asInt)
    }

    @Test
    fun aRefusedAccountShowsTheReasonAndOffersToApplyAgain() {
        val userId = signInAs("13800003403")
        backend.put("credit", """{"userid": $userId, "status": 2, "score": 60, "settleType": 0, "isRec": 0, "uname": "王小满", "refuseReason": "证件不清晰", "account": ""}""")
        val sxin = open(SxinActivity::class.java)
        val account = ActivitySxinBinding.bind(content(sxin))
        waitFor { account.status.text == "认证失败" }
        assertEquals("拒绝原因: 证件不清晰", account.title.text)
        assertEquals("重新认证", account.finish.text)
        account.finish.performClick()
        assertEquals(View.VISIBLE, account.layout1.visibility)
        assertFalse(sxin.isFinishing)
    }

    @Test
    fun theUploadedCertificatesOpenAgainForEditing() {
        val userId = signInAs("13800003404")
        backend.put("credit", """{"userid": $userId, "status": 0, "uname": "赵小满", "settleType": 0, "sfz": "http://files/1", "sfzFileId": 1, "sfzf": "http://files/2", "sfzfFileId": 2, "otherFiles": "http://files/3", "otherFileId": 3}""")
        val sxin = open(SxinActivity::class.java)
        val account = ActivitySxinBinding.bind(content(sxin))
        waitFor { account.certificateBtn1.visibility == View.VISIBLE }
        account.certificateBtn1.performClick()
        val proof = follow(sxin, ProofCertificateActivity::class.java)
        settle()
        ActivityProofCertificateBinding.bind(content(proof)).ok.performClick()
        waitFor { proof.isFinishing }
        assertEquals(3L, credit(userId).get("otherFileId").asLong)
    }
}
