/*
 * Covers how a user gets in: SMS login by role, the agreement and code checks, WeChat login with
 * phone binding, and the splash restoring a saved login. The shared login helper drives
 * LoginActivity end to end and reads the SMS code from the backend, and nextScreen waits for and
 * removes the next started activity and turns it into a class. Tests then build that class
 * themselves, because Robolectric does not launch started activities.
 */
package com.mi.truechildren

import android.app.Activity
import android.content.Intent
import android.os.Looper
import com.google.gson.Gson
import com.mi.Screens.content
import com.mi.TestBackend.backend
import com.mi.TestBackend.waitFor
import com.mi.common_ui.Constant
import com.mi.common_ui.technician_certification.TechnicianCertificationActivity
import com.mi.drinking_water_manufacturer.DWMMainActivity
import com.mi.drinking_water_technician.DrinkingWaterTechnicianMainActivity
import com.mi.truechildren.databinding.ActivityBindPhoneBinding
import com.mi.truechildren.databinding.ActivityLoginBinding
import com.mi.truechildren.databinding.ActivityRegisterInfoBinding
import com.mi.truechildren.wxapi.WXEntryActivity
import com.tamsiree.rxkit.RxSPTool
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendAuth
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class SignInTest {

    /**
     * A getter, so each read fetches the current test's application.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun privacyAccepted() {
        backend
        // isFirst is set to 1 before every test so LoginActivity does not stop at the privacy
        // prompt; login sets it again for callers outside this class.
        RxSPTool.putInt(app, "isFirst", 1)
    }

    companion object {
        fun nextScreen(activity: Activity): Class<*>? {
            var next: Intent? = null
            // nextStartedActivity removes the intent it returns, so it is captured in `next` on
            // the pass where it is not null.
            waitFor { shadowOf(activity).nextStartedActivity.also { next = it } != null }
            return next?.component?.className?.let { Class.forName(it) }
        }

        /** Signs the phone in on LoginActivity by SMS code (the privacy prompt accepted), in the role given by its radio button. */
        fun login(phone: String, role: Int): LoginActivity {
            RxSPTool.putInt(RuntimeEnvironment.getApplication(), "isFirst", 1)
            val activity = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
            val b = ActivityLoginBinding.bind(content(activity))
            // role is an index into these three radio buttons: 0 user, 1 server, 2 manufacturer.
            b.radioGroup.check(listOf(R.id.userClient, R.id.serverClient, R.id.manufacturerClient)[role])
            b.phoneEdit.setText(phone)
            b.codeBtn.performClick()
            // The code is sent asynchronously, so the test waits until the backend holds one for
            // this phone and then types it in.
            waitFor { backend.smsCode(phone) != null }
            b.codeEdit.setText(backend.smsCode(phone))
            b.checkbox.isChecked = true
            b.login.performClick()
            return activity
        }
    }

    @Test
    fun aNewUserLogsInBySmsCodeAndSkipsTheProfileToTheHome() {
        val activity = login("13800005001", 0)
        // A new user's login opens the profile screen first; skipping it leads to MainActivity.
        assertEquals(RegisterInfoActivity::class.java, nextScreen(activity))
        assertEquals("登录成功!", ShadowToast.getTextOfLatestToast())
        val form = Robolectric.buildActivity(RegisterInfoActivity::class.java).setup().get()
        ActivityRegisterInfoBinding.bind(content(form)).skip.performClick()
        assertEquals(MainActivity::class.java, nextScreen(form))
        assertTrue(form.isFinishing)
        val saved = Gson().fromJson(RxSPTool.readJSONCache(app, Constant.LOGIN_RESULT), com.mi.common_ui.entity.LoginResult::class.java)
        assertEquals(backend.user("13800005001")!!.get("pkid").asLong, saved.user.pkid)
        // A user-role login saves role code 0, along with the login result holding this user's
        // pkid.
        assertEquals(0, RxSPTool.getInt(app, Constant.ROLE_CODE))
        assertTrue(activity.isFinishing)
    }

    @Test
    fun theRoleChosenRoutesTheLogin() {
        // Each user is created with the given codes first, and the radio index picks the role:
        // index 2 opens the manufacturer home and sets roleCode 2.
        backend.addUser("13800005002", 2, 1)
        assertEquals(DWMMainActivity::class.java, nextScreen(login("13800005002", 2)))
        assertEquals(2, Constant.roleCode)

        backend.addUser("13800005003", 12, 1)
        assertEquals(DrinkingWaterTechnicianMainActivity::class.java, nextScreen(login("13800005003", 1)))

        backend.addUser("13800005004", 1, 1)
        backend.clearRoles("13800005004")
        // Once this user's roles are cleared, the server login opens certification instead of the
        // technician home.
        assertEquals(TechnicianCertificationActivity::class.java, nextScreen(login("13800005004", 1)))
    }

    @Test
    fun aLoginIsRefusedBeforeTheAgreementIsAccepted() {
        val activity = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        val b = ActivityLoginBinding.bind(content(activity))
        val requests = backend.requestLog().size
        b.phoneEdit.setText("13800005005")
        b.codeEdit.setText("123456")
        b.login.performClick()
        assertEquals("请仔细阅读并同意用户协议、隐私政策!", ShadowToast.getTextOfLatestToast())
        b.checkbox.isChecked = true
        b.codeEdit.setText("123")
        b.login.performClick()
        assertEquals("验证码不能少于6位!", ShadowToast.getTextOfLatestToast())
        // Neither rejected attempt, without the agreement or with a three-digit code, sent any
        // request.
        assertEquals(requests, backend.requestLog().size)
    }

    @Test
    fun aWeChatLoginBindsAPhoneThenReachesTheHome() {
        // Both values are static, so they are reset to give the WeChat flow a known start.
        Constant.IS_WX_BIND = false
        Constant.roleCode = 0
        val wx = Robolectric.buildActivity(WXEntryActivity::class.java).setup().get()
        // A successful auth response with code "wx5006" leads to binding a phone, because no phone
        // is bound yet.
        wx.onResp(SendAuth.Resp().apply { errCode = BaseResp.ErrCode.ERR_OK; code = "wx5006" })
        assertEquals(BindPhoneActivity::class.java, nextScreen(wx))
        assertTrue(wx.isFinishing)

        val bind = Robolectric.buildActivity(BindPhoneActivity::class.java).setup().get()
        val b = ActivityBindPhoneBinding.bind(content(bind))
        b.phoneEdit.setText("13800005006")
        b.codeBtn.performClick()
        waitFor { backend.smsCode("13800005006") != null }
        b.codeEdit.setText(backend.smsCode("13800005006"))
        b.ok.performClick()
        assertEquals(MainActivity::class.java, nextScreen(bind))
        // The bound user stores the openid the backend derived from that auth code.
        assertEquals("wx-wx5006", backend.user("13800005006")!!.get("wxOpenid").asString)
    }

    @Test
    fun theSplashRestoresTheSavedLoginByRole() {
        fun splashOpens(saved: String, role: Int): Class<*>? {
            RxSPTool.putJSONCache(app, Constant.LOGIN_RESULT, saved)
            RxSPTool.putInt(app, Constant.ROLE_CODE, role)
            val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
            // The splash's delayed work runs only once the main looper is idled.
            shadowOf(Looper.getMainLooper()).idle()
            return nextScreen(splash)
        }
        // An empty saved login sends the splash to LoginActivity; with a token, the saved role
        // picks the home: 11 opens the technician home, 26 the manufacturer home and 0
        // MainActivity.
        assertEquals(LoginActivity::class.java, splashOpens("", 0))
        val login = """{"token":"${backend.signIn("13800005007")}"}"""
        assertEquals(DrinkingWaterTechnicianMainActivity::class.java, splashOpens(login, 11))
        assertEquals(DWMMainActivity::class.java, splashOpens(login, 26))
        assertEquals(MainActivity::class.java, splashOpens(login, 0))
        assertEquals(0, Constant.roleCode)
    }
}
