/*
 * Deletes an account from CommonPersonalInfoActivity: a plain user, a user with a balance, and a
 * technician. It also checks that a shop role gets no delete entry. Each case signs in through
 * signInAs, then deleteFrom opens the screen and taps the delete entry. confirm answers each
 * confirmation dialog, and assertSessionEnded checks that the screen finished, the cached login
 * was emptied and TOKEN_OUTDATED was posted. The test object registers on EventBus in @Before and
 * unregisters in @After, so events collects every EventMessage state posted during one test.
 */
package com.mi.common_ui.account

import android.view.View
import android.widget.TextView
import com.mi.Screens.content
import com.mi.Screens.dialogWith
import com.mi.Screens.open
import com.mi.TestBackend.backend
import com.mi.TestBackend.waitFor
import com.mi.common_ui.CommonPersonalInfoActivity
import com.mi.common_ui.Constant
import com.mi.common_ui.R
import com.mi.common_ui.account.AccountScreens.signInAs
import com.mi.common_ui.databinding.ActivityCommonPersonalInfoBinding
import com.mi.common_ui.entity.EventMessage
import com.tamsiree.rxkit.RxSPTool
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Delete the account from the personal info screen (user and technician paths). */
@RunWith(RobolectricTestRunner::class)
class DeleteAccountTest {

    /**
     * JUnit creates a new instance for each test, so this list starts empty in each one and keeps
     * arrival order.
     */
    private val events = mutableListOf<EventMessage.EventState>()

    @Subscribe
    fun onEventMessage(message: EventMessage) {
        events.add(message.state)
    }

    @Before
    fun listen() = EventBus.getDefault().register(this)

    @After
    fun stopListening() = EventBus.getDefault().unregister(this)

    private fun confirm(): String {
        // Waits for a showing dialog that has an ok button, then reads its hint before tapping ok,
        // since the tap may close the dialog.
        val dialog = dialogWith(R.id.ok)
        val hint = dialog.findViewById<TextView>(R.id.hint).text.toString()
        dialog.findViewById<View>(R.id.ok).performClick()
        return hint
    }

    /** Opens the screen with a saved login, as the home's drawer does; taps the delete entry and confirms. */
    private fun deleteFrom(phone: String): Pair<CommonPersonalInfoActivity, ActivityCommonPersonalInfoBinding> {
        // Writes a login entry into the JSON cache under Constant.LOGIN_RESULT before the screen
        // opens, giving assertSessionEnded a value that must later be emptied.
        RxSPTool.putJSONCache(RuntimeEnvironment.getApplication(), Constant.LOGIN_RESULT, """{"token":"saved"}""")
        val screen = open(CommonPersonalInfoActivity::class.java)
        val b = ActivityCommonPersonalInfoBinding.bind(content(screen))
        // The profile loads asynchronously. Seeing this user's phone means the screen has its data
        // before the delete entry's visibility is checked.
        waitFor { b.phone.text.toString() == phone }
        assertEquals(View.VISIBLE, b.deleteAccount.visibility)
        b.deleteAccount.performClick()
        return screen to b
    }

    private fun assertSessionEnded(screen: CommonPersonalInfoActivity) {
        waitFor { screen.isFinishing }
        // Deletion must leave the cached login entry empty.
        assertEquals("", RxSPTool.readJSONCache(RuntimeEnvironment.getApplication(), Constant.LOGIN_RESULT))
        assertTrue(EventMessage.EventState.TOKEN_OUTDATED in events)
    }

    @Test
    fun aUserDeletesTheAccount() {
        signInAs("13800007201")
        // An order record with no userid does not hold up deletion: a single confirmation is
        // enough.
        backend.put("order", """{"biz": "water", "title": "别人的水", "money": 36, "status": 1, "payStatus": 1}""")
        val (screen, b) = deleteFrom("13800007201")
        assertEquals("注销用户账号", b.deleteAccountText.text.toString())
        // The expected hint ends with a space, which is part of the text the dialog shows.
        assertEquals("注销后不可恢复，是否要注销？ ", confirm())
        assertSessionEnded(screen)
        assertNull(backend.user("13800007201"))
    }

    @Test
    fun aUserWithMoneyLeftIsToldSoAndMayStillConfirm() {
        signInAs("13800007202")
        // With 50 credited, the first confirm answers the general question. A second dialog then
        // names the unwithdrawn balance of 50 and must also be confirmed.
        backend.credit("13800007202", 50.0, "充值")
        val (screen, _) = deleteFrom("13800007202")
        confirm()
        assertEquals("账户尚有余额¥50未提现，是否确定注销？ ", confirm())
        assertSessionEnded(screen)
        assertNull(backend.user("13800007202"))
    }

    @Test
    fun aTechnicianGivesUpTheRoleAndAShopHasNoDeleteEntry() {
        // With role code 12 the wording speaks of the technician account. Deleting keeps the user
        // record and leaves its roles array empty.
        signInAs("13800007203", 12)
        val (screen, b) = deleteFrom("13800007203")
        assertEquals("注销师傅账号", b.deleteAccountText.text.toString())
        assertEquals("注销后不可再接单，是否要注销？ ", confirm())
        assertSessionEnded(screen)
        assertTrue(backend.user("13800007203")!!.getAsJsonArray("roles").isEmpty)

        // Signing in again replaces Constant.loginResult and Constant.roleCode. With role code 2
        // the delete entry is hidden and the screen stays open.
        signInAs("13800007204", 2)
        val shop = open(CommonPersonalInfoActivity::class.java)
        assertEquals(View.GONE, ActivityCommonPersonalInfoBinding.bind(content(shop)).deleteAccount.visibility)
        assertFalse(shop.isFinishing)
    }
}
