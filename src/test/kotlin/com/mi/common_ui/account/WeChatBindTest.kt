/*
 * Drives WeChat binding from the personal info screen against the in-process test backend, with
 * Robolectric activities. Each test signs a phone number in and opens CommonPersonalInfoActivity.
 * It then taps the WeChat row and plays WeChat's reply by starting WXEntryActivity and handing it
 * a successful SendAuth response. The global Constant.IS_WX_BIND is state shared by the two
 * screens: the tap sets it, and handling the reply leaves it cleared. The backend's user records
 * are then checked for the stored openid.
 */
package com.mi.common_ui.account

import com.google.gson.JsonObject
import com.mi.Screens.content
import com.mi.TestBackend.backend
import com.mi.TestBackend.waitFor
import com.mi.common_ui.CommonPersonalInfoActivity
import com.mi.common_ui.Constant
import com.mi.common_ui.account.AccountScreens.signInAs
import com.mi.common_ui.databinding.ActivityCommonPersonalInfoBinding
import com.mi.truechildren.wxapi.WXEntryActivity
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendAuth
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

/** Bind WeChat to the signed-in account from the personal info screen. */
@RunWith(RobolectricTestRunner::class)
class WeChatBindTest {

    /** WeChat answers the authorisation the app asked for: it starts WXEntryActivity, which hears the response. */
    private fun weChatAuthorises(code: String): WXEntryActivity {
        // setup() takes the activity through create, start and resume, so it is live before the
        // response is delivered.
        val wx = Robolectric.buildActivity(WXEntryActivity::class.java).setup().get()
        wx.onResp(SendAuth.Resp().apply { errCode = BaseResp.ErrCode.ERR_OK; this.code = code })
        // The activity finishing marks the response as handled; waiting for it lets the
        // asynchronous bind finish before callers check toasts and records.
        waitFor { wx.isFinishing }
        return wx
    }

    @Test
    fun bindsWeChatAndTheScreenShowsItBound() {
        signInAs("13800007101")
        // The flag is global and may be left set by another test, so it is cleared here to show
        // that the tap is what sets it.
        Constant.IS_WX_BIND = false
        val controller = Robolectric.buildActivity(CommonPersonalInfoActivity::class.java).setup()
        val b = ActivityCommonPersonalInfoBinding.bind(content(controller.get()))
        // The phone field filling in shows the profile has loaded, so the WeChat status read next
        // comes from the server.
        waitFor { b.phone.text.toString() == "13800007101" }
        assertEquals("未绑定", b.wxStatus.text.toString())

        b.wxLayout.performClick()
        assertTrue(Constant.IS_WX_BIND)
        // The screen is paused while WeChat answers; resuming it later makes it reload and show
        // the bound state.
        controller.pause()
        weChatAuthorises("wx7101")
        assertEquals("绑定成功!", ShadowToast.getTextOfLatestToast())
        // The stored openid is the auth code with a wx- prefix: code wx7101 gives wx-wx7101.
        assertEquals("wx-wx7101", backend.user("13800007101")!!.get("wxOpenid").asString)
        assertFalse(Constant.IS_WX_BIND)

        controller.resume()
        waitFor { b.wxStatus.text.toString() == "已绑定" }
    }

    @Test
    fun aWeChatBoundToAnotherAccountIsRefused() {
        backend.addUser("13800007102", 0, 1)
        // Gives the other account the openid that code wx7102 will produce, so the bind below
        // collides with it.
        backend.updateUser("13800007102", JsonObject().apply { addProperty("wxOpenid", "wx-wx7102") })
        signInAs("13800007103")
        val screen = Robolectric.buildActivity(CommonPersonalInfoActivity::class.java).setup().get()
        ActivityCommonPersonalInfoBinding.bind(content(screen)).wxLayout.performClick()

        weChatAuthorises("wx7102")
        assertEquals("该微信已绑定其他账号", ShadowToast.getTextOfLatestToast())
        // The refused bind leaves the signed-in account's openid as JSON null, and the other
        // account keeps its own.
        assertTrue(backend.user("13800007103")!!.get("wxOpenid").isJsonNull)
        assertEquals("wx-wx7102", backend.user("13800007102")!!.get("wxOpenid").asString)
    }
}
