/*
 * Walks a credit account application through SxinActivity, AccountInfoActivity and
 * ProofCertificateActivity, checking both the screens and the backend's 'credit' record for the
 * signed-in user. SxinActivity is the hub: each sub-screen is reached from it with follow. The hub
 * is paused and resumed after each sub-screen so it reloads the record; the 1-buttons then replace
 * the 2-buttons for the parts already done. Submitting is refused with a toast until the account
 * details, and then the certificates, are saved; afterwards the record's status is 3. The other
 * tests seed a record directly to check the refused state and reopening saved certificates.
 */
package com.mi.common_ui.certification

import android.view.View
import com.contrarywind.view.WheelView
import com.mi.Screens.content
import com.mi.Screens.dialogWith
import com.mi.Screens.follow
import com.mi.Screens.open
import com.mi.Screens.rows
import com.mi.Screens.settle
import com.mi.TestBackend.backend
import com.mi.TestBackend.waitFor
import com.mi.common_ui.R
import com.mi.common_ui.databinding.ActivityAccountInfoBinding
import com.mi.common_ui.databinding.ActivityProofCertificateBinding
import com.mi.common_ui.databinding.ActivitySxinBinding
import com.mi.common_ui.service.ServiceScreens.pickPhoto
import com.mi.common_ui.service.ServiceScreens.signInAs
import com.mi.common_ui.sxin.AccountInfoActivity
import com.mi.common_ui.sxin.ProofCertificateActivity
import com.mi.common_ui.sxin.SxinActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast
import java.util.Calendar

/** Apply for a credit account: account details, the ID face check and certificates, then submit for review. */
@RunWith(RobolectricTestRunner::class)
class CreditAccountTest {

    /**
     * single throws unless exactly one credit record belongs to the user, so a duplicate save
     * fails the test instead of going unnoticed.
     */
    private fun credit(userId: Long) = backend.records("credit").single { it.get("userid").asLong == userId }

    @Test
    fun appliesWithTheAccountDetailsThePassedIdCheckAndTheProofThenSubmitsForReview() {
        val userId = signInAs("13800003401")
        val controller = Robolectric.buildActivity(SxinActivity::class.java).setup()
        val sxin = controller.get()
        val account = ActivitySxinBinding.bind(content(sxin))
        // The second account button appearing shows the hub has loaded an application with no
        // details yet.
        waitFor { account.accountBtn2.visibility == View.VISIBLE }
        assertEquals("未认证", account.status.text)
        account.ok.performClick()
        assertEquals("请先上传账户信息相关资料", ShadowToast.getTextOfLatestToast())

        account.accountBtn2.performClick()
        var info = follow(sxin, AccountInfoActivity::class.java)
        var form = ActivityAccountInfoBinding.bind(content(info))
        settle()
        form.ok.performClick()
        assertEquals("请填写真实姓名!", ShadowToast.getTextOfLatestToast())
        form.nameEdit.setText("张小满")
        form.idCardEdit.setText("330106199005010011")
        form.dateBirthLayout.performClick()
        // The birth picker's list is read as 101 rows and row 34 is tapped; the expected text is
        // the current year minus 34, so row n stands for n years before this one.
        rows(dialogWith(R.id.recycler).findViewById(R.id.recycler), 101)[34].performClick()
        val birthday = "${Calendar.getInstance().get(Calendar.YEAR) - 34}年"
        form.settleTypeLayout.performClick()
        val picker = dialogWith(R.id.determine)
        // Wheel position 1 is the second settle type: the label reads 季付 and the record stores
        // settleType 1.
        picker.findViewById<WheelView>(R.id.wheelView1).currentItem = 1
        picker.findViewById<View>(R.id.determine).performClick()
        assertEquals("季付", form.settleType.text.toString())
        form.ok.performClick()
        waitFor { info.isFinishing }
        assertEquals(1, credit(userId).get("settleType").asInt)
        // Only a year is picked, yet the record stores it with a 00:00:00 time appended.
        assertEquals("$birthday 00:00:00", credit(userId).get("birthday").asString)

        // opened again, the form shows the birthday as picked, and saving it again keeps it
        controller.pause().resume()
        // After the resume, the first account button replacing the second shows the saved details
        // were reloaded.
        waitFor { account.accountBtn1.visibility == View.VISIBLE }
        account.accountBtn1.performClick()
        info = follow(sxin, AccountInfoActivity::class.java)
        form = ActivityAccountInfoBinding.bind(content(info))
        waitFor { form.nameEdit.text.toString() == "张小满" }
        // The form shows the year alone rather than the stored date-time, and saving again must
        // leave the stored value unchanged.
        assertEquals(birthday, form.dateBirth.text.toString())
        form.ok.performClick()
        waitFor { info.isFinishing }
        assertEquals("$birthday 00:00:00", credit(userId).get("birthday").asString)

        controller.pause().resume()
        settle()
        account.ok.performClick()
        assertEquals("请先上传证件证明相关资料", ShadowToast.getTextOfLatestToast())
        account.certificateBtn2.performClick()
        val proof = follow(sxin, ProofCertificateActivity::class.java)
        // The face check's success toast is already showing once the proof screen has started.
        assertEquals("认证通过", ShadowToast.getTextOfLatestToast())
        val proofForm = ActivityProofCertificateBinding.bind(content(proof))
        settle()
        proofForm.ok.performClick()
        assertEquals("请上传其他附件!", ShadowToast.getTextOfLatestToast())
        pickPhoto(proof, proofForm.certOther)
        settle()
        proofForm.ok.performClick()
        waitFor { proof.isFinishing }
        // Only the other attachment was picked here, yet all three file ids must point to stored
        // files, so the two ID images are stored without being picked in this test.
        for (file in listOf("sfzFileId", "sfzfFileId", "otherFileId")) assertTrue(backend.file(credit(userId).get(file).asLong).isNotEmpty())

        controller.pause().resume()
        waitFor { account.certificateBtn1.visibility == View.VISIBLE }
        account.ok.performClick()
        waitFor { account.status.text == "认证中" }
        assertEquals("审核中，请您耐心等待", account.title.text)
        // Status 3 in the record goes with the hub's 认证中 label.
        assertEquals(3, credit(userId).get("status").asInt)
    }

