/*
 * Drives ModifyPhoneNumberActivity through Robolectric against the shared test backend in three
 * cases: the application wiring plus input rejected by the screen itself, a phone change using the
 * SMS code the backend recorded, and a wrong code that leaves the screen and the stored phones as
 * they were. Each test opens the screen with open(), fills the binding's fields and clicks. Local
 * checks then idle the main looper once. Steps that wait on a request poll with waitFor until a
 * toast or the finishing state appears. Tests that reach the backend sign in first, so the
 * screen's requests carry a token.
 */
package com.mi.common_ui

import android.os.Looper
import android.view.ViewGroup
import com.mi.TestBackend
import com.mi.TestBackend.backend
import com.mi.TestBackend.waitFor
import com.mi.common_ui.databinding.ActivityModifyPhoneNumberBinding
import com.mi.truechildren.AppApplication
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class ModifyPhoneNumberActivityTest {

    /**
     * Builds the activity through create, start and resume with no intent, then binds the
     * generated binding to the first child of the content frame, which is the root the screen set
     * as its content view.
     */
    private fun open(): Pair<ModifyPhoneNumberActivity, ActivityModifyPhoneNumberBinding> {
        val activity = Robolectric.buildActivity(ModifyPhoneNumberActivity::class.java).setup().get()
        return activity to ActivityModifyPhoneNumberBinding.bind(activity.findViewById<ViewGroup>(android.R.id.content).getChildAt(0))
    }

    @Test
    fun appStartsAndTheScreenChecksItsInput() {
        val app = RuntimeEnvironment.getApplication()
        // Both asserts hold only if Robolectric created the app module's AppApplication and
        // CommonApplication.instance points at that same object.
        assertSame(app, CommonApplication.instance)
        assertEquals(AppApplication::class.java, app.javaClass)
        val (activity, binding) = open()

        // A four-digit number fails the phone format check; idling the looper lets the posted
        // toast show before it is read.
        binding.phoneEdit.setText("1234")
        binding.ok.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("手机号格式不正确!", ShadowToast.getTextOfLatestToast())

        binding.phoneEdit.setText("13800138000")
        // A code of one space is treated as empty, so the screen blank-checks the code after the
        // phone has passed.
        binding.codeEdit.setText(" ")
        binding.ok.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("验证码不能为空!", ShadowToast.getTextOfLatestToast())
        // Neither rejection closes the screen.
        assertFalse(activity.isFinishing)
    }

    @Test
    fun changesThePhoneWithTheCodeSentToIt() {
        TestBackend.signIn("13800000011")
        // The pkid is taken before the change, because looking the user up by the old phone stops
        // working afterwards.
        val userId = backend.user("13800000011")!!.get("pkid").asLong
        val (activity, binding) = open()

        binding.phoneEdit.setText("13900000012")
        binding.codeBtn.performClick()
        waitFor { ShadowToast.getTextOfLatestToast() == "验证码发送成功!" }
        // smsCode reads back the code the backend generated when codeBtn asked for one, so the
        // exact code is typed.
        binding.codeEdit.setText(backend.smsCode("13900000012"))
        binding.ok.performClick()
        waitFor { activity.isFinishing }

        assertEquals("更换成功!", ShadowToast.getTextOfLatestToast())
        // The user is found by pkid, since the phone is what changed.
        assertEquals("13900000012", backend.userPhone(userId))
    }

    @Test
    fun aWrongCodeShowsTheServersMessageAndKeepsTheScreen() {
        TestBackend.signIn("13800000021")
        val (activity, binding) = open()
        binding.phoneEdit.setText("13900000022")
        binding.codeBtn.performClick()
        waitFor { backend.smsCode("13900000022") != null }
        // The typed code always differs from the sent one: 111111 if the real code is 000000,
        // otherwise 000000.
        binding.codeEdit.setText(if (backend.smsCode("13900000022") == "000000") "111111" else "000000")
        // Clearing the toasts makes the wait below pass only on a toast shown after ok is tapped.
        ShadowToast.reset()
        binding.ok.performClick()
        waitFor { ShadowToast.shownToastCount() > 0 && ShadowToast.getTextOfLatestToast() != "验证码发送成功!" }

        val message = ShadowToast.getTextOfLatestToast()
        // The text comes from the server, so only that it is non-blank and not the success message
        // is checked.
        assertTrue(message.isNotBlank())
        assertNotEquals("更换成功!", message)
        assertFalse(activity.isFinishing)
        // The old number still belongs to the account, and no user exists under the new number.
        assertEquals("13800000021", backend.user("13800000021")!!.get("phone").asString)
        assertNull(backend.user("13900000022"))
    }
}