    @Test
    fun aRefusedAccountShowsTheReasonAndOffersToApplyAgain() {
        val userId = signInAs("13800003403")
        // Status 2 with a refuseReason is the refused state: the hub shows the reason after a
        // prefix and relabels the finish button.
        backend.put("credit", """{"userid": $userId, "status": 2, "score": 60, "settleType": 0, "isRec": 0, "uname": "王小满", "refuseReason": "证件不清晰", "account": ""}""")
        val sxin = open(SxinActivity::class.java)
        val account = ActivitySxinBinding.bind(content(sxin))
        waitFor { account.status.text == "认证失败" }
        assertEquals("拒绝原因: 证件不清晰", account.title.text)
        assertEquals("重新认证", account.finish.text)
        account.finish.performClick()
        assertEquals(View.VISIBLE, account.layout1.visibility)
        // In the refused state the button reopens the form section instead of closing the hub.
        assertFalse(sxin.isFinishing)
    }

    @Test
    fun theUploadedCertificatesOpenAgainForEditing() {
        val userId = signInAs("13800003404")
        // The seeded record already holds all three file ids and URLs, so the proof form can be
        // saved without picking anything.
        backend.put("credit", """{"userid": $userId, "status": 0, "uname": "赵小满", "settleType": 0, "sfz": "http://files/1", "sfzFileId": 1, "sfzf": "http://files/2", "sfzfFileId": 2, "otherFiles": "http://files/3", "otherFileId": 3}""")
        val sxin = open(SxinActivity::class.java)
        val account = ActivitySxinBinding.bind(content(sxin))
        waitFor { account.certificateBtn1.visibility == View.VISIBLE }
        account.certificateBtn1.performClick()
        val proof = follow(sxin, ProofCertificateActivity::class.java)
        settle()
        ActivityProofCertificateBinding.bind(content(proof)).ok.performClick()
        waitFor { proof.isFinishing }
        // The existing file id 3 is sent back unchanged.
        assertEquals(3L, credit(userId).get("otherFileId").asLong)
    }
}
